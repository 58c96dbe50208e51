package com.sydedex.sis.client;

import com.sydedex.sis.client.account.AccountUsrpoi;

/**
 * UPOI查询请求字符串产生接口定义
 */
public interface RequestBuilderUsr extends RequestBuilder{
	   /**
	 	*根据名称进行查询(<b>需要用户帐号信息</b>)
	 	* @param account
	 	*        UPOI注册用户信息
	 	* @param cityCodes
	 	*        城市编码
	 	* @param searchName
	 	*        查询关键字
	 	* @param number
	 	*        返回记录条数
	 	* @param pageSum
	 	*        返回页数
	 	* @param batch
	 	*        分批大小
	 	* @return
	 	*/
	     public String searchName(AccountUsrpoi account,String[] cityCodes ,String searchName,
	            int number, int pageSum, int batch);
	    
	    /**
		 * 增强处根据名称进行查询(<b>需要用户帐号信息</b>)
		 * @param account
		 *        UPOI注册用户信息
		 * @param cityCodes
		 * 		  城市编码
		 * @param searchName
		 * 		  查询关键字
		 * @param searchType
		 *        搜索类型
		 * @param number
		 *        返回记录条数
		 * @param pageSum
		 *        返回页数
		 * @param batch
		 *        分批大小
		 * @return
		 */
	     public String searchName(AccountUsrpoi account,String[] cityCodes ,String searchName,
	            String searchType, int number, int pageSum, int batch);
	    
	    /**
		 * 地理编码方式按名称进行POI查询(<b>需要用户帐号信息</b>)
		 * @param account
		 * 		 注册用户信息
		 * @param cityCode
		 *        城市编码
		 * @param cenname
		 *        中心名称
		 * @param searchName
		 *        查询关键字
		 * @param range
		 *        查询范围
		 * @param number
		 *        每页记录条数
		 * @param pageSum
		 *        返回页数
		 * @param batch
		 * 		分批大小
		 * @return 请求字符串
		 */
	   public String localSearchByName(AccountUsrpoi account, String cityCode,
	            String cenname, String searchName, String range, int number,
	            int pageSum, int batch);
	    
	    /**
	     * 增强型地理编码方式按名称进行POI查询(<b>需要用户帐号信息</b>)
	     * @param account
	     * 		UPOI注册用户信息
	     * @param cityCode
	     * 		城市编码
	     * @param cenname
	     * 		中心名称
	     * @param searchName
	     * 		查询关键字
	     * @param searchType
	     * 		搜索类型
	     * @param range
	     * 		查询范围
	     * @param number
	     * 		每页记录条数
	     * @param pageSum
	     * 		返回页数
	     * @param batch
	     * 		分批大小
	     * @return 请求字符串
	     */
	   public String localSearchByName(AccountUsrpoi account, String cityCode,
	            String cenname, String searchName, String searchType, String range,
	            int number, int pageSum, int batch);
	    
	    /**
	     * 地理编码方式按中心名称进行POI查询(<b>需要用户帐号信息</b>)
	     * @param account
	     * 		UPOI注册用户信息
	     * @param cityCode
	     * 		城市编码
	     * @param cenname
	     * 		中心名称
	     * @param range
	     * 		查询范围
	     * @param number
	     * 		每页记录条数
	     * @param pageSum
	     * 		返回页数
	     * @param batch
	     * 		分批大小
	     * @return 请求字符串
	     */
	   public String localSearchByName(AccountUsrpoi account, String cityCode,
	            String cenname, String range, int number, int pageSum, int batch);
	    
	    /**
	     * 坐标方式按名称进行POI查询(<b>需要用户帐号信息</b>)
	     * @param account
	     * 		UPOI注册用户信息
	     * @param cityCode
	     * 		城市编码
	     * @param cenX
	     * 		被查询点的X坐标
	     * @param cenY
	     * 		被查询点的Y坐标
	     * @param searchName
	     * 		查询关键字
	     * @param range
	     * 		查询范围(以中心点为圆心画一个圆，半径为range)
	     * @param number
	     * 		每页记录条数
	     * @param pageSum
	     * 		返回页数
	     * @param batch
	     * 		分批大小
	     * @return 请求字符串
	     */
	   public String localSearchByXY(AccountUsrpoi account, String cityCode,
	            String cenX, String cenY, String searchName, String range,
	            int number, int pageSum, int batch);
	    
	    /**
	     * 增强型坐标方式按名称进行POI查询(<b>需要用户帐号信息</b>)
	     * @param account
	     * 		UPOI注册用户信息
	     * @param cityCode
	     * 		城市编码
	     * @param cenX
	     * 		被查询点的X坐标
	     * @param cenY
	     * 		被查询点的Y坐标
	     * @param searchName
	     * 		查询关键字
	     * @param searchType
	     * 		搜索类型
	     * @param range
	     * 		查询范围(以中心点为圆心画一个圆，半径为range)
	     * @param number
	     * 		每页记录条数
	     * @param pageSum
	     * 		返回页数
	     * @param batch
	     * 		分批大小
	     * @return 请求字符串
	     */
	   public String localSearchByXY(AccountUsrpoi account, String cityCode,
	            String cenX, String cenY, String searchName, String searchType,
	            String range, int number, int pageSum, int batch);
	    
	    /**
	     * 坐标方式按坐标进行POI查询(<b>需要用户帐号信息</b>)
	     * @param account
	     * 		UPOI注册用户信息
	     * @param cityCode
	     * 		城市编码
	     * @param cenX
	     * 		被查询点的X坐标
	     * @param cenY
	     * 		被查询点的Y坐标
	     * @param range
	     * 		查询范围(以中心点为圆心画一个圆，半径为range)
	     * @param number
	     * 		每页记录条数
	     * @param pageSum
	     * 		返回页数
	     * @param batch
	     * 		分批大小
	     * @return 请求字符串
	     */
	   public String localSearchByXY(AccountUsrpoi account, String cityCode,
	            String cenX, String cenY,String range, int number, int pageSum, int batch);
	    
	    /**
	     * 网格方式进行按名称进行POI查询(<b>需要用户帐号信息</b>)
	     * @param account
	     * 		UPOI注册用户信息
	     * @param cityCode
	     * 		城市编码
	     * @param cenGridCode
	     * 		中心网格编码
	     * @param searchName
	     * 		查询关键字
	     * @param range
	     * 		查询范围(以中心点为圆心画一个圆，半径为range)
	     * @param number
	     * 		每页记录条数
	     * @param pageSum
	     * 		返回页数
	     * @param batch
	     * 		分批大小
	     * @return 请求字符串
	     */
	   public String localSearchByGridCode(AccountUsrpoi account,String cityCode,
	            String cenGridCode, String searchName, String range, int number,
	            int pageSum, int batch);
	    
	    /**
	     * 增强型网格方式进行按名称进行POI查询(<b>需要用户帐号信息</b>)
	     * @param account
	     * 		UPOI注册用户信息
	     * @param cityCode
	     * 		城市编码
	     * @param cenGridCode
	     * 		中心网格编码
	     * @param searchName
	     * 		查询关键字
	     * @param searchType
	     * 		搜索类型
	     * @param range
	     * 		查询范围(以中心点为圆心画一个圆，半径为range)
	     * @param number
	     * 		每页记录条数
	     * @param pageSum
	     * 		返回页数
	     * @param batch
	     * 		分批大小
	     * @return 请求字符串
	     */
	   public String localSearchBYGridCode(AccountUsrpoi account,String cityCode,
	            String cenGridCode, String searchName, String searchType,
	            String range, int number, int pageSum, int batch);
	    
	    /**
	     * 网格方式进行按网格进行POI查询(<b>需要用户帐号信息</b>)
	     * @param account
	     * 		UPOI注册用户信息
	     * @param cityCode
	     * 		城市编码
	     * @param cenGridCode
	     * 		中心网格编码
	     * @param range
	     * 		查询范围(以中心点为圆心画一个圆，半径为range)
	     * @param number
	     * 		每页记录条数
	     * @param pageSum
	     * 		返回页数
	     * @param batch
	     * 		分批大小
	     * @return 请求字符串
	     */
	    public String localSearchByGridCode(AccountUsrpoi account,String cityCode,
	            String cenGridCode, String range, int number, int pageSum,
	            int batch);
	    
	    /**
	     * 根据用户信息查询全部
	     * @param account
	     * 		UPOI注册用户信息
	     * @param cityCodes
	     * 		城市编码
	     * @param number
	     * 		返回记录条数
	     * @param pageSum
	     * 		返回页数
	     * @param batch
	     * 		分批大小
	     * @return 请求字符串
	     */
	     public String searchByAccount(AccountUsrpoi account, String[] cityCodes,
	            int number, int pageSum, int batch);
	    
	     /**
	      * 根据POI编号查询
	      * @param eids
	      * 		一组UPOI用户编号
	      * @param pid
	      * 		一组标志物编号
	      * @return  请求字符串
	      */
	    public String searchByPid(String[] eids, String[] pid);
		
		/**
		 * UPOI根据exid查询(<b>需要用户帐号信息</b>)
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
		public String localSearchByExid(AccountUsrpoi account, String[] cityCodes, String searchName, String range, int number,int pageSum, int batch);
}
