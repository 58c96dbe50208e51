/*
 * Wraps an ordered list of BusBean lines behind ResponseBuilder. Both getCount and getRecord read
 * the list's size, so each addBusbean raises both by one.
 */
package com.sydedex.sis.datamodel.bean;

import java.util.ArrayList;

public class BusBeans implements ResponseBuilder {
	private ArrayList segmentList = null;
	private String coors_Format;
    
	public BusBeans() {
		segmentList = new ArrayList();
	}
	
	public String getXml() {
		return "";
	}

	public void setXml(String xml) {
		
	}

	public String getReport() {
		return "";
	}

	public void setReport(String report) {
		
	}

	public int getCount() {
		return this.segmentList.size();
	}
	
	public int getRecord() {
		return this.segmentList.size();
	}
	public long getSearchtime() {
		return 0;
	}
	public void setSearchtime(long searchtime) {
	}
	
	/**
	 * The line is inserted at position index and later entries shift right. index must be between
	 * 0 and the list size.
	 */
	public void addBusbean(int index, BusBean busbean){
		this.segmentList.add(index, busbean);
	}
	
	/**
	 * Casts the stored element to BusBean. A list given to setSegmentList that holds another type
	 * throws ClassCastException here, and an index outside 0 to size-1 throws
	 * IndexOutOfBoundsException.
	 */
	public BusBean getBusbean(int index){
		return (BusBean)this.segmentList.get(index);
	}
	public void setCount(int count){
		
	}
	public void setRecord(int record){
		
	}
	public String getCoors_Format() {
		return coors_Format;
	}
	public ArrayList getSegmentList() {
		return segmentList;
	}
	public void setCoors_Format(String coors_Format) {
		this.coors_Format = coors_Format;
	}
	/**
	 * Replaces the list object itself, so later counts reflect the new list; passing null makes
	 * getCount throw NullPointerException.
	 */
	public void setSegmentList(ArrayList segmentList) {
		this.segmentList = segmentList;
	}
}
