/*
 * Carries one POI as text fields, a Memo and an untyped list. Each getter returns its field as it
 * is and each setter replaces it, with no checks, defaults or copies, so every field is null until
 * it is set. Coordinates, distance and ids stay strings, so a caller that needs numbers must parse
 * them and handle null or malformed text. Because the class is Serializable, serializing a bean
 * whose memo or cplist holds a non-serializable object fails with NotSerializableException.
 */
package com.sydedex.sis.client.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 客户端POI对象，由XmlParser填充
 */
public class PoiBean implements Serializable {
	private String match;

	private String id;

	private String extid;

	private String pguid;

	private String timestamp;

	private String citycode;

	private String name;

	private String srctype;

	private String gridcode;

	private String address;

	private String tel;

	private String icon;

	private String url;

	/**
	 * Kept as text, like y. Example prints both without parsing them.
	 */
	private String x;

	private String y;

	private String buscode;

	/**
	 * Text, not a number. Example prints it followed by " m", so any arithmetic needs parsing
	 * first.
	 */
	private String distance;

	private String type;

	private String imageid;

	private String picpath;

	private String dn;

	/**
	 * Nothing is imported for Memo, so it resolves to com.sydedex.sis.client.bean.Memo. It must be
	 * serializable, or be null, for the bean to serialize.
	 */
	private Memo memo;

	private String linkid;

	private String realpicture;

	private String xml;

	/**
	 * Raw ArrayList, so nothing checks the element type and callers must cast what they take out.
	 */
	private ArrayList cplist;

	public String getMatch() {
		return match;
	}

	public void setMatch(String match) {
		this.match = match;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getExtid() {
		return extid;
	}

	public void setExtid(String extid) {
		this.extid = extid;
	}

	public String getPguid() {
		return pguid;
	}

	public void setPguid(String pguid) {
		this.pguid = pguid;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getCitycode() {
		return citycode;
	}

	public void setCitycode(String citycode) {
		this.citycode = citycode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSrctype() {
		return srctype;
	}

	public void setSrctype(String srctype) {
		this.srctype = srctype;
	}

	public String getGridcode() {
		return gridcode;
	}

	public void setGridcode(String gridcode) {
		this.gridcode = gridcode;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getX() {
		return x;
	}

	public void setX(String x) {
		this.x = x;
	}

	public String getY() {
		return y;
	}

	public void setY(String y) {
		this.y = y;
	}

	public String getBuscode() {
		return buscode;
	}

	public void setBuscode(String buscode) {
		this.buscode = buscode;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getImageid() {
		return imageid;
	}

	public void setImageid(String imageid) {
		this.imageid = imageid;
	}

	public String getPicpath() {
		return picpath;
	}

	public void setPicpath(String picpath) {
		this.picpath = picpath;
	}

	public String getDn() {
		return dn;
	}

	public void setDn(String dn) {
		this.dn = dn;
	}

	public Memo getMemo() {
		return memo;
	}

	public void setMemo(Memo memo) {
		this.memo = memo;
	}

	public String getLinkid() {
		return linkid;
	}

	public void setLinkid(String linkid) {
		this.linkid = linkid;
	}

	public String getRealpicture() {
		return realpicture;
	}

	public void setRealpicture(String realpicture) {
		this.realpicture = realpicture;
	}

	public String getXml() {
		return xml;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}

	public ArrayList getCplist() {
		return cplist;
	}

	/**
	 * Stores the caller's list itself, not a copy, so later changes to that list show through
	 * getCplist.
	 */
	public void setCplist(ArrayList cplist) {
		this.cplist = cplist;
	}
}
