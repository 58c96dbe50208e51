package com.sydedex.sis.client;

import com.sydedex.sis.client.account.AccountEnpoi;

/**
 * 企业服务查询请求字符串产生接口定义
 */
public interface RequestBuilderEn extends RequestBuilder {

	/**
	 * 根据名称进行查询企业POI(<b>使用帐号信息</b>)
	 * @param account		企业ENPOI注册用户信息
	 * @param cityCodes		城市编码
	 * @param searchName		查询关键字
	 * @param number		返回记录条数
	 * @param pageSum		返回页数
	 * @param batch		分批大小
	 * @return
	 */
	public String searchName(AccountEnpoi account, String[] cityCodes,
			String searchName, int number, int pageSum, int batch);

	/**
	 * 增强型根据名称进行查询企业POI(<b>使用帐号信息</b>)
	 * @param account		企业ENPOI注册用户信息
	 * @param cityCodes		城市编码
	 * @param searchName		查询关键字
	 * @param searchType		搜索类型
	 * @param number		返回记录条数
	 * @param pageSum		返回页数
	 * @param batch		分批大小
	 * @return
	 */
	public String searchName(AccountEnpoi account, String[] cityCodes,
			String searchName, String searchType, int number, int pageSum,
			int batch);

	/**
	 * 地理编码方式按名称进行企业POI查询(<b>使用帐号信息</b>)
	 * @param account		企业ENPOI注册用户信息
	 * @param cityCode		城市编码
	 * @param cenname		中心名称
	 * @param searchName		被查询点的名称
	 * @param range		查询范围(以中心点为圆心画一个圆，半径为range)
	 * @param number	每页记录条数	
	 * @param pageSum	 返回页数	
	 * @param batch	分批的大小
	 * @return
	 */
	public String localSearchByName(AccountEnpoi account, String cityCode,
			String cenname, String searchName, String range, int number,
			int pageSum, int batch);

	/**
	 * 增强型地理编码方式按名称进行企业POI查询(<b>使用帐号信息</b>)
	 * @param account		企业ENPOI注册用户信息
	 * @param cityCode		城市编码
	 * @param cenname		中心名称
	 * @param searchName		被查询点的名称
	 * @param searchType		搜索类型
	 * @param range		查询范围(以中心点为圆心画一个圆，半径为range)
	 * @param number		每页记录条数	
	 * @param pageSum		 返回页数	
	 * @param batch		分批的大小
	 * @return
	 */
	public String localSearchByName(AccountEnpoi account, String cityCode,
			String cenname, String searchName, String searchType, String range,
			int number, int pageSum, int batch);

	/**
	 * 地理编码方式按中心名称进行企业POI查询(<b>使用帐号信息</b>)
	 * @param account		企业ENPOI注册用户信息
	 * @param cityCode		城市编码
	 * @param cenname		中心名称
	 * @param range		查询范围(以中心点为圆心画一个圆，半径为range)
	 * @param number		每页记录条数	
	 * @param pageSum		返回页数	
	 * @param batch		分批的大小
	 * @return
	 */
	public String localSearchByName(AccountEnpoi account, String cityCode,
			String cenname, String range, int number, int pageSum, int batch);

	/**
	 * 坐标方式按名进行企业POI查询(<b>使用帐号信息</b>)
	 * @param account		企业ENPOI注册用户信息
	 * @param cityCode		城市编码
	 * @param cenX		被查询点的X坐标
	 * @param cenY		被查询点的Y坐标
	 * @param searchName		被查询点的名称
	 * @param range		查询范围(以中心点为圆心画一个圆，半径为range)
	 * @param number		每页记录条数	
	 * @param pageSum		返回页数	
	 * @param batch		分批的大小
	 * @return
	 */
	public String localSearchByXY(AccountEnpoi account, String cityCode,
			String cenX, String cenY, String searchName, String range,
			int number, int pageSum, int batch);

	/**
	 * 增强型坐标方式按名称进行企业POI查询(<b>使用帐号信息</b>)
	 * @param account		企业ENPOI注册用户信息
	 * @param cityCode		城市编码
	 * @param cenX		被查询点的X坐标
	 * @param cenY		被查询点的Y坐标
	 * @param searchName		被查询点的名称
	 * @param searchType		搜索类型
	 * @param range		查询范围(以中心点为圆心画一个圆，半径为range)
	 * @param number		每页记录条数	
	 * @param pageSum		返回页数	
	 * @param batch		分批的大小
	 * @return
	 */
	public String localSearchByXY(AccountEnpoi account, String cityCode,
			String cenX, String cenY, String searchName, String searchType,
			String range, int number, int pageSum, int batch);

	/**
	 * 坐标方式按坐标进行企业POI查询(<b>使用帐号信息</b>)
	 * @param account		企业ENPOI注册用户信息
	 * @param cityCode		城市编码
	 * @param cenX		被查询点的X坐标
	 * @param cenY		被查询点的Y坐标
	 * @param range		查询范围(以中心点为圆心画一个圆，半径为range)
	 * @param number		每页记录条数	
	 * @param pageSum		返回页数	
	 * @param batch		分批的大小
	 * @return
	 */
	public String localSearchByXY(AccountEnpoi account, String cityCode,
			String cenX, String cenY, String range, int number, int pageSum,
			int batch);

	/**
	 * 网格方式按名称进行企业POI查询(<b>使用帐号信息</b>)
	 * @param account		企业ENPOI注册用户信息
	 * @param cityCode		城市编码
	 * @param cenGridCode		网格
	 * @param searchName		被查询点的名称
	 * @param range		查询范围(以中心点为圆心画一个圆，半径为range)
	 * @param number		每页记录条数	
	 * @param pageSum		返回页数	
	 * @param batch		分批的大小
	 * @return
	 */
	public String localSearchByGridCode(AccountEnpoi account, String cityCode,
			String cenGridCode, String searchName, String range, int number,
			int pageSum, int batch);

	/**
	 * 增强型网格方式按名称进行企业POI查询(<b>使用帐号信息</b>)
	 * @param account		企业ENPOI注册用户信息
	 * @param cityCode		城市编码
	 * @param cenGridCode		网格
	 * @param searchName		被查询点的名称
	 * @param searchType		搜索类型
	 * @param range		查询范围(以中心点为圆心画一个圆，半径为range)
	 * @param number		每页记录条数	
	 * @param pageSum		返回页数	
	 * @param batch		分批的大小
	 * @return
	 */
	public String localSearchBYGridCode(AccountEnpoi account, String cityCode,
			String cenGridCode, String searchName, String searchType,
			String range, int number, int pageSum, int batch);

	/**
	 * 网格方式按网格进行企业POI查询(<b>使用帐号信息</b>)
	 * @param account		企业ENPOI注册用户信息
	 * @param cityCode		城市编码
	 * @param cenGridCode		网格
	 * @param range		查询范围(以中心点为圆心画一个圆，半径为range)
	 * @param number		每页记录条数	
	 * @param pageSum		返回页数	
	 * @param batch		分批的大小
	 * @return
	 */
	public String localSearchByGridCode(AccountEnpoi account, String cityCode,
			String cenGridCode, String range, int number, int pageSum, int batch);

	/**
	 * 使用指定帐号信息进行查询
	 * @param account		企业ENPOI注册用户信息
	 * @param cityCodes		城市编码列表
	 * @param number		 结果数量
	 * @param pageSum		返回页数
	 * @param batch		分批的大小
	 * @return
	 */
	public String searchByAccount(AccountEnpoi account, String[] cityCodes,
			int number, int pageSum, int batch);

	/**
	 * 根据POI编号查询
	 * @param eids
	 * 		一组企业编号
	 * @param pid
	 * 		一组POI编号
     * @return  请求字符串
	 */
	public String searchByPid(String[] eids, String[] pid);
}
