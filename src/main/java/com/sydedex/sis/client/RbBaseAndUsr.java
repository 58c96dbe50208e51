/*
 * Builds search query strings for a service and sends them over HTTP with only a user account
 * attached. Each search method chooses a config code, builds the query through a new RbUtil or the
 * RbBase parent, and stores it in reStr. getResponseBuilder sends that stored query with RbBase's
 * config parts, the account from setAccount and, for any charset other than GB2312, an enc
 * parameter. The HTTP call goes to the URL read by PropertiesUtil, so a search must be called
 * first and a later search replaces what is sent.
 */
package com.sydedex.sis.client;

import com.sydedex.sis.client.account.AccountUsrpoi;
import com.sydedex.sis.client.util.HttpConnect;
import com.sydedex.sis.client.util.PropertiesUtil;
import com.sydedex.sis.client.util.RbUtil;

public class RbBaseAndUsr extends RbBase implements RequestBuilder {
	/**
	 * Source of the outgoing URL and the settings handed to HttpConnect.connect; built from
	 * configpath when that constructor is used.
	 */
	private PropertiesUtil pro;
	/**
	 * Latest query from a search method; null before the first search.
	 */
	private String reStr;
	/**
	 * User account fragment; stays null, and is left out of requests, until setAccount is called.
	 */
	private String account;
	public RbBaseAndUsr() {
		pro = new PropertiesUtil();
	}
	
	public RbBaseAndUsr(String configpath) {
		pro = new PropertiesUtil(configpath);
	}
	/**
	 * The config code given to RbUtil selects the query variant; the charset is set before the
	 * query is built.
	 */
	public String searchName(String cityCode, String searchName, int number, int pageSum,
			int batch) {
		String config = "BUSN";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.searchName(cityCode, searchName, number, pageSum, batch);
		return reStr;
	}
	
	public String searchName(String cityCode, String searchName, String searchType, int number, int pageSum,
			int batch) {
		String config = "BUSN";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.searchName(cityCode, searchName, searchType, number, pageSum, batch);
		return reStr;
	}
	
	/**
	 * Differs from searchName only in its config code; the RbUtil call is the same.
	 */
	public String searchName4BusRoute(String cityCode, String searchName, int number, int pageSum,
			int batch) {
		String config = "BUSN4BR";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.searchName(cityCode, searchName, number, pageSum, batch);
		return reStr;
	}
	public String localSearchByName(String cityCode, String cenName, String searchName,
			String range, int number, int pageSum, int batch) {
		String config = "BULSBN";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchByName(cityCode, cenName, searchName, range, number,
				pageSum, batch);
		return reStr;
	}
	
	public String localSearchByName(String cityCode, String cenName, String searchName,
			String searchType, String range, int number, int pageSum, int batch) {
		String config = "BULSBN";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchByName(cityCode, cenName, searchName,searchType, range,
				number, pageSum, batch);
		return reStr;
	}

	public String localSearchByXY(String cityCode, String cenX, String cenY,
			String searchName, String range, int number, int pageSum, int batch) {
		String config = "BULSBXY";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchByXY(cityCode, cenX, cenY, searchName, range, number,
				pageSum, batch);
		return reStr;
	}
	
	public String localSearchByXY(String cityCode, String cenX, String cenY,
			String searchName, String searchType, String range, int number,int pageSum, int batch) {
		String config = "BULSBXY";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchByXY(cityCode, cenX, cenY, searchName,searchType, range, number,
				pageSum, batch);
		return reStr;
	}

	public String localSearchByGridCode(String cityCode, String cenGridCode,
			String searchName, String range, int number, int pageSum, int batch) {
		String config = "BULSBGC";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchByGridCode(cityCode, cenGridCode, searchName,
				range, number, pageSum, batch);
		return reStr;
	}

	/**
	 * The searchType overload of the grid code search is the one spelled localSearchBYGridCode.
	 */
	public String localSearchBYGridCode(String cityCode, String cenGridCode,
			String searchName, String searchType, String range, int number, int pageSum,
			int batch) {
		String config = "BULSBGC";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchBYGridCode(cityCode, cenGridCode, searchName,searchType,
				range, number, pageSum, batch);
		return reStr;
	}


	/**
	 * RbBase builds the bus route query; keeping it in reStr makes it the next request sent.
	 */
	public String searchBusRoute(String cityCode, String busCode1, String busCode2) {
		reStr = super.searchBusRoute(cityCode, busCode1, busCode2);
		return reStr;
	}

	public String searchRoute(String cityCode, String x1, String y1,
			String x2, String y2) {
		reStr = super.searchRoute(cityCode, x1, y1, x2, y2);
		return reStr;
	}

	public String searchPguid(String[] eids, String cityCode,
			String[] pguid) {
		// Only an eid parameter is added after the parent's pguid query, converted from the array
		// by RbUtil.StringArray2String; there is no userId here.
		reStr = super.searchPguid(cityCode, pguid, "BUSI");
		StringBuffer StrBuff = new StringBuffer(reStr);
		StrBuff.append("&eid=");
		StrBuff.append(RbUtil.StringArray2String(eids));
		return reStr = StrBuff.toString();
	}
	
	public void setAccount(AccountUsrpoi accountusrpoi) {
		// This local variable shadows the field, so the result is written through this.account;
		// each call replaces the previous account.
		String account = RbUtil.AccountUsrpoi2Url(accountusrpoi);
		StringBuffer strbuf = new StringBuffer();
		strbuf.append(account);
		this.account = strbuf.toString();
	}

	public ResponseBuilder getResponseBuilder() {
		// Works on a copy of the built query, so a second call sends the same request again.
		String reStr = this.reStr;
		HttpConnect httpconnect = new HttpConnect(pro.getOuturl());
		httpconnect.setCharset(charset);
		// Config parts are applied to the copy in a fixed order: addconfig only when getMemoConfig
		// is true, then addhconfig every time.
		if(this.getMemoConfig()){
			reStr = this.addconfig(reStr);
		}
		reStr = this.addhconfig(reStr);
		StringBuffer strbuf = new StringBuffer(reStr);
		if (account != null) {
			strbuf.append(account);
		}
		// GB2312 and a null charset add nothing; charset UTF-8 adds "&enc=UTF-8" after the account
		// part.
		if (charset != null && !charset.equals("GB2312")) {
			strbuf.append("&enc=");
			strbuf.append(charset);
		}
		reStr = strbuf.toString();
		// Sends the finished query; the response builder comes from this same HttpConnect.
		httpconnect.connect(pro, reStr);
		return httpconnect.getResBuilder();
	}

}
