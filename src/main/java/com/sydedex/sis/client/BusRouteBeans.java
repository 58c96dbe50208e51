package com.sydedex.sis.client;

import com.sydedex.sis.client.bean.BusRouteBean;

import java.util.ArrayList;

/** BusRouteBeans
 * <br>公交路线检索结果的载体
 */

public class BusRouteBeans implements ResponseBuilder {
	
    /**
     * Defaults to "" rather than null, so getXml never returns null unless null is set explicitly.
     */
    private String xml="";
    /**
     * Stays "ERROR" until setReport is called.
     */
    private String report="ERROR";        //检索结果标志
    private int count = 0;
    private int record = 0;    //返回结果数
    /**
     * Filled only through addBusRoute, which appends. count and record are separate values and are
     * not updated from this list.
     */
    private ArrayList arraylist = new ArrayList();
    private long searchtime = 0;
    
    
    /** <br> 得到XML
     * @return xml
     * */
    public String getXml() {
        return xml;
    }
    /**<br> 设定xml
     * @param xml
     * */
    public void setXml(String xml) {
        this.xml = xml;
    }
	/**<br> 获得检索标记
	 * @return report of search result
	 * */
	public String getReport() {
		return report;
	}

	/**<br> 设置检索结果标志
	 * @param report is report of result
	 * */
	public void setReport(String report) {
		this.report = report;

	}

	/**<br> 得到count计数
	 * @return count of results
	 * */
	public int getCount() {
		return count;
	}

	/**<br> 设置count计数
	 * @param count - count value
	 * */

	public void setCount(int count) {
		this.count = count;
	}
	/*
	 * 得到record值
	 */
	public int getRecord() {
		return record;
	}
	
	/*
	 * 得到BusRouteBean
	 */
	public BusRouteBean getBusRouteBean(int index){
        // Throws IndexOutOfBoundsException when index is not below the number of routes added.
        return (BusRouteBean)arraylist.get(index);
    } 

	/**<br> 设置record值
	 * @param record is amount of records
	 * */
	public void setRecord(int record) {
		this.record = record;
	}
	
	/**<br> 添加BusRouteBean
	 * @param busroutebean 公交路线
	 * */
	public void addBusRoute(BusRouteBean busroutebean){
		// Appends at the end, so the index order is the order of addition.
		arraylist.add(busroutebean);
	}
	
	/**<br>  获取检索时间
	 * @return searchtime
	 * */
	public long getSearchtime() {
		return searchtime;
	}
	
	/**<br> 设置检索时间
	 * @param searchtime is searching time
	 * */
	public void setSearchtime(long searchtime) {
		this.searchtime = searchtime;
	}
}
