package com.sydedex.sis.client.util;

import com.sydedex.sis.client.account.AccountEnpoi;
import com.sydedex.sis.client.account.AccountUsrpoi;

import java.net.URLEncoder;
import java.util.Enumeration;

/**
 * Every query method clears the instance buffer first, so a second call on one instance returns
 * only the new query's parameters.
 */
public class RbUtil{
	private String config;
	private StringBuffer StrBuff=null;
	/**
	 * Static and shared by all instances. setCharset does not change it.
	 */
	private static String charset = "GB2312";
	/**
	 * 
	 * @param config map or Image
	 */
 public RbUtil(String config){
	 	// A null config means no "&config=" parameter is emitted.
	 	this.config=config;
		StrBuff=new StringBuffer();
	}

 /**
  * 
  * @param cityCode 查询城市名称
  * @param searchName 查询 关键字
  * @param number 每批返回信息的数量
  * @param pageSum 页面显示多少个批次,为0是随系统配置
  * @param batch   所处批次
  * @return
  */
 public String searchName(String cityCode,String searchName,int number,int pageSum,int batch){
	StrBuff.setLength(0);
	if(null!=config){
		StrBuff.append("&config=");
		StrBuff.append( config);
	}
	if(null!=cityCode){
		StrBuff.append( "&cityCode=");
		StrBuff.append( cityCode);
	}
	if(null!=searchName){
		searchName=urlEncode(searchName);
		StrBuff.append("&searchName=");
		StrBuff.append(searchName);
	}
	if(number!=0){
		StrBuff.append( "&number=");
		StrBuff.append( number);
	}
	if(pageSum!=0){
		StrBuff.append( "&pageSum=");
		StrBuff.append( pageSum);
	}
	if(batch!=0){
		StrBuff.append( "&batch=");
		StrBuff.append( batch);
	}
	return StrBuff.toString();
 }
  /**
   *  
   * @param cityCode 查询城市名称
   * @param searchName 关键字
   * @param searchType 根据指定的POI类型查询，多个字段以分号分隔
   * @param number 每批返回信息的数量
   * @param pageSum 页面显示多少个批次,为0是随系统配置
   * @param batch   所处批次
   * @return
   */
 public String searchName(String cityCode,String searchName,
		 String searchType,int number,int pageSum,int batch){
	StrBuff.setLength(0);
	if(null!=config){
		StrBuff.append( "&config=");
		StrBuff.append( config);
	}
	if(null!=cityCode){
		StrBuff.append( "&cityCode=");
		StrBuff.append( cityCode);
	}
	if(null!=searchName){
		searchName=urlEncode(searchName);
		StrBuff.append( "&searchName=");
		StrBuff.append( searchName);
	}
	if(null!=searchType){
		searchType=urlEncode(searchType);
		StrBuff.append( "&searchType=");
		StrBuff.append( searchType);
	}
	if(number!=0){
		StrBuff.append( "&number=");
		StrBuff.append( number);
	}
	if(pageSum!=0){
		StrBuff.append( "&pageSum=");
		StrBuff.append( pageSum);
	}
	if(batch!=0){
		StrBuff.append("&batch=");
		StrBuff.append( batch);
	}
	return StrBuff.toString();
 }
 
 /**
  * @param cityCode 查询城市名称   
  * @param cenName 查询中心点位以城市名称
  * @param searchName 查询 关键字
  * @param range 半径，单位米
  * @param number 每批返回信息的数量
  * @param pageSum 页面显示多少个批次,为0是随系统配置
  * @param batch   所处批次
  * @return 返回查询url路径
  */
 public String localSearchByName(String cityCode,String cenName,String searchName,String range,
		int number,int pageSum,int batch){
	StrBuff.setLength(0);
	if(null!=config){
		StrBuff.append( "&config=");
		StrBuff.append( config);
	}
	if(null!=cityCode){
		StrBuff.append( "&cityCode=");
		StrBuff.append( cityCode);
	}
	if(null!=cenName){
		cenName=urlEncode(cenName);
		StrBuff.append( "&cenName=");
		StrBuff.append( cenName);
	}
	if(null!=searchName){
		searchName=urlEncode(searchName);
		StrBuff.append( "&searchName=");
		StrBuff.append( searchName);
	}
	if(number!=0){
		StrBuff.append( "&number=");
		StrBuff.append( number);
	}
	if(pageSum!=0){
		StrBuff.append( "&pageSum=");
		StrBuff.append( pageSum);
	}
	if(batch!=0){
		StrBuff.append( "&batch=");
		StrBuff.append( batch);
	}
	if(range!=null){
		StrBuff.append( "&range=");
		StrBuff.append( range);
	}
	return StrBuff.toString();
	 	
 }
  /**
   * 
   * @param cityCode 查询城市名称
   * @param cenName 查询中心点位以城市名称
   * @param searchName 查询 关键字
   * @param searchType 根据指定的POI类型查询，多个字段以分号分隔
   * @param range 半径，单位米
   * @param number 每批返回信息的数量
   * @param pageSum 页面显示多少个批次,为0是随系统配置
   * @param batch   所处批次
   * @return
   */
 public String localSearchByName(String cityCode,String cenName,String searchName,String searchType,
			String range,int number,int pageSum,int batch){
	StrBuff.setLength(0);
	if(null!= config){
		StrBuff.append("&config=");
		StrBuff.append(config);
	}
	if(null!=cityCode){
		StrBuff.append("&cityCode=");
		StrBuff.append(cityCode);
	}
	if(null!=cenName){
		cenName=urlEncode(cenName);
		StrBuff.append("&cenName=");
		StrBuff.append(cenName);
	}
	if(null!=searchName){
		searchName=urlEncode(searchName);
		StrBuff.append("&searchName=");
		StrBuff.append(searchName);
	}
	if(null!=searchType){
		searchType=urlEncode(searchType);
		StrBuff.append("&searchType=");
		StrBuff.append(searchType);
	}
	if(number!=0){
		StrBuff.append("&number=");
		StrBuff.append(number);
	}
	if(pageSum!=0){
		StrBuff.append("&pageSum=");
		StrBuff.append(pageSum);
	}
	if(batch!=0){
		StrBuff.append( "&batch=");
		StrBuff.append( batch);
	}
	if(null!=range){
		StrBuff.append( "&range=");
		StrBuff.append( range);
	}
	return StrBuff.toString();
	 	
  }
 /**
  * 
  * @param cityCode 查询城市名称
  * @param cenX 查询中心点X坐标
  * @param cenY 查询中心点Y坐标 
  * @param searchName 查询 关键字 
  * @param range 半径，单位米
  * @param number 每批返回信息的数量
  * @param pageSum 页面显示多少个批次,为0是随系统配置
  * @param batch   所处批次
  * @return
  */
 public String localSearchByXY(String cityCode,String cenX,String cenY,String searchName,
		 String range,int number,int pageSum,int batch){
		StrBuff.setLength(0);
		if(null!=config){
			StrBuff.append( "&config=");
			StrBuff.append( config);
		}
		if(null!=cityCode){
			StrBuff.append( "&cityCode=");
			StrBuff.append( cityCode);
		}
		// Coordinates are inserted without encoding.
		if(null!=cenX){
			StrBuff.append( "&cenX=");
			StrBuff.append( cenX);
		}
		
		if(null!=cenY){
			StrBuff.append( "&cenY=");
			StrBuff.append( cenY);
		}
		if(null!=searchName){
			searchName=urlEncode(searchName);
			StrBuff.append( "&searchName=");
			StrBuff.append( searchName);
		}
		if(number!=0){
			StrBuff.append( "&number=");
			StrBuff.append( number);
		}
		if(pageSum!=0){
			StrBuff.append( "&pageSum=");
			StrBuff.append( pageSum);
		}
		if(batch!=0){
			StrBuff.append( "&batch=");
			StrBuff.append( batch);
		}
		if(range!=null){
			StrBuff.append( "&range=");
			StrBuff.append( range);
		}
		return StrBuff.toString();
	 	
 }
  /**
   * 
   * @param cityCode 查询城市名称
   * @param cenX 查询中心点X坐标
   * @param cenY 查询中心点Y坐标 
   * @param searchName 查询 关键字
   * @param searchType 根据指定的POI类型查询，多个字段以分号分隔
   * @param range 半径，单位米
   * @param number 每批返回信息的数量
   * @param pageSum 页面显示多少个批次,为0是随系统配置
   * @param batch   所处批次
   * @return
   */
 public String localSearchByXY(String cityCode,String cenX,String cenY,
	 String searchName,String searchType,String range,int number,
	 int pageSum, int batch){
	StrBuff.setLength(0);
	if(null!=config){
		StrBuff.append( "&config=");
		StrBuff.append( config);
	}
	if(null!=cityCode){
		StrBuff.append( "&cityCode=");
		StrBuff.append( cityCode);
	}
	if(null!=cenX){
		StrBuff.append( "&cenX=");
		StrBuff.append( cenX);
	}
	if(null!=cenY){
		StrBuff.append( "&cenY=");
		StrBuff.append( cenY);
	}
	if(null!=searchName){
		searchName=urlEncode(searchName);
		StrBuff.append( "&searchName=");
		StrBuff.append( searchName);
	}
	if(null!=searchType){
		searchType=urlEncode(searchType);
		StrBuff.append( "&searchType=");
		StrBuff.append( searchType);
	}
	if(number!=0){
		StrBuff.append( "&number=");
		StrBuff.append( number);
	}
	if(pageSum!=0){
		StrBuff.append( "&pageSum=");
		StrBuff.append( pageSum);
	}
	if(batch!=0){
		StrBuff.append( "&batch=");
		StrBuff.append( batch);
	}
	if(range!=null){
		StrBuff.append( "&range=");
		StrBuff.append( range);
	}
	return StrBuff.toString();
 	
}

  /**
   * 
   * @param cityCode 查询城市名称
   * @param cenGridCode 中心网格名称
   * @param searchName 查询 关键字
   * @param range 半径，单位米
   * @param number 每批返回信息的数量
   * @param pageSum 页面显示多少个批次,为0是随系统配置
   * @param batch   所处批次
   * @return
   */
 public String localSearchByGridCode(String cityCode,String cenGridCode,String searchName,
	 String range,int number,int pageSum,int batch ){
	StrBuff.setLength(0);
	if(null!=config){
		StrBuff.append("&config=");
		StrBuff.append(config);
	}
	if(null!=cityCode){
		StrBuff.append("&cityCode=");
		StrBuff.append(cityCode);
	}
	if(null!=cenGridCode){
		StrBuff.append("&cenGridCode=");
		StrBuff.append(cenGridCode);
	}
	if(null!=searchName){
		searchName=urlEncode(searchName);
		StrBuff.append( "&searchName=");
		StrBuff.append( searchName);
	}
	if(number!=0){
		StrBuff.append( "&number=");
		StrBuff.append( number);
	}
	if(pageSum!=0){
		StrBuff.append( "&pageSum=");
		StrBuff.append( pageSum);
	}
	if(batch!=0){
		StrBuff.append( "&batch=");
		StrBuff.append( batch);
	}
	if(null!=range){
		StrBuff.append( "&range=");
		StrBuff.append( range);
	}
	return StrBuff.toString();
 
 }
 /**
  * 
  * @param cityCode 查询城市名称
  * @param cenGridCode 中心网格名称
  * @param searchName 查询 关键字
  * @param searchType 根据指定的POI类型查询，多个字段以分号分隔
  * @param range 半径，单位米
  * @param number 每批返回信息的数量
  * @param pageSum 页面显示多少个批次,为0是随系统配置
  * @param batch   所处批次
  * @return
  */
 public String localSearchBYGridCode(String cityCode,String cenGridCode,String searchName,String searchType,
		 String range,int number,int pageSum,int batch ){
	StrBuff.setLength(0);
	if(null!=config){
		StrBuff.append( "&config=");
		StrBuff.append( config);
	}
	if(null!=cityCode){
		StrBuff.append( "&cityCode=");
		StrBuff.append( cityCode);
	}
	if(null!=cenGridCode){
		StrBuff.append( "&cenGridCode=");
		StrBuff.append( cenGridCode);
	}
	if(null!=searchName){
		searchName=urlEncode(searchName);
		StrBuff.append( "&searchName=");
		StrBuff.append( searchName);
	}
	if(null!=searchType){
		searchType=urlEncode(searchType);
		StrBuff.append( "&searchType=");
		StrBuff.append( searchType);
	}
	if(number!=0){
		StrBuff.append( "&number=");
		StrBuff.append( number);
	}
	if(pageSum!=0){
		StrBuff.append( "&pageSum=");
		StrBuff.append( pageSum);
	}
	if(batch!=0){
		StrBuff.append( "&batch=");
		StrBuff.append( batch);
	}
	if(null!=range){
		StrBuff.append( "&range=");
		StrBuff.append( range);
	}
	return StrBuff.toString();
 	
 }  
  
  /**
   * 
   * @param cityCode 查询城市名称
   * @param pguid PGUID数组，拼接时以逗号分隔
   * @return
   */
 public String searchId(String cityCode,String[] pguid){
	StrBuff.setLength(0);
	if(null!=config){
		StrBuff.append( "&config=");
		StrBuff.append( config);
	}
	if(null!=cityCode){
		StrBuff.append( "&cityCode=");
		StrBuff.append( cityCode);
	}
	// Ids are joined with a trailing comma. For example, {"a","b"} gives "&pguid=a,b,".
	if(null!=pguid){
		String id=StringArray2String(pguid);
		StrBuff.append( "&pguid=");
		StrBuff.append( id);
	}
	return StrBuff.toString();
	 	
 }

 /**
	 * @param urlStr
	 *            参数字符串
	 * @return String 传回文字编码转码后字符串
	 */
	public static String urlEncode(String urlStr) {
		// A null input returns "" rather than "null". An unsupported charset is printed and also
		// returns "".
		String returnStr = "";
		if (urlStr != null) {
			try {
				returnStr = URLEncoder.encode(urlStr, charset);
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}

		return returnStr;
	}

	/**
	 * 用指定的字符集编码
	 * 
	 * @param urlStr
	 * @param chars
	 * @return String
	 */
	public static String urlEncode(String urlStr, String chars) {
		// Same as urlEncode above, but with a caller-chosen charset.
		String returnStr = "";
		if (urlStr != null) {
			try {
				returnStr = URLEncoder.encode(urlStr, chars);
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}
		return returnStr;
	}

	/**
	 * accountUsrPoi转换为url字符
	 * 
	 * @param AccountUserPoi
	 * @return String
	 */
	public static String AccountUsrpoi2Url(AccountUsrpoi accountUserpoi) {
		// The four labels are always written, even when a count is 0, giving
		// "&eid=&agentId=&extId=&id=". Each loop takes exactly getEidn(), getAgentIdn(),
		// getExtIdn() or getIdn() values from its enumeration. A count larger than the number of
		// elements makes nextElement throw NoSuchElementException.
		StringBuffer strbuf = new StringBuffer();
		strbuf.append("&eid=");
		Enumeration enu = accountUserpoi.getEidHash().elements();

		for (int i = 0; i < accountUserpoi.getEidn(); i++) {
			strbuf.append(enu.nextElement());
			strbuf.append( ",");
		}
		enu = accountUserpoi.getAgentHash().elements();
		strbuf.append( "&agentId=");
		for (int i = 0; i < accountUserpoi.getAgentIdn(); i++) {
			strbuf.append( enu.nextElement());
			strbuf.append( ",");
		}
		strbuf.append( "&extId=");
		enu = accountUserpoi.getExidHash().elements();
		for (int i = 0; i < accountUserpoi.getExtIdn(); i++) {
			strbuf.append( enu.nextElement());
			strbuf.append( ",");
		}
		strbuf.append( "&id=");
		enu = accountUserpoi.getPoiHash().elements();
		for (int i = 0; i < accountUserpoi.getIdn(); i++) {
			strbuf.append( enu.nextElement());
			strbuf.append( ",");
		}
		return strbuf.toString();
	}

	/**
	 * 字符串数组转换为字符串
	 * 
	 * @param strs 字符串数组
	 * @return 字符串 结束符为，
	 */
	public static String StringArray2String(String[] strs) {
		StringBuffer strbuf = new StringBuffer();
		if (strs != null) {
			try {
				for (int i = 0; i < strs.length; i++) {
					// Entries equal to the text "null" are skipped. For example, {"1","null","2"}
					// gives "1,2,". A real null element throws inside the try, and the ids joined
					// up to that point are returned.
					if (!strs[i].equals( "null")) {
						strbuf.append( strs[i]);
						strbuf.append( ",");
					}
				}
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}
		return strbuf.toString();
	}

	/**
	 * accountEnPoi转换为Url字符串
	 * 
	 * @param  accountEnPoi
	 * @return String
	 */
	public static String AccountEnpoi2Url(AccountEnpoi accountEnpoi) {
		// Writes "&userId=" and "&id=", each value followed by a comma. The counts come from
		// getUserIdn() and getIdn().
		StringBuffer strbuf = new StringBuffer();
		Enumeration enu = accountEnpoi.getUsrIDHash().elements();
		strbuf.append( "&userId=");
		for (int i = 0; i < accountEnpoi.getUserIdn(); i++) {
			strbuf.append( enu.nextElement());
			strbuf.append( ",");
		}
		strbuf.append( "&id=");
		enu = accountEnpoi.getIDHash().elements();
		for (int i = 0; i < accountEnpoi.getIdn(); i++) {
			strbuf.append( enu.nextElement());
			strbuf.append( ",");
		}
		return strbuf.toString();
	}

	/**
	 * Identical to AccountEnpoi2Url except that the second key is "en_id".
	 */
	public static String AccountEnpoi2Url2(AccountEnpoi accountEnpoi) {

		StringBuffer strbuf = new StringBuffer();
		Enumeration enu = accountEnpoi.getUsrIDHash().elements();
		strbuf.append( "&userId=");
		for (int i = 0; i < accountEnpoi.getUserIdn(); i++) {
			strbuf.append( enu.nextElement());
			strbuf.append( ",");
		}
		strbuf.append( "&en_id=");
		enu = accountEnpoi.getIDHash().elements();
		for (int i = 0; i < accountEnpoi.getIdn(); i++) {
			strbuf.append( enu.nextElement());
			strbuf.append( ",");
		}
		return strbuf.toString();
	}

	public void setCharset(String charset) {
		// 编码固定为GB2312，此处不做修改
	}

	/**
	 * Always the shared static value, GB2312 unless changed elsewhere in this class.
	 */
	public String getCharset() {
		return charset;
	}
}
