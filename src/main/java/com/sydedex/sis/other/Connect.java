/*
 * Obtains a JDBC connection from a container-managed pool by looking up the DataSource named by
 * jndi_url under java:comp/env; any failure is printed and the method returns null.
 */
package com.sydedex.sis.other;

import java.sql.Connection;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

public class Connect {
	public String jndi_url = "jdbc/oracle_182_lbsone";

	public Connection connectDbByConnectionPool() {
		Connection conn = null;
		try {
			Context initCtx = new InitialContext();
			Context envCtx = (Context) initCtx.lookup("java:comp/env");
			DataSource ds = (DataSource) envCtx.lookup(jndi_url);
			conn = ds.getConnection();
		} catch (Exception e) {
			// The hint about the name is printed only when jndi_url has been cleared or set to
			// empty.
			if (jndi_url == null || jndi_url.equals(""))
				System.out.println("please check dbcon.properties about jndi_url");
			e.printStackTrace(System.out);
			System.out.println(new StringBuilder("ERROR:").append(e.getMessage())
					.toString());
		}
		return conn;
	}
}
