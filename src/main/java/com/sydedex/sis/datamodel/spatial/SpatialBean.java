/*
 * Groups one spatial query result: a province, a city and a district, plus lists of roads,
 * crossings and POIs. The lists are raw ArrayLists held by reference. Each setter stores the
 * caller's list, and each getter hands back that same object.
 */
package com.sydedex.sis.datamodel.spatial;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 空间查询结果：省、市、区县、道路、路口与POI
 */
public class SpatialBean implements Serializable {
	private Province province;

	private City city;

	private District district;

	/**
	 * The element type is unchecked, so items come out as Object and must be cast.
	 */
	private ArrayList roads;

	private ArrayList crossingList;

	private ArrayList pois;

	public Province getProvince() {
		return province;
	}

	public void setProvince(Province province) {
		this.province = province;
	}

	public City getCity() {
		return city;
	}

	public void setCity(City city) {
		this.city = city;
	}

	public District getDistrict() {
		return district;
	}

	public void setDistrict(District district) {
		this.district = district;
	}

	public ArrayList getRoads() {
		return roads;
	}

	public void setRoads(ArrayList roads) {
		this.roads = roads;
	}

	public ArrayList getCrossingList() {
		return crossingList;
	}

	public void setCrossingList(ArrayList crossingList) {
		this.crossingList = crossingList;
	}

	public ArrayList getPois() {
		return pois;
	}

	public void setPois(ArrayList pois) {
		this.pois = pois;
	}
}
