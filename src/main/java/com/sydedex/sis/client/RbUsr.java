package com.sydedex.sis.client;

import com.sydedex.sis.client.account.AccountUsrpoi;
import com.sydedex.sis.client.util.HttpConnect;
import com.sydedex.sis.client.util.PropertiesUtil;
import com.sydedex.sis.client.util.RbUtil;

/**
 * UPOI用户查询通业务请求报文内容生成工具类
 */
public class RbUsr extends RbBase implements RequestBuilderUsr {
	/**
	 * 记录请求字符串
	 */
	private StringBuffer StrBuff = new StringBuffer();

	/**
	 * properties文件操作工具
	 * 
	 * @see PropertiesUtil
	 */
	private PropertiesUtil pro;

	/**
	 * Last request string built by any builder method. getResponseBuilder sends exactly this
	 * value, so a builder method must run before it. The memo, enc and header additions are made
	 * to a copy.
	 */
	private String reStr;

	/**
	 * 构造方法
	 */
	public RbUsr() {
	    // Default properties. pro supplies the outgoing address and the settings passed to connect
	    // in getResponseBuilder.
	    this.pro = new PropertiesUtil();
	}

	/**
	 * 构造方法
	 * 
	 * @param configpath
	 *            配置文件路径
	 */
	public RbUsr(String configpath) {
	    // Reads settings from configpath instead of the defaults. In this class they are used only
	    // for the outgoing address and the connect call.
	    this.pro = new PropertiesUtil(configpath);
	}

	/**
	 * UPOI用户根据名称进行查询(<b>无需用户帐号信息</b>)
	 * @param cityCodes
	 * 			 城市编码
	 * @param searchName
	 * 			 查询关键字
	 * @param number
	 * 			 返回记录条数
	 * @param pageSum
	 * 			 返回页数
	 * @param batch
	 * 			 分批大小
	 * @return  请求字符串
	 */
	public String searchName(String[] cityCodes, String searchName,
			int number, int pageSum, int batch) {
		// Builds "&config=UPSN" followed by cityCodes, searchName, number, pageSum and batch.
		// Each builder clears StrBuff first, so one instance can build one request after another.
		// Example: number=10, pageSum=1, batch=5 ends the string with "&number=10&pageSum=1&batch=5".
		String cityCode = RbUtil.StringArray2String(cityCodes);

		// Only searchName is URL-encoded with the inherited charset. The joined city codes go in
		// exactly as RbUtil.StringArray2String returns them.
		searchName = RbUtil.urlEncode(searchName, charset);
        
		final String config = "UPSN";
	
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
		
		this.reStr = StrBuff.toString();
		return reStr;

	}

	/**
	 * UPOI用户根据名称进行查询(<b>无需用户帐号信息</b>)
	 * @param cityCodes
	 * 			城市编码
	 * @param searchName
	 * 			查询关键字
	 * @param searchType
	 * 			搜索类型
	 * @param number
	 * 			返回记录条数
	 * @param pageSum
	 * 			返回页数
	 * @param batch
	 * 			分批大小
	 * @return  请求字符串
	 */
	public String searchName(String[] cityCodes, String searchName,
			String searchType, int number, int pageSum, int batch) {

		String cityCode = RbUtil.StringArray2String(cityCodes);

		// Both free-text values are encoded. searchType sits between searchName and number in the
		// output.
		searchName = RbUtil.urlEncode(searchName, charset);
		searchType = RbUtil.urlEncode(searchType, charset);
        
		final String config = "UPSN";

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

		this.reStr = StrBuff.toString();
		return reStr;

	}

	/**
	 * UPOI用户根据名称进行查询(<b>无需用户帐号信息</b>)
	 * @param cityCode
	 *            城市编码
	 * @param cenName
	 *            中心点名称
	 * @param searchName
	 *            查询关键字
	 * @param range
	 *            查询范围
	 * @param number
	 *            每页记录条数
	 * @param pageSum
	 *            返回页数
	 * @param batch
	 *            分批大小
	 * @return  请求字符串
	 */
	@Override
	public String localSearchByName(String cityCode, String cenName,
			String searchName, String range, int number, int pageSum, int batch) {

		String config ="UPLSBN";
		// Delegating variants build their string in a new RbUtil and never touch StrBuff, so
		// earlier appends do not leak into them. The charset is set before the call so the utility
		// encodes with the same charset as this builder.
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		
		this.reStr = rbutil.localSearchByName(cityCode, cenName, searchName, range,
				number, pageSum, batch);
		return reStr;
	}
	/**
	 * UPOI用户根据名称进行查询(<b>无需用户帐号信息</b>)
	 * @param cityCode
	 *            城市编码
	 * @param cenName
	 *            中心点名称
	 * @param searchName
	 *            查询关键字
	 * @param searchType
	 *            搜索类型
	 * @param range
	 *            查询范围
	 * @param number
	 *            每页记录条数
	 * @param pageSum
	 *            返回页数
	 * @param batch
	 *            分批大小
	 */

	@Override
	public String localSearchByName(String cityCode, String cenName,
			String searchName, String searchType, String range, int number,
			int pageSum, int batch) {

		String config ="UPLSBN";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		this.reStr= rbutil.localSearchByName(cityCode, cenName, searchName, searchType, range,
				number, pageSum, batch);
		return reStr;

	}

	/**
	 * UPOI用户根据标志物坐标进行查询(<b>无需用户帐号信息</b>)
	 * @param cityCode
	 *            城市编码
	 * @param cenX
	 *            中心X坐标
	 * @param cenY
	 *            中心Y坐标
	 * @param searchName
	 *            查询关键字
	 * @param range
	 *            查询范围
	 * @param number
	 *            每页记录条数
	 * @param pageSum
	 *            返回页数
	 * @param batch
	 *            分批大小
	 * @return  请求字符串
	 */
	@Override
	public String localSearchByXY(String cityCode, String cenX, String cenY,
			String searchName, String range, int number, int pageSum, int batch) {
		// Same delegation as localSearchByName, with config UPLSBXY. The coordinates are handed to
		// RbUtil as given.
		String config = "UPLSBXY";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		
		this.reStr = rbutil.localSearchByXY(cityCode, cenX, cenY, searchName, range,
				number, pageSum, batch);
		return reStr;

	}
	/**
	 * UPOI用户根据标志物坐标进行查询(<b>无需用户帐号信息</b>)
	 */
	@Override
	public String localSearchByXY(String cityCode, String cenX, String cenY,
			String searchName, String searchType, String range, int number,
			int pageSum, int batch) {

		String config = "UPLSBXY";
		RbUtil rbutil = new RbUtil(config);
        rbutil.setCharset(charset);
		
		this.reStr = rbutil.localSearchByXY(cityCode, cenX, cenY, searchName, searchType, range,
				number, pageSum, batch);
		return reStr;

	}


	/**
	 * 根据网格编码进行查询(<b>无需用户帐号信息</b>)
	 * @param cityCode
	 * 			城市编码
	 * @param cenGridCode
	 * 			中心网格编码
	 * @param searchName
	 * 			查询关键字
	 * @param range
	 * 			查询范围
	 * @param number
	 * 			每页记录条数
	 * @param pageSum
	 * 			返回页数
	 * @param batch
	 * 			分批大小
	 * @return  请求字符串
	 */
	@Override
	public String localSearchByGridCode(String cityCode, String cenGridCode,
			String searchName, String range, int number, int pageSum, int batch) {

		String config ="UPLSBGC";
		// Delegates with config UPLSBGC. The result replaces reStr rather than adding to StrBuff.
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		
		this.reStr = rbutil.localSearchByGridCode(cityCode, cenGridCode, searchName, range, number, pageSum, batch);
		return reStr;

	}
	/**
	 * 根据网格编码进行查询(<b>无需用户帐号信息</b>)
	 * @param cityCode
	 * 			城市编码
	 * @param cenGridCode
	 * 			中心网格编码
	 * @param searchName
	 * 			查询关键字
	 * @param searchType
	 * 			搜素类型
	 * @param range
	 * 			查询范围
	 * @param number
	 * 			每页记录条数
	 * @param pageSum
	 * 			返回页数
	 * @param batch
	 * 			分批大小
	 * @return  请求字符串
	 */
	@Override
	public String localSearchBYGridCode(String cityCode, String cenGridCode,
			String searchName, String searchType, String range, int number,
			int pageSum, int batch) {
        // The "BY" spelling is the name both interfaces declare for the searchType variant. It is
        // a separate method from localSearchByGridCode, not an overload of it.
        String config ="UPLSBGC";
		
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		
		this.reStr = rbutil.localSearchBYGridCode(cityCode, cenGridCode, searchName,
				searchType, range, number, pageSum, batch);
		return reStr;

	}

	
	/**
	 * UPOI用户根据名称进行查询(<b>需要用户帐号信息</b>)
	 * @param account
	 * 			UPOI用户信息
	 * @param cityCodes
	 * 			城市编码
	 * @param searchName
	 * 			查询关键字
	 * @param number
	 * 			返回记录条数
	 * @param pageSum
	 * 			返回页数
	 * @param batch
	 * 			分批大小
	 * @return  请求字符串
	 */
	public String searchName(AccountUsrpoi account, String[] cityCodes,
			String searchName, int number, int pageSum, int batch) {
        String cityCode;
        // Account fields become URL parameters through AccountUsrpoi2Url. In every account variant
        // they are appended after batch.
        String accountUrl = RbUtil.AccountUsrpoi2Url(account);
        
        searchName = RbUtil.urlEncode(searchName, charset);
        cityCode = RbUtil.StringArray2String(cityCodes);
        final String config ="UPSN";
        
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
		// The account string is appended as returned; no "&" is added here.
		StrBuff.append(accountUrl);
		
		this.reStr = StrBuff.toString();
		return reStr;
	}
	/**
	 * UPOI用户根据名称进行查询(<b>需要用户帐号信息</b>)
	 * @param account
	 * 			UPOI用户信息
	 * @param cityCodes
	 * 			城市编码
	 * @param searchName
	 * 			查询关键字
	 * @param searchType
	 * 			搜索类型
	 * @param number
	 * 			返回记录条数
	 * @param pageSum
	 * 			返回页数
	 * @param batch
	 * 			分批大小
	 * @return  请求字符串
	 */
	public String searchName(AccountUsrpoi account, String[] cityCodes,
			String searchName, String searchType, int number, int pageSum,
			int batch) {

		String cityCode;
		String accountUrl = RbUtil.AccountUsrpoi2Url(account);
		searchName = RbUtil.urlEncode(searchName, charset);
		searchType = RbUtil.urlEncode(searchType, charset);
		cityCode = RbUtil.StringArray2String(cityCodes);
		final String config ="UPSN";
        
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
		StrBuff.append(accountUrl);
		
		this.reStr = StrBuff.toString();
		return reStr;

	}

/**
 * UPOI用户查询线路
 * @param cityCode
 * 			城市编码
 * @param searchName
 * 			查询关键字
 * @param number
 * 			返回记录条数
 * @param pageSum
 * 			返回页数
 * @param batch
 * 			分批大小
 * @return  请求字符串
 */
	@Override
	public String searchName4BusRoute(String cityCode, String searchName,
			int number, int pageSum, int batch) {
		final String config = "UPSN4BR";
		RbUtil rbutil = new RbUtil(config);
		rbutil.setCharset(charset);
		// Bus-route name search reuses RbUtil.searchName under config UPSN4BR. It takes a single
		// city code, not an array.
		this.reStr = rbutil.searchName(cityCode, searchName, number, pageSum, batch);
		return reStr;
	}
	
	/**
	 * UPOI用户根据名称进行查询(<b>需要用户帐号信息</b>)
	 * @param account
	 * 			UPOI注册用户信息
	 * @param cityCode
	 *            城市编码
	 * @param cenName
	 *            中心点名称
	 * @param searchName
	 *            查询关键字
	 * @param range
	 *            查询范围
	 * @param number
	 *            每页记录条数
	 * @param pageSum
	 *            返回页数
	 * @param batch
	 *            分批大小
	 * @return  请求字符串
	 */
	public String localSearchByName(AccountUsrpoi account, String cityCode,
			String cenName, String searchName, String range, int number,
			int pageSum, int batch) {

		// cenName and searchName are encoded. cityCode and range are appended raw, so they must
		// already be URL-safe.
		String accountUrl = RbUtil.AccountUsrpoi2Url(account);
		cenName = RbUtil.urlEncode(cenName, charset);
		searchName = RbUtil.urlEncode(searchName, charset);
        
		final String config ="UPLSBN";
        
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
		StrBuff.append(accountUrl);
		// In the account variants range is written after the account parameters, so it is always
		// the last parameter.
		StrBuff.append("&range=");
		StrBuff.append(range);
	    
		this.reStr = StrBuff.toString();
		return reStr;

	}
	/**
	 * UPOI用户根据名称进行查询(<b>需要用户帐号信息</b>)
	 * @param account
	 * 			UPOI注册用户信息
	 * @param cityCode
	 *            城市编码
	 * @param cenName
	 *            中心点名称
	 * @param searchName
	 *            查询关键字
	 * @param searchType
	 *            搜索类型
	 * @param range
	 *            查询范围
	 * @param number
	 *            每页记录条数
	 * @param pageSum
	 *            返回页数
	 * @param batch
	 *            分批大小
	 * @return  请求字符串
	 */
	public String localSearchByName(AccountUsrpoi account, String cityCode,
			String cenName, String searchName, String searchType, String range,
			int number, int pageSum, int batch) {

		String accountUrl = RbUtil.AccountUsrpoi2Url(account);
	
		cenName = RbUtil.urlEncode(cenName, charset);
		searchName = RbUtil.urlEncode(searchName, charset);
		searchType = RbUtil.urlEncode(searchType, charset);
        
		final String config = "UPLSBN";
        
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
		StrBuff.append(accountUrl);
		StrBuff.append("&range=");
		StrBuff.append(range);
		
		this.reStr = StrBuff.toString();
		return reStr;

	}
	/**
	 * UPOI用户根据中心点名称进行查询(<b>需要用户帐号信息</b>)
	 * @param account
	 * 			UPOI注册用户信息
	 * @param cityCode
	 *            城市编号
	 * @param cenName
	 *            中心点名称
	 * @param range
	 *            查询范围(以中心点为圆心画一个圆，半径为range)
	 * @param number
	 *            每页记录条数
	 * @param pageSum
	 *            返回页数
	 * @param batch
	 *            分批大小
	 * @return  请求字符串
	 */
	public String localSearchByName(AccountUsrpoi account, String cityCode,
			String cenName, String range, int number, int pageSum, int batch) {

		// Centre-only variant: no searchName parameter is sent, and config stays UPLSBN.
		String accountUrl = RbUtil.AccountUsrpoi2Url(account);
		cenName = RbUtil.urlEncode(cenName, charset);
		
		final String config = "UPLSBN";
        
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
		StrBuff.append(accountUrl);
		StrBuff.append("&range=");
		StrBuff.append(range);
		
		this.reStr = StrBuff.toString();
		return reStr;

	}
	/**
	 * UPOI用户根据坐标进行查询(<b>需要用户帐号信息</b>)
	 * @param account
	 * 			UPOI注册用户信息
	 * @param cityCode
	 *            城市编码
	 * @param cenX
	 *            中心X坐标
	 * @param cenY
	 *            中心Y坐标
	 * @param searchName
	 *            查询关键字
	 * @param range
	 *            查询范围(以中心点为圆心画一个圆，半径为range)
	 * @param number
	 *            每页记录条数
	 * @param pageSum
	 *            返回页数
	 * @param batch
	 *            分批大小
	 * @return  请求字符串
	 */
	public String localSearchByXY(AccountUsrpoi account, String cityCode,
			String cenX, String cenY, String searchName, String range,
			int number, int pageSum, int batch) {
		String accountUrl = RbUtil.AccountUsrpoi2Url(account);
		// cenX, cenY and range go in unencoded. Only searchName passes through urlEncode.
		searchName = RbUtil.urlEncode(searchName, charset);
		
		final String config = "UPLSBXY";
        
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
		StrBuff.append(accountUrl);
		StrBuff.append("&range=");
		StrBuff.append(range);
		
		this.reStr = StrBuff.toString();
		return reStr;

	}
	/**
	 * UPOI用户根据坐标进行查询(<b>需要用户帐号信息</b>)
	 * @param account
	 * 			UPOI注册用户信息
	 * @param cityCode
	 *            城市编码
	 * @param cenX
	 *            中心X坐标
	 * @param cenY
	 *            中心Y坐标
	 * @param searchName
	 *            查询关键字
	 * @param searchType
	 *            搜索类型
	 * @param range
	 *            查询范围
	 * @param number
	 *            每页记录条数
	 * @param pageSum
	 *            返回页数
	 * @param batch
	 *            分批大小
	 * @return  请求字符串
	 */
	public String localSearchByXY(AccountUsrpoi account, String cityCode,
			String cenX, String cenY, String searchName, String searchType,
			String range, int number, int pageSum, int batch) {
		
		String accountUrl = RbUtil.AccountUsrpoi2Url(account);
		searchName = RbUtil.urlEncode(searchName, charset);
		// searchType is placed after searchName and before the paging values, matching the other
		// searchType variants.
		searchType = RbUtil.urlEncode(searchType, charset);
		
       final String config = "UPLSBXY";
        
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
		StrBuff.append(accountUrl);
		StrBuff.append("&range=");
		StrBuff.append(range);

		this.reStr = StrBuff.toString();
		return reStr;

	}
	/**
	 * UPOI用户根据坐标进行查询(<b>需要用户帐号信息</b>)
	 * @param account
	 * 			UPOI注册用户信息
	 * @param cityCode
	 *            城市编码
	 * @param cenX
	 *            中心X坐标
	 * @param cenY
	 *            中心Y坐标
	 * @param range
	 *            查询范围(以中心点为圆心画一个圆，半径为range)
	 * @param number
	 *            每页记录条数
	 * @param pageSum
	 *            返回页数
	 * @param batch
	 *            分批大小
	 * @return  请求字符串
	 */
	public String localSearchByXY(AccountUsrpoi account, String cityCode,
			String cenX, String cenY, String range, int number, int pageSum,
			int batch) {

		// No searchName. The request carries only the coordinates, range, paging values and
		// account.
		String accountUrl = RbUtil.AccountUsrpoi2Url(account);
		
		final String config = "UPLSBXY";
       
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
		StrBuff.append(accountUrl);
		StrBuff.append("&range=");
		StrBuff.append(range);
		
	    this.reStr = StrBuff.toString();
		return reStr;

	}
	/**
	 * UPOI用户根据网格编码查询(<b>需要用户帐号信息</b>)
	 * @param cityCode
	 * 			城市编码
	 * @param account
	 * 			UPOI注册用户信息
	 * @param cenGridCode
	 * 			中心网格编码
	 * @param searchName
	 * 			查询关键字
	 * @param range
	 * 			查询范围
	 * @param number
	 * 			返回记录条数
	 * @param pageSum
	 * 			返回页数
	 * @param batch
	 * 			分批大小
	 * @return  请求字符串
	 */
	public String localSearchByGridCode(AccountUsrpoi account,
			String cityCode, String cenGridCode, String searchName,
			String range, int number, int pageSum, int batch) {

		String accountUrl = RbUtil.AccountUsrpoi2Url(account);
		searchName = RbUtil.urlEncode(searchName, charset);
		
		final String config = "UPLSBGC";
		
		StrBuff.setLength(0);
		StrBuff.append("&config=");
		// The grid variants write cenGridCode unencoded, directly after cityCode.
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
		StrBuff.append(accountUrl);
		StrBuff.append("&range=");
		StrBuff.append(range);
		
		this.reStr = StrBuff.toString();
		return reStr;

	}
	/**
	 * UPOI用户根据网格编码查询(<b>需要用户帐号信息</b>)
	 * @param account
	 * 			UPOI注册用户信息
	 * @param cityCode
	 * 			城市编码
	 * @param cenGridCode
	 * 			中心网格编码
	 * @param searchName
	 * 			查询关键字
	 * @param searchType
	 * 			搜索类型
	 * @param range
	 * 			查询范围
	 * @param number
	 * 			返回记录条数
	 * @param pageSum
	 * 			返回页数
	 * @param batch
	 * 			分批大小
	 * @return  请求字符串
	 */
	public String localSearchBYGridCode(AccountUsrpoi account,
			String cityCode, String cenGridCode, String searchName,
			String searchType, String range, int number, int pageSum, int batch) {

		String accountUrl = RbUtil.AccountUsrpoi2Url(account);
		searchName = RbUtil.urlEncode(searchName, charset);
		searchType = RbUtil.urlEncode(searchType, charset);
		
		
		final String config = "UPLSBGC";
		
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
		StrBuff.append(accountUrl);
		StrBuff.append("&range=");
		StrBuff.append(range);
		
	    this.reStr = StrBuff.toString();
		return reStr;

	}
	 /**
	  * UPOI用户根据网格编码查询(<b>需要用户帐号信息</b>)
	 * @param account
	 * 			UPOI注册用户信息
	 * @param cityCode
	 * 			城市编码
	 * @param cenGridCode
	 * 			中心网格编码
	 * @param range
	 * 			查询范围
	 * @param number
	 * 			返回记录条数
	 * @param pageSum
	 * 			返回页数
	 * @param batch
	 * 			分批大小
	 * @return  请求字符串
	 */
	public String localSearchByGridCode(AccountUsrpoi account,
			String cityCode, String cenGridCode, String range, int number,
			int pageSum, int batch) {

		String accountUrl = RbUtil.AccountUsrpoi2Url(account);
		
		final String config = "UPLSBGC";
	    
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
		StrBuff.append(accountUrl);
		StrBuff.append("&range=");
		StrBuff.append(range);
		
		this.reStr = StrBuff.toString();
		return reStr;

	}
	/**
	 * UPOI用户根据用户信息查询全部(<b>需要用户帐号信息</b>)
	 * @param account
	 * 			UPOI注册用户信息
	 * @param cityCodes
	 * 			城市编码
	 * @param number
	 * 			返回记录条数
	 * @param pageSum
	 * 			返回页数
	 * @param batch
	 * 			分批大小
	 * @return  请求字符串
	 */
	public String searchByAccount(AccountUsrpoi account, String[] cityCodes,
			int number, int pageSum, int batch) {

		// Uses the same config, UPSN, as searchName but sends no searchName parameter. The request
		// is selected by account and cities alone.
		String accountUrl = RbUtil.AccountUsrpoi2Url(account);
		String cityCode = RbUtil.StringArray2String(cityCodes);
		
		final String config = "UPSN";
		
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
		StrBuff.append(accountUrl);
	    
		this.reStr = StrBuff.toString();
		return reStr;

	}

	/**
	 * UPOI根据POI编号查询
	 * @param eids
	 * 			一组UPOI用户编号
	 * @param pid
	 * 			一组标志物编号
	 * @return  请求字符串
	 */
	public String searchByPid(String[] eids, String[] pid) {

		String id = RbUtil.StringArray2String(pid);
	
		// Config USBP with pid written before eid. No account or city parameters are added.
		final String config = "USBP";
		
		StrBuff.setLength(0);
		StrBuff.append("&config=");
		StrBuff.append(config);
		StrBuff.append("&pid=");
		StrBuff.append(id);
		StrBuff.append("&eid=");
		StrBuff.append(RbUtil.StringArray2String(eids));
	    
		this.reStr = StrBuff.toString();
		return reStr;

	}

    /**
     * 根据起终点字符串查询公交线路信息 
     */
	@Override
	public String searchBusRoute(String cityCode, String busCode1,
			String busCode2) {
		
		// Stored in reStr so getResponseBuilder sends the route request built by RbBase.
		return reStr = super.searchBusRoute(cityCode, busCode1, busCode2);
	}
	
	/**
     * 根据起终点经纬度查询路线
     */
	@Override
	public String searchRoute(String cityCode, String x1, String y1, String x2,
			String y2) {	
		// Same as searchBusRoute: the parent's string becomes the value that getResponseBuilder
		// sends.
		return reStr = super.searchRoute(cityCode, x1, y1, x2, y2);
	}
	
	/**
	 * 根据POI编号查询
	 * @param eids
	 * 		一组用户编号
	 * @param cityCode
	 * 		城市编码
	 * @param pguid
	 * 		一组POI编号
     * @return  请求字符串
	 */
	public String searchPguid(String[] eids, String cityCode, String[] pguid) {
		// The parent builds the pguid part under config USBP. That part starts the cleared StrBuff,
		// and eid follows it.
		reStr = super.searchPguid(cityCode, pguid, "USBP");
		StrBuff.setLength(0);
		StrBuff.append(reStr);
		StrBuff.append("&eid=");
		StrBuff.append(RbUtil.StringArray2String(eids));
		// reStr is overwritten with the whole buffer, including eid, not just the parent's part.
		return reStr = StrBuff.toString();
	} 
	
	/**
	 * UPOI根据exid查询
	 * @param account
	 * 			注册用户信息
	 * @param cityCodes
	 * 			城市编码
	 * @param searchName
	 * 			查询关键字
	 * @param range
	 * 			查询范围(以中心点为圆心画一个圆，半径为range)
	 * @param number
	 * 			返回记录条数
	 * @param pageSum
	 * 			返回页数
	 * @param batch
	 * 			分批大小
	 * @return  请求字符串
	 */
	public String localSearchByExid(AccountUsrpoi account, String[] cityCodes, String searchName, String range, int number,int pageSum, int batch) {
		
		// Config UPLSBEXID. Like searchName it takes several city codes, and like the local
		// searches it adds range after the account block.
		String accountUrl = RbUtil.AccountUsrpoi2Url(account);
		
		searchName = RbUtil.urlEncode(searchName, charset);
		String cityCode = RbUtil.StringArray2String(cityCodes);
		
		final String config = "UPLSBEXID";
		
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
		StrBuff.append(accountUrl);
		StrBuff.append("&range=");
		StrBuff.append(range);
		
		this.reStr = StrBuff.toString();
		return reStr;
	}
	
	@Override
	public ResponseBuilder getResponseBuilder() {
		// Works on a copy of the built query, so a second call sends the same request again.
		String reStr = this.reStr;
		//产生通信对象httpconnect
		HttpConnect httpconnect = new HttpConnect(pro.getOuturl());
		// Sending uses the same charset the builder methods encoded with.
		httpconnect.setCharset(charset);

		//加入配置项memo
		if (getMemoConfig()) {
			// Memo config is added first, and only when getMemoConfig is true, so the later enc
			// and header steps see it.
			reStr = addconfig(reStr);
		}
		// A null charset or GB2312 adds no enc parameter. Any other charset is named explicitly;
		// for example, UTF-8 appends "&enc=UTF-8".
		if (charset != null && !charset.equals("GB2312")) {
			StringBuffer sb = new StringBuffer(reStr);
			sb.append("&enc=");
			sb.append(charset);
			reStr = sb.toString();
		}
		
		// Runs after enc is appended, so the header step works on the complete parameter string.
		reStr = addhconfig(reStr);
		
		//通信令牌制作并返回结果
		httpconnect.connect(pro, reStr);
		// The response builder is read only after connect has run with the final reStr.
		return httpconnect.getResBuilder();
	}

}
