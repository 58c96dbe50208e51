/*
 * Turns a response XML string into an array of PoiDesBean, one per child of the root element. A
 * root named rgc_result yields beans with only x and y. Any other root is read as a description
 * result, with district, city, grid, POI and road fields as well. parserPoi echoes the input to
 * standard output; on any parse or read failure it prints the stack trace and returns null.
 */
package com.sydedex.sis.client.rgc;

import java.io.StringReader;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class PoiDesParser {
	
	public static PoiDesBean[] parserPoi(String xml){
		PoiDesBean[] ps = null;
		try{
			SAXBuilder sb = new SAXBuilder();
			// keep external entities and DTDs out of the parse
			sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
			sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			sb.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			Document doc = null;
			System.out.println(xml);
			doc = sb.build(new StringReader(xml));
			
			Element root = doc.getRootElement();
			// Only the root name is checked; children are read the same way whatever their own
			// names are.
			if(root.getName().equals("rgc_result")){
				ps = PoiDesParser.rgcParse(root);
			}else{
				ps = PoiDesParser.desParse(root);
			}
		}catch(Exception e){
			e.printStackTrace();
		}
		return ps;
	}
	
	public static PoiDesBean[] rgcParse(Element root){
		List ls = root.getChildren();
		PoiDesBean[] ps = new PoiDesBean[ls.size()];
		for(int i=0; i<ps.length; i++){
			Element temp = (Element)(ls.get(i));
			PoiDesBean p = new PoiDesBean();
			// JDOM's getChildText gives null for a missing child, so absent fields stay null
			// rather than failing.
			p.setX(temp.getChildText("x"));
			p.setY(temp.getChildText("y"));
			ps[i] = p;
		}
		return ps;
	}
	
	public static PoiDesBean[] desParse(Element root){
		List ls = root.getChildren();
		PoiDesBean[] ps = new PoiDesBean[ls.size()];
		for(int i=0; i<ps.length; i++){
			Element temp = (Element)(ls.get(i));
			PoiDesBean p = new PoiDesBean();
			p.setX(temp.getChildText("x"));
			p.setY(temp.getChildText("y"));
			p.setDistrictDesc(temp.getChildText("districtDesc"));
			p.setCitycode(temp.getChildText("cityCode"));
			p.setGridcode(temp.getChildText("gridCode"));
			p.setPoiDesc(temp.getChildText("poiDesc"));
			p.setRoadDesc(temp.getChildText("roadDesc"));
			
			p.setCityName(temp.getChildText("cityName"));
			ps[i] = p;
		}
		return ps;
	}

}
