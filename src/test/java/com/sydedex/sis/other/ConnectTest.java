/*
 * Checks that Connect.connectDbByConnectionPool returns a usable pooled connection under its
 * default jndi_url, and null, not an exception, when jndi_url names nothing bound.
 */
package com.sydedex.sis.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.Test;

/** Connect against the JNDI stand-in (stubs/jndi.properties): simple-jndi serving an H2 DataSource. */
public class ConnectTest {

    @Test
    public void poolGivesLiveConnection() throws Exception {
        // Both resources are closed by try-with-resources; SELECT 6 * 7 needs no table.
        try (Connection conn = new Connect().connectDbByConnectionPool();
                ResultSet rs = conn.createStatement().executeQuery("SELECT 6 * 7")) {
            rs.next();
            assertEquals(42, rs.getInt(1));
        }
    }

    @Test
    public void unboundNameGivesNull() {
        Connect connect = new Connect();
        connect.jndi_url = "jdbc/no_such_pool";
        assertNull(connect.connectDbByConnectionPool());
    }
}
