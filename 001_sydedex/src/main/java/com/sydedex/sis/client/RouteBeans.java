package com.sydedex.sis.client;

import com.sydedex.sis.client.bean.RouteBean;

import java.util.ArrayList;

/**
 * Holds route steps in the order addRoute received them. Derives the text description and the
 * split x and y coordinate lists from those steps.
 */
public class RouteBeans implements ResponseBuilder {
	private String xml = "";

	private String report = "ERROR";

	private int count = 0;

	private int record = 0;

	private String route_allx = null;

	private String route_ally = null;

	private String tempcoor = null;

	private StringBuffer StrBuf;

	private String routeDes = "";

	private String[] array = null;

	private ArrayList arraylist = new ArrayList();// 用来保存RouteBean对象

	private RouteBean routebean = new RouteBean();

	private String bounds;

	private long searchtime;

	private String coors = null;

	public String getXml() {
		return xml;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}

	public String getReport() {
		return report;
	}

	public void setReport(String report) {
		this.report = report;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getRecord() {
		// Recomputed from the list size on every call, so a value given to setRecord lasts only
		// until the next getRecord.
		record = arraylist.size();
		return record;
	}

	public RouteBean getRouteBean(int index) {
		// The index must be from 0 to getRecord() - 1, or ArrayList throws
		// IndexOutOfBoundsException.
		routebean = (RouteBean) arraylist.get(index);
		return routebean;
	}

	public String getRouteDes() {

		double distlong = 0;// 总距离计算
		int record = getRecord();// 获取步骤总数
		routeDes = routeDes.trim();// 去空
		StrBuf = new StringBuffer();
		try {
			for (int i = 0; i < record; i++) {
				RouteBean routeBean = getRouteBean(i);
				String turn = routeBean.getTurn();
				// Step coordinates are joined with no separator added here. The joined text is
				// later split on commas.
				StrBuf = StrBuf.append(routeBean.getCoor());
				if (turn == null) {
					turn = "";
				}
				String road = routeBean.getRoad();
				String dire = routeBean.getDire();
				String distance = routeBean.getDist();
				// dist must be a whole number of metres. A null or non-numeric value throws, and
				// the catch below stops the description at this step.
				long tempDist = Long.parseLong(distance);
				// Example: 1500 gives 1.5 and the first unit suffix; 800 is shown as 800 with the
				// second suffix.
				float kilometre = tempDist / 1000.0F;// 步骤距离，如果大于1000米，则用公里表示
				if (kilometre >= 1) {// 每条路段的距离
					distance = new StringBuilder(String.valueOf(String
							.valueOf(kilometre)))
							.append("\u516c\u91cc").toString();
				} else {
					distance = new StringBuilder(String.valueOf(distance))
							.append("\u7c73").toString();
				}
				distlong += tempDist;
				// The first step has no turn prefix. The last step ends with its own suffix and no
				// comma. A single step takes only the first branch.
				if (i == 0) {
					routeDes = new StringBuilder(String.valueOf(routeDes))
							.append("\u6cbf").append(road).append("\u5411")
							.append(dire).append("\u884c\u9a76").append(
									distance).append(",").toString();
				} else if (i == record - 1) {
					routeDes = new StringBuilder(String.valueOf(routeDes))
							.append(turn).append("\u8fdb\u5165").append(road)
							.append("\u5411").append(dire).append(
									"\u884c\u9a76").append(distance).append(
									"\u5230\u8fbe").toString();
				} else {
					routeDes = new StringBuilder(String.valueOf(routeDes))
							.append(turn).append("\u8fdb\u5165").append(road)
							.append("\u5411").append(dire).append(
									"\u884c\u9a76").append(distance).append(",")
							.toString();
				}
			}
			// Cached so that countTempcoor reuses these joined coordinates instead of rebuilding
			// them.
			tempcoor = StrBuf.toString();
			// 对总路段的距离进行单位换算
			float totalDist = (float) distlong / 1000;
			String totalDistStr = "";
			if (totalDist >= 1) {
				totalDistStr = new StringBuilder(String.valueOf(String
						.valueOf(totalDist))).append("\u516c\u91cc")
						.toString();
			} else {
				totalDistStr = new StringBuilder(String.valueOf(distlong))
						.append("\u7c73").toString();
			}
			routeDes = new StringBuilder(String.valueOf(routeDes)).append(
					",\u603b\u957f").append(totalDistStr).toString();
		} catch (Exception e) {
			// The description built up to the failing step is still returned.
			e.printStackTrace();
		}

		return routeDes;
	}

	// 获得纬度数据
	public String getRoute_ally() {
		// array is filled lazily, either from the step coordinates or by setCoors.
		if (array == null) {
			countTempcoor();
		}
		if (array != null) {
			StrBuf = new StringBuffer();
			// array alternates x and y values. Its length must be even, or array[i + 1] goes out
			// of bounds. Example: "116.3,39.9,116.4,40.0" gives "39.9,40.0,".
			for (int i = 0; i < array.length; i = i + 2) {
				StrBuf.append(array[i + 1]);
				StrBuf.append(",");
			}
			route_ally = StrBuf.toString();

		}
		// Null when no step has coordinates.
		return route_ally;
	}

	// 获得经度数据
	public String getRoute_allx() {
		if (array == null) {
			countTempcoor();
		}
		if (array != null) {
			StrBuf = new StringBuffer();
			for (int i = 0; i < array.length; i = i + 2) {
				StrBuf.append(array[i]);
				StrBuf.append(",");
			}
			route_allx = StrBuf.toString();
		}
		return route_allx;
	}

	public String getBounds() {
		return bounds;
	}

	public void setRecord(int record) {
		this.record = record;
	}

	public void setBounds(String bounds) {
		this.bounds = bounds;
	}

	public void addRoute(RouteBean routeBean) {
		arraylist.add(routeBean);
	}

	// 拼接各路段的坐标并拆分为数组
	private String[] countTempcoor() {
		// When the joined text is empty, array stays null and both coordinate getters return their
		// previous value.
		if (tempcoor == null) {
			StrBuf = new StringBuffer();
			for (int i = 0; i < getRecord(); i++) {
				StrBuf.append(getRouteBean(i).getCoor());
			}
			tempcoor = StrBuf.toString();
		}
		if (tempcoor != null && !tempcoor.equals("")) {
			array = tempcoor.split(",");
		}

		// coors is set from the steps only once. A value from setCoors is kept.
		if (coors == null) {
			coors = tempcoor;
		}
		return array;
	}

	public long getSearchtime() {
		return searchtime;
	}

	public String getCoors() {
		return coors;
	}

	public void setSearchtime(long searchtime) {
		this.searchtime = searchtime;
	}

	public void setCoors(String coors) {
		this.coors = coors;
		if (coors != null)
			array = coors.split(",");
	}
}
