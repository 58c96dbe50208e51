/*
 * Turns a JDOM route document into beans: parserRoutes builds one RouteBean per child of
 * segmengList via parserRoute, then stores the list, its size and the bounds text on a RouteBeans.
 * Both methods print any exception and return null rather than throwing, so callers must check for
 * null.
 */
package com.sydedex.sis.client.util;

import com.sydedex.sis.datamodel.bean.RouteBean;
import com.sydedex.sis.datamodel.bean.RouteBeans;

import java.util.ArrayList;
import java.util.List;

import org.jdom.Element;

public class RouteParser {
    public static RouteBeans parserRoutes(Element root) {

        try {
            RouteBeans routeBeans = new RouteBeans();
            // If root lacks a segmengList child, getChild returns null and the next line throws,
            // so the whole call returns null.
            Element routeList = root.getChild("segmengList");
            List elementList = routeList.getChildren();
            ArrayList routeBeanList = new ArrayList();
            for (Object ele : elementList) {
                // Beans keep document order; a null from a failed parserRoute is still added and
                // counted in the size.
                routeBeanList.add(parserRoute((Element) ele));
            }
            routeBeans.setRouteBeanList(routeBeanList);
            if (routeBeanList != null) {
                int count = routeBeanList.size();
                routeBeans.setCount(count);
            }
            routeBeans.setBounds(root.getChildText("bounds"));
            return routeBeans;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static RouteBean parserRoute(Element ele) {
        try {
            RouteBean routeBean = new RouteBean();
            // getChildText gives null for a missing child, so absent fields stay null instead of
            // failing.
            routeBean.setCoor(ele.getChildText("coor"));
            routeBean.setDirection(ele.getChildText("direction"));
            routeBean.setDriveTime(ele.getChildText("driveTime"));
            routeBean.setGrade(ele.getChildText("grade"));
            routeBean.setRoadLength(ele.getChildText("roadLength"));
            routeBean.setPictureID(ele.getChildText("pictureID"));
            routeBean.setRoadName(ele.getChildText("roadName"));
            routeBean.setSoundID(ele.getChildText("soundID"));
            routeBean.setTextInfo(ele.getChildText("textInfo"));
            routeBean.setVideoID(ele.getChildText("videoID"));
            routeBean.setAccessorialInfo(ele.getChildText("accessorialInfo"));
            routeBean.setAction(ele.getChildText("action"));
            return routeBean;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
    public static void main(String[] args){


    }
}
