/*
 * Holds one navigation step of a route as plain strings: its length, road grade and name,
 * direction, coordinates, travel time, action type, media ids and text. Every field starts as null
 * and is read or written only through its matching getter and setter, with no parsing or checking,
 * so callers decide the format of each value.
 */
package com.sydedex.sis.datamodel.bean;

import java.io.Serializable;

/**
 * <p>Description: </p>
 * <p>路线导航信息实体类</p>
 */
public class RouteBean implements Serializable
{
	/**
	 * Numeric-looking values such as the length are kept as text, so any arithmetic needs a parse
	 * by the caller, which must also handle null for steps where the value was never set.
	 */
	private String roadLength=null;//该段长度.
	private String grade=null;//道路等级
	private String direction=null;
	private String roadName=null;// 道路名称
	private String coor=null;// 坐标信息。以分号标示一对坐标：(第一个X,Y;...)  
	private String driveTime=null;// 在指定交通工具下到达该点的耗时.// 指数只在公交中有用。以秒为单位.
	private String action=null;// 动作类型：Name Driving Walking Bus Bike Unknow
	private String accessorialInfo=null;//附属信息
	private String soundID=null;// 语音编号.
	private String pictureID=null;// 图片编号.
	private String videoID=null;// 视频编号.
	private String textInfo=null;// 文字描述
	/**
	 * Each setter stores its argument as given, including null or an empty string.
	 */
	public void setRoadLength(String roadLength) 
	{
		this.roadLength = roadLength;
	}
	public void setGrade(String grade) 
	{
		this.grade = grade;
	}
	public void setDirection(String direction) 
	{
		this.direction = direction;
	}
	public void setRoadName(String roadName) 
	{
		this.roadName = roadName;
	}
	public void setCoor(String coor) 
	{
		this.coor = coor;
	}
	public void setDriveTime(String driveTime) 
	{
		this.driveTime = driveTime;
	}
	public void setAction(String action) 
	{
		this.action = action;
	}
	public void setSoundID(String soundID) 
	{
		this.soundID = soundID;
	}
	public void setPictureID(String pictureID) 
	{
		this.pictureID = pictureID;
	}
	public void setVideoID(String videoID) 
	{
		this.videoID = videoID;
	}
	public void setTextInfo(String textInfo) 
	{
		this.textInfo = textInfo;
	}
	public void setAccessorialInfo(String accessorialInfo) 
	{
		this.accessorialInfo = accessorialInfo;
	}

	/**
	 * Each getter returns null for a field whose setter was never called.
	 */
	public String getRoadLength() 
	{
		return roadLength;
	}
	public String getGrade() 
	{
		return grade;
	}
	public String getDirection() 
	{
		return direction;
	}
	public String getRoadName() 
	{
		return roadName;
	}
	public String getCoor() 
	{
		return coor;
	}
	public String getDriveTime() 
	{
		return driveTime;
	}
	public String getAction() 
	{
		return action;
	}
	public String getSoundID() 
	{
		return soundID;
	}
	public String getPictureID() 
	{
		return pictureID;
	}
	public String getVideoID() 
	{
		return videoID;
	}
	public String getTextInfo() 
	{
		return textInfo;
	}

	public String getAccessorialInfo() {
		return accessorialInfo;
	}
	
	
}
