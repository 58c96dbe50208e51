/*
 * Stores one leg of a public transport route as eight String values: start and end names, line
 * name, ride and walk lengths, a count and names of stops passed, and a coordinate string. Each
 * value is written and read through a plain setter and getter with no checks or conversion, so a
 * value that was never set reads back as null.
 */
package com.sydedex.sis.bean;

import java.io.Serializable;

/**
 * Класс SegmentTransferBusInfo описывает информацию об участке маршрута
 * общественного транспорта.
 */


public class SegmentTransferBusInfo implements Serializable

{

	/*
	 * 起点名称
	 */
	private  String startName;

    /*
	 * 终点名称
	 */
	private  String endName;

	/*
	 * 公交线路名称
	 */
	private String busName;

	/*
	 * 乘车长度
	 */
	private String driveLength;

	/*
	 * 步行长度
	 */
	private String footLength;

	/*
	 * 过路节点数
	 */
	private String passDepotCount;

    /*
	 * 过路节点名称
	 */
	private String passDepotName;

	/*
	 * 交通坐标字符串
	 */
	private String coordinateList;
	
	/*
	 * 设置函数
	 */

	public void setStartName(String s){
		startName=s;
	}

	public void setEndName(String s){
		endName = s;
	}
	
	public void setBusName(String n){
		busName = n;
	}

	public void setDriveLength(String s){
		driveLength = s;
	}
	
	public void setFootLength(String n){
		footLength = n;
	}

	/**
	 * The count is kept as text and never parsed, so a non-numeric value is stored and returned
	 * just as given.
	 */
	public void setPassDepotCount(String passDepotCount){
		this.passDepotCount = passDepotCount;
	}

    public void setPassDepotName(String s){
		passDepotName = s;
	}

	public void setCoordinateList(String s){
		coordinateList = s;
	}
	/*
	 * 获取函数
	 */

	public String getStartName(){
		return startName;
	}
	
	public String getEndName(){
		return endName;
	}
	
	public String getBusName(){
		return busName;
	}

	public String getDriveLength(){
		return driveLength;
	}

	public String getFootLength(){
		return footLength;
	}

	public String getPassDepotCount(){
		return passDepotCount;
	}
    
	public String getPassDepotName(){
		return passDepotName;
	}

	public String getCoordinateList(){
		return coordinateList;
	}

}
