/*
 * Builds query strings for a routing service and sends them. searchRoute or searchBusRoute
 * assembles the base parameters from its arguments and from fields set beforehand, then stores the
 * result in reStr. getResponseBuilder then adds the route type, the via-point arrays and a fixed
 * version. It sends the string through HttpConnect to the URL from PropertiesUtil and parses the
 * XML reply into a ResponseBuilder. Setters must run before the call that reads them: searchRoute
 * reads per, segPer and language, and getResponseBuilder reads routeType, px and py.
 */
package com.sydedex.sis.client.nav;

import com.sydedex.sis.client.util.HttpConnect;
import com.sydedex.sis.client.util.PropertiesUtil;
import com.sydedex.sis.client.util.RbUtil;
import com.sydedex.sis.client.util.XmlParserNew;
import com.sydedex.sis.datamodel.bean.ResponseBuilder;

public class RbNav {

	PropertiesUtil pro;
	/**
	 * Holds the last query string built by a search method. Each search replaces it, and
	 * getResponseBuilder reads it but never changes it.
	 */
	String reStr;
	
	StringBuffer strBuf;
	private String routeType = null;
	private String[] px;
	private String[] py;
	private String per;
	private String segPer;
	private String language;
	
	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * If PropertiesUtil cannot be created, the stack trace goes to standard output and pro stays
	 * null.
	 */
	public RbNav(){
		try {
			pro = new PropertiesUtil();
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
	}
	
	public RbNav(PropertiesUtil pro){
		this.pro = pro;
	}
	
	public RbNav(String path){
		try {
			pro = new PropertiesUtil(path, false);
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
	}
	
	
	/**
	 * Each parameter is appended only when it is non-null. With x1="116.3", every other argument
	 * null and no fields set, the result is "&config=R&x1=116.3".
	 */
	public String searchRoute(String x1, String y1, String x2, String y2){
		String config = "R";
	
		//参数 ：config、x1、y1、x2、y2
		strBuf = new StringBuffer();
		strBuf.append("&config=");
		strBuf.append(config);
		if(x1 != null){
			strBuf.append("&x1=");
			strBuf.append(x1);
		}
		if(y1 != null){
			strBuf.append("&y1=");
			strBuf.append(y1);
		}
		if(x2 != null){
			strBuf.append("&x2=");
			strBuf.append(x2);
		}
		if(y2 != null){
			strBuf.append("&y2=");
			strBuf.append(y2);
		}
		if(per != null){
			strBuf.append("&per=");
			strBuf.append(per);
		}
		if(segPer != null){
			strBuf.append("&segPer=");
			strBuf.append(segPer);
		}
		if(language != null){
			strBuf.append("&retlang=");
			strBuf.append(language);
		}
		reStr = strBuf.toString();
		return reStr;
	}
	
	/**
	 * Unlike searchRoute, this ignores per, segPer and language, and it appends x2 before y1. With
	 * every argument non-null the result reads "&config=BR&cityCode=..&x1=..&x2=..&y1=..&y2=..".
	 */
	public String searchBusRoute(String cityCode , String x1, String y1, String x2, String y2){
		String config = "BR";
	
		//参数 ：config、cityCode、x1、y1、x2、y2
		strBuf = new StringBuffer();
		strBuf.append("&config=");
		strBuf.append(config);
		if(cityCode != null){
			strBuf.append("&cityCode=");
			strBuf.append(cityCode);
		}
		if(x1 != null){
			strBuf.append("&x1=");
			strBuf.append(x1);
		}
		if(x2 != null){
			strBuf.append("&x2=");
			strBuf.append(x2);
		}
		if(y1 != null){
			strBuf.append("&y1=");
			strBuf.append(y1);
		}
		if(y2 != null){
			strBuf.append("&y2=");
			strBuf.append(y2);
		}
		
		reStr = strBuf.toString();
		return reStr;
	}

	

	
	/**
	 * searchRoute or searchBusRoute must run first, since they build reStr. This appends to a copy
	 * of it, so a second call without a new search sends the same request again.
	 */
	public ResponseBuilder getResponseBuilder(){
		StringBuffer strBuf = new StringBuffer(reStr);
		HttpConnect httpconnect = new HttpConnect(pro.getOuturl());
		if(routeType != null){
			strBuf.append("&routeType=");
			strBuf.append(routeType);
		}
		// Via points are sent only when both arrays are set. If just one of them is set, neither
		// is sent.
		if(px != null && py != null){
			strBuf.append("&xs=");
			strBuf.append(RbUtil.StringArray2String(px));
			strBuf.append("&ys=");
			strBuf.append(RbUtil.StringArray2String(py));
		}
		// 设置返回数据输出模式 版本
		strBuf.append("&ver=2.0");
		// This local shadows the field, so the field keeps the search string without routeType,
		// points or version.
		String reStr = strBuf.toString();
		httpconnect.connect(pro, reStr);
		ResponseBuilder re = XmlParserNew.parser(httpconnect.getXml());
		
		// The raw XML reply is stored on the result alongside the parsed content.
		re.setXml(httpconnect.getXml());
		return re;
	}
	
	
	public void setRouteType(String routeType){
		this.routeType = routeType;
	}
	
	public void setPx(String[] px){
		this.px = px;
	}
	
	public void setPy(String[] py){
		this.py = py;
	}
	
	public void setPer(String per){
		this.per = per;
	}
	
	public void setSegPer(String segPer){
		this.segPer = segPer;
	}

	public String getRouteType(){
		return this.routeType;
	}
	
	public String[] getPx(){
		return this.px;
	}
	
	public String[] getPy(){
		return this.py;
	}
	
	public String getPer(){
		return this.per;
	}
	
	public String getSegPer(){
		return this.segPer;
	}
}
