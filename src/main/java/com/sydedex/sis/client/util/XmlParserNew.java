/*
 * Builds a JDOM document from an XML string and passes its root to the bus-route or route parser
 * according to the root element name; any other root, or any exception, gives null.
 */
package com.sydedex.sis.client.util;

import com.sydedex.sis.datamodel.bean.ResponseBuilder;

import java.io.StringReader;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

public class XmlParserNew {
	public static  ResponseBuilder parser(String xml)
	{
		SAXBuilder sb = new SAXBuilder();
		// external entities are not resolved
		sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
		sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		ResponseBuilder re= null;
		try{
			Document doc = sb.build(new StringReader(xml));
			Element root = doc.getRootElement();
			if(root.getName().equals("TransferJ"))
			{
				re=BusRouteParser.parserBusRoutes(root);
			}
			if(root.getName().equals("RoutingJ"))
			{
				re= RouteParser.parserRoutes(root);
			}
		}catch (Exception e) {
			// Failures are printed to standard output, not rethrown, so callers see only a null
			// result.
			e.printStackTrace(System.out);
		}
		return re;
	}
}
