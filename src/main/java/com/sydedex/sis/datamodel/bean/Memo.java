/*
 * Holds one user's display and account settings as text fields, such as label colours, font size,
 * zoom, display flags, an email and a state. Every field starts null, and each getter returns
 * exactly what its setter last stored, with no parsing, defaults or checks.
 */
package com.sydedex.sis.datamodel.bean;

import java.io.Serializable;

/**
 * 用于存储按用户编号id查询的Memo
 */
public class Memo implements Serializable {
	/**
	 * Colours are kept in whatever string form the source supplies; nothing here converts or
	 * validates them.
	 */
	private String txtforcolor = null;
	private String txtbgcolor = null;
	private String txtoutlinecolor = null;
	/**
	 * Numeric settings such as font size, scroll distance and zoom stay as text. Callers parse
	 * them and must handle null for a setting never stored.
	 */
	private String labelfontsize = null;
	private String tipinfo = null;
	private String state = null;
	private String maxdisscroll = null;
	private String email = null;
	private String auditcode = null;
	/**
	 * These display flags are strings rather than booleans, so their meaning rests on the values
	 * the filler writes; null means never set.
	 */
	private String isdisplineout = null;
	private String isdisplabel = null;
	private String zoom = null;
	
	public String getTxtforcolor() {
		return txtforcolor;
	}
	
	public void setTxtforcolor(String txtforcolor) {
		this.txtforcolor = txtforcolor;
	}
	
	public String getTxtbgcolor() {
		return txtbgcolor;
	}
	
	public void setTxtbgcolor(String txtbgcolor) {
		this.txtbgcolor = txtbgcolor;
	}
	
	public String getTxtoutlinecolor() {
		return txtoutlinecolor;
	}
	
	public void setTxtoutlinecolor(String txtoutlinecolor) {
		this.txtoutlinecolor = txtoutlinecolor;
	}
	
	public String getLabelfontsize() {
		return labelfontsize;
	}
	
	public void setLabelfontsize(String labelfontsize) {
		this.labelfontsize = labelfontsize;
	}
	
	public String getTipinfo() {
		return tipinfo;
	}
	
	public void setTipinfo(String tipinfo) {
		this.tipinfo = tipinfo;
	}
	
	public String getState() {
		return state;
	}
	
	public void setState(String state) {
		this.state = state;
	}
	
	public String getMaxdisscroll() {
		return maxdisscroll;
	}
	
	public void setMaxdisscroll(String maxdisscroll) {
		this.maxdisscroll = maxdisscroll;
	}
	
	public String getEmail() {
		return email;
	}
	
	public void setEmail(String email) {
		this.email = email;
	}
	
	public String getAuditcode() {
		return auditcode;
	}
	
	public void setAuditcode(String auditcode) {
		this.auditcode = auditcode;
	}
	
	public String getIsdisplineout() {
		return isdisplineout;
	}
	
	public void setIsdisplineout(String isdisplineout) {
		this.isdisplineout = isdisplineout;
	}
	
	public String getIsdisplabel() {
		return isdisplabel;
	}
	
	public void setIsdisplabel(String isdisplabel) {
		this.isdisplabel = isdisplabel;
	}
	
	public String getZoom() {
		return zoom;
	}
	
	public void setZoom(String zoom) {
		this.zoom = zoom;
	}
}
