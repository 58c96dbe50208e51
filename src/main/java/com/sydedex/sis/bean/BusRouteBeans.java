package com.sydedex.sis.bean;

import com.sydedex.sis.client.ResponseBuilder;

import java.util.ArrayList;

/**
 * Values kept for a bus route search result:
 * <br>al - collection of routes
 * <br>xml - string of route xml
 * <br>report - flag of search result
 * <br>count - count value
 * <br>record - amount of records found
 */
public class BusRouteBeans implements ResponseBuilder {
    /**
     * Created in the constructor and never null after it. Package-private, so classes in this
     * package can reach it directly.
     */
    ArrayList al=null;
    private String xml=null;
    /**
     * Stays "ERROR" until setReport is called, so an unfilled result reads as failed.
     */
    private String report="ERROR";	//检索结果标志
    /**
     * count and record are set by callers and are not taken from the size of al.
     */
    private int count=0;
    private int record=0;
    
    /*
     * 构造函数，实例化ArrayList Object.
     */
    public BusRouteBeans() {
    	al=new ArrayList();
    }
    
    /*
     * 设置方法
     */
    public void setBusRouteBean(int i,BusRouteBean nbrb) {
    	// Inserts at i and does not replace. i must not exceed the current size, or
    	// IndexOutOfBoundsException is thrown.
    	al.add(i,nbrb);
    }
    
    /**
     * retrieves Bus Route Bean from the result list
     * @param i - number of bus route bean in the list
     * @return bus route bean on this place
     */
    public BusRouteBean getBusRouteBean(int i)  
    {
    	return (BusRouteBean)al.get(i);
    } 
    
   
    public int getRecord() {
		return record;
	}
	
	/*
	 * 得到检索结果标志
	 */
	public String getReport() {
		return report;
	}
	
	/*
	 * 获取搜索结果的XML
	 */
	public String getXml() {
		return xml;
	}
	
	/*
	 * 获取count值
	 */
	public int getCount() {
		return count;
	}
	
	/*
	 * 设置record value
	 */
	public void setRecord(int record) {
		this.record = record;
	}
	
	/*
	 * 设置检索结果标志
	 */
	public void setReport(String report) {
		this.report = report;
	}
	
	/*
	 * 设置搜索结果XML
	 */
	public void setXml(String xml) {
		this.xml = xml;
	}

	/*
	 * 设置count值
	 */
	public void setCount(int count) {
		this.count = count;
	}

	public long getSearchtime() {
		return 0;
	}

	public void setSearchtime(long searchtime) {
		
	}

}
