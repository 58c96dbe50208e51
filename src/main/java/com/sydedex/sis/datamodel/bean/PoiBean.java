/*
 * Another POI holder with the same simple name as com.sydedex.sis.client.bean.PoiBean, so code
 * that uses both must name one of them by its package. Besides the fields the two share, it adds
 * direction, adlist and three en_ text fields. Every accessor only reads or replaces its field, so
 * nothing is validated and unset fields stay null. Being Serializable, it serializes only when
 * memo and the contents of both lists are serializable too.
 */
package com.sydedex.sis.datamodel.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * POI对象，由PoiBeanParser填充
 */
public class PoiBean implements Serializable {
	private String name;

	/**
	 * Only this POI type has a direction field. client.bean.PoiBean has none.
	 */
	private String direction;

	/**
	 * Text, as in client.bean.PoiBean, so a caller must parse it before arithmetic and handle null
	 * or malformed values.
	 */
	private String distance;

	private String address;

	/**
	 * Raw ArrayList with no element type checked. setAdlist keeps the caller's list rather than a
	 * copy, so edits to that list show through getAdlist.
	 */
	private ArrayList adlist;

	/**
	 * Also raw and stored by reference, like adlist.
	 */
	private ArrayList cplist;

	private String citycode;

	private String buscode;

	private String match;

	private String extid;

	private String gridcode;

	private String icon;

	private String id;

	private String imageid;

	private String linkid;

	/**
	 * With no import, Memo resolves to com.sydedex.sis.datamodel.bean.Memo. That is a different
	 * class from the Memo held by client.bean.PoiBean.
	 */
	private Memo memo;

	private String pguid;

	private String srctype;

	private String tel;

	private String timestamp;

	private String type;

	private String url;

	private String xml;

	private String x;

	private String y;

	private String dn;

	/**
	 * The en_address, en_name and en_type setters are independent of the setters for address, name
	 * and type, so each pair has to be filled separately.
	 */
	private String en_address;

	private String en_name;

	private String en_type;

	private String realpicture;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public ArrayList getAdlist() {
		return adlist;
	}

	public void setAdlist(ArrayList adlist) {
		this.adlist = adlist;
	}

	public ArrayList getCplist() {
		return cplist;
	}

	public void setCplist(ArrayList cplist) {
		this.cplist = cplist;
	}

	public String getCitycode() {
		return citycode;
	}

	public void setCitycode(String citycode) {
		this.citycode = citycode;
	}

	public String getBuscode() {
		return buscode;
	}

	public void setBuscode(String buscode) {
		this.buscode = buscode;
	}

	public String getMatch() {
		return match;
	}

	public void setMatch(String match) {
		this.match = match;
	}

	public String getExtid() {
		return extid;
	}

	public void setExtid(String extid) {
		this.extid = extid;
	}

	public String getGridcode() {
		return gridcode;
	}

	public void setGridcode(String gridcode) {
		this.gridcode = gridcode;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getImageid() {
		return imageid;
	}

	public void setImageid(String imageid) {
		this.imageid = imageid;
	}

	public String getLinkid() {
		return linkid;
	}

	public void setLinkid(String linkid) {
		this.linkid = linkid;
	}

	public Memo getMemo() {
		return memo;
	}

	public void setMemo(Memo memo) {
		this.memo = memo;
	}

	public String getPguid() {
		return pguid;
	}

	public void setPguid(String pguid) {
		this.pguid = pguid;
	}

	public String getSrctype() {
		return srctype;
	}

	public void setSrctype(String srctype) {
		this.srctype = srctype;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(String timestamp) {
		this.timestamp = timestamp;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getXml() {
		return xml;
	}

	public void setXml(String xml) {
		this.xml = xml;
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

	public String getDn() {
		return dn;
	}

	public void setDn(String dn) {
		this.dn = dn;
	}

	public String getEn_address() {
		return en_address;
	}

	public void setEn_address(String en_address) {
		this.en_address = en_address;
	}

	public String getEn_name() {
		return en_name;
	}

	public void setEn_name(String en_name) {
		this.en_name = en_name;
	}

	public String getEn_type() {
		return en_type;
	}

	public void setEn_type(String en_type) {
		this.en_type = en_type;
	}

	public String getRealpicture() {
		return realpicture;
	}

	public void setRealpicture(String realpicture) {
		this.realpicture = realpicture;
	}
}
