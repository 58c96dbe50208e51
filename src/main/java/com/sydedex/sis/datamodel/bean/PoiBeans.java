/*
 * Carries the result of a POI search behind ResponseBuilder. It holds two PoiBean lists, arraylist
 * and cp_arraylist, plus an optional centre POI, a suggestion bean, bounds, timing and paging
 * values. Results are appended one at a time through addPoi and addCPPoi and read back by position
 * through getPoi and getCPPoi.
 */
package com.sydedex.sis.datamodel.bean;

import java.util.ArrayList;

/**
 * 存放POI结果
 */

public class PoiBeans implements ResponseBuilder { 
	private String xml = null ;
	/**
	 * Starts as "ERROR", so a result whose builder never calls setReport reports failure.
	 */
	private String report = "ERROR";
	private int count = 0;
    private int record = 0;// 一般标灰的结果数
    private int cp_record = 0;//一般标黑的结果数
    private String bounds = null ;
    private ArrayList arraylist =new ArrayList();
    private ArrayList cp_arraylist =new ArrayList();
    private PinYinBean pyb;
    private PoiBean cenpoi;
    private long searchtime=0;
    /**
     * Kept as the string "-1" rather than a number until setSearchIndex replaces it.
     */
    private String searchIndex="-1";
    private int total = 0;
   
    private ArrayList ad_list = new ArrayList();//广告版位
    /**
     * The string "false", not a boolean; callers compare text.
     */
    private String cache="false";
    private String coors_Format;
    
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

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Counts arraylist on every call and stores that count in record, so the value returned always
	 * equals the number of normal POIs added. A number given to setRecord is replaced on the next
	 * call, and cp_record has no such link to cp_arraylist.
	 */
	public int getRecord() {
		 this.record = arraylist.size();
		return record;
	}

	public String getBounds() {
		return bounds;
	}

	public PoiBean getCenpoi() {
		return cenpoi;
	}

	public int getCp_record() {
		return cp_record;
	}

	/**
	 * Valid indexes run from 0 to getRecord()-1; anything else throws IndexOutOfBoundsException.
	 */
	public PoiBean getPoi(int i) {
		return (PoiBean)this.arraylist.get(i);
	}
	public PoiBean getCPPoi(int i){
		return (PoiBean)this.cp_arraylist.get(i);
	}
	public void setRecord(int record) {
		this.record = record;
	}

	public void setBounds(String bounds) {
		this.bounds = bounds;
	}

	public void setCenpoi(PoiBean cenpoi) {
		this.cenpoi = cenpoi;
	}

	public void setCp_record(int cp_record) {
		this.cp_record = cp_record;
	}

	/**
	 * Recreates the list if setArraylist(null) cleared it, so adding after a null reset starts a
	 * fresh list instead of throwing NullPointerException.
	 */
	public void addPoi(PoiBean poi) {
		if ( null == arraylist ) {
			arraylist = new ArrayList();
		}
		this.arraylist.add(poi);
	}

	/**
	 * The same null guard as addPoi, applied to the second result list.
	 */
	public void addCPPoi(PoiBean poi) {
		if ( null == cp_arraylist ) {
			cp_arraylist = new ArrayList();
		}
		this.cp_arraylist.add(poi);
	}

	public long getSearchtime() {
		return searchtime;
	}

	public ArrayList getArraylist() {
		return arraylist;
	}

	public String getSearchIndex() {
		return searchIndex;
	}

	public ArrayList getCp_arraylist() {
		return cp_arraylist;
	}

	public ArrayList getAd_list() {
		return ad_list;
	}

	public String getCache() {
		return cache;
	}

	public String getCoors_Format() {
		return coors_Format;
	}

	public void setSearchtime(long searchtime) {
		this.searchtime = searchtime;
	}

	public void setArraylist(ArrayList arraylist) {
		this.arraylist = arraylist;
	}

	public void setSearchIndex(String searchIndex) {
		this.searchIndex = searchIndex;
	}

	public void setCp_arraylist(ArrayList cp_arraylist) {
		this.cp_arraylist = cp_arraylist;
	}

	public void setAd_list(ArrayList ad_list) {
		this.ad_list = ad_list;
	}

	public void setCache(String cache) {
		this.cache = cache;
	}

	public void setCoors_Format(String coors_Format) {
		this.coors_Format = coors_Format;
	}
	
	public PinYinBean getPyb() {
		return pyb;
	}
	
	public void setPyb(PinYinBean pyb) {
		this.pyb = pyb;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}
}
