package com.sydedex.sis.datamodel.bean;

import java.io.Serializable;

/**
 * <p>Description: </p>
 * <p>联程公交路段实体类</p>
 */
public class SegmentTransferBusInfo implements Serializable 
{
	/**
	 * Every field is text, counts and lengths included, and stays null until set. passDepotCount
	 * has to be parsed by the caller before any arithmetic.
	 */
	private String startName=null;         //起点名称
	private String endName=null;           //终点名称
	private String busName=null;           //路线名称
	/**
	 * Riding distance and walking distance are kept apart. No total is computed in this class.
	 */
	private String driveLength=null;          //乘坐交通工具时的路程
	private String footLength=null;           //走路长度
	private String passDepotCount=null;       //换乘站数量
	private String passDepotName=null;        //换乘站名称
	/**
	 * This field has no initializer, but as a field it still starts as null like the others.
	 */
	private String passDepotCoordinate;//换乘站点坐标
	/**
	 * The coordinate string is stored verbatim. It is never split into points here.
	 */
	private String coordinateList=null;       //路段的图形坐标
	private String busid=null;


    /**
     * 设置 换乘段起点名称
     * @param startName String
     */
	public void setStartName (String startName)
	{
		this.startName = startName;
	}

    /**
     * 设置 换乘段终点名称
     * @param endName String
     */
	public void setEndName (String endName)
	{
		this.endName = endName;
	}
    
    
    /**
     * 设置 换乘路段线路名称
     * @param busName String
     */
	public void setBusName (String busName)
	{
		this.busName = busName;
	}
	
    /**
     * 设置 乘坐交通工具时的路程
     * @param driveLength String
     */
	public void setDriveLength (String driveLength)
	{
		this.driveLength = driveLength;
	}
    
    /**
     * 设置 走路路程
     * @param footLength String
     */
	public void setFootLength (String footLength)
	{
		this.footLength = footLength;
	}

    /**
     * 设置 换乘站数量
     * @param passDepotCount String
     */
	public void setPassDepotCount (String passDepotCount)
	{
		this.passDepotCount = passDepotCount;
	}


    /**
     * 设置 换乘站名称
     * @param passDepotName String
     */
	public void setPassDepotName (String passDepotName)
	{
		this.passDepotName = passDepotName;
	}
	

    /**
     * 设置 路段的图形坐标
     * @param coordinateList String
     */
	public void setCoordinateList (String coordinateList)
	{
		this.coordinateList = coordinateList;
	}

        
    /**
     * 返回 换乘段起点名称
     * @return String 换乘段起点名称
     */
	public String getStartName()
	{
		return this.startName;
	}
	
	
    /**
     * 返回 换乘段终点名称
     * @return String 换乘段终点名称
     */
	public String getEndName()
	{
		return this.endName;
	}
	
    /**
     * 返回 换乘路段名称
     * @return String 换乘路段名称
     */
	public String getBusName()
	{
		return this.busName;
	}
	
    /**
     * 返回 路段乘坐交通工具时的路程
     * @return String 路段乘坐交通工具时的路程
     */
	public String getDriveLength() 
	{
		return this.driveLength;
	}
	
    /**
     * 返回 走路路程
     * @return String 走路路程
     */
	public String getFootLength() 
	{
		return this.footLength;
	}
	
	
    /**
     * 返回 换乘站数量
     * @return String 换乘站数量
     */
	public String getPassDepotCount()
	{
		return this.passDepotCount;
	}
	
	
    /**
     * 返回 换乘站名称
     * @return String 换乘站名称
     */
	public String getPassDepotName()
	{
		return this.passDepotName;
	}
	
    /**
     * 返回 路段坐标点集
     * @return String 坐标点集
     */	
	public String getCoordinateList()
	{
		return this.coordinateList;
	}

	public String getPassDepotCoordinate() 
	{
		return passDepotCoordinate;
	}

	public void setPassDepotCoordinate(String passDepotCoordinate) 
	{
		this.passDepotCoordinate = passDepotCoordinate;
	}

	public String getBusid() {
		return busid;
	}

	public void setBusid(String busid) {
		this.busid = busid;
	}
	
}
