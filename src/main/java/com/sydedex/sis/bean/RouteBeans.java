package com.sydedex.sis.bean;

import com.sydedex.sis.client.ResponseBuilder;

import java.util.ArrayList;

/** RouteBeans
 * <br>驾车路线检索结果的载体
 */


public class RouteBeans implements ResponseBuilder {
    private int count;          // count值
    /**
     * length and time are kept as strings exactly as set, with no parsing.
     */
    private String length;      // Length value
    private String time;
    /**
     * Created in the constructor. It becomes null only if null is passed to setRoutebeanlist, and
     * then setRouteBean and getRouteBean throw NullPointerException.
     */
    private ArrayList routebeanlist;    // collection of route beans
    private String xml=null;            // xml of route
    /**
     * Stays "ERROR" until setReport is called.
     */
    private String report="ERROR";        //检索结果标志
    /**
     * record and count are independent of routebeanlist.size(). Nothing here keeps them in step.
     */
    private int record=0;    //返回结果数
    private String bounds;
    
    public RouteBeans()
    {
    		routebeanlist = new ArrayList();	
    }
    
    /*
     * set functions
     */
    /* set count
     * */
    public void setCount(int count){
    		this.count = count;
    }
    
    /* set length
     * */
    public void setLength(String length){
    		this.length = length;
    }
    
    /* set time
     * */
    public void setTime(String time){
    		this.time = time;
    }
    
    /*
     * set route bean list
     * */
    public void setRoutebeanlist(ArrayList routebeanlist)
    {
    		this.routebeanlist = routebeanlist;
    }
    
    /*
     * add route bean to ArrayList
     * */
    public void setRouteBean(int index, RouteBean nrb)
    {
    		// Inserts at index and shifts the rest. index must be between 0 and the list size or
    		// IndexOutOfBoundsException is thrown.
    		routebeanlist.add(index, nrb);
    }
    
    /*
     * get functions
     */
    /*
     * get count
     * */
    public int getCount() {
    		return count;
    }
    
    /* get length
     * */
    public String getLength(){
    		return length;
    }
    
    /* get time
     * */
    public String getTime() {
    		return time;
    }
    
    /* get routebeanlist
     * */
    public ArrayList getRoutebeanlist() {
    		// Returns the live list, not a copy.
    		return routebeanlist;
    }
    
    /* get route bean at the given index
     * */
    public RouteBean getRouteBean(int index){
       	return (RouteBean)routebeanlist.get(index);
    } 
   
    /** 
     * 得到XML方法
     * */
    public String getXml(){
        return xml;
    }
    
    /*
	 * 设置XML
	 */
	public void setXml(String xml) {
		this.xml = xml;
	}

	/*
	 * 得到检索结果标志
	 */
	public String getReport() {
		return report;
	}

	/*
	 * 设置检索结果标志
	 */
	public void setReport(String report) {
		this.report = report;
	}

	/*
	 * 得到record值
	 */
	public int getRecord() {
		return record;
	}
	
	/*
	 * getBounds
	 */
	public String getBounds() {
		return bounds;
	}

	/*
	 * 设置record value
	 */
	public void setRecord(int record) {		
		this.record = record;
	}
	
	/*
	 * setBounds
	 */
	public void setBounds(String bounds) {
		this.bounds = bounds;
	}

	public long getSearchtime() {
		return 0;
	}

	public void setSearchtime(long searchtime) {
		
	}

}
