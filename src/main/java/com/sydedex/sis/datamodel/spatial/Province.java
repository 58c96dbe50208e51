/*
 * Describes a province-level division by name, code, outline polygons, X and Y text and English
 * name. It also keeps an index of its cities keyed by city code: addCity fills the index and
 * getCity looks a city up by that same code.
 */
package com.sydedex.sis.datamodel.spatial;

import com.sydedex.sis.datamodel.spatial.geo.Polygon;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * <p>Description: </p>
 * <p>行政区划对象</p>
 */
public class Province implements Serializable
{
	private String name; //行政区划名称
	private String code; //行政区划编码
	private Hashtable tab=new Hashtable();
	private Polygon[] polygon; //行政区划多边形
	private String x;
	private String y;
	private String english_name;
	public  Province(){}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setCode(String code)
	{
		this.code = code;
	}

	public void setPolygon(Polygon[] polygon)
	{
		this.polygon = polygon;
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

	public void addCity(City city)
	{
		// Keyed by city.getCode(), so a second city with an equal code replaces the first.
		// Hashtable throws NullPointerException if the code or the city is null.
		this.tab.put(city.getCode(),city);
	}

	public City getCity(String code)
	{
		// Returns null when no city has that code.
		return (City)this.tab.get(code);
	}

	public Hashtable getCityTable()
	{
		// Returns the live table, so additions or removals made through it change this province.
		return this.tab;
	}

	public String getEnglish_name() {
		return english_name;
	}

	public void setEnglish_name(String english_name) {
		this.english_name = english_name;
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
}
