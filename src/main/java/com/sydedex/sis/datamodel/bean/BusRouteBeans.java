/*
 * Collects the transfer plans for one bus query behind ResponseBuilder. report starts as "ERROR"
 * until a caller sets another value. count and record are plain fields, not derived from the plan
 * list, so adding plans does not update them.
 */
package com.sydedex.sis.datamodel.bean;

import java.util.ArrayList;

/**
 *	用于公交引擎中显示一条公交路线所需要的信息
 */
public class BusRouteBeans implements ResponseBuilder {
	private ArrayList busRouteList = null;
	private String xml = null ;
	private String report = "ERROR";
	private int count = 0;
	private int record = 0; //算法返回的结果总条数
	private String coors_Format;
	public BusRouteBeans() {
		busRouteList = new ArrayList();
	}
	
	/**
	 * 公交换乘方案
	 * @param start index
	 * @param nbrb  换乘方案
	 */
	public void setBusRouteBean(int start , BusRouteBean nbrb) {
		// Despite the set prefix, this inserts rather than replaces. The plan goes at position
		// start and existing plans shift right, and a start greater than the list size throws
		// IndexOutOfBoundsException.
		this.busRouteList.add(start, nbrb);
	}
	
	/**
	 * 公交方案 -- 获取一种方案的详细信息
	 * @param index
	 */
	public BusRouteBean getBusRouteBean(int index)
	{
		// The cast to BusRouteBean fails with ClassCastException if a list passed to
		// setBusRouteList holds other types.
		return (BusRouteBean)this.busRouteList.get(index);
	}
	
	public int getRecord() {
		return record;
	}

	public String getReport() {
		return report;
	}

	public String getXml() {
		return xml;
	}

	public int getCount() {
		return count;
	}

	public ArrayList getBusRouteList() {
		return busRouteList;
	}

	public String getCoors_Format() {
		return coors_Format;
	}

	public void setRecord(int record) {
		this.record = record;
	}

	public void setReport(String report) {
		this.report = report;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setBusRouteList(ArrayList busRouteList) {
		this.busRouteList = busRouteList;
	}

	public void setCoors_Format(String coors_Format) {
		this.coors_Format = coors_Format;
	}

	public long getSearchtime() {
		return 0;
	}
	public void setSearchtime(long searchtime) {
	}
}
