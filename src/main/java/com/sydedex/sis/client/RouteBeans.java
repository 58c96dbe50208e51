/*
 * Holds the result of a route search: one RouteBean per road segment, added through addRoute, plus
 * the status, bounds, timing and raw XML that the code parsing the response sets. getRouteDes
 * walks the segments in order to build a readable description and caches their concatenated
 * coordinates in tempcoor. getRoute_allx and getRoute_ally split that coordinate text on commas
 * into array and read it as alternating x, y values. setCoors fills array directly, so the
 * coordinate getters then skip rebuilding it from the segments.
 */
package com.sydedex.sis.client;

import com.sydedex.sis.client.bean.RouteBean;

import java.util.ArrayList;

/**
 * Sis查询各种路径检索功能后返回的采用Bean封装了的数据集合类。<br>
 * 数据集合由RouteBean组成，同时具有路线描述，路线坐标组成的String<br>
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

	private ArrayList arraylist = new ArrayList();

	private RouteBean routebean = new RouteBean();

	private String bounds;
	
	private long searchtime;
	
	private String coors = null;

	/**
	 * 返回XML字符串
	 * 
	 * @return 返回承载检索结果的XML字符串
	 */
	public String getXml() {
		return xml;
	}

	/**
	 * 设置XML字符串
	 * 
	 * @param xml
	 */
	public void setXml(String xml) {
		this.xml = xml;
	}

	/**
	 * 返回检索状态，默认为"ERROR"
	 * 
	 * @return 返回检索状态
	 */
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
	
	/**
	 * 返回所含RouteBean的个数
	 * 
	 * @return 返回RouteBean的个数
	 */
	public int getRecord() {
		// Always recomputed from the list, so a value given to setRecord is replaced on the next
		// call.
		record = arraylist.size();
		return record;

	}

	/**
	 * 返回特定位置的RouteBean
	 * 
	 * @param index
	 *            下标
	 * @return 返回下标为index的RouteBean对象
	 */
	public RouteBean getRouteBean(int index) {
		// Also overwrites the routebean field; an index outside 0..size-1 throws from
		// ArrayList.get.
		routebean = (RouteBean) arraylist.get(index);
		return routebean;

	}

	/**
	 * 路径描述，每条路线的路线说明都由两
	 * 部分组成：路线描述（包括道路名称，方向，
	 * 路段长度）、路径总长度
	 * 
	 * @return 返回路线描述
	 */
	public String getRouteDes() {

		double distlong = 0;
 
		int record = this.getRecord();

		// Reset on each call so that repeated calls rebuild the text instead of appending to the
		// previous result.
		this.routeDes = "";
		StrBuf = new StringBuffer();

		try {
			for (int i = 0; i < record; i++) {

				RouteBean routeBean = this.getRouteBean(i);
				String turn = routeBean.getTurn();
				// Coordinates of every segment are concatenated in order and saved to tempcoor
				// after the loop, which countTempcoor then reuses.
				StrBuf = StrBuf.append(routeBean.getCoor());
				if (turn == null) {
					turn = "";
				}
				String road = routeBean.getRoad();
				String dire = routeBean.getDire();
				String distance = routeBean.getDist();
				// Distance must parse as a long. Otherwise the exception is caught below, the text
				// built so far is returned without the total, and tempcoor stays unset.
				long tempDist = Long.parseLong(distance);
				float kilometre = (float) tempDist / 1000;

				// Segments of 1000 or more are shown divided by 1000 with the first suffix, e.g.
				// 1500 gives 1.5. Shorter ones keep the raw number, e.g. 800.
				if (kilometre >= 1) {
					distance = kilometre + "\u516c\u91cc";
				} else {
					distance = distance + "\u7c73";
				}

				distlong += tempDist;
				// The first segment has no turn text, the last one ends with the arrival wording,
				// and the others end with a comma.
				if (i == 0) {
					this.routeDes = this.routeDes + "\u6cbf" + road + "\u5411" + dire
							+ "\u884c\u9a76" + distance + ",";

				} else if (i == (record - 1)) {
					this.routeDes = this.routeDes + turn + "\u8fdb\u5165" + road + "\u5411"
							+ dire + "\u884c\u9a76" + distance + "\u5230\u8fbe";

				} else {
					this.routeDes = this.routeDes + turn + "\u8fdb\u5165" + road + "\u5411"
							+ dire + "\u884c\u9a76" + distance + ",";

				}

			}

			tempcoor = StrBuf.toString();
			String totalDistStr = "";
			float totalDist = (float)distlong/1000;
			// Same rule for the sum, but below 1000 the total is written as a whole number through
			// the long cast.
			if (totalDist >= 1) {
				totalDistStr = totalDist + "\u516c\u91cc";
			} else {
				totalDistStr = (long) distlong + "\u7c73";
			}

			this.routeDes = this.routeDes + ",\u603b\u957f" + totalDistStr;

		} catch (Exception e) {
			e.printStackTrace();
		}
		return this.routeDes;
	}

	/**
	 * 获取所有坐标点Y值的String
	 * 
	 * @return 返回String类型的所用坐标点Y值String
	 */
	public String getRoute_ally() {
		if (array == null) {
			this.countTempcoor();
		}
		// array stays null when there are no coordinates, and then the last stored value,
		// initially null, is returned.
		if (array != null) {
			StrBuf = new StringBuffer();

			// Values sit in x, y order, so odd indexes hold the y values; for 1,2,3,4 this yields
			// 2,4, with a trailing comma.
			for (int i = 0; i < array.length; i = i + 2) {
				StrBuf.append(array[i + 1]);
				StrBuf.append(",");
			}
			this.route_ally = StrBuf.toString();
		}

		return route_ally;
	}

	/**
	 * 获取所有坐标点X值的String
	 * 
	 * @return 返回String类型的所有坐标点X值String
	 */
	public String getRoute_allx() {
		if (array == null) {
			this.countTempcoor();
		}
		if (array != null) {
			StrBuf = new StringBuffer();

			for (int i = 0; i < array.length; i = i + 2) {
				StrBuf.append(array[i]);
				StrBuf.append(",");
			}
			this.route_allx = StrBuf.toString();
		}

		return route_allx;
	}

	/**
	 * 获取路线所属范围
	 * 
	 * @return 返回路线所属范围
	 */
	public String getBounds() {
		return bounds;
	}

	/**
	 * 设置记录数
	 * 
	 * @param record
	 */
	public void setRecord(int record) {
		this.record = record;
	}

	/**
	 * 设置所属范围信息
	 * 
	 * @param bounds
	 */
	public void setBounds(String bounds) {
		this.bounds = bounds;
	}

	/**
	 * 添加一个RouteBean
	 * 
	 * @param routeBean
	 */
	public void addRoute(RouteBean routeBean) {
		this.arraylist.add(routeBean);
	}

	/**
	 * 返回路线中坐标点
	 * 
	 * @return 路线坐标点数组
	 */
	private String[] countTempcoor() {
		// Built from the segments only if getRouteDes has not already cached it.
		if (tempcoor == null) {
			StrBuf = new StringBuffer();
			for (int i = 0; i < this.getRecord(); i++) {
				StrBuf.append(this.getRouteBean(i).getCoor());
			}
			tempcoor = StrBuf.toString();
		}
		if (tempcoor != null && !tempcoor.equals("")) {
			array = tempcoor.split(",");
		}
		// coors is filled only when it is empty, so a value set through setCoors is kept.
		if (this.coors == null) {
			this.coors = tempcoor;
		}

		return array;
	}
	
	/**
	 * 获取此次检索请求与响应的耗时
	 * @return 所耗费时间
	 */
	public long getSearchtime() {
		return searchtime;
	}
	
	/**
	 * 设置此次检索请求与响应的耗时
	 * @param searchtime
	 */
	public void setSearchtime(long searchtime) {
		this.searchtime = searchtime;
	}
	
	/**
	 * 返回全部的coor坐标点
	 * @return
	 */
	public String getCoors() {
		return coors;
	}
	
	/**
	 * 设置全部的coor坐标点
	 * @param coors
	 */
	public void setCoors(String coors) {
		this.coors = coors;
		// Setting array here lets the X and Y getters use these coordinates instead of rebuilding
		// them from the segments.
		if(coors!=null) {
		array = coors.split(",");
		}
	}

}
