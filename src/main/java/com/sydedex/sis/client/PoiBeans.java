/*
 * Carries the result of a POI search: report stays "ERROR" and xml stays an empty string until
 * they are set. Matches go into two separate lists, a main list filled by addPoi and read by
 * getPoi, and a second list filled by addCPPoi and read by getCPPoi. The counts record and
 * cp_record are set on their own and are never kept in step with either list's size, so they can
 * differ from the number of stored items. A centre POI, bounds, search time and a PinYinBean can
 * be attached alongside.
 */
package com.sydedex.sis.client;

import com.sydedex.sis.client.bean.PoiBean;
import com.sydedex.sis.datamodel.bean.PinYinBean;

import java.util.ArrayList;

/*
 * 该类为各种检索结果的载体，实现了ResponeBuilder接口
 */

public class PoiBeans implements ResponseBuilder {
    private String xml="";
    private String report="ERROR";	//检索结果标志
    private int count=0;
    private int record=0;
    private String bounds=null;
    /**
     * Items keep insertion order, and an index passed to getPoi must lie between 0 and size minus
     * 1, or ArrayList throws IndexOutOfBoundsException.
     */
    private ArrayList arraylist=new ArrayList();
    private PoiBean cenpoi;
    
    private int cp_record=0;
    /**
     * Filled only by addCPPoi; getCPPoi reads it by index under the same bounds rule as the main
     * list.
     */
    private ArrayList cp_arraylist=new ArrayList();
    private long searchtime=0;
    
    /**
     * Null until setPyb is called.
     */
    private PinYinBean pyb;
    
    
    /*
     * 得到PinYinBean
     */
    public PinYinBean getPyb(){
    	return pyb;
    }
        
    public void setPyb(PinYinBean pyb){
    	this.pyb = pyb;
    }
    
    /*
     * 得到XML方法
     */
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
     * 得到count计数
     */
    public int getCount() {
        return count;
    }

    /*
     * 设置count计数
     */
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
     * 得到bounds值
     */
    public String getBounds() {
        return bounds;
    }

    /*
     * 得到中心POI
     */
    public PoiBean getCenpoi() {
        return cenpoi;
    }
    
    public int getCp_record(){
    	return cp_record;
    }
    
	/*
	 * 得到Poi
	 */
	public PoiBean getPoi(int index){
		return (PoiBean)arraylist.get(index);
	}
	
	public PoiBean getCPPoi(int index){
		return (PoiBean)cp_arraylist.get(index);
	}

    /*
     * 设置record值
     */
    public void setRecord(int record) {
        this.record = record;
    }
    
    /*
     * 设置bounds值
     */
    public void setBounds(String bounds) {
        this.bounds = bounds;
    }

    /*
     * 设置中心POI
     */
    public void setCenpoi(PoiBean cenpoi) {
        this.cenpoi = cenpoi;
    }
    
    /*
     * 设置cp_record值
     */
    public void setCp_record(int cp_record){
    	this.cp_record = cp_record;
    }
    
    /*
	 * 添加Poi
	 */
	public void addPoi(PoiBean poi){
		arraylist.add(poi);
	}
	
	public void addCPPoi(PoiBean poi){
		cp_arraylist.add(poi);
	}

	/*
	 * 得到搜索时间
	 */
	public long getSearchtime() {
		return searchtime;
	}
	
	/*
	 * 设置搜索时间
	 */
	public void setSearchtime(long searchtime) {
		this.searchtime = searchtime;
	}
}
