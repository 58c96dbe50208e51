/*
 * Describes a road crossing by its name, its map X and Y coordinates as text, and a list of roads,
 * storing and returning each value as given.
 */
package com.sydedex.sis.datamodel.spatial;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>Description: </p>
 * <p>路口对象</p>
 */
public class Crossing implements Serializable 
{
	private String name;
	private String x;//地图X坐标
	private String y;//地图Y坐标
	private ArrayList roadList;
	
	public void setX(String x)
	{
		this.x = x;
	}

	public void setY(String y)
	{
		this.y = y;
	}

	public void setRoadList(ArrayList roadList) 
	{
		this.roadList = roadList;
	}


	public String getX() 
	{
		return x;
	}

	public String getY() 
	{
		return y;
	}

	/**
	 * Returns the same list that was set, so changes made through it affect this crossing; it is
	 * null until setRoadList is called.
	 */
	public ArrayList getRoadList() 
	{
		return this.roadList;
	}
	

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
