package com.sydedex.sis.client;

import com.sydedex.sis.client.account.AccountEnpoi;
import com.sydedex.sis.client.util.HttpConnect;
import com.sydedex.sis.client.util.PropertiesUtil;
import com.sydedex.sis.client.util.RbUtil;

/**
 * SIS客户端RequestBuilder实现类的基类 <br>
 * 为客户端RequestBuilder实现类提供基本的属性设置方法
 */
public class RbBaseAndEn extends RbBase implements RequestBuilder {

	/**
	 * Supplies the outgoing URL base and is handed to HttpConnect along with the request.
	 */
	private PropertiesUtil pro;

	/**
	 * Holds the URL from the most recent search call. getResponseBuilder sends whatever is here,
	 * so a search method has to run first.
	 */
	private String reStr;// 请求的URL

	private String account;// 用户身份

	/**
	 * Always sent as dateSort, so "0" goes out when it was never set.
	 */
	private String dateSort = "0";// 时间段排序算法

	private String keyType;// 关键字类型

	private String sortRule = null;
	
	private String language = null;

	/**
	 * 构造方法,用于初始化内置配置文件
	 */
	public RbBaseAndEn() {
		pro = new PropertiesUtil();
	}

	/**
	 * 构造方法,用于初始化内置或外置配置文件
	 * 
	 * @param configpath
	 *            配置文件路径
	 */
	public RbBaseAndEn(String configpath) {
		pro = new PropertiesUtil(configpath);
	}

	/**
	 * 设置时间段排序算法<br>
	 * 
	 * @param dateSort
	 *            排序算法参数，默认为"0"
	 */
	public void setDateSort(String dateSort) {
		this.dateSort = dateSort;

	}

	/**
	 * 设置关键字类型 <br>
	 * 
	 * @param keyType
	 *            关键字类型，作为kt参数附加到请求中
	 */
	@Override
	public void setKeyType(String keyType) {
		this.keyType = keyType;

	}

	/**
	 * 设置返回结果排序规则 <br>
	 * 
	 * @param sortRule
	 *            排序规则，作为sr参数附加到请求中
	 */
	@Override
	public void setSortRule(String sortRule) {
		this.sortRule = sortRule;

	}

	/**
	 * 输入城市编码与检索关键字进行名称检索 <br>
	 * 
	 * @param cityCode
	 *            城市编码
	 * @param searchName
	 *            检索关键字
	 * @param number
	 *            最大检索结果返回数
	 * @return 返回请求的URL
	 */
	@Override
	public String searchName(String cityCode, String searchName, int number,
			int pageSum, int batch) {
		// Each call builds with a new RbUtil, so the charset is copied in before the URL is made.
		// Both searchName overloads use the "BESN" key.
		String config = "BESN";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(this.charset);
		reStr = rbutil.searchName(cityCode, searchName, number,pageSum,batch);
		return reStr;
	}
	
	/**
	 * 输入城市编码与检索关键字进行名称检索 <br>
	 * 
	 * @param cityCode
	 *            城市编码
	 * @param searchName
	 *            检索关键字
	 * @param searchType
	 *            检索类型
	 * @param number
	 *            最大检索结果返回数
	 * @return 返回请求的URL
	 */
	@Override
	public String searchName(String cityCode, String searchName, String searchType,
			int number, int pageSum, int batch) {
		String config = "BESN";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(this.charset);
		reStr = rbutil.searchName(cityCode, searchName, searchType, number,pageSum,batch);
		return reStr;
	}

	/**
	 * 公交名称检索 <br>
	 * 
	 * @param cityCode
	 *            城市编码
	 * @param searchName
	 *            检索关键字
	 * @return 返回请求的URL
	 */
	@Override
	public String searchName4BusRoute(String cityCode, String searchName,
			int number, int pageSum, int batch) {
		// This makes the same RbUtil.searchName call as searchName. Only the "BESN4BR" config key
		// differs.
		String config = "BESN4BR";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(this.charset);
		reStr = rbutil.searchName(cityCode, searchName, number, pageSum, batch);
		return reStr;
	}

	/**
	 * 周边检索，通过中心点、半径以及查找关键字进行检索（用中心点名称确定中心点） <br>
	 * 
	 * @param cityCode
	 *            城市编码
	 * @param cenName
	 *            中心点名称
	 * @param searchName
	 *            查找关键字
	 * @param range
	 *            检索半径
	 * @param number
	 *            最大检索结果返回数
	 * @return 返回请求的URL
	 */
	@Override
	public String localSearchByName(String cityCode, String cenName,
			String searchName, String range, int number, int pageSum, int batch) {
		String config = "BELSBN";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(this.charset);
		reStr = rbutil.localSearchByName(cityCode, cenName, searchName, range,
				number, pageSum, batch);
		return reStr;
	}

	/**
	 * 周边检索，通过中心点、半径以及查找关键字进行检索（用中心点名称确定中心点） <br>
	 * @param cityCode
	 *            城市编码
	 * @param centerName
	 *            中心点名称
	 * @param searchName
	 *            查找关键字
	 * @param searchType
	 *            检索类型
	 * @param range
	 *            检索半径
	 * @param number
	 *            最大检索结果返回数
	 * @return 返回请求的URL
	 */
	@Override
	public String localSearchByName(String cityCode, String centerName,
			String searchName, String searchType, String range, int number,
			int pageSum, int batch) {
		String config = "BELSBN";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(this.charset);
		reStr = rbutil.localSearchByName(cityCode, centerName, searchName,
				searchType, range, number, pageSum, batch);
		return reStr;
	}

	/**
	 * 周边检索，通过中心点、半径以及查找关键字进行检索（用经纬度作为中心点） <br>
	 * 
	 * @param cityCode
	 *            城市编码
	 * @param cenX
	 *            中心点经度
	 * @param cenY
	 *            中心点纬度
	 * @param searchName
	 *            查找关键字
	 * @param range
	 *            检索半径
	 * @param number
	 *            最大检索结果返回数
	 * @return 返回请求的URL
	 */
	@Override
	public String localSearchByXY(String cityCode, String cenX, String cenY,
			String searchName, String range, int number, int pageSum, int batch) {
		String config = "BELSBXY";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(this.charset);
		reStr = rbutil.localSearchByXY(cityCode, cenX, cenY, searchName, range,
				number, pageSum, batch);
		return reStr;
	}

	/**
	 * 周边检索，通过中心点、半径以及查找关键字进行检索（用经纬度作为中心点） <br>
	 * @param cityCode
	 *            城市编码
	 * @param cenX
	 *            中心点经度
	 * @param cenY
	 *            中心点纬度
	 * @param searchName
	 *            查找关键字
	 * @param searchType
	 *            检索类型
	 * @param range
	 *            检索半径
	 * @param number
	 *            最大检索结果返回数
	 * @return 返回请求的URL
	 */
	@Override
	public String localSearchByXY(String cityCode, String cenX, String cenY,
			String searchName, String searchType, String range,
			int number, int pageSum, int batch) {
		String config = "BELSBXY";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(this.charset);
		reStr = rbutil.localSearchByXY(cityCode, cenX, cenY, searchName, searchType,
				range, number, pageSum, batch);
		return reStr;
	}

	/**
	 * 周边检索，通过中心点、半径以及查找关键字进行检索（用地市gridcode作为中心点） <br>
	 * 
	 * @param cityCode
	 *            城市编码
	 * @param cenGridCode
	 *            中心点地市gridcode
	 * @param searchName
	 *            查找关键字
	 * @param range
	 *            检索半径
	 * @param number
	 *            最大检索结果返回数
	 * @return 返回请求的URL
	 */
	@Override
	public String localSearchByGridCode(String cityCode, String cenGridCode,
			String searchName, String range, int number, int pageSum, int batch) {
		String config = "BELSBGC";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(this.charset);
		reStr = rbutil.localSearchByGridCode(cityCode, cenGridCode, searchName,
				range, number, pageSum, batch);
		return reStr;
	}

	/**
	 * 周边检索，通过中心点、半径以及查找关键字进行检索（用地市gridcode作为中心点） <br> 
	 * @param cityCode
	 *            城市编码
	 * @param cenGridCode
	 *            中心点地市gridcode
	 * @param searchName
	 *            查找关键字
	 * @param searchType
	 *            检索类型
	 * @param range
	 *            检索半径
	 * @param number
	 *            最大检索结果返回数
	 * @return 返回请求的URL
	 */
	@Override
	public String localSearchBYGridCode(String cityCode, String cenGridCode,
			String searchName, String searchType, String range,
			int number, int pageSum, int batch) {
		String config = "BELSBGC";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(this.charset);
		reStr = rbutil.localSearchBYGridCode(cityCode, cenGridCode, searchName,
				searchType, range, number, pageSum, batch);
		return reStr;
	}

	/**
	 * 公交路线规划<br>
	 * 
	 * @param cityCode
	 *            城市编码
	 * @param busCode1
	 *            起始站名称
	 * @param busCode2
	 *            结束站名称
	 * @return 返回请求的URL
	 */
	@Override
	public String searchBusRoute(String cityCode, String busCode1,
			String busCode2) {
		reStr = super.searchBusRoute(cityCode, busCode1, busCode2);
		return reStr;
	}

	/**
	 * 用户自行指定起始及结束坐标进行路线规划 <br>
	 * 
	 * @param cityCode
	 *            城市编码
	 * @param x1
	 *            起点经度
	 * @param y1
	 *            起点纬度
	 * @param x2
	 *            终点经度
	 * @param y2
	 *            终点纬度
	 * @return 返回请求的URL
	 */
	@Override
	public String searchRoute(String cityCode, String x1, String y1, String x2,
			String y2) {
		reStr = super.searchRoute(cityCode, x1, y1, x2, y2);
		return reStr;
	}

	/**
	 * 按ID检索，并附加用户ID<br>
	 * 
	 * @param userids
	 *            用户IDs
	 * @param cityCode
	 *            城市编码
	 * @param pguid
	 *            目标检索点IDs
	 * @return 返回请求的URL
	 */
	public String searchPguid(String[] userids, String cityCode, String[] pguid) {
		// The userId parameter is added after the base URL, with userids joined by
		// RbUtil.StringArray2String.
		reStr = super.searchPguid(cityCode, pguid, "BESI");
		StringBuffer StrBuff = new StringBuffer(reStr);
		StrBuff.append("&userId=");
		StrBuff.append(RbUtil.StringArray2String(userids));
		return reStr = StrBuff.toString();
	}

	/**
	 * 设置用户身份<br>
	 * 须使用AccountEnpoi类设置用户帐户、用户密码和用户密码单位后，转换成用户身份String
	 * 
	 * @param accountenpoi
	 *            用户身份
	 * @see com.sydedex.sis.client.account.AccountEnpoi
	 */
	public void setAccount(AccountEnpoi accountenpoi) {
		// Stored as ready query text. getResponseBuilder appends it as is, adding no separator of
		// its own.
		String account = RbUtil.AccountEnpoi2Url(accountenpoi);
		StringBuffer strbuf = new StringBuffer();
		strbuf.append(account);
		this.account = strbuf.toString();
	}

	/**
	 * 将请求发送出,并返回包含请求的URL和请求后获得响应字符串的HttpResBuilder对象
	 * 
	 * @return 返回包含请求的URL和请求后获得响应字符串的HttpResBuilder对象
	 */
	@Override
	public ResponseBuilder getResponseBuilder() {

		// Parameters are appended to reStr in this order: addconfig only when getMemoConfig is
		// true, then addhconfig, dateSort, enc, kt, account, sr and language. They are added to a
		// copy of the built query, so a second call without a new search sends the same request.
		String reStr = this.reStr;
		HttpConnect httpconnect = new HttpConnect(pro.getOuturl());
		httpconnect.setCharset(charset);

		if (getMemoConfig()) {
			reStr = addconfig(reStr);
		}

		reStr = addhconfig(reStr);

		StringBuffer strBuf = new StringBuffer(reStr);
		strBuf.append("&dateSort=");
		strBuf.append(dateSort);

		// enc is left out for GB2312 and for a null charset. Any other charset is sent by name.
		if (charset != null && !charset.equals("GB2312")) {
			strBuf.append("&enc=");
			strBuf.append(charset);
		}

		// A null keyType leaves kt out of the URL.
		if (keyType != null) {
			strBuf.append("&kt=");
			strBuf.append(keyType);
		}

		if (account != null) {
			strBuf.append(account);
		}
		
		// A null sortRule leaves sr out of the URL.
		if (this.sortRule != null) {
			strBuf.append("&sr=");
			strBuf.append(sortRule);
		}
		
		if (this.language != null) {
			strBuf.append("&language=");
			strBuf.append(language);
		}

		reStr = strBuf.toString();
		// The finished URL goes out with the properties loaded by the constructor.
		httpconnect.connect(pro, reStr);
		return httpconnect.getResBuilder();

	}

	/**
	 * 获取KeyType的值
	 * 
	 * @return 返回keyType的值
	 */
	@Override
	public String getKeyType() {

		return keyType;

	}

	/**
	 * 获取sortRule的值
	 * 
	 * @return 返回sortRule的值
	 */
	public String getSortRule() {

		return sortRule;

	}
}
