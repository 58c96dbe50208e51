/*
 * Holds POI suggestion strings in an ArrayList. getCount reports the list size, and setData
 * inserts at i and shifts later entries, so i must be between 0 and the size.
 */
package com.sydedex.sis.datamodel.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * POI联想结果
 */
public class PinYinBean implements Serializable {
	private int count = 0;
	private ArrayList al;
	
	public PinYinBean() {
		al = new ArrayList();
	}

	public String getData(int i) {
		return (String)al.get(i);
	}

	public void setData(int i,String data) {
		this.al.add(i,data);
	}
	
	public int getCount() {
		return al.size();
	}

	public void setCount(int count) {
		this.count = count;
	}
	
	public ArrayList getAl() {
		return al;
	}
	
	public void setAl(ArrayList al) {
		this.al = al;
	}
}
