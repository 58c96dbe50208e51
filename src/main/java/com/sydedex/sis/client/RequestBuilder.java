package com.sydedex.sis.client;

/**
 * 公共请求字符串产生接口定义
 */
public interface RequestBuilder {
	
	
	/**
	 * 根据名称进行POI查询
	 * @param cityCode		城市编码
	 * @param searchName		查询关键字
	 * @param number		返回记录条数
	 * @param pageSum		返回页数
	 * @param batch		分批大小
	 * @return
	 */
	public String searchName(String cityCode,String searchName,
			int number,int pageSum,int batch);

	/**
	 * 增强型根据名称进行POI查询
	 * @param cityCode		城市编码
	 * @param searchName		查询关键字
	 * @param searchType		搜索类型
	 * @param number		返回记录条数
	 * @param pageSum		返回页数
	 * @param batch		分批大小
	 * @return
	 */
	public String searchName(String cityCode,String searchName,
			String searchType,int number,int pageSum,int batch);

	
	/**
	 * 地理编码方式按名称进行POI查询
	 * @param cityCode		城市编码
	 * @param cenname		中心名称
	 * @param searchName       被查询点的名称
	 * @param range       查询范围(以中心点为圆心画一个圆，半径为range)
	 * @param number 每页记录条数	
	 * @param pageSum	 返回页数	
	 * @param batch 分批的大小
	 * @return
	 */
	public String localSearchByName(String cityCode,
			String cenname, String searchName, String range,
			int number, int pageSum, int batch);

	/**
	 * 增强型地理编码方式按名称进行POI查询
	 * @param cityCode		城市编码
	 * @param cenname		中心名称
	 * @param searchName       被查询点的名称
	 * @param searchType		搜索类型
	 * @param range       查询范围(以中心点为圆心画一个圆，半径为range)
	 * @param number 每页记录条数	
	 * @param pageSum	 返回页数	
	 * @param batch 分批的大小
	 * @return
	 */
	public String localSearchByName(String cityCode,
			String cenname, String searchName, String searchType,
			String range, int number, int pageSum, int batch);

	/**
	 * 坐标方式按名称进行POI查询
	 * @param cityCode  城市编码
	 * @param cenX   被查询点的X坐标
	 * @param cenY   被查询点的Y坐标
	 * @param searchName       被查询点的名称
	 * @param range       查询范围(以中心点为圆心画一个圆，半径为range)
	 * @param number 每页记录条数	
	 * @param pageSum	 返回页数	
	 * @param batch 分批的大小
	 * @return
	 */
	public String localSearchByXY(String cityCode,String cenX, String cenY,
			String searchName, String range,int number, int pageSum, int batch);

	/**
	 * 增强型坐标方式按名称进行POI查询
	 * @param cityCode  城市编码
	 * @param cenX   被查询点的X坐标
	 * @param cenY   被查询点的Y坐标
	 * @param searchName       被查询点的名称
	 * @param searchType		搜索类型 
	 * @param range       查询范围(以中心点为圆心画一个圆，半径为range)
	 * @param number 每页记录条数	
	 * @param pageSum	 返回页数	
	 * @param batch 分批的大小
	 * @return
	 */
	public String localSearchByXY(String cityCode,String cenX, String cenY,
			String searchName, String searchType, String range, int number, int pageSum, int batch);

	/**
	 * 网格方式查询
	 * @param cityCode  城市编码
	 * @param cenGridCode   网格
	 * @param searchName       被查询点的名称
	 * @param range       查询范围(以中心点为圆心画一个圆，半径为range)
	 * @param number 每页记录条数	
	 * @param pageSum	 返回页数	
	 * @param batch 分批的大小
	 * @return
	 */
	public String localSearchByGridCode(String cityCode,
			String cenGridCode, String searchName, String range, int number,
			int pageSum, int batch);

	/**
	 * 增强型网格方式查询
	 * @param cityCode  城市编码
	 * @param cenGridCode   网格
	 * @param searchName       被查询点的名称
	 * @param searchType		搜索类型
	 * @param range       查询范围(以中心点为圆心画一个圆，半径为range)
	 * @param number 每页记录条数	
	 * @param pageSum	 返回页数	
	 * @param batch 分批的大小
	 * @return
	 */
	public String localSearchBYGridCode(String cityCode,
			String cenGridCode,String searchName,String searchType,
			String range, int number, int pageSum, int batch);
   /**
    * 根据名称进行公众查询路线
    * @param cityCode 城市编码
    * @param SearchName 查询关键字
    * @param number 每页记录条数	
	 * @param pageSum	 返回页数	
	 * @param batch 分批的大小
    * @return
    */
	public String searchName4BusRoute(String cityCode,String SearchName, int number, int pageSum, int batch);

	/**
	 * 根据起终点字符串查询公交线路信息
	 * @param cityCode 城市编码
	 * @param busCode1 起始点
	 * @param busCode2 终点
	 * @return
	 */
	public String searchBusRoute(String cityCode,String busCode1,String busCode2);

	/**
	 * 根据起终点坐标查询公交线路信息
	 * @param cityCode
	 * 		城市编码
	 * @param x1
	 * 		起点x
	 * @param y1
	 * 		起点y
	 * @param x2
	 * 		目的地x
	 * @param y2
	 * 		目的地y
	 * @return
	 */
	public String searchBusRoute(String cityCode,String x1,String y1,String x2,String y2);

	/**
	 * 根据起终点查询路线
	 * @param cityCode
	 * 		城市编码
	 * @param x1
	 * 		起点x，经度
	 * @param y1
	 * 		起点y，维度
	 * @param x2
	 * 		目的地x，经度
	 * @param y2
	 * 		目的地y,维度
	 * @return
	 */
	public String searchRoute(String cityCode,String x1,String y1,String x2,String y2);
	
	/**
	 * 打开请求头部config指令
	 */
	public void openMemo();
	
	/**
	 * 关掉请求头部config指令
	 */
	public void closeMemo();
	
	/**
	 * 产生通信令牌并返回结果
	 * @return
	 */
	public ResponseBuilder getResponseBuilder();
}
