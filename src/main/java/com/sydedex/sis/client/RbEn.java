/*
 * Builds query strings for place, route and id searches and sends the most recent one over HTTP.
 * Each search method either clears the shared StrBuff and appends its parameters to it, or hands
 * the work to a new RbUtil or to RbBase, and then stores the result in reStr before returning it.
 * getResponseBuilder later reads reStr, adds the memo config, dateSort, enc and addhconfig steps,
 * and sends it through HttpConnect to the URL that PropertiesUtil supplies. StrBuff and reStr are
 * per-instance state, so one instance should build and send one request at a time.
 */
package com.sydedex.sis.client;

import com.sydedex.sis.client.account.AccountEnpoi;
import com.sydedex.sis.client.util.HttpConnect;
import com.sydedex.sis.client.util.PropertiesUtil;
import com.sydedex.sis.client.util.RbUtil;

/**
 * Builds query strings for requests and sends them. Every builder starts a fresh query and stores
 * it in reStr, and getResponseBuilder sends whatever reStr holds at that moment. So a builder
 * method must run before getResponseBuilder is called.
 */
public class RbEn extends RbBase implements RequestBuilderEn {
	/**
	 * Reused by every builder that builds its query here rather than in RbUtil. Each one clears it
	 * with setLength(0) before appending, because without that the previous query's parameters
	 * would stay in front of the new ones. The buffer is shared, so two builder calls on the same
	 * instance must not overlap.
	 */
	private StringBuffer StrBuff = new StringBuffer();

	/**
	 * Read in getResponseBuilder for the outgoing URL and passed to HttpConnect.connect. Which
	 * configuration it loads depends on the constructor used.
	 */
	private PropertiesUtil pro;

	/**
	 * The query from the last builder call. getResponseBuilder copies it into a local and never
	 * writes it back, so it stays the same until the next builder call replaces it.
	 */
	private String reStr;

	/**
	 * Stays null until setDateSort is called. getResponseBuilder sends it only once it is set.
	 */
	private String dateSort = null;

	/**
	 * Loads settings through PropertiesUtil's no-argument constructor. The other constructor lets
	 * the caller give a config path instead.
	 */
	public RbEn() {
		super();
		pro = new PropertiesUtil();
	}

	public RbEn(String configpath) {
		super();
		pro = new PropertiesUtil(configpath);
	}

	/**
	 * Takes effect only at the next getResponseBuilder call, which appends it to whatever reStr
	 * holds. No builder's returned string includes it.
	 */
	public void setDateSort(String dateSort) {
		this.dateSort = dateSort;
	}

	/**
	 * Only searchName is URL-encoded. The cityCodes are joined by RbUtil.StringArray2String and
	 * the ints are appended in decimal. For example, number 10, pageSum 1 and batch 2 give a
	 * string that starts with "&config=EPSN" and ends with "&number=10&pageSum=1&batch=2", with no
	 * leading "?".
	 */
	public String searchName(String[] cityCodes, String searchName, int number,
			int pageSum, int batch) {
		String cityCode = RbUtil.StringArray2String(cityCodes);
		searchName = RbUtil.urlEncode(searchName, charset);
		String config = "EPSN";
		// Must come before any append, since StrBuff still holds the previous builder's query.
		StrBuff.setLength(0);
		StrBuff.append("&config=");
		StrBuff.append(config);
		StrBuff.append("&cityCodes=");
		StrBuff.append(cityCode);
		StrBuff.append("&searchName=");
		StrBuff.append(searchName);
		StrBuff.append("&number=");
		StrBuff.append(number);
		StrBuff.append("&pageSum=");
		StrBuff.append(pageSum);
		StrBuff.append("&batch=");
		StrBuff.append(batch);
		return reStr = StrBuff.toString();
	}

	/**
	 * Same as the five-argument form, except that searchType is also URL-encoded and goes in right
	 * after searchName.
	 */
	public String searchName(String[] cityCodes, String searchName,
			String searchType, int number, int pageSum, int batch) {
		String cityCode = RbUtil.StringArray2String(cityCodes);
		searchName = RbUtil.urlEncode(searchName, charset);
		searchType = RbUtil.urlEncode(searchType, charset);
		String config = "EPSN";
		StrBuff.setLength(0);
		StrBuff.append("&config=");
		StrBuff.append(config);
		StrBuff.append("&cityCodes=");
		StrBuff.append(cityCode);
		StrBuff.append("&searchName=");
		StrBuff.append(searchName);
		StrBuff.append("&searchType=");
		StrBuff.append(searchType);
		StrBuff.append("&number=");
		StrBuff.append(number);
		StrBuff.append("&pageSum=");
		StrBuff.append(pageSum);
		StrBuff.append("&batch=");
		StrBuff.append(batch);
		return reStr = StrBuff.toString();
	}

	/**
	 * Building is delegated to a new RbUtil keyed by EPSN4BR. Its charset is copied from this
	 * builder, so its encoding matches the enc value that getResponseBuilder may send later.
	 */
	public String searchName4BusRoute(String cityCode, String searchName,
			int number, int pageSum, int batch) {
		String config = "EPSN4BR";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.searchName(cityCode, searchName, number, pageSum, batch);
		return reStr;
	}

	/**
	 * Delegates to RbUtil with config EPLSBN. Assigning the result to reStr is what makes
	 * getResponseBuilder send this query.
	 */
	public String localSearchByName(String cityCode, String cenName,
			String searchName, String range, int number, int pageSum, int batch) {

		String config = "EPLSBN";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchByName(cityCode, cenName, searchName, range,
				number, pageSum, batch);
		return reStr;
	}

	public String localSearchByName(String cityCode, String cenName,
			String searchName, String searchType, String range, int number,
			int pageSum, int batch) {

		String config = "EPLSBN";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchByName(cityCode, cenName, searchName,
				searchType, range, number, pageSum, batch);
		return reStr;
	}

	/**
	 * Delegates to RbUtil with config EPLSBXY. Any encoding of cenX, cenY and searchName is left
	 * to RbUtil.
	 */
	public String localSearchByXY(String cityCode, String cenX, String cenY,
			String searchName, String range, int number, int pageSum, int batch) {

		String config = "EPLSBXY";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchByXY(cityCode, cenX, cenY, searchName, range,
				number, pageSum, batch);
		return reStr;
	}

	public String localSearchByXY(String cityCode, String cenX, String cenY,
			String searchName, String searchType, String range, int number,
			int pageSum, int batch) {
		String config = "EPLSBXY";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchByXY(cityCode, cenX, cenY, searchName,
				searchType, range, number, pageSum, batch);
		return reStr;
	}

	/**
	 * Delegates to RbUtil with config EPLSBGC and stores the result for getResponseBuilder.
	 */
	public String localSearchByGridCode(String cityCode, String cenGridCode,
			String searchName, String range, int number, int pageSum, int batch) {
		String config = "EPLSBGC";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchByGridCode(cityCode, cenGridCode, searchName,
				range, number, pageSum, batch);
		return reStr;
	}

	public String localSearchBYGridCode(String cityCode, String cenGridCode,
			String searchName, String searchType, String range, int number,
			int pageSum, int batch) {
		String config = "EPLSBGC";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchBYGridCode(cityCode, cenGridCode, searchName,
				searchType, range, number, pageSum, batch);
		return reStr;
	}

	/**
	 * The account variants are built here instead of in RbUtil. The string from
	 * RbUtil.AccountEnpoi2Url is appended after batch with no separator, so it needs its own
	 * leading "&" to stay apart from the batch value.
	 */
	public String searchName(AccountEnpoi accountenpoi, String[] cityCodes,
			String searchName, int number, int pageSum, int batch) {
		String account = RbUtil.AccountEnpoi2Url(accountenpoi);
		searchName = RbUtil.urlEncode(searchName, charset);
		String cityCode = RbUtil.StringArray2String(cityCodes);
		String config = "EPSN";
		StrBuff.setLength(0);
		StrBuff.append("&config=");
		StrBuff.append(config);
		StrBuff.append("&cityCodes=");
		StrBuff.append(cityCode);
		StrBuff.append("&searchName=");
		StrBuff.append(searchName);
		StrBuff.append("&number=");
		StrBuff.append(number);
		StrBuff.append("&pageSum=");
		StrBuff.append(pageSum);
		StrBuff.append("&batch=");
		StrBuff.append(batch);
		StrBuff.append(account);
		return reStr = StrBuff.toString();
	}

	/**
	 * Adds an encoded searchType between searchName and number. The account string still follows
	 * batch.
	 */
	public String searchName(AccountEnpoi accountenpoi, String[] cityCodes,
			String searchName, String searchType, int number, int pageSum,
			int batch) {
		String account = RbUtil.AccountEnpoi2Url(accountenpoi);
		searchName = RbUtil.urlEncode(searchName, charset);
		searchType = RbUtil.urlEncode(searchType, charset);
		String cityCode = RbUtil.StringArray2String(cityCodes);
		String config = "EPSN";
		StrBuff.setLength(0);
		StrBuff.append("&config=");
		StrBuff.append(config);
		StrBuff.append("&cityCodes=");
		StrBuff.append(cityCode);
		StrBuff.append("&searchName=");
		StrBuff.append(searchName);
		StrBuff.append("&searchType=");
		StrBuff.append(searchType);
		StrBuff.append("&number=");
		StrBuff.append(number);
		StrBuff.append("&pageSum=");
		StrBuff.append(pageSum);
		StrBuff.append("&batch=");
		StrBuff.append(batch);
		StrBuff.append(account);
		return reStr = StrBuff.toString();
	}

	/**
	 * The account string goes in before range, so range is always the last parameter. cenName and
	 * searchName are encoded, but cityCode and range are appended as given and must already be
	 * URL-safe.
	 */
	public String localSearchByName(AccountEnpoi accountenpoi, String cityCode,
			String cenName, String searchName, String range, int number,
			int pageSum, int batch) {
		String account = RbUtil.AccountEnpoi2Url(accountenpoi);
		cenName = RbUtil.urlEncode(cenName, charset);
		searchName = RbUtil.urlEncode(searchName, charset);
		String config = "EPLSBN";
		StrBuff.setLength(0);
		StrBuff.append("&config=");
		StrBuff.append(config);
		StrBuff.append("&cityCode=");
		StrBuff.append(cityCode);
		StrBuff.append("&cenName=");
		StrBuff.append(cenName);
		StrBuff.append("&searchName=");
		StrBuff.append(searchName);
		StrBuff.append("&number=");
		StrBuff.append(number);
		StrBuff.append("&pageSum=");
		StrBuff.append(pageSum);
		StrBuff.append("&batch=");
		StrBuff.append(batch);
		StrBuff.append(account);
		StrBuff.append("&range=");
		StrBuff.append(range);
		return reStr = StrBuff.toString();
	}

	/**
	 * Same layout as the variant above, with an encoded searchType after searchName.
	 */
	public String localSearchByName(AccountEnpoi accountenpoi, String cityCode,
			String cenName, String searchName, String searchType, String range,
			int number, int pageSum, int batch) {
		String account = RbUtil.AccountEnpoi2Url(accountenpoi);
		cenName = RbUtil.urlEncode(cenName, charset);
		searchName = RbUtil.urlEncode(searchName, charset);
		searchType = RbUtil.urlEncode(searchType, charset);
		String config = "EPLSBN";
		StrBuff.setLength(0);
		StrBuff.append("&config=");
		StrBuff.append(config);
		StrBuff.append("&cityCode=");
		StrBuff.append(cityCode);
		StrBuff.append("&cenName=");
		StrBuff.append(cenName);
		StrBuff.append("&searchName=");
		StrBuff.append(searchName);
		StrBuff.append("&searchType=");
		StrBuff.append(searchType);
		StrBuff.append("&number=");
		StrBuff.append(number);
		StrBuff.append("&pageSum=");
		StrBuff.append(pageSum);
		StrBuff.append("&batch=");
		StrBuff.append(batch);
		StrBuff.append(account);
		StrBuff.append("&range=");
		StrBuff.append(range);
		return reStr = StrBuff.toString();
	}

	/**
	 * Has no searchName parameter, so the query selects only by cenName and range, plus paging and
	 * the account.
	 */
	public String localSearchByName(AccountEnpoi accountenpoi, String cityCode,
			String cenName, String range, int number, int pageSum, int batch) {
		String account = RbUtil.AccountEnpoi2Url(accountenpoi);
		cenName = RbUtil.urlEncode(cenName, charset);
		String config = "EPLSBN";
		StrBuff.setLength(0);
		StrBuff.append("&config=");
		StrBuff.append(config);
		StrBuff.append("&cityCode=");
		StrBuff.append(cityCode);
		StrBuff.append("&cenName=");
		StrBuff.append(cenName);
		StrBuff.append("&number=");
		StrBuff.append(number);
		StrBuff.append("&pageSum=");
		StrBuff.append(pageSum);
		StrBuff.append("&batch=");
		StrBuff.append(batch);
		StrBuff.append(account);
		StrBuff.append("&range=");
		StrBuff.append(range);
		return reStr = StrBuff.toString();
	}

	/**
	 * Only searchName passes through urlEncode. cityCode, cenX, cenY and range are appended
	 * unchanged.
	 */
	public String localSearchByXY(AccountEnpoi accountenpoi, String cityCode,
			String cenX, String cenY, String searchName, String range,
			int number, int pageSum, int batch) {
		String account = RbUtil.AccountEnpoi2Url(accountenpoi);
		searchName = RbUtil.urlEncode(searchName, charset);
		String config = "EPLSBXY";
		StrBuff.setLength(0);
		StrBuff.append("&config=");
		StrBuff.append(config);
		StrBuff.append("&cityCode=");
		StrBuff.append(cityCode);
		StrBuff.append("&cenX=");
		StrBuff.append(cenX);
		StrBuff.append("&cenY=");
		StrBuff.append(cenY);
		StrBuff.append("&searchName=");
		StrBuff.append(searchName);
		StrBuff.append("&number=");
		StrBuff.append(number);
		StrBuff.append("&pageSum=");
		StrBuff.append(pageSum);
		StrBuff.append("&batch=");
		StrBuff.append(batch);
		StrBuff.append(account);
		StrBuff.append("&range=");
		StrBuff.append(range);
		return reStr = StrBuff.toString();
	}

	/**
	 * Adds an encoded searchType after searchName. The parameter order is otherwise the same as
	 * the variant above.
	 */
	public String localSearchByXY(AccountEnpoi accountenpoi, String cityCode,
			String cenX, String cenY, String searchName, String searchType,
			String range, int number, int pageSum, int batch) {
		String account = RbUtil.AccountEnpoi2Url(accountenpoi);
		searchName = RbUtil.urlEncode(searchName, charset);
		searchType = RbUtil.urlEncode(searchType, charset);
		String config = "EPLSBXY";
		StrBuff.setLength(0);
		StrBuff.append("&config=");
		StrBuff.append(config);
		StrBuff.append("&cityCode=");
		StrBuff.append(cityCode);
		StrBuff.append("&cenX=");
		StrBuff.append(cenX);
		StrBuff.append("&cenY=");
		StrBuff.append(cenY);
		StrBuff.append("&searchName=");
		StrBuff.append(searchName);
		StrBuff.append("&searchType=");
		StrBuff.append(searchType);
		StrBuff.append("&number=");
		StrBuff.append(number);
		StrBuff.append("&pageSum=");
		StrBuff.append(pageSum);
		StrBuff.append("&batch=");
		StrBuff.append(batch);
		StrBuff.append(account);
		StrBuff.append("&range=");
		StrBuff.append(range);
		return reStr = StrBuff.toString();
	}

	/**
	 * Has no searchName or searchType, so no value in this method passes through urlEncode.
	 */
	public String localSearchByXY(AccountEnpoi accountenpoi, String cityCode,
			String cenX, String cenY, String range, int number, int pageSum,
			int batch) {
		String account = RbUtil.AccountEnpoi2Url(accountenpoi);
		String config = "EPLSBXY";
		StrBuff.setLength(0);
		StrBuff.append("&config=");
		StrBuff.append(config);
		StrBuff.append("&cityCode=");
		StrBuff.append(cityCode);
		StrBuff.append("&cenX=");
		StrBuff.append(cenX);
		StrBuff.append("&cenY=");
		StrBuff.append(cenY);
		StrBuff.append("&number=");
		StrBuff.append(number);
		StrBuff.append("&pageSum=");
		StrBuff.append(pageSum);
		StrBuff.append("&batch=");
		StrBuff.append(batch);
		StrBuff.append(account);
		StrBuff.append("&range=");
		StrBuff.append(range);
		return reStr = StrBuff.toString();
	}

	/**
	 * cenGridCode is appended unchanged, like cityCode and range. Only searchName is encoded.
	 */
	public String localSearchByGridCode(AccountEnpoi accountenpoi,
			String cityCode, String cenGridCode, String searchName,
			String range, int number, int pageSum, int batch) {
		String account = RbUtil.AccountEnpoi2Url(accountenpoi);
		searchName = RbUtil.urlEncode(searchName, charset);
		String config = "EPLSBGC";
		StrBuff.setLength(0);
		StrBuff.append("&config=");
		StrBuff.append(config);
		StrBuff.append("&cityCode=");
		StrBuff.append(cityCode);
		StrBuff.append("&cenGridCode=");
		StrBuff.append(cenGridCode);
		StrBuff.append("&searchName=");
		StrBuff.append(searchName);
		StrBuff.append("&number=");
		StrBuff.append(number);
		StrBuff.append("&pageSum=");
		StrBuff.append(pageSum);
		StrBuff.append("&batch=");
		StrBuff.append(batch);
		StrBuff.append(account);
		StrBuff.append("&range=");
		StrBuff.append(range);
		return reStr = StrBuff.toString();
	}

	/**
	 * Like the grid-code variant above, but with an encoded searchType after searchName.
	 */
	public String localSearchBYGridCode(AccountEnpoi accountenpoi,
			String cityCode, String cenGridCode, String searchName,
			String searchType, String range, int number, int pageSum, int batch) {
		String account = RbUtil.AccountEnpoi2Url(accountenpoi);
		searchName = RbUtil.urlEncode(searchName, charset);
		searchType = RbUtil.urlEncode(searchType, charset);
		String config = "EPLSBGC";
		StrBuff.setLength(0);
		StrBuff.append("&config=");
		StrBuff.append(config);
		StrBuff.append("&cityCode=");
		StrBuff.append(cityCode);
		StrBuff.append("&cenGridCode=");
		StrBuff.append(cenGridCode);
		StrBuff.append("&searchName=");
		StrBuff.append(searchName);
		StrBuff.append("&searchType=");
		StrBuff.append(searchType);
		StrBuff.append("&number=");
		StrBuff.append(number);
		StrBuff.append("&pageSum=");
		StrBuff.append(pageSum);
		StrBuff.append("&batch=");
		StrBuff.append(batch);
		StrBuff.append(account);
		StrBuff.append("&range=");
		StrBuff.append(range);
		return reStr = StrBuff.toString();

	}

	/**
	 * Has no name filter, so the query is the grid centre, range, paging and account only.
	 */
	public String localSearchByGridCode(AccountEnpoi accountenpoi,
			String cityCode, String cenGridCode, String range, int number,
			int pageSum, int batch) {
		String account = RbUtil.AccountEnpoi2Url(accountenpoi);
		String config = "EPLSBGC";
		StrBuff.setLength(0);
		StrBuff.append("&config=");
		StrBuff.append(config);
		StrBuff.append("&cityCode=");
		StrBuff.append(cityCode);
		StrBuff.append("&cenGridCode=");
		StrBuff.append(cenGridCode);
		StrBuff.append("&number=");
		StrBuff.append(number);
		StrBuff.append("&pageSum=");
		StrBuff.append(pageSum);
		StrBuff.append("&batch=");
		StrBuff.append(batch);
		StrBuff.append(account);
		StrBuff.append("&range=");
		StrBuff.append(range);
		return reStr = StrBuff.toString();
	}

	/**
	 * Uses the same EPSN config as searchName but leaves out the searchName parameter. Only the
	 * cityCodes, the paging values and the account narrow the search.
	 */
	public String searchByAccount(AccountEnpoi accountenpoi, String[] cityCodes,
			int number, int pageSum, int batch) {
		String account = RbUtil.AccountEnpoi2Url(accountenpoi);
		String cityCode = RbUtil.StringArray2String(cityCodes);
		String config = "EPSN";
		StrBuff.setLength(0);
		StrBuff.append("&config=");
		StrBuff.append(config);
		StrBuff.append("&cityCodes=");
		StrBuff.append(cityCode);
		StrBuff.append("&number=");
		StrBuff.append(number);
		StrBuff.append("&pageSum=");
		StrBuff.append(pageSum);
		StrBuff.append("&batch=");
		StrBuff.append(batch);
		StrBuff.append(account);
		return reStr = StrBuff.toString();
	}

	/**
	 * Overrides only to store RbBase's query in reStr. Without this, getResponseBuilder would send
	 * whatever the previous builder left there.
	 */
	public String searchBusRoute(String cityCode, String busCode1,
			String busCode2) {
		this.reStr = super.searchBusRoute(cityCode, busCode1, busCode2);
		return reStr;
	}

	public String searchRoute(String cityCode, String x1, String y1, String x2,
			String y2) {
		this.reStr = super.searchRoute(cityCode, x1, y1, x2, y2);
		return reStr;
	}

	/**
	 * userids is not passed to RbBase; only cityCode, pguid and the EPSI config are. If the
	 * superclass returns Q, the result is Q followed by "&userId=" and the joined ids.
	 */
	public String searchPguid(String[] userids, String cityCode, String[] pguid) {
		this.reStr = super.searchPguid(cityCode, pguid, "EPSI");
		// Reuses the shared buffer, which is safe here only because reStr was already copied out
		// of the superclass result.
		StrBuff.setLength(0);
		StrBuff.append(reStr);
		StrBuff.append("&userId=");
		StrBuff.append(RbUtil.StringArray2String(userids));
		return reStr = StrBuff.toString();
	}

	/**
	 * Neither pid nor userIds is URL-encoded. Both are only joined by StringArray2String.
	 */
	public String searchByPid(String[] userIds, String[] pid) {
		String id = RbUtil.StringArray2String(pid);
		String config = "ESBP";
		StrBuff.setLength(0);
		StrBuff.append("&config=");
		StrBuff.append(config);
		StrBuff.append("&pid=");
		StrBuff.append(id);
		StrBuff.append("&userId=");
		StrBuff.append(RbUtil.StringArray2String(userIds));
		return reStr = StrBuff.toString();
	}

	/**
	 * The order of steps matters. addconfig runs first when getMemoConfig is true, then dateSort
	 * and enc are appended, and addhconfig runs last so that it sees every parameter. For example,
	 * with dateSort "desc" and charset "UTF-8", the string handed to addhconfig is the possibly
	 * addconfig-processed query followed by "&dateSort=desc&enc=UTF-8".
	 */
	public ResponseBuilder getResponseBuilder() {
		// Works on a copy of the built query, so a second call sends the same request again.
		String reStr = this.reStr;
		// A new HttpConnect is made on each call, pointed at pro's out URL and using this
		// builder's charset.
		HttpConnect httpconnect = new HttpConnect(pro.getOuturl());
		httpconnect.setCharset(charset);
		// If no builder has run, reStr is null. When getMemoConfig is false, that null reaches the
		// StringBuffer constructor, which throws NullPointerException.
		if (this.getMemoConfig()) {
			reStr = this.addconfig(reStr);
		}
		// dateSort and enc are added once per call, on top of the built query.
		StringBuffer strBuf = new StringBuffer(reStr);
		if (dateSort != null) {
			strBuf.append("&dateSort=");
			strBuf.append(dateSort);
		}
		// A null charset or exactly "GB2312" adds no enc parameter. The check is case-sensitive,
		// so "gb2312" or any other name is sent as enc.
		if (charset != null && !charset.equals("GB2312")) {
			strBuf.append("&enc=");
			strBuf.append(charset);
		}
		reStr = strBuf.toString();
		reStr = this.addhconfig(reStr);
		// The response is read from the same HttpConnect once connect returns. pro is passed along
		// with the final query.
		httpconnect.connect(pro, reStr);
		return httpconnect.getResBuilder();
	}
}
