package com.sydedex.sis.client.rgc;

import java.io.StringReader;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class PoiDesParser {

	/**
	 * Returns null on any failure, including null xml (StringReader throws) or malformed XML,
	 * since the exception is only printed.
	 */
	public static PoiDesBean[] parserPoi(String xml) {
		PoiDesBean[] ps = null;
		try {
			SAXBuilder sb = new SAXBuilder();
			// do not resolve external entities from the response
			sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
			sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			Document doc = null;
			System.out.println(xml);
			doc = sb.build(new StringReader(xml));
			Element root = doc.getRootElement();
			if (root.getName().equals("rgc_result")) {
				ps = rgcParse(root);
			}
			ps = desParse(root);

		} catch (Exception e) {
			e.printStackTrace();
		}
		return ps;
	}

	/**
	 * One bean per direct child of root, filling only x and y; an empty root gives an empty array.
	 */
	public static PoiDesBean[] rgcParse(Element root) {
		List ls = root.getChildren();
		PoiDesBean[] ps = new PoiDesBean[ls.size()];
		for (int i = 0; i < ps.length; i++) {
			Element temp = (Element) ls.get(i);
			PoiDesBean p = new PoiDesBean();
			p.setX(temp.getChildText("x"));
			p.setY(temp.getChildText("y"));
			ps[i] = p;
		}
		return ps;
	}

	/**
	 * One bean per direct child of root; getChildText returns null for a missing element, so that
	 * field becomes null.
	 */
	public static PoiDesBean[] desParse(Element root) {
		List ls = root.getChildren();
		PoiDesBean[] ps = new PoiDesBean[ls.size()];
		for (int i = 0; i < ps.length; i++) {
			Element temp = (Element) ls.get(i);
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
