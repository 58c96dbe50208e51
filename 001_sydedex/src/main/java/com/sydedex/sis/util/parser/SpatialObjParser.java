package com.sydedex.sis.util.parser;

import com.sydedex.sis.datamodel.spatial.City;
import com.sydedex.sis.datamodel.spatial.Crossing;
import com.sydedex.sis.datamodel.spatial.District;
import com.sydedex.sis.datamodel.spatial.Province;
import com.sydedex.sis.datamodel.spatial.Road;
import com.sydedex.sis.datamodel.spatial.SpatialBean;
import com.sydedex.sis.datamodel.spatial.geo.GeoObject;
import com.sydedex.sis.datamodel.spatial.geo.Polygon;
import com.sydedex.sis.spatial.util.Xml2GeoObject;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

/**
 * spatial comon util
 *
 */


public class SpatialObjParser {

	//解析XML的工具主要提供对GIS构造的空间对象的解析
		public static District[] xmlParse2Districts(String xml){
			// Each District child of the root becomes one entry, in document order. No District
			// children gives an empty array.
			District[] dis=null;
			SAXBuilder sb = new SAXBuilder();
			//不解析外部实体
			sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
			sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			Document doc = null;
			try {
				doc = sb.build(new StringReader(xml));//对数据流进行build
			} catch (JDOMException ex) {
				System.out.println(ex.getMessage());
			} catch (IOException ex) {
				System.out.println(ex.getMessage());
			}
			// A parse failure is only printed, so doc is still null here and this line throws
			// NullPointerException.
			Element root = doc.getRootElement();//取出根对象
			List list=root.getChildren("District");
			 dis=new District[list.size()];
			for(int i=0;i<list.size();i++){
			    dis[i]=elementPaser2District((Element)list.get(i));
			}
		return dis;
		}
		public static SpatialBean xmlParse2SpatialBean(String xml){
			SAXBuilder sb = new SAXBuilder();
			//不解析外部实体
			sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
			sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SpatialBean spb = new SpatialBean();
			Document doc = null;
			try {
				doc = sb.build(new StringReader(xml));//对数据流进行build
			} catch (JDOMException ex) {
				System.out.println(ex.getMessage());
			} catch (IOException ex) {
				System.out.println(ex.getMessage());
			}
			Element root = doc.getRootElement();//取出根对象
			// Only a root whose type attribute is "SpatialBean" is read. Otherwise an empty
			// SpatialBean is returned.
			if(root.getAttribute("type")!=null&&root.getAttributeValue("type").equals("SpatialBean")){
				Element spatialbean=root.getChild("SpatialBean");
				// Missing Province, City or District children still yield empty objects, because
				// these parsers accept null.
				spb.setProvince(SpatialObjParser.elementParse2Province(spatialbean.getChild("Province")));
				spb.setCity(SpatialObjParser.elementParse2City(spatialbean.getChild("City")));
				spb.setDistrict(SpatialObjParser.elementPaser2District(spatialbean.getChild("District")));
				
				Element roadList=spatialbean.getChild("roadList");
				Element crossList=spatialbean.getChild("crossPoiList");
				List list=null;
				if(roadList!=null){
					list=roadList.getChildren("Road");
					ArrayList alr=new ArrayList();
					for(int i=0;i<list.size();i++){
					    alr.add(SpatialObjParser.elementPaser2Road((Element)list.get(i)));
					}
					spb.setRoads(alr);
				}
                else
                    spb.setRoads(new ArrayList());

				if(crossList!=null){
					list=crossList.getChildren("cross");
					ArrayList cal=new ArrayList();
					for(int i=0;i<list.size();i++){
					    cal.add(SpatialObjParser.elementPaser2Crossing((Element)list.get(i)));
					}
					spb.setCrossingList(cal);
				}	
				// A missing poiList gives an empty list, not null.
				spb.setPois(PoiBeanParser.Parse2PoiBeanList(spatialbean.getChild("poiList")));
			}
		return spb;
		}
			public static String xmlparse2Result(String xml){
				String re=null;
				SAXBuilder sb = new SAXBuilder();
				//不解析外部实体
				sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
				sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				Document doc = null;
				try {
					doc = sb.build(new StringReader(xml));//对数据流进行build
				} catch (JDOMException ex) {
					System.out.println(ex.getMessage());
				} catch (IOException ex) {
					System.out.println(ex.getMessage());
				}
				Element root = doc.getRootElement();//取出根对象
				// Returns the Result child text only for a root typed "Result". Otherwise it
				// returns null.
				if(root.getAttribute("type")!=null&&root.getAttribute("type").getValue().equals("Result")){
					re=root.getChildText("Result");
				}
				return re;
			}
		public static Province elementParse2Province(Element ele){
			Province province = new Province();
			if(ele!=null){
				province.setName(ele.getChildText("name"));
				province.setCode(ele.getChildText("code"));
			}
			return province;
		}
		public static City elementParse2City(Element ele){
			City city = new City();
			if(ele!=null){
				city.setName(ele.getChildText("name"));
				city.setCode(ele.getChildText("code"));
				city.setTelnum(ele.getChildText("telnum"));
			}
		return city;
		}
		
		public static District elementPaser2District(Element ele){
			District district = new District();
			if(ele!=null){
			    district.setName(ele.getChildText("name"));
			    district.setCode(ele.getChildText("code"));
			    district.setDistance(ele.getChildText("distance"));
			    Element speos=ele.getChild("spatial_geos");
			    if(speos!=null){
			    	GeoObject[] geos=Xml2GeoObject.converGeos(speos);
			    	if(geos!=null){
			    		// The district always gets a one-slot array. The slot is filled only when
			    		// converGeos returns exactly one object, and that object must be a
			    		// Polygon.
			    		Polygon[] ps=new Polygon[1];
			    		if(geos.length==1)
			    			ps[0]=(Polygon)geos[0];
			    		district.setPolygon(ps);
			    	}
			    	
			    }
			}
			return district;
		}
		/**
		 * Unlike the province, city and district parsers, this one requires a non-null element.
		 */
		public static Crossing elementPaser2Crossing(Element ele){
			Crossing cor = new Crossing();
			cor.setName(ele.getChildText("name"));
			cor.setX(ele.getChildText("x"));
			cor.setY(ele.getChildText("y"));
			return cor;
		}
		
		/**
		 * ele must be non-null. Absent children leave their fields null.
		 */
		public static Road elementPaser2Road(Element ele){
			Road road = new Road();
			road.setId(ele.getChildText("id"));
			road.setName(ele.getChildText("name"));
			road.setWidth(ele.getChildText("width"));
			road.setDistance(ele.getChildText("distance"));
			road.setLevel(ele.getChildText("level"));
			road.setDirection(ele.getChildText("direction"));
			road.setLine(Xml2GeoObject.ElementConver2Line(ele.getChild("spatial_geo")));
			return road;
		}
}
