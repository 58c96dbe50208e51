package com.sydedex.sis.client.util;

import com.sydedex.sis.datamodel.bean.RouteBean;
import com.sydedex.sis.datamodel.bean.RouteBeans;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

public class RouteParser {

	/**
	 * Builds the route result from a "RoutingJ" root. Any exception is printed and null is
	 * returned, so callers must check for null. Count is the number of segment elements parsed,
	 * not a value read from the XML.
	 */
	public static RouteBeans parserRoutes(Element root){
		try{
			RouteBeans rBeans= new RouteBeans();
			Element rBeanList = root.getChild("segmengList");
			List eleBeans=rBeanList.getChildren();
			ArrayList al =new ArrayList();
			for(Object ele:eleBeans){
				// A segment that fails to parse is still added as null, so list positions stay in
				// step with the XML children.
				al.add(parserRoute((Element)ele));
			}
			rBeans.setRouteBeanList(al);
			int count=al.size();
			rBeans.setCount(count);
			rBeans.setBounds(root.getChildText("bounds"));
			return rBeans;
		}
		catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	public  static RouteBean parserRoute(Element ele){
		try{
			RouteBean rBean= new RouteBean();
			rBean.setCoor(ele.getChildText("coor"));
			rBean.setDirection(ele.getChildText("direction"));
			rBean.setDriveTime(ele.getChildText("driveTime"));
			rBean.setGrade(ele.getChildText("grade"));
			rBean.setRoadLength(ele.getChildText("roadLength"));
			rBean.setPictureID(ele.getChildText("pictureID"));
			rBean.setRoadName(ele.getChildText("roadName"));
			rBean.setSoundID(ele.getChildText("soundID"));
			rBean.setTextInfo(ele.getChildText("textInfo"));
			rBean.setVideoID(ele.getChildText("videoID"));
			rBean.setAccessorialInfo(ele.getChildText("accessorialInfo"));
			rBean.setAction(ele.getChildText("action"));
			return rBean;
		}
		catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
	
	public static void main(String[] args) {
		
	}
}
