/*
 * Describes an administrative district by name, code, outline polygons, X and Y text coordinates,
 * city phone number, city name, English name and a distance value. All of these are kept exactly
 * as set, with no checks.
 */
package com.sydedex.sis.datamodel.spatial;

import com.sydedex.sis.datamodel.spatial.geo.Polygon;

import java.io.Serializable;

/**
 * <p>Description: </p>
 * <p>行政区划对象</p>
 */
public class District implements Serializable
{
	private String name; //行政区名称
	private String code; //行政区编码
	private Polygon[] polygon; //行政区多边形
	private String x;
	private String y;
	private String city_telnum;
	private String city_name;
	private String english_name;
	/**
	 * Kept as text like the coordinates; nothing in the class computes it from x and y.
	 */
	private String distance;//行政区划距离

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	/**
	 * Stores the caller's array itself, so later changes to that array or to its Polygon elements
	 * show through getPolygon.
	 */
	public void setPolygon(Polygon[] polygon)
	{
		this.polygon = polygon;
	}

	public void setX(String x)
	{
		this.x = x;
	}

	public void setCity_telnum(String city_telnum) {
		this.city_telnum = city_telnum;
	}

 
	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}

	public void setY(String y)
	{
		this.y = y;
	}

	public String getName()
	{
		return this.name;
	}

	public String getCode()
	{
		return this.code;
	}

	public Polygon[] getPolygon()
	{
		return this.polygon;
	}

	public String getX()
	{
		return this.x;
	}


	public String getCity_telnum() {
		return city_telnum;
	}

  
	public String getCity_name() {
		return city_name;
	}

	public String getY()
	{
		return this.y;
	}

	public String getEnglish_name() {
		return english_name;
	}

	public void setEnglish_name(String english_name) {
		this.english_name = english_name;
	}
	
	
}
