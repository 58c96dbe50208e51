/*
 * Serializable holder of string settings: text foreground, background and outline colours, label
 * font size, tip info, state, maxdisscroll, email, auditcode, isdisplineout, isdisplabel and zoom.
 * Each setter stores its argument unchanged, with no parsing or checks. Numeric or flag-like
 * values such as font size and zoom therefore stay as text, and callers must convert them.
 */
package com.sydedex.sis.client.bean;

import java.io.Serializable;

public class Memo implements Serializable {
	/**
	 * The colour fields hold whatever text the caller passes; no colour format is enforced here.
	 */
	private String txtforcolor = null;

	private String txtbgcolor = null;

	private String txtoutlinecolor = null;

	/**
	 * Kept as a String, so any number format the caller supplies is stored without validation.
	 */
	private String labelfontsize = null;

	private String tipinfo = null;

	private String state = null;

	private String maxdisscroll = null;

	private String email = null;

	private String auditcode = null;

	private String isdisplineout = null;

	private String isdisplabel = null;

	private String zoom = null;

	/**
	 * Leaves every field null, so each getter returns null until its matching setter runs.
	 */
	public Memo() {
	}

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
