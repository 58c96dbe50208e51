/*
 * Defines the serializable contract for a response: getters and setters for XML text, a report
 * string, a count, a record number and a long search time.
 */
package com.sydedex.sis.client;

import java.io.Serializable;

public interface ResponseBuilder extends Serializable {
	/**
	 * Interface fields are implicitly static final, so these constants are shared values and hold
	 * no per-instance state behind the accessors.
	 */
	public static final String xml = "";

	public static final String report = "ERROR";

	public static final int count = 0;

	public static final int record = 0;

	public abstract String getXml();

	public abstract void setXml(String xml);

	public abstract String getReport();

	public abstract void setReport(String report);

	public abstract int getCount();

	public abstract void setCount(int count);

	public abstract int getRecord();

	public abstract long getSearchtime();

	public abstract void setRecord(int record);

	public abstract void setSearchtime(long searchtime);
}
