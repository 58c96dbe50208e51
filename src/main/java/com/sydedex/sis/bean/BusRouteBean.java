package com.sydedex.sis.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *  Values kept for one bus route:
 *  <br> <b>transferBusList</b> - list of SegmentTransferBusInfo segments
 *  <br> <b>driveLength</b> - length of driving
 *  <br> <b>footLength</b> - length of walking
 *  <br> <b>expense</b> - total expense of route
 *  <br> <b>bounds</b> - bounds of route
 * */
public class BusRouteBean implements Serializable{
	
	/**
	 * serialVersionUID of java for serialization.
	 */
	private static final long serialVersionUID = -4804506500790432106L;
	
	/**
	 * Set only through setCount. It is never derived from transferBusList, so it can differ from
	 * the list size.
	 */
	private int count;
	/**
	 * Starts empty, so addSegment works without a prior setTransferBusList. A list given to
	 * setTransferBusList replaces it and is kept as is, not copied.
	 */
	private ArrayList transferBusList = new ArrayList();
	private String driveLength;
	private String footLength;
	private String expense;
	private String bounds;
	/**
	 * sets the count value
	 * @param count is the count value
	 */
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
	
	public void addSegment(int i, SegmentTransferBusInfo segment)
	{
		// Inserts at i and shifts later segments. i must be between 0 and the current size or
		// ArrayList throws IndexOutOfBoundsException, so segments are added in order 0, 1, 2...
		transferBusList.add(i, segment);
	}
	
	public int getCount() {
		return count;
	}
	
	/**
	 * Returns the live list, so changes made through it change this bean.
	 */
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
	
	public SegmentTransferBusInfo getSegment(int i)
	{
		// The cast throws ClassCastException if a list from setTransferBusList holds other types.
		return(SegmentTransferBusInfo)transferBusList.get(i);
	}
}
