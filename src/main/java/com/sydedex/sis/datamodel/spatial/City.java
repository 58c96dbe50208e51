/*
 * Holds one city's name, code, telnum, province name and x/y position, all as text. The accessors
 * are plain, with no checks, so unset fields read as null.
 */
package com.sydedex.sis.datamodel.spatial;

import java.io.Serializable;

/**
 * 城市对象
 */
public class City implements Serializable {
	private String name;

	private String code;

	private String telnum;

	/**
	 * Coordinates are text, so callers parse them before any numeric use.
	 */
	private String x;

	private String y;

	private String province_name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getTelnum() {
		return telnum;
	}

	public void setTelnum(String telnum) {
		this.telnum = telnum;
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

	public String getProvince_name() {
		return province_name;
	}

	public void setProvince_name(String province_name) {
		this.province_name = province_name;
	}
}
