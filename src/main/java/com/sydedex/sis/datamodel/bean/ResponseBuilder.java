/*
 * Defines the accessors shared by result holders: XML text, a report string, counts, search time
 * and coordinate format. Callers can then read any result type the same way.
 */
package com.sydedex.sis.datamodel.bean;

import java.io.Serializable;

/** 
 * Bean接口类
 **/
public interface ResponseBuilder  extends Serializable {

	public String getXml();
	public void setXml(String xml);

	public String getReport();
	public void setReport(String report);

	public int getCount();
	public void setCount(int count);
	
	public int getRecord();
	public long getSearchtime();

	public void setRecord(int record);
	public void setSearchtime(long searchtime);
	
	public String getCoors_Format();
}
