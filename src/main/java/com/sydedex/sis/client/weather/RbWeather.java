package com.sydedex.sis.client.weather;

import com.sydedex.sis.client.util.HttpConnect;
import com.sydedex.sis.client.util.PropertiesUtil;
import com.sydedex.sis.client.util.RbUtil;
import com.sydedex.sis.datamodel.weather.WeatherBean;

import java.io.StringReader;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * 天气服务解析类，对外接口
 */
public class RbWeather{

	String config="WEATHER";
	StringBuffer sb=new StringBuffer("&config=");
	PropertiesUtil pro=new PropertiesUtil();
	
	/**
	 * 根据城市编码，查询城市天气情况
	 * @param citycode
	 * @return weatherbean 返回天气对象
	 */
	public WeatherBean searchWeather(String citycode){
		// Starts the query buffer afresh with the config name and the city code. Only the first
		// bean is returned; a null or empty parse result gives null.
		sb=new StringBuffer("&config=");
		sb.append(config);
		sb.append("&cityCodes=");
		sb.append(citycode);
		HttpConnect hc=new HttpConnect(pro.getOuturl());
		hc.connect(pro,sb.toString());
		WeatherBean[] wbs=parserXml(hc.getXml());
		if(wbs!=null && wbs.length!=0){
			return wbs[0];
		}else{
			return null;
		}

	}
	
	
	/**
	 * 根据城市编码组合，查询多个城市天气情况
	 * @param citycodes
	 * @return 返回天气对象数组
	 */
	public WeatherBean[] searchWeather(String[] citycodes){
		sb=new StringBuffer("&config=");
		sb.append(config);
		// The codes are joined by RbUtil into the single cityCodes value.
		String citycode=RbUtil.StringArray2String(citycodes);
		sb.append("&cityCodes=");
		sb.append(citycode);
		HttpConnect hc=new HttpConnect(pro.getOuturl());
		hc.connect(pro,sb.toString());
		return parserXml(hc.getXml());
	}
	
	/**
	 * 根据坐标点，查询该点的天气情况
	 * @param x 经度
	 * @param y 纬度
	 * @return weatherbean 天气对象
	 */
	public WeatherBean searchWeatherByXY(String x ,String y){
		// The coordinate query sends the SWEATHER config with x1 and y1 instead of cityCodes; the
		// other searches keep sending WEATHER.
		String config="SWEATHER";
		sb=new StringBuffer("&config=");
		sb.append(config);
		sb.append("&x1=");
		sb.append(x);
		sb.append("&y1=");
		sb.append(y);
		HttpConnect hc=new HttpConnect(pro.getOuturl());
		hc.connect(pro,sb.toString());
		WeatherBean[] wbs=parserXml(hc.getXml());
		if(wbs!=null && wbs.length!=0)
		{
			return wbs[0];
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * 根据行政地区编码组合，查询多个地区天气情况
	 * @param dcs
	 * @return 返回天气对象数组
	 */
	public WeatherBean[] searchWeatherByDistrictCode(String[] dcs){
		// The district query sends the dcs parameter instead of cityCodes. The whole parsed array
		// is returned, empty if the list has no children.
		sb=new StringBuffer("&config=");
		sb.append(config);
		String dcss=RbUtil.StringArray2String(dcs);
		sb.append("&dcs=");
		sb.append(dcss);
		HttpConnect hc=new HttpConnect(pro.getOuturl());
		hc.connect(pro,sb.toString());
		return parserXml(hc.getXml());
	}	
	
	/**
	 * 解析XML
	 */
	public WeatherBean[] parserXml(String xml){
		// This local builder shadows the query buffer field of the same name.
		SAXBuilder sb=new SAXBuilder(); 
		// 不解析外部实体
		sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
		// Both features are set before build so that they apply to this parse.
		sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		Document doc=null;
		try{
			// Trimming lets a reply with leading whitespace still parse, because an XML
			// declaration must come first in the document.
			doc = sb.build(new StringReader (xml.trim()));
		}catch (Exception ex){
			ex.printStackTrace(System.out); 
		}
		Element root=doc.getRootElement();
		// The reply must have a root element with a "list" child. Each child of "list" becomes one
		// bean, in document order.
		Element liste=root.getChild("list");
		List list=liste.getChildren();
		int size=list.size();
		// The array length equals the number of list children, so zero children give an empty
		// array.
		WeatherBean[] wbs=new WeatherBean[size];
		for(int i=0;i<size;i++){
			WeatherBean wb=new WeatherBean();
			wbs[i]=wb;
			// getChildTextTrim gives null when a tag is absent, so a missing field leaves that
			// bean property null.
			wb.setCitycode(((Element)list.get(i)).getChildTextTrim("citycode"));//城市编码
			wb.setCityname(((Element)list.get(i)).getChildTextTrim("cityname"));//城市名称
			wb.setDistrictcode(((Element)list.get(i)).getChildTextTrim("districtcode"));//行政地区编码
			wb.setDistrictname(((Element)list.get(i)).getChildTextTrim("districtname"));//行政地区名称
			wb.setX(((Element)list.get(i)).getChildTextTrim("x"));//经纬度横坐标
			wb.setY(((Element)list.get(i)).getChildTextTrim("y"));//经纬度纵坐标
			wb.setDes(((Element)list.get(i)).getChildTextTrim("des"));//提示信息
			wb.setTemperature(((Element)list.get(i)).getChildTextTrim("temperature"));//实时温度
			wb.setSunrisetime(((Element)list.get(i)).getChildTextTrim("sunrisetime"));//日出时间
		    wb.setSundowntime(((Element)list.get(i)).getChildTextTrim("sundowntime"));//落日时间
		    wb.setUpdatatime(((Element)list.get(i)).getChildTextTrim("updatatime"));//更新时间
		    wb.setWind(((Element)list.get(i)).getChildTextTrim("wind"));//风向
		}
		return wbs;
	}
}
