/*
 * Describes one transfer plan as an ordered list of SegmentTransferBusInfo legs, plus text totals
 * for riding distance, walking distance, cost and a bounding rectangle. count is a separate field
 * that addSegment never changes, so whoever builds the plan sets it explicitly.
 */
package com.sydedex.sis.datamodel.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 公交换乘方案，包含各换乘段的公交信息
 */
public class BusRouteBean implements Serializable{
	private int count;
	private ArrayList transferBusList;
	private String driveLength;//上车公交路线长度，单位KM
	private String footLength;//上车步行距离，单位KM
	private String expense;//费用，单位元
	private String bounds;//矩形边界
	private String footEndLength;
	
	public BusRouteBean() {
		transferBusList = new ArrayList();
	}
	
	public void setCount(int count) {
		this.count = count;
	}

	public void setTransferBusList(ArrayList transferBusList) {
		this.transferBusList = transferBusList;
	}

	public void setDriveLength(String driveLength) {
		this.driveLength = driveLength;
	}

	public void setFootLength(String footLength) {
		this.footLength = footLength;
	}

	public void setExpense(String expense) {
		this.expense = expense;
	}

	public void setBounds(String bounds) {
		this.bounds = bounds;
	}

	/**
	 * Inserts at pos and shifts later legs right, so pos must be from 0 to the current size.
	 * Appending legs in order means passing the current size each time, for example 0, then 1,
	 * then 2.
	 */
	public void addSegment(int pos, SegmentTransferBusInfo seg) {
		this.transferBusList.add(pos, seg);
	}
	
	public int getCount() {
		return count;
	}

	public ArrayList getTransferBusList() {
		return transferBusList;
	}

	public String getDriveLength() {
		return driveLength;
	}

	public String getFootLength() {
		return footLength;
	}

	public String getExpense() {
		return expense;
	}

	public String getBounds() {
		return bounds;
	}

	/**
	 * Casts to SegmentTransferBusInfo, so a list set through setTransferBusList holding other
	 * types fails here with ClassCastException.
	 */
	public SegmentTransferBusInfo getSegment(int pos) {
		return (SegmentTransferBusInfo) this.transferBusList.get(pos);
	}

	public String getFootEndLength() {
		return footEndLength;
	}

	public void setFootEndLength(String footEndLength) {
		this.footEndLength = footEndLength;
	}
	
}
