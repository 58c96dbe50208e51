/*
 * Holds one route step's turn, road, direction, distance and a flat comma-separated coordinate
 * string, and derives x and y lists from that string. The split result is cached in arraycoor the
 * first time getRoute_x or getRoute_y needs it.
 */
package com.sydedex.sis.client.bean;

import java.io.Serializable;

public class RouteBean implements Serializable {
	private String turn = null;

	private String road = null;

	private String dire = null;

	private String dist = null;

	private String coor = null;

	/**
	 * Filled lazily via String2Array and not reset by setCoor, so once it is set, later coor
	 * changes are not seen.
	 */
	private String[] arraycoor = null;

	public RouteBean() {

	}

	public void setTurn(String turn) {
		this.turn = turn;
	}

	public void setRoad(String road) {
		this.road = road;
	}

	public String getTurn() {
		return turn;
	}

	public String getRoad() {
		return road;
	}

	public void setDire(String dire) {
		this.dire = dire;
	}

	public String getDire() {
		return dire;
	}

	public void setDist(String dist) {
		this.dist = dist;
	}

	public String getDist() {
		return dist;
	}

	public void setCoor(String coor) {
		this.coor = coor;
	}

	public String getCoor() {
		return coor;
	}

	/**
	 * Joins the even positions of the split coor, each followed by a comma. Example: "1,2,3,4"
	 * gives "1,3,". Returns an empty string when coor is null.
	 */
	public String getRoute_x() {
		StringBuffer temp = new StringBuffer();
		if (arraycoor == null) {

			if (coor != null) {
				arraycoor = String2Array(coor);
			}
		}
		if (arraycoor != null) {
			for (int i = 0; i < arraycoor.length; i = i + 2) {
				temp.append(arraycoor[i]);
				temp.append(",");
			}
		}
		return temp.toString();
	}

	/**
	 * Takes the odd positions instead, so "1,2,3,4" gives "2,4,".
	 */
	public String getRoute_y() {
		StringBuffer temp = new StringBuffer();
		if (arraycoor == null) {
			if (coor != null) {
				arraycoor = String2Array(coor);
			}
		}
		if (arraycoor != null) {
			temp = new StringBuffer();
			for (int i = 0; i < arraycoor.length; i = i + 2) {
				temp.append(arraycoor[i + 1]);
				temp.append(",");
			}
		}
		return temp.toString();
	}

	private String[] String2Array(String coor) {
		arraycoor = coor.split(",");
		return arraycoor;
	}
}
