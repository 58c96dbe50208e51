/*
 * Holds one weather record for a city as plain strings, set and read through one setter and getter
 * per field; no field is parsed, checked or converted, so callers format and interpret every value
 * themselves.
 */
package com.sydedex.sis.datamodel.weather;

public class WeatherBean {
	private String citycode;
	private String cityname;
	private String x;
	private String y;
	private String des;
	private String temperature;
	private String sunrisetime;
	private String sundowntime;
	private String updatatime;
	private String wind;
	/**
	 * District code and name start as "0" rather than null, so a record filled without district
	 * data still returns "0" from both getters; the other ten fields stay null until set.
	 */
	private String districtcode = "0";
	private String districtname = "0";

	/**
	 * Setters store the reference as given, including null or empty strings; a null passed to the
	 * district setters replaces the "0" default.
	 */
	public void setCitycode(String citycode) {
		this.citycode = citycode;
	}

	public void setCityname(String cityname) {
		this.cityname = cityname;
	}

	public void setX(String x) {
		this.x = x;
	}

	public void setY(String y) {
		this.y = y;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public void setTemperature(String temperature) {
		this.temperature = temperature;
	}

	public void setSunrisetime(String sunrisetime) {
		this.sunrisetime = sunrisetime;
	}

	public void setSundowntime(String sundowntime) {
		this.sundowntime = sundowntime;
	}

	public void setUpdatatime(String updatatime) {
		this.updatatime = updatatime;
	}

	public void setWind(String wind) {
		this.wind = wind;
	}

	public void setDistrictcode(String districtcode) {
		this.districtcode = districtcode;
	}

	public void setDistrictname(String districtname) {
		this.districtname = districtname;
	}

	public String getCitycode() {
		return citycode;
	}

	public String getCityname() {
		return cityname;
	}

	public String getX() {
		return x;
	}

	public String getY() {
		return y;
	}

	public String getDes() {
		return des;
	}

	public String getTemperature() {
		return temperature;
	}

	public String getSunrisetime() {
		return sunrisetime;
	}

	public String getSundowntime() {
		return sundowntime;
	}

	public String getUpdatatime() {
		return updatatime;
	}

	public String getWind() {
		return wind;
	}

	public String getDistrictcode() {
		return districtcode;
	}

	public String getDistrictname() {
		return districtname;
	}
}
