/*
 * Sends reverse-geocoding requests and parses each XML reply into a PoiDesBean array through
 * PoiDesParser. The constructor loads properties and creates an HttpConnect for their outurl. Each
 * rgc call builds a query, sends it over that connection and parses getXml. The flag and resType
 * values, set beforehand, add optional parameters.
 */
package com.sydedex.sis.client.rgc;

import com.sydedex.sis.client.util.HttpConnect;
import com.sydedex.sis.client.util.PropertiesUtil;

public class RbRgc {
	/**
	 * This field is static, so every new RbRgc replaces the PropertiesUtil that all instances
	 * share.
	 */
	private static PropertiesUtil pro = null;
	private HttpConnect hc = null;

	private String flag = "false";
	private String resType = "xml";

	public String getResType() {
		return resType;
	}

	public void setResType(String resType) {
		this.resType = resType;
	}

	public RbRgc() {
		pro = new PropertiesUtil();
		hc = new HttpConnect(pro.getOuturl());
	}

	public PoiDesBean[] rgc(String x1, String y1, String x2, String y2,
			String pattern) {
		StringBuffer sb = new StringBuffer();
		sb.append("&config=");
		// Only the exact string "0" selects RGC; null or any other value selects RGCS.
		if (pattern != null && pattern.equals("0")) {
			sb.append("RGC");
		} else {
			sb.append("RGCS");
		}
		// Coordinates are appended unchecked, so a null argument is sent as the text "null".
		sb.append("&cr=0&x1=");
		sb.append(x1);
		sb.append("&y1=");
		sb.append(y1);
		sb.append("&x2=");
		sb.append(x2);
		sb.append("&y2=");
		sb.append(y2);
		if (flag.equals("true")) {
			sb.append("&flag=true");
		}
		hc.connect(pro, sb.toString());
		return PoiDesParser.parserPoi(hc.getXml());
	}

	public PoiDesBean[] rgc(String coors) {
		StringBuffer sb = new StringBuffer();
		sb.append("&config=RGC");
		sb.append("&coors=");
		sb.append(coors);
		sb.append("&cr=0");
		if (flag.equals("true")) {
			sb.append("&flag=true");
		}
		// Only this method sends resType; the four-coordinate rgc ignores it.
		if (resType.equals("json")) {
			sb.append("&resType=json");
		}
		hc.setMethod("post");
		hc.connect(pro, sb.toString());
		System.out.println(hc.getXml());
		System.out.println(hc.getConnect_url());
		return PoiDesParser.parserPoi(hc.getXml());

	}

	public static void main(String[] arg) {
		RbRgc rgc = new RbRgc();
		// The coors string holds two comma-separated pairs, with a semicolon between the pairs.
		rgc.rgc("107.34997,32.23295;105.5828,29.4037");

	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getFlag() {
		return flag;
	}
}
