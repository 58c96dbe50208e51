package com.sydedex.sis.spatial;

import com.sydedex.sis.datamodel.bean.PoiBeans;
import com.sydedex.sis.datamodel.spatial.District;
import com.sydedex.sis.datamodel.spatial.Road;
import com.sydedex.sis.datamodel.spatial.SpatialBean;
import com.sydedex.sis.datamodel.spatial.geo.GeoObject;
import com.sydedex.sis.datamodel.spatial.geo.Line;

/**
 * 基本空间查询逻辑接口
 */

public interface SpatialSearchInterface {
	
	/**
	 * 根据提交的点坐标以及搜索半径查询以该点为中心，半径以内的poi信息
	 * @param X X坐标
	 * @param Y Y坐标
	 * @param range 半径
	 * @param buffer 缓冲距离
	 * @param keys 关键字
	 * @param code 城市编码
	 * @return SpatialBean 含有搜索到的poi总数以及poibeans
	 */
	SpatialBean searchPoint(String X,String Y, int range, long buffer, String keys, String code);

		/**
	 * 基于调查区域的归属分析
	 * @param g 调查区域
	 * @return     分析结果字符串
	 */
	public String surveyByXY(String p, String t,GeoObject g);
	
	
	/**
	 * 
	 * <p>
	 * 描述：在空间对象范围内查询POI
	 * @param cityCode
	 * @param keyword
	 * @param geo
	 * @param filter
	 * @param sortRule
	 * @param pageNum
	 * @param pageSize
	 * @return
	 * </p>
	 */
	
  PoiBeans  searchPoiInGeoObject(String cityCode, String keyword, GeoObject[] geo,
			String filter, int sortRule, int pageNum, int pageSize);
    
  /**
   * <p>
   * 描述：按线段交点查询POI，例如收费站等查询
   * @param cityCode 城市编码
   * @param keyword  关键字
   * @param line1		线段1
   * @param line2    线段2
   * @param buffer	 两条线段的缓冲半径单位为米
   * @param filter    过滤条件
   * @param sortRule 排序规则
   * @param pageNum	     排序结果页码
   * @param pageSize	 排序结果每页结果条数		
   * 
   * @return  PoiBeans
   * 		   
   * </p>
   */
    PoiBeans localSearchByLineIntersection(String cityCode,String keyword,Line line1,Line line2, long buffer,
			String filter , int sortRule,int pageNum,int pageSize);
	
  /**根据道路名称返回道路对象，可提交关键字过滤
	 * @param cityCode 城市编码
	 * @param roadName 道路名称
	 * @param filter   过滤条件
	 * @return
	 */
	Road[] searchRoadName ( String cityCode,String roadName,String filter);
	
	/**
	 * <p>
	 * 描述：周边查询，以roadId为中心点
	 * @param cityCode
	 * @param keyword
	 * @param filter
	 * @param roadId
	 * @param radius
	 * @param sort
	 * @return
	 * </p>
	 */
	PoiBeans searchPoiByRoadId(String cityCode, String keyword,
			String filter, String roadId, long radius, String sort);
	
	
	/**
	 * 根据行政区或者乡镇街道名称匹配查询结果
	 * @param cityCode 城市编码
	 * @param districtName  行政区名称
	 * @return
	 */
	District[] searchDistrictName(String cityCode,String districtName);
	

	/** 
	 * <p>
	 * 描述：获取2条路的交叉路口
	 * @param cityCode	城市编码
	 * @param keyword     关键字
	 * @param line1Id     第一条道路的id
	 * @param line2Id     第二条道路的id
	 * @return
	 * </p>
	 */
	
	PoiBeans searchRoadIntersection(String cityCode,
			String keyword, String line1Id, String line2Id);
	
	/** 
	 * <p>
	 * 描述：获取道路的交叉路口
	 * @param cityCode	城市编码
	 * @param keyword     关键字
	 * @param roadName     道路名称
	 * @return
	 * </p>
	 */
	
	 PoiBeans searchAllIntersectionByRoadName(String cityCode,
			String keyword, String roadName);
	 
	 /**
	  * 在同一条道路上查找交叉路口
	  * <p>
	  * @param cityCode
	  * @param keyword
	  * @param line1Id
	  * @param line2Id
	  * @return
	  * </p>
	  */
	 
	 PoiBeans searchRoadIntersectorByName(String cityCode,
				String keyword, String line1Id, String line2Id);
	 

	 /**设定是否返回Poi坐标点
	  * <p>
	  * @param returnCoor
	  * </p>
	  */
	  void setReturnCoor(boolean returnCoor);
	  /**
	   * <p>
	   * 描述：检查是否设定过返回坐标点
	   * @return
	   * </p>
	   */
	  boolean isReturnCoor();
	  
	  /**针对以线为地址搜索
	   * <p>
	   * @param code 城市编码
	   * @param poiName 搜索关键字
	   * @param filter 搜索过滤条件
	   * @param line 搜索线坐标
	   * @param radius 半径
	   * @param page 页码
	   * @param num 每页条数
	   * @param sort 搜索排序依据
	   * @return
	   * </p>
	   */
	  
	  public PoiBeans localSearchPoiInLine(String code,String poiName,String filter,String line
			  ,String radius,String page,String num,String sort);
	  
	  /**
	   * 搜索行政区域内的poi
	   * <p>
	   * @param code
	   * @param poiName
	   * @param filter
	   * @param city
	   * @param sort
	   * @param page
	   * @param num
	   * @return
	   * </p>
	   */
	  
	  public PoiBeans searchPoiInDistrict(String code,String poiName,String filter,String city
			  ,String sort,int page,int num);
	
}
