/*
 * Base for shapes, holding a bounds string and a geometry-type string. Subclasses may override
 * getBounds, as Polygon does, so the field alone need not be what callers see.
 */
package com.sydedex.sis.datamodel.spatial.geo;

import java.io.Serializable;

/**
 * <p>
 * Description:
 * </p>
 * <p>
 * 形状信息
 * </p>
 */
public abstract class GeoObject implements Serializable {

	//形状象范围表示，因形状象可以是点、线和面的各种组合，所以用字符串表示，各对象区分其表示规律
	//点：仍然为坐标位置
	//线：为线的首点和终点坐标
	//面：为面的左下坐标（minx,miny）和右上坐标（maxx,maxy）
	//该象束为多个集合时，各子实体以分号”;”进行分割
	public String bounds;

	// 类型，1，点，2，线，3，面，还可以视应用添加新内容
	public String geoType;

	/**
	 * Returns the public field, which can also be assigned directly without the setter.
	 */
	public String getBounds() {
		return bounds;
	}
	public void setBounds(String bounds) {
		this.bounds = bounds;
	}
	public String getGeoType() {
		return geoType;
	}
	public void setGeoType(String geoType) {
		this.geoType = geoType;
	}



}
