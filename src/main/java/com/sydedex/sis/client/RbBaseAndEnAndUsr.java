/*
 * Builds query strings for a search service and sends them over HTTP, with an enterprise and user
 * account attached. Each search method hands a config code and its arguments to a new RbUtil, or
 * to the RbBase parent for route, bus route and pguid queries. It keeps the result in reStr and
 * returns it. getResponseBuilder takes the latest stored query and adds RbBase's config parts, the
 * account fragment from setAccount and an encoding parameter. It then sends the query through
 * HttpConnect to the URL from PropertiesUtil, so a search method must run before
 * getResponseBuilder.
 */
package com.sydedex.sis.client;

import com.sydedex.sis.client.account.AccountEnpoi;
import com.sydedex.sis.client.account.AccountUsrpoi;
import com.sydedex.sis.client.util.HttpConnect;
import com.sydedex.sis.client.util.PropertiesUtil;
import com.sydedex.sis.client.util.RbUtil;

public class RbBaseAndEnAndUsr extends RbBase implements RequestBuilder {
	/**
	 * Supplies the outgoing URL for HttpConnect and is passed on to connect; the no-argument
	 * constructor builds it without a path, the other from configpath.
	 */
	private PropertiesUtil pro;
	/**
	 * Query built by the most recent search method, null until one runs; each later search
	 * overwrites it, so getResponseBuilder sends only the latest one.
	 */
	private String reStr;
	/**
	 * Account fragment set by setAccount and appended to every request; while it is null, no
	 * account part is sent.
	 */
	private String account;
	public RbBaseAndEnAndUsr() {
		pro = new PropertiesUtil();
	}
	
	public RbBaseAndEnAndUsr(String configpath) {
		pro = new PropertiesUtil(configpath);
	}
	/**
	 * Every search builds its query in a new RbUtil for the given config code, with this builder's
	 * charset set on it before the query is built.
	 */
	public String searchName(String cityCode, String searchName, int number, int pageSum,
			int batch) {
		String config = "BEUSN";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.searchName(cityCode, searchName, number, pageSum, batch);
		return reStr;
	}
	
	public String searchName(String cityCode, String searchName, String searchType, int number, int pageSum,
			int batch) {
		String config = "BEUSN";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.searchName(cityCode, searchName, searchType, number, pageSum, batch);
		return reStr;
	}
	
	/**
	 * Uses its own config code but the same RbUtil.searchName call as the five-argument
	 * searchName, so the config code is the only difference between the two requests.
	 */
	public String searchName4BusRoute(String cityCode, String searchName, int number, int pageSum,
			int batch) {
		String config = "BEUSN4BR";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.searchName(cityCode, searchName, number, pageSum, batch);
		return reStr;
	}
	public String localSearchByName(String cityCode, String cenName, String searchName,
			String range, int number, int pageSum, int batch) {
		String config = "BEULSBN";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchByName(cityCode, cenName, searchName, range, number,
				pageSum, batch);
		return reStr;
	}
	
	public String localSearchByName(String cityCode, String cenName, String searchName,
			String searchType, String range, int number, int pageSum, int batch) {
		String config = "BEULSBN";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchByName(cityCode, cenName, searchName,searchType, range,
				number, pageSum, batch);
		return reStr;
	}

	public String localSearchByXY(String cityCode, String cenX, String cenY,
			String searchName, String range, int number, int pageSum, int batch) {
		String config = "BEULSBXY";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchByXY(cityCode, cenX, cenY, searchName, range, number,
				pageSum, batch);
		return reStr;
	}
	
	public String localSearchByXY(String cityCode, String cenX, String cenY,
			String searchName, String searchType, String range, int number,int pageSum, int batch) {
		String config = "BEULSBXY";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchByXY(cityCode, cenX, cenY, searchName,searchType, range, number,
				pageSum, batch);
		return reStr;
	}

	public String localSearchByGridCode(String cityCode, String cenGridCode,
			String searchName, String range, int number, int pageSum, int batch) {
		String config = "BEULSBGC";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchByGridCode(cityCode, cenGridCode, searchName,
				range, number, pageSum, batch);
		return reStr;
	}
	
	/**
	 * This overload, spelled with capital BY, takes searchType and calls
	 * RbUtil.localSearchBYGridCode; localSearchByGridCode above has no searchType.
	 */
	public String localSearchBYGridCode(String cityCode, String cenGridCode,
			String searchName, String searchType, String range, int number, int pageSum,
			int batch) {
		String config = "BEULSBGC";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchBYGridCode(cityCode, cenGridCode, searchName,searchType,
				range, number, pageSum, batch);
		return reStr;
	}


	/**
	 * The parent builds route and bus route queries; storing the result lets getResponseBuilder
	 * send it.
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

	public String searchPguid(String[] eids, String[] userids, String cityCode,
			String[] pguid) {
		// The parent builds the pguid query under this config code; eid and userId parameters
		// follow it, each array converted by RbUtil.StringArray2String.
		reStr = super.searchPguid(cityCode, pguid, "BEUSI");
		StringBuffer StrBuff = new StringBuffer(reStr);
		StrBuff.append("&eid=");
		StrBuff.append(RbUtil.StringArray2String(eids));
		StrBuff.append("&userId=");
		StrBuff.append(RbUtil.StringArray2String(userids));
		return reStr = StrBuff.toString();
	}
	
	/**
	 * Stores the AccountEnpoi fragment followed by the AccountUsrpoi fragment; a second call
	 * replaces the stored account rather than adding to it.
	 */
	public void setAccount(AccountEnpoi accountenpoi, AccountUsrpoi accountuserpoi) {
		String enaccount = RbUtil.AccountEnpoi2Url2(accountenpoi);
		String usraccount = RbUtil.AccountUsrpoi2Url(accountuserpoi);
		StringBuffer strbuf = new StringBuffer();
		strbuf.append(enaccount);
		strbuf.append(usraccount);
		account = strbuf.toString();
	}

	public ResponseBuilder getResponseBuilder() {
		// Works on a copy of the built query, so a second call sends the same request again.
		String reStr = this.reStr;
		HttpConnect httpconnect = new HttpConnect(pro.getOuturl());
		httpconnect.setCharset(charset);
		// addconfig runs only when getMemoConfig is true, while addhconfig runs on every request,
		// always after it.
		if(this.getMemoConfig()){
			reStr = this.addconfig(reStr);
		}
		reStr = this.addhconfig(reStr);
		StringBuffer strbuf = new StringBuffer(reStr);
		// The account goes after the config parts, so setAccount may be called at any time before
		// this method.
		if (account != null) {
			strbuf.append(account);
		}
		
		// A null charset or GB2312 adds no enc parameter; charset UTF-8, for example, appends
		// "&enc=UTF-8" as the last part of the query.
		if (charset != null && !charset.equals("GB2312")) {
			strbuf.append("&enc=");
			strbuf.append(charset);
		}
		
		reStr = strbuf.toString();
		// The finished query goes to the URL from pro, and the response is read back from the same
		// HttpConnect.
		httpconnect.connect(pro, reStr);
		return httpconnect.getResBuilder();
	}

}
