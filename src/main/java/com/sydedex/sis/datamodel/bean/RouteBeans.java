/*
 * Gathers the navigation steps of one route with its totals and several output forms: third-party
 * XML, report text, record count, bounds, coordinates with their format, and a map URL. The step
 * list must be handed in with setRouteBeanList before setRouteBean or getRouteBean are called,
 * since both work on that list directly. Count, length and time are stored apart from the list and
 * are not derived from it.
 */
package com.sydedex.sis.datamodel.bean;

import java.util.ArrayList;

/**
 * <p>Description: </p>
 * <p>路线导航信息集合对象, 此对象包含一段路线中所有导航信息的对象集合.
 */
public class RouteBeans implements ResponseBuilder
{
	private int count;//路段个数.
	private String length;//总长度.
	private String time;//总耗时.
	private ArrayList routeBeanList;//获得导航信息集合对象.
	private String xml=null; //导航信息第三方xml输出格式
	/**
	 * Starts as "ERROR" and keeps that value until setReport replaces it.
	 */
	private String report="ERROR"; //导航信息report输出格式
	private int record=0; //导航信息返回记录数
	private String bounds; //导航信息区域范围
	private String scoors; //导航信息的坐标
	private String coors_Format; //坐标格式
	private String mapurl;
	private String des;
	
	public String getMapurl() {
		return mapurl;
	}

	public void setMapurl(String mapurl) {
		this.mapurl = mapurl;
	}

	public void setCount(int count) 
	{
		this.count = count;
	}

	
	public void setLength(String length) 
	{
		this.length = length;
	}

	public void setTime(String time) 
	{
		this.time = time;
	}

	public void setRouteBeanList(ArrayList routeBeanList) 
	{
		this.routeBeanList = routeBeanList;
	}

	/**
	 * Inserts at position i and moves the step already there, and every later one, one place on. i
	 * must lie from 0 to the list size, and the call throws NullPointerException while no list has
	 * been set.
	 */
	public void setRouteBean(int i, RouteBean routebean) 
	{
		this.routeBeanList.add(i, routebean);
	}

	public int getCount() 
	{
		return count;
	}

	public String getLength() 
	{
		return length;
	}

	public String getTime() 
	{
		return time;
	}

	public ArrayList getRouteBeanList() 
	{
		return routeBeanList;
	}

	/**
	 * Casts the raw list element, so an element of another type put into the shared list fails
	 * here with ClassCastException.
	 */
	public RouteBean getRouteBean(int i) 
	{
		return(RouteBean) this.routeBeanList.get(i);
	}
	
	public String getXml() {
		return xml;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}

	public String getReport() {
		return report;
	}

	public void setReport(String report) {
		this.report = report;
	}

 

	public int getRecord() {
		return record;
	}

	public String getBounds() {
		return bounds;
	}

	public String getScoors() {
		return scoors;
	}

	public String getCoors_Format() {
		return coors_Format;
	}

	public void setRecord(int record) {
		this.record = record;
	}

	public void setBounds(String bounds) {
		this.bounds = bounds;
	}

	public void setScoors(String scoors) {
		this.scoors = scoors;
	}

	public void setCoors_Format(String coors_Format) {
		this.coors_Format = coors_Format;
	}

	public long getSearchtime() {
		return 0;
	}

	public void setSearchtime(long searchtime) 
	{
		
	}
	
	
}
