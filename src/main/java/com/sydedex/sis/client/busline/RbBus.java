/*
 * Builds query fragments for bus line lookups by ids, bus name or station name, and keeps the
 * latest one in url, so a search method must run before getResponseBuilder. getResponseBuilder
 * sends that fragment, plus resData when it is set, through HttpConnect to the address from
 * PropertiesUtil. It then turns each child of the response's list element into a BusBean. charset
 * governs both the encoding of names in the query and the HttpConnect request.
 */
package com.sydedex.sis.client.busline;

import com.sydedex.sis.client.util.HttpConnect;
import com.sydedex.sis.client.util.PropertiesUtil;
import com.sydedex.sis.client.util.RbUtil;
import com.sydedex.sis.datamodel.bean.BusBean;
import com.sydedex.sis.datamodel.bean.BusBeans;
import com.sydedex.sis.util.Xml2Bean;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class RbBus {

	/**
	 * Query fragment from the most recent search call; getResponseBuilder reads it but never
	 * changes it.
	 */
	String url = null;
	PropertiesUtil pro;

	/**
	 * Set this before a search method so names are encoded with the same charset the connection
	 * later uses.
	 */
	private String charset = "GB2312";

	private String resData = null;

	public RbBus() {
		pro = new PropertiesUtil();
	}

	/**
	 * cityCode is appended unencoded, and the ids are joined by RbUtil.StringArray2String.
	 */
	public String searchBusById(String cityCode, String[] id) {
		StringBuffer sb = new StringBuffer("&config=BusLine");
		sb.append("&cityCode=");
		sb.append(cityCode);

		sb.append("&ids=");
		sb.append(RbUtil.StringArray2String(id));

		url = sb.toString();
		return url;

	}

	public String searchBusByBusName(String cityCode, String busName) {
		StringBuffer sb = new StringBuffer("&config=BusLine");
		sb.append("&cityCode=");
		sb.append(cityCode);

		// With a null busName the fragment carries only config and cityCode;
		// searchBusByBusName("010", "1") gives "&config=BusLine&cityCode=010&busName=1".
		if (busName != null) {
			sb.append("&busName=");
			try {
				sb.append(URLEncoder.encode(busName, charset));
			} catch (UnsupportedEncodingException ex) {
				ex.printStackTrace(System.out);
			}
		}
		url = sb.toString();
		return url;
	}

	public String searchBusByStationName(String cityCode, String stationName) {
		StringBuffer sb = new StringBuffer("&config=BusLine");
		sb.append("&cityCode=");
		sb.append(cityCode);

		if (stationName != null) {
			sb.append("&stationName=");
			try {
				sb.append(URLEncoder.encode(stationName, charset));
			} catch (UnsupportedEncodingException ex) {
				ex.printStackTrace(System.out);
			}
		}
		url = sb.toString();
		return url;
	}

	public BusBeans getResponseBuilder() {
		// The resData parameter is added to a copy of url, so a second call sends the same request.
		StringBuffer sbb = new StringBuffer(url);
		if (resData != null) {
			sbb.append("&resData=");
			sbb.append(resData);
		}
		String url = sbb.toString();
		HttpConnect hc = new HttpConnect(pro.getOuturl());
		hc.setCharset(charset);
		hc.connect(pro, url);

		String xml = hc.getXml();
		if (xml != null) {

			SAXBuilder sb = new SAXBuilder();
			// 不解析外部实体
			sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
			sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			Document doc = null;
			try {
				doc = sb.build(new StringReader(xml.trim()));
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
			// Each child of the root's list element becomes one BusBean, stored at its index so
			// document order is kept.
			Element root = doc.getRootElement();// 获得根节点
			Element le = root.getChild("list");
			List list = le.getChildren();
			BusBeans bs = new BusBeans();

			for (int i = 0; i < list.size(); i++) {
				BusBean bb = new BusBean();
				Element bus = (Element) list.get(i);
				Xml2Bean.setBeanFromXml(bb, bus);

				bs.addBusbean(i, bb);

			}
			return bs;

		}
		// Reached when HttpConnect returned no XML text.
		return null;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public void setResData(String resData) {
		this.resData = resData;
	}

	public String getCharset() {
		return charset;
	}

	public String getResData() {
		return resData;
	}

	/**
	 * Sample run against city "010" with bus name "1"; the result is discarded.
	 */
	public static void main(String[] args) {
		RbBus rbbus = new RbBus();
		rbbus.setCharset("utf-8");

		rbbus.searchBusByBusName("010", "1");

		rbbus.getResponseBuilder();

	}
}
