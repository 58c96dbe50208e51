/*
 * Holds one bus route's text, a coordinate string and a bounds string, and splits the coordinate
 * string into per-segment x and y lists on request.
 */
package com.sydedex.sis.client.bean;

import java.io.Serializable;

// 公交路线的bean
// 提供获取节点数据的方法
public class BusRouteBean implements Serializable {
	private String text = null; // 公交路线

	private String coor = null; // 节点信息

	private String bounds; // 坐标范围

	public BusRouteBean() {
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setCoor(String text) {
		this.coor = text;
	}

	public void setBounds(String bounds) {
		this.bounds = bounds;
	}

	public String getText() {
		return text;
	}

	public String getCoor() {
		return coor;
	}

	public String getBounds() {
		return bounds;
	}

	/**
	 * Splits coor on ';' into segments, then splits each segment on ',' and joins the even
	 * positions, each followed by a comma. Example: "1,2,3,4;5,6" gives {"1,3,", "5,"}. Returns
	 * null when coor is null.
	 */
	public String[] getBusroute_x() {
		String temp[] = null;
		String tempp[] = null;
		StringBuffer tempbuf = null;
		String busroute_tx[] = null;

		if (temp == null && coor != null) {

			temp = coor.split(";");
		}
		if (temp != null) {

			busroute_tx = new String[temp.length];
			for (int i = 0; i < temp.length; i++) {
				tempp = temp[i].split(",");
				if (tempp != null) {
					tempbuf = new StringBuffer();
					for (int j = 0; j < tempp.length; j = j + 2) {

						tempbuf.append(tempp[j]);
						tempbuf.append(",");
					}
				}
				busroute_tx[i] = tempbuf.toString();
			}
			return busroute_tx;
		}
		return busroute_tx;
	}

	/**
	 * Uses the same split as getBusroute_x but takes the odd positions, so "1,2,3,4;5,6" gives
	 * {"2,4,", "6,"}.
	 */
	public String[] getBusroute_y() {
		String temp[] = null;
		String tempp[] = null;
		StringBuffer tempbuf = null;
		String busroute_ty[] = null;
		if (temp == null && coor != null) {
			temp = coor.split(";");
		}
		if (temp != null) {
			busroute_ty = new String[temp.length];

			for (int i = 0; i < temp.length; i++) {
				tempp = temp[i].split(",");
				if (tempp != null) {
					tempbuf = new StringBuffer();
					for (int j = 0; j < tempp.length; j = j + 2) {

						tempbuf.append(tempp[j + 1]);
						tempbuf.append(",");
					}

				}

				busroute_ty[i] = tempbuf.toString();
			}
			return busroute_ty;
		}
		return busroute_ty;
	}
}
