/*
 * Turns a bus-route reply, already parsed with JDOM, into route beans: parserBusRoutes hands each
 * busList child to parserBusRoute, which passes each segmentList child to
 * parseSegmentTransferBusInfo and sums the segments' walking and driving lengths. Each of the
 * three methods catches any exception, prints it and returns null, so a failure inside one route
 * shows up as a null entry instead of an exception.
 */
package com.sydedex.sis.client.util;

import com.sydedex.sis.datamodel.bean.BusRouteBean;
import com.sydedex.sis.datamodel.bean.BusRouteBeans;
import com.sydedex.sis.datamodel.bean.SegmentTransferBusInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Element;

public class BusRouteParser {
	public static BusRouteBeans parserBusRoutes(Element root){
		try{
			BusRouteBeans brBeans = new BusRouteBeans();
			brBeans.setReport(root.getChildText("report"));
			// A missing busList element throws here and the whole result becomes null; count and
			// record are both set to the number of children.
			List rBeanList = root.getChild("busList").getChildren();
			if(rBeanList!=null){
				int count = rBeanList.size();
				brBeans.setCount(count);
				brBeans.setRecord(count);
				int index = 0;
				for(Iterator iterator=rBeanList.iterator();iterator.hasNext();){
					Element e = (Element)iterator.next();
					// Beans are stored by position, so index i matches the i-th bus element.
					brBeans.setBusRouteBean(index++,parserBusRoute(e));
				}
			}
			return brBeans;
		}catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static BusRouteBean parserBusRoute(Element ele){
		try{
			BusRouteBean brBean = new BusRouteBean();
			brBean.setBounds(ele.getChildText("bounds"));
			Element sl = ele.getChild("segmentList"); 
			List segList = sl.getChildren();
			if(segList!=null){
				ArrayList al = new ArrayList();
				brBean.setCount(segList.size());
				int footLength = 0;
				int driveLength = 0;
				for(Iterator iterator=segList.iterator();iterator.hasNext();){
					Element e = (Element)iterator.next();
					al.add(parseSegmentTransferBusInfo(e));
					// Lengths are summed as int; a missing or non-numeric footLength or
					// driveLength in any segment makes the whole route null. Example: segments
					// with footLength 300 and 150 give a route footLength of "450".
					footLength += Integer.parseInt(e.getChildText("footLength"));
					driveLength += Integer.parseInt(e.getChildText("driveLength"));
				}
				brBean.setTransferBusList(al);
				brBean.setFootLength(String.valueOf(footLength));
				brBean.setDriveLength(String.valueOf(driveLength));
			}
			brBean.setExpense(ele.getChildText("expense"));
			return brBean;
		}catch(Exception e) {
			e.printStackTrace();
		}
		return null;
		
	}
	
	public static SegmentTransferBusInfo parseSegmentTransferBusInfo(Element ele){
		try{
			SegmentTransferBusInfo seg = new SegmentTransferBusInfo();
			// Every field is copied as raw child text; a missing child leaves that field null
			// instead of failing.
			seg.setBusName(ele.getChildText("busName"));
			seg.setCoordinateList(ele.getChildText("coordinateList"));
			seg.setDriveLength(ele.getChildText("driveLength"));
			seg.setEndName(ele.getChildText("endName"));
			seg.setFootLength(ele.getChildText("footLength"));
			seg.setPassDepotCount(ele.getChildText("passDepotCount"));
			seg.setPassDepotName(ele.getChildText("passDepotName"));
			seg.setStartName(ele.getChildText("startName"));
			return seg;
		}catch(Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	public static void main(String[] args){
	}
	
}
