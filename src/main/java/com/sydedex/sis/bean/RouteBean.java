package com.sydedex.sis.bean;

import java.io.Serializable;

/**
 *  Values kept for one route segment:
 *  <br> <b>roadLength</b> - length of road
 *  <br> <b>grade</b> - grade
 *  <br> <b>direction</b> - direction
 *  <br> <b>roadName</b> - name of road
 *  <br> <b>coor</b> - coordinates
 *  <br> <b>driveTime</b> - drive time
 *  <br> <b>action</b> - action
 *  <br> <b>soundID</b> - sound ID
 *  <br> <b>pictureID</b> - ID of picture
 *  <br> <b>videoID</b> - video ID
 *  <br> <b>textInfo</b> - text info
 *  <br> <b>accessorialInfo</b> - accessorial info
 */
public class RouteBean implements Serializable{
	
	/**
	 * Every value, lengths and times included, is kept as the raw string it was given. Nothing is
	 * parsed or checked, and each field is null until its setter runs.
	 */
	private String roadLength;
	private String grade;
	private String direction;
	private String roadName;
	private String coor;
	private String driveTime;
	private String action;
	private String accessorialInfo;
	private String soundID;
	private String pictureID;
	private String videoID;
	private String textInfo;
	
	/*
	 * 设置roadLength
	 */
	public void setRoadLength(String roadLength) {
		// Stored as given. Callers that need a number must parse it themselves and handle null or
		// text that is not a number.
		this.roadLength = roadLength;
	}
	
	/*
	 * 设置grade
	 */
	public void setGrade(String grade) {
		this.grade = grade;
	}
	
	/*
	 * 设置direction
	 */
	public void setDirection(String direction) {
		this.direction = direction;
	}
	
	/*
	 * 设置roadName
	 */
	public void setRoadName(String roadName) {
		this.roadName = roadName;
	}
	
	/*
	 * 设置coor
	 */
	public void setCoor(String coor) {
		// Kept as one string. Its coordinate format is not checked here.
		this.coor = coor;
	}
	
	/*
	 * 设置driveTime
	 */
	public void setDriveTime(String driveTime) {
		this.driveTime = driveTime;
	}
	
	/*
	 * 设置action
	 */
	public void setAction(String action) {
		this.action = action;
	}
	
	/*
	 * 设置soundID
	 */
	public void setSoundID(String soundID) {
		this.soundID = soundID;
	}
	
	/*
	 * 设置pictureID
	 */
	public void setPictureID(String pictureID) {
		this.pictureID = pictureID;
	}
	
	/*
	 * 设置videoID
	 */
	public void setVideoID(String videoID) {
		this.videoID = videoID;
	}
	
	/*
	 * 设置textInfo
	 */
	public void setTextInfo(String textInfo) {
		this.textInfo = textInfo;
	}
	
	/*
	 * 设置附属信息
	 */
	public void setAccessorialInfo(String accessorialInfo)
	{
		// Unlike the other fields, this one has no serialization ID of its own. All fields still
		// take part in serialization through Serializable.
		this.accessorialInfo = accessorialInfo;
	}
	
	/*
	 * 获得RoadLength
	 */
	public String getRoadLength() {
		return roadLength;
	}
	
	/*
	 * 获得Grade
	 */
	public String getGrade() {
		return grade;
	}
	
	/*
	 * 获得Direction
	 */
	public String getDirection() {
		return direction;
	}
	
	/*
	 * 获得roadName
	 */
	public String getRoadName() {
		return roadName;
	}
	
	/*
	 * 获得coor
	 */
	public String getCoor() {
		return coor;
	}
	
	/*
	 * 获得driveTime
	 */
	public String getDriveTime() {
		return driveTime;
	}
	
	/*
	 * 获得action
	 */
	public String getAction() {
		return action;
	}
	
	/*
	 * 获得soundID
	 */
	public String getSoundID() {
		return soundID;
	}
	
	/*
	 * 获得pictureID
	 */
	public String getPictureID() {
		return pictureID;
	}
	
	/*
	 * 获得videoID
	 */
	public String getVideoID() {
		return videoID;
	}
	
	/*
	 * 获得textInfo
	 */
	public String getTextInfo() {
		return textInfo;
	}
	
	/*
	 * 获取附属信息
	 */
	public String getAccessorialInfo()
	{
		return accessorialInfo;
	}
}
