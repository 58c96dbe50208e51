package com.sydedex.sis.client;

import com.sydedex.sis.client.account.AccountEnpoi;
import com.sydedex.sis.client.util.HttpConnect;
import com.sydedex.sis.client.util.PropertiesUtil;
import com.sydedex.sis.client.util.RbUtil;

/**
 * Holds one request at a time. Each search method stores its query string in reStr, and
 * getResponseBuilder sends the last one stored, so concurrent callers must not share an instance.
 */
public class RbBaseAndEn extends RbBase implements RequestBuilder {
	
	private PropertiesUtil pro;
	
	private String reStr;
	
	private String account;
	
	/**
	 * Sent as dateSort on every request. It stays "0" unless setDateSort is called.
	 */
	private String dateSort = "0";
	private String keyType;
	private String sortRule = null;
	private String language = null;
	
	public RbBaseAndEn() {
		pro = new PropertiesUtil();
	}
	
	public RbBaseAndEn(String configpath) {
		pro = new PropertiesUtil(configpath);
	}

	public void setDateSort(String dateSort){
		this.dateSort = dateSort;
	}
	
	public void setKeyType(String keyType){
		this.keyType = keyType;
	}
	
	public void setSortRule(String sortrule){
		this.sortRule = sortrule;
	}


	public String searchName(String cityCode, String searchName, int number,
			int pageSum, int batch) {
		String config = "BESN";
		// RbUtil copies the charset when it is built, so setCharset must be called before the
		// search method to affect this query. BESN is shared with the searchType overload.
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.searchName(cityCode, searchName, number, pageSum, batch);
		return reStr;
	}
	
	public String searchName(String cityCode,String searchName, String searchType,
			int number, int pageSum, int batch) {
		String config = "BESN";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.searchName(cityCode, searchName, searchType, number, pageSum, batch);
		return reStr;
	}
	
	public String searchName4BusRoute(String cityCode, String searchName, int number,
			int pageSum, int batch) {
		// Same RbUtil call as searchName; only the config code BESN4BR differs.
		String config = "BESN4BR";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.searchName(cityCode, searchName, number, pageSum, batch);
		return reStr;
	}
	
	public String localSearchByName(String cityCode, String cenName, String searchName,
			String range, int number, int pageSum, int batch) {
		String config = "BELSBN";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchByName(cityCode, cenName, searchName, range, number,
				pageSum, batch);
		return reStr;
	}
	
	public String localSearchByName(String cityCode, String cenName, String searchName,
			String searchType, String range, int number, int pageSum, int batch) {
		String config = "BELSBN";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchByName(cityCode, cenName, searchName,searchType, range,
				number, pageSum, batch);
		return reStr;
	}

	public String localSearchByXY(String cityCode, String cenX, String cenY,
			String searchName, String range, int number, int pageSum, int batch) {
		String config = "BELSBXY";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchByXY(cityCode, cenX, cenY, searchName, range, number,
				pageSum, batch);
		return reStr;
	}
	
	public String localSearchByXY(String cityCode, String cenX, String cenY,
			String searchName, String searchType, String range, int number,int pageSum, int batch) {
		String config = "BELSBXY";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchByXY(cityCode, cenX, cenY, searchName,searchType, range, number,
				pageSum, batch);
		return reStr;
	}

	public String localSearchByGridCode(String cityCode, String cenGridCode,
			String searchName, String range, int number, int pageSum, int batch) {
		String config = "BELSBGC";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchByGridCode(cityCode, cenGridCode, searchName,
				range, number, pageSum, batch);
		return reStr;
	}
	
	/**
	 * Same config as localSearchByGridCode. This variant, spelled with "BY", also passes
	 * searchType.
	 */
	public String localSearchBYGridCode(String cityCode, String cenGridCode,
			String searchName, String searchType, String range, int number, int pageSum,
			int batch) {
		String config = "BELSBGC";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		reStr = rbutil.localSearchBYGridCode(cityCode, cenGridCode, searchName,searchType,
				range, number, pageSum, batch);
		return reStr;
	}


	public String searchBusRoute(String cityCode, String busCode1, String busCode2) {
		// Kept in reStr so a following getResponseBuilder sends this query.
		reStr = super.searchBusRoute(cityCode, busCode1, busCode2);
		return reStr;
	}

	public String searchRoute(String cityCode, String x1, String y1,
			String x2, String y2) {
		reStr = super.searchRoute(cityCode, x1, y1, x2, y2);
		return reStr;
	}

	public String searchPguid(String[] userids, String cityCode, String[] pguid) {
		reStr = super.searchPguid(cityCode, pguid, "BESI");
		// userId goes after the query built by RbBase. The ids are joined by
		// RbUtil.StringArray2String.
		StringBuffer StrBuff = new StringBuffer(reStr);
		StrBuff.append("&userId=");
		StrBuff.append(RbUtil.StringArray2String(userids));
		return reStr = StrBuff.toString();
	}
	
	public void setAccount(AccountEnpoi accountenpoi) {
		// If the conversion returns null, StringBuffer.append writes the text "null". account is
		// then non-null and still gets appended.
		String account = RbUtil.AccountEnpoi2Url(accountenpoi);
		StringBuffer strbuf = new StringBuffer();
		strbuf.append(account);
		this.account = strbuf.toString();
	}

	/**
	 * Sends the last built query to the outurl from the properties. Parameters follow a fixed
	 * order: dateSort, enc, kt, account, sr.
	 */
	public ResponseBuilder getResponseBuilder() {
		HttpConnect httpconnect = new HttpConnect(pro.getOuturl());
		httpconnect.setCharset(charset);
		// addconfig runs only when memo config is on, and always before addhconfig.
		if(this.getMemoConfig()){
			reStr = this.addconfig(reStr);
		}
		reStr = this.addhconfig(reStr);
		StringBuffer strBuf = new StringBuffer(reStr);
		strBuf.append("&dateSort=");
		strBuf.append(dateSort);
		// enc is omitted for GB2312 and when no charset is set.
		if (charset != null && !charset.equals("GB2312")) {
			strBuf.append("&enc=");
			strBuf.append(charset);
		}
		if(keyType != null){
			
			strBuf.append("&kt=");
			strBuf.append(keyType);

		}
		reStr = strBuf.toString();
		if (account != null) {
			// No separator is added here, so the text from setAccount goes in verbatim.
			strBuf.append(account);
		}
		if (sortRule != null) {
			strBuf.append("&sr=");
			strBuf.append(sortRule);
		}
		if (language != null) {
			strBuf.append("&language=");
			strBuf.append(language);
		}
		reStr = strBuf.toString();
		httpconnect.connect(pro, reStr);
		return httpconnect.getResBuilder();
	}

	@Override
	public String getKeyType() {
		return keyType;
	}

	public String getSortRule() {
		return sortRule;
	}
	
	
}
