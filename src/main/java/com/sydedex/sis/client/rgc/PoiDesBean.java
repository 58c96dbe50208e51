/*
 * Holds one reverse-geocoding result as strings: province, city, district, nearby point and road
 * descriptions, city code, coordinates and grid code. Each field has a plain getter and setter
 * that perform no checks.
 */
package com.sydedex.sis.client.rgc;

public class PoiDesBean {



	private String province = null;
	private String cityName = null;
	private String districtDesc = null;
	private String poiDesc = null;
	private String roadDesc = null;
	/**
	 * Defaults to "010" rather than null, so a bean whose city code is never set still reports
	 * that value. Every other field starts as null.
	 */
	private String citycode ="010";
	private String x = null;
	private String y = null;
	private String gridcode ;
	


	public String getCitycode(){
		return this.citycode;
	}



	public String getCityName(){
		return this.cityName;
	}



	public String getDistrictDesc() {
		return districtDesc;
	}



	public String getPoiDesc() {
		return poiDesc;
	}


	public String getProvince(){
		return this.province;
	}



	public String getRoadDesc(){
		return this.roadDesc;
	}


	public String getX() {
		return x;
	}



	public String getY() {
		return y;
	}



	public String getGridcode() {
		return gridcode;
	}

	public void setCitycode(String citycode) {
		this.citycode = citycode;
	}



	public void setCityName(String cityName) {
		this.cityName = cityName;
	}



	public void setDistrictDesc(String districtDesc) {
		this.districtDesc = districtDesc;
	}



	public void setPoiDesc(String poiDesc) {
		this.poiDesc = poiDesc;
	}



	public void setProvince(String province) {
		this.province = province;
	}



	public void setRoadDesc(String roadDesc) {
		this.roadDesc = roadDesc;
	}



	public void setX(String x) {
		this.x = x;
	}



	public void setY(String y) {
		this.y = y;
	}



	public void setGridcode(String gridcode) {
		this.gridcode = gridcode;
	}
	
	
}
