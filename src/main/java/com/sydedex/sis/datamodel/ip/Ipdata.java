package com.sydedex.sis.datamodel.ip;

import java.util.TreeMap;

/**
 * Ipdata类，用于封装IP 产生的AdIds
 */ 
public class Ipdata{
	String segid;							//IP访问来自于那个媒体渠道/streamid
	String id;
	/**
	 * This is a raw TreeMap, so its keys are kept in natural sorted order and must be mutually
	 * comparable. The map is held by reference, not copied.
	 */
	TreeMap ipmap;							//存放IP 地址(Key)  产生的AdIds (Value) 

	
	/**
	 * @return 获取 ipmap
	 */
	public TreeMap getIpmap() {
		return ipmap;
	}
	/**
	 * @param ipmap 设置 ipmap
	 */
	public void setIpmap(TreeMap ipmap) {
		this.ipmap = ipmap;
	}
	/**
	 * @return 获取 segid
	 */
	public String getSegid() {
		return segid;
	}
	/**
	 * @param segid 设置 segid
	 */
	public void setSegid(String segid) {
		this.segid = segid;
	}
	/**
	 * @return 获取 id
	 */
	public String getId() {
		return id;
	}
	/**
	 * @param id 设置 id
	 */
	public void setId(String id) {
		this.id = id;
	}
}
