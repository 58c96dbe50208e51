/*
 * Turns XML answers from a search server into response beans: POI search results, driving routes
 * and bus transfers (each in an older layout and a "2.0" layout), plus a bare distance value.
 * getResponseBuilder builds a JDOM tree, reads from the given properties which POI fields are
 * encrypted, and passes the root to one parse method chosen by the root's name. That method fills
 * a bean collection and stores it in the responseBuilder field, which is then returned. POI
 * entries from list, cp_list, cenpoi and nested cp_list all pass through parsePoiElement.
 * parsePoiElement strips literal CDATA markers and decrypts the flagged fields with the user key.
 */
package com.sydedex.sis.client.util;

import com.sydedex.sis.bean.SegmentTransferBusInfo;
import com.sydedex.sis.client.BusRouteBeans;
import com.sydedex.sis.client.PoiBeans;
import com.sydedex.sis.client.ResponseBuilder;
import com.sydedex.sis.client.RouteBeans;
import com.sydedex.sis.client.bean.BusRouteBean;
import com.sydedex.sis.client.bean.Memo;
import com.sydedex.sis.client.bean.PoiBean;
import com.sydedex.sis.client.bean.RouteBean;
import com.sydedex.sis.datamodel.bean.PinYinBean;
import com.sydedex.sis.security.Des;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * Turns server XML into ResponseBuilder beans, chosen by root element name. Per-call state lives
 * in fields, so two parses running at once on one instance would mix their record counts, decrypt
 * flags and results.
 */
public class XmlParser {

	/**
	 * Result of the latest getResponseBuilder call. It is cleared at the start of that call and
	 * assigned only as the last step of a parse method that got through all its elements.
	 */
	private ResponseBuilder responseBuilder;

	/**
	 * Kind of the last answer ("POI", "Route", "BusRoute") or an error label. Only parsePoi,
	 * parseRoute, parseBusRoute, the System branch and the catch block assign it.
	 */
	private String resDesType;

	/**
	 * Number of entries in the last parsed answer. For POI it is counted from the poi children;
	 * for routes and buses it is read from the count element.
	 */
	private int record = 0;

	/**
	 * Bounds text of the last parsed route. Only parseRoute and parseRoute2 assign it, so it keeps
	 * that value across later calls of other kinds.
	 */
	private String bounds = null;

	/**
	 * Number of poi children under cp_list in the last POI answer. It is 0 when there is no
	 * cp_list.
	 */
	private int cp_record = 0;

	/**
	 * Properties from the latest getResponseBuilder call. They supply the encrypt-elements setting
	 * and the user key that Des.decrypt needs.
	 */
	private PropertiesUtil pro = null;

	/**
	 * Set by initDecrypt_Elements; each of these four flags turns on Des.decrypt for one POI field
	 * in parsePoiElement.
	 */
	private boolean decrypt_name = false;

	private boolean decrypt_type = false;

	private boolean decrypt_address = false;

	private boolean decrypt_tel = false;

	// 初始化需要解密的字段
	private void initDecrypt_Elements() {
		// Matching is by substring, so any listed element name containing e.g. "NAME" turns name
		// decryption on. When the setting is null the flags keep the values from an earlier call.
		String elements = pro.getEncrypt_elements();
		if (elements != null) {
			// 变成大写并在elements中只要包含name、type、address、tel就可以了。
			elements = elements.toUpperCase();
			// Example: a setting of "name,tel" becomes "NAME,TEL", which sets decrypt_name and
			// decrypt_tel to true and decrypt_type and decrypt_address to false.
			decrypt_name = elements.contains("NAME");
			decrypt_type = elements.contains("TYPE");
			decrypt_address = elements.contains("ADDRESS");
			decrypt_tel = elements.contains("TEL");
		}
	}

	/**
	 * Returns the responseBuilder field. Each call clears it, and only a successful parse method
	 * assigns it, so it is null for an answer that could not be parsed.
	 */
	public ResponseBuilder getResponseBuilder(String xmlStr, PropertiesUtil pro) {
		// Clearing it first makes a failed or unmatched parse return null instead of the previous
		// call's result.
		responseBuilder = null;
		// A fresh builder is made on each call, so parser settings do not carry over between
		// calls.
		SAXBuilder sb = new SAXBuilder();
		// external entities are not resolved
		sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
		sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

		try {
			// pro must be stored before initDecrypt_Elements, which reads it; parsePoiElement later
			// needs pro.getUserKey().
			this.pro = pro;
			initDecrypt_Elements();
			// Trimming drops whitespace before the XML declaration, which the parser would
			// otherwise reject.
			Document doc = sb.build(new StringReader(xmlStr.trim()));

			// The name checks below are separate ifs, but a root has one name, so at most one
			// branch runs; an unknown root name leaves the result null.
			Element root = doc.getRootElement();

			// A POI search answer.
			if (root.getName().equals("searchresult")) {
				parsePoi(root, xmlStr);
			}

			if (root.getName().equals("RoutingJ")) {
				// Version 2.0 has its own format; any other or no "ver" is the older one.
				if ("2.0".equals(root.getAttributeValue("ver"))) {
					parseRoute2(root, xmlStr);
				} else {
					parseRoute(root, xmlStr);
				}
			}

			if (root.getName().equals("TransferJ")) {
				if ("2.0".equals(root.getAttributeValue("ver"))) {
					parseBusRoute2(root, xmlStr);
				} else {
					parseBusRoute(root, xmlStr);
				}
			}

			// An error answer from the server. Its Message text is printed, no bean is built, and
			// the call returns null.
			if (root.getName().equals("System")) {
				parseSystem(root);
				System.out.println("Server Query Error");
				resDesType = "Server Query Error";
			}

		} catch (Exception e) {
			// Reached for malformed XML, a missing required child or a non-numeric count.
			resDesType = "XmlParser Error";
			// The exception and the raw XML go to standard output and are not rethrown, so the
			// caller sees only null and the "XmlParser Error" label.
			e.printStackTrace(System.out);
			System.out.println("xml=" + xmlStr);
			System.out.println("XmlParser Error");
		}

		return responseBuilder;
	}

	private void parseSystem(Element root) {
		Element message = root.getChild("Message");
		if (message != null)
			System.out.println(message.getText());
	}

	/**
	 * <count> is required (its absence throws), while record is the number of list/poi children.
	 * record and cp_record are reset on every call, so a missing list or cp_list gives 0.
	 */
	@SuppressWarnings("unchecked")
	private void parsePoi(Element root, String xmlStr) throws Exception {
		resDesType = "POI";
		PoiBeans poibeans = new PoiBeans();
		// The count text is parsed as given, so a non-numeric value throws NumberFormatException
		// into the catch in getResponseBuilder.
		poibeans.setCount(Integer.parseInt(root.getChild("count")
				.getText()));
		// searchtime is optional here, unlike in the route and bus parsers, where its absence
		// throws.
		if (root.getChildText("searchtime") != null) {
			poibeans.setSearchtime(Long.parseLong(root.getChildText("searchtime")));
		}
		List eList = null;
		Element elelist = root.getChild("list");
		if (elelist != null) {
			// Only children named "poi" are taken; other children of list are ignored.
			eList = elelist.getChildren("poi");
		}
		List cp_eList = null;
		if (root.getChild("cp_list") != null) {
			cp_eList = root.getChild("cp_list").getChildren("poi");
		}
		cp_record = 0;
		if (cp_eList != null) {
			cp_record = cp_eList.size();
		}
		poibeans.setCp_record(cp_record);

		// Pinyin data is attached only when both pinyin and its inner list exist; otherwise no
		// PinYinBean is set.
		if (root.getChild("pinyin") != null) {
			Element plist = root.getChild("pinyin");
			Element ele = plist.getChild("list");
			if (ele != null) {
				List list = ele.getChildren("data");
				PinYinBean pyb = new PinYinBean();
				poibeans.setPyb(pyb);
				for (int i = 0; i < list.size(); i++) {
					// Pinyin entries are stored by position, in document order.
					pyb.setData(i, ((Element) list.get(i)).getText());
				}
			}
		}
		if (root.getChild("bounds") != null) {
			poibeans.setBounds(root.getChild("bounds").getText());
		}

		// record comes from the actual number of poi elements, so the loop below cannot index past
		// eList, and it skips the loop when list is absent.
		record = 0;
		if (eList != null) {
			record = eList.size();
		}
		poibeans.setRecord(record);
		// The centre POI goes through the same field rules and decryption as the list entries.
		if (root.getChild("cenpoi") != null) {
			poibeans.setCenpoi(this.parsePoiElement(new PoiBean(), root
					.getChild("cenpoi")));
		}
		for (int i = 0; i < record; i++) {
			PoiBean poiBean = new PoiBean();
			Element poielement = (Element) eList.get(i);
			poiBean = parsePoiElement(poiBean, poielement);

			poibeans.addPoi(poiBean);
		}

		// The cp_list check repeats the null test on cp_eList, so cp_record > 0 implies cp_eList
		// is non-null.
		if (root.getChild("cp_list") != null) {
			for (int i = 0; i < cp_record; i++) {
				PoiBean poiBean = new PoiBean();
				Element poielement = (Element) cp_eList.get(i);
				poiBean = parsePoiElement(poiBean, poielement);

				poibeans.addCPPoi(poiBean);
			}
		}
		// Marks the bean as a successful result and keeps the full raw XML with it.
		poibeans.setReport("OK");
		poibeans.setXml(xmlStr);

		responseBuilder = poibeans;

	}

	/**
	 * Older route format. Count, Bounds and searchtime are required. Count drives the loop, so a
	 * Count larger than the number of Item elements throws, and extra Items beyond Count are
	 * ignored.
	 */
	@SuppressWarnings("unchecked")
	private void parseRoute(Element root, String xmlStr) throws Exception {
		resDesType = "Route";
		List eList = null;
		RouteBeans routeBeans = new RouteBeans();
		// Count text is not trimmed, so any whitespace around the digits makes parseInt throw.
		record = Integer.parseInt(root.getChild("Count").getText());
		bounds = root.getChild("Bounds").getText();
		Element coorse = root.getChild("Coors");
		routeBeans.setRecord(record);
		routeBeans.setCount(record);
		routeBeans.setBounds(bounds);
		// Coors is optional; when it is absent, coors stays unset.
		if (coorse != null) {
			String coors = coorse.getText();
			// Empty text or "-1" means no overall coordinate string, and coors is left unset.
			if (coors != null && !coors.equals("") && !coors.equals("-1")) {
				routeBeans.setCoors(coors);
			}
		}

		routeBeans.setSearchtime(Long.parseLong(root.getChild("searchtime")
				.getText()));
		eList = root.getChildren("Item");
		for (int i = 0; i < record; i++) {
			Element item = (Element) eList.get(i);
			RouteBean routebean = new RouteBean();
			// A missing child leaves the field null; a present one is stored trimmed.
			if (item.getChild("Coor") != null) {
				routebean.setCoor(item.getChild("Coor").getText().trim());
			} else {
				routebean.setCoor(null);
			}
			if (item.getChild("Road") != null) {
				routebean.setRoad(item.getChild("Road").getText().trim());
			} else {
				routebean.setRoad(null);
			}
			if (item.getChild("Dire") != null) {
				routebean.setDire(item.getChild("Dire").getText().trim());
			} else {
				routebean.setDire(null);
			}
			if (item.getChild("Dist") != null) {
				routebean.setDist(item.getChild("Dist").getText().trim());
			} else {
				routebean.setDist(null);
			}
			if (item.getChild("Turn") != null) {
				routebean.setTurn(item.getChild("Turn").getText().trim());
			} else {
				routebean.setTurn(null);
			}
			routeBeans.addRoute(routebean);
		}

		routeBeans.setReport("OK");
		routeBeans.setXml(xmlStr);

		responseBuilder = routeBeans;

	}

	/**
	 * Route format 2.0, with lowercase element names and segments under segmentList. It sums the
	 * segment roadLength values into the total length. count, bounds, searchtime and segmentList
	 * are required, and there must be at least count segment elements.
	 */
	@SuppressWarnings("unchecked")
	private void parseRoute2(Element root, String xmlStr) throws Exception {
		// The fully qualified names pick the com.sydedex.sis.bean types, which share simple names
		// with the imported client beans used by parseRoute.
		com.sydedex.sis.bean.RouteBeans routebeans = new com.sydedex.sis.bean.RouteBeans();
		com.sydedex.sis.bean.RouteBean routebean = null;
		record = Integer.parseInt(root.getChild("count").getText());
		bounds = root.getChild("bounds").getText();
		routebeans.setRecord(record);
		routebeans.setCount(record);
		routebeans.setBounds(bounds);
		routebeans.setSearchtime(Long.parseLong(root.getChild("searchtime")
				.getText()));
		List eList = root.getChild("segmentList").getChildren("segment");
		Element segment = null;
		int length = 0;
		for (int i = 0; i < record; i++) {
			segment = (Element) eList.get(i);
			routebean = new com.sydedex.sis.bean.RouteBean();
			// getChildTextTrim gives null for a missing child, so absent optional fields stay
			// null.
			routebean.setRoadLength(segment.getChildTextTrim("roadLength"));
			routebean.setGrade(segment.getChildTextTrim("grade"));
			routebean.setDirection(segment.getChildTextTrim("direction"));
			routebean.setRoadName(segment.getChildTextTrim("roadName"));
			routebean.setCoor(segment.getChildTextTrim("coor"));
			routebean.setDriveTime(segment.getChildTextTrim("driveTime"));
			routebean.setAction(segment.getChildTextTrim("action"));
			routebean.setSoundID(segment.getChildTextTrim("pictureID"));
			routebean.setVideoID(segment.getChildTextTrim("videoID"));
			routebean.setTextInfo(segment.getChildTextTrim("textInfo"));
			// Every segment needs an integer roadLength. A missing or non-numeric one throws,
			// because parseInt fails on null or bad text. Example: segments of 120 and 80 give a
			// total length of "200".
			length += Integer.parseInt(routebean.getRoadLength());
			// Each bean is stored at its segment index i, so the segment order in the document is
			// kept.
			routebeans.setRouteBean(i, routebean);
		}
		routebeans.setLength(Integer.toString(length));
		routebeans.setReport("OK");
		routebeans.setXml(xmlStr);

		responseBuilder = routebeans;

	}

	/**
	 * Older bus transfer format. Count must be at least the number of Item elements read, just as
	 * in parseRoute. Each Item becomes one bean with trimmed Text, Coor and Bounds, and a missing
	 * child leaves its field null.
	 */
	@SuppressWarnings("unchecked")
	private void parseBusRoute(Element root, String xmlStr) throws Exception {
		resDesType = "BusRoute";
		List eList = null;
		BusRouteBeans busroutes = new BusRouteBeans();
		record = Integer.parseInt(root.getChild("Count").getText());
		busroutes.setRecord(record);
		busroutes.setCount(record);
		busroutes.setSearchtime(Long.parseLong(root.getChild("searchtime")
				.getText()));
		eList = root.getChildren("Item");
		for (int i = 0; i < record; i++) {
			BusRouteBean busbean = new BusRouteBean();
			Element item = (Element) eList.get(i);
			if (item.getChild("Text") != null) {
				busbean.setText(item.getChild("Text").getText().trim());
			} else {
				busbean.setText(null);
			}
			if (item.getChild("Coor") != null) {
				busbean.setCoor(item.getChild("Coor").getText().trim());
			} else {
				busbean.setCoor(null);
			}

			if (item.getChild("Bounds") != null) {
				busbean.setBounds(item.getChild("Bounds").getText().trim());
			} else {
				busbean.setBounds(null);
			}
			busroutes.addBusRoute(busbean);
		}
		busroutes.setReport("OK");
		busroutes.setXml(xmlStr);
		responseBuilder = busroutes;

	}

	/**
	 * Bus transfer format 2.0. Each bus element becomes a bean holding its segments. The bean also
	 * gets the per-bus totals of driving and walking length. count, searchtime, busList and each
	 * bus's segmentList are required.
	 */
	@SuppressWarnings("unchecked")
	private void parseBusRoute2(Element root, String xmlStr) throws Exception {
		com.sydedex.sis.bean.BusRouteBeans busroutes = new com.sydedex.sis.bean.BusRouteBeans();
		// getChildTextTrim trims, so whitespace around count is accepted here. A missing count
		// gives null and parseInt throws.
		record = Integer.parseInt(root.getChildTextTrim("count"));
		busroutes.setRecord(record);
		busroutes.setCount(record);
		busroutes.setSearchtime(Long.parseLong(root.getChild("searchtime")
				.getText()));
		com.sydedex.sis.bean.BusRouteBean busroute = null;
		List eList = root.getChild("busList").getChildren("bus");
		List segList = null;
		SegmentTransferBusInfo stbi = null;
		for (int i = 0; i < record; i++) {
			busroute = new com.sydedex.sis.bean.BusRouteBean();
			Element bus = (Element) eList.get(i);
			busroute.setBounds(bus.getChildTextTrim("bounds"));
			busroute.setExpense((bus.getChildTextTrim("expense")));
			segList = bus.getChild("segmentList").getChildren("segment");
			// Totals restart for each bus, so they hold only that bus's segments.
			int dlength = 0;
			int flength = 0;
			// The inner loop runs over every segment present, not a counted number.
			for (int j = 0; j < segList.size(); j++) {
				Element segment = (Element) segList.get(j);
				stbi = new SegmentTransferBusInfo();

				stbi.setStartName(segment.getChildText("startName"));
				stbi.setEndName(segment.getChildText("endName"));
				stbi.setBusName(segment.getChildText("busName"));
				stbi.setDriveLength(segment.getChildText("driveLength"));
				stbi.setFootLength(segment.getChildText("footLength"));
				stbi.setPassDepotCount(segment.getChildText("passDepotCount"));
				stbi.setPassDepotName(segment.getChildText("passDepotName"));
				stbi.setCoordinateList(segment.getChildText("coordinateList"));
				// driveLength and footLength are untrimmed text and must be integers. Example:
				// segments with drive 500 and 300 and foot 50 and 0 give "800" and "50".
				dlength += Integer.parseInt(stbi.getDriveLength());
				flength += Integer.parseInt(stbi.getFootLength());
				// Segments are stored by their index in the bus.
				busroute.addSegment(j, stbi);
			}
			busroute.setDriveLength(Integer.toString(dlength));
			busroute.setFootLength(Integer.toString(flength));
			busroutes.setBusRouteBean(i, busroute);
		}

		// The result is stored only after all buses are parsed, so a failure partway leaves the
		// result null.
		responseBuilder = busroutes;

	}

	/**
	 * Strips CDATA markers that survive as literal characters in the text. 9 is the length of
	 * "<![CDATA[" and 3 of "]]>", so "<![CDATA[abc]]>" becomes "abc". Other text is returned
	 * unchanged; the argument must not be null.
	 */
	private String cdatatotext(String cdata) {
		// Only text that has both markers is changed; text with just one of them is returned as
		// is.
		String text = cdata;
		int len = 0;
		if (cdata.startsWith("<![CDATA[") && cdata.endsWith("]]>")) {
			len = text.length();
			text = text.substring(9, len - 3);
		}
		return text;
	}

	/**
	 * Each child that is missing leaves its memo field null.
	 */
	private Memo parseMemo(Element memoEle) {
		// Every field is written, either with the child's text untrimmed or with null.
		Memo memo = new Memo();
		if (memoEle.getChild("txtforcolor") != null) {
			memo.setTxtforcolor(memoEle.getChild("txtforcolor").getText());
		} else {
			memo.setTxtforcolor(null);
		}
		if (memoEle.getChild("txtbgcolor") != null) {
			memo.setTxtbgcolor(memoEle.getChild("txtbgcolor").getText());
		} else {
			memo.setTxtbgcolor(null);
		}
		if (memoEle.getChild("txtbgcolor") != null) {
			memo.setTxtbgcolor(memoEle.getChild("txtbgcolor").getText());
		} else {
			memo.setTxtbgcolor(null);
		}
		if (memoEle.getChild("txtoutlinecolor") != null) {
			memo.setTxtoutlinecolor(memoEle.getChild("txtoutlinecolor").getText());
		} else {
			memo.setTxtoutlinecolor(null);
		}
		if (memoEle.getChild("labelfontsize") != null) {
			memo.setLabelfontsize(memoEle.getChild("labelfontsize").getText());
		} else {
			memo.setLabelfontsize(null);
		}
		if (memoEle.getChild("tipinfo") != null) {
			memo.setTipinfo(memoEle.getChild("tipinfo").getText());
		} else {
			memo.setTipinfo(null);
		}
		if (memoEle.getChild("state") != null) {
			memo.setState(memoEle.getChild("state").getText());
		} else {
			memo.setState(null);
		}
		if (memoEle.getChild("maxdisscroll") != null) {
			memo.setMaxdisscroll(memoEle.getChild("maxdisscroll").getText());
		} else {
			memo.setMaxdisscroll(null);
		}
		if (memoEle.getChild("email") != null) {
			memo.setEmail(memoEle.getChild("email").getText());
		} else {
			memo.setEmail(null);
		}
		if (memoEle.getChild("auditcode") != null) {
			memo.setAuditcode(memoEle.getChild("auditcode").getText());
		} else {
			memo.setAuditcode(null);
		}
		if (memoEle.getChild("isdisplineout") != null) {
			memo.setIsdisplineout(memoEle.getChild("isdisplineout").getText());
		} else {
			memo.setIsdisplineout(null);
		}
		if (memoEle.getChild("isdisplabel") != null) {
			memo.setIsdisplabel(memoEle.getChild("isdisplabel").getText());
		} else {
			memo.setIsdisplabel(null);
		}
		if (memoEle.getChild("zoom") != null) {
			memo.setZoom(memoEle.getChild("zoom").getText());
		} else {
			memo.setZoom(null);
		}
		return memo;
	}

	/**
	 * Shared by list entries, cp_list entries and the centre POI. It recurses through parCplist
	 * for a nested cp_list, and cplist is left untouched when that child is absent.
	 */
	@SuppressWarnings("unchecked")
	private PoiBean parsePoiElement(PoiBean poiBean, Element poielement)
			throws Exception {
		// Simple fields are trimmed copies of the child text or null when the child is missing.
		// name, srctype, gridcode and address also pass through cdatatotext before trimming.
		if (poielement.getChild("match") != null) {
			poiBean.setMatch(poielement.getChild("match").getText().trim());
		} else {
			poiBean.setMatch(null);
		}
		if (poielement.getChild("id") != null) {
			poiBean.setId(poielement.getChild("id").getText().trim());
		} else {
			poiBean.setId(null);
		}
		if (poielement.getChild("extid") != null) {
			poiBean.setExtid(poielement.getChild("extid").getText().trim());
		} else {
			poiBean.setExtid(null);
		}
		if (poielement.getChild("pguid") != null) {
			poiBean.setPguid(poielement.getChild("pguid").getText().trim());
		} else {
			poiBean.setPguid(null);
		}
		if (poielement.getChild("timestamp") != null) {
			poiBean.setTimestamp(poielement.getChild("timestamp").getText()
					.trim());
		} else {
			poiBean.setTimestamp(null);
		}
		if (poielement.getChild("citycode") != null) {
			poiBean.setCitycode(poielement.getChild("citycode").getText()
					.trim());
		} else {
			poiBean.setCitycode(null);
		}

		if (poielement.getChild("name") != null) {
			// getText on a present element is never null, so cdatatotext gets a non-null argument
			// here.
			poiBean.setName(cdatatotext(poielement.getChild("name").getText())
					.trim());
			// Decryption runs after CDATA stripping and trimming, so it sees the bare cipher text.
			// It uses the key from the properties passed to getResponseBuilder.
			if (decrypt_name) {
				poiBean.setName(Des.decrypt(poiBean.getName(), pro
						.getUserKey()));
			}
		} else {
			poiBean.setName(null);
		}
		if (poielement.getChild("srctype") != null) {
			poiBean
					.setSrctype(cdatatotext(
							poielement.getChild("srctype").getText()).trim());
		} else {
			poiBean.setSrctype(null);
		}
		if (poielement.getChild("gridcode") != null) {
			poiBean
					.setGridcode(cdatatotext(
							poielement.getChild("gridcode").getText()).trim());
		} else {
			poiBean.setGridcode(null);
		}
		if (poielement.getChild("address") != null) {
			poiBean
					.setAddress(cdatatotext(
							poielement.getChild("address").getText()).trim());
			if (decrypt_address) {
				poiBean.setAddress(Des.decrypt(poiBean.getAddress(), pro
						.getUserKey()));
			}
		} else {
			poiBean.setAddress(null);
		}
		if (poielement.getChild("tel") != null) {
			// tel and type skip cdatatotext, so only trimming comes before their decryption.
			poiBean.setTel(poielement.getChild("tel").getText().trim());
			if (decrypt_tel) {
				poiBean.setTel(Des.decrypt(poiBean.getTel(), pro.getUserKey()));
			}
		} else {
			poiBean.setTel(null);
		}
		if (poielement.getChild("icon") != null) {
			poiBean.setIcon(poielement.getChild("icon").getText().trim());
		} else {
			poiBean.setIcon(null);
		}
		if (poielement.getChild("url") != null) {
			poiBean.setUrl(poielement.getChild("url").getText().trim());
		} else {
			poiBean.setUrl(null);
		}
		if (poielement.getChild("x") != null) {
			poiBean.setX(poielement.getChild("x").getText().trim());
		} else {
			poiBean.setX(null);
		}
		if (poielement.getChild("y") != null) {
			poiBean.setY(poielement.getChild("y").getText().trim());
		} else {
			poiBean.setY(null);
		}
		if (poielement.getChild("buscode") != null) {
			poiBean.setBuscode(poielement.getChild("buscode").getText().trim());
		} else {
			poiBean.setBuscode(null);
		}
		if (poielement.getChild("distance") != null) {
			poiBean.setDistance(poielement.getChild("distance").getText()
					.trim());
		} else {
			poiBean.setDistance(null);
		}
		if (poielement.getChild("type") != null) {
			poiBean.setType(poielement.getChild("type").getText().trim());
			if (decrypt_type) {
				poiBean.setType(Des.decrypt(poiBean.getType(), pro.getUserKey()));
			}
		} else {
			poiBean.setType(null);
		}
		if (poielement.getChild("imageid") != null) {
			poiBean.setImageid(poielement.getChild("imageid").getText().trim());
		} else {
			poiBean.setImageid(null);
		}
		if (poielement.getChild("picpath") != null) {
			poiBean.setPicpath(poielement.getChild("picpath").getText().trim());
		} else {
			poiBean.setPicpath(null);
		}
		if (poielement.getChild("dn") != null) {
			poiBean.setDn(poielement.getChild("dn").getText().trim());
		} else {
			poiBean.setDn(null);
		}
		// A memo child is expanded into a Memo object by parseMemo instead of being kept as text.
		if (poielement.getChild("memo") != null) {
			poiBean.setMemo(parseMemo(poielement.getChild("memo")));
		} else {
			poiBean.setMemo(null);
		}
		if (poielement.getChild("linkid") != null) {
			poiBean.setLinkid(poielement.getChild("linkid").getText().trim());
		} else {
			poiBean.setLinkid(null);
		}
		if (poielement.getChild("realpicture") != null) {
			// getTextTrim trims the element's text, so realpicture is handled like the other
			// trimmed fields.
			poiBean.setRealpicture(poielement.getChild("realpicture").getTextTrim());
		} else {
			poiBean.setRealpicture(null);
		}
		if (poielement.getChild("xml") != null) {
			poiBean.setXml(poielement.getChild("xml").getText().trim());
		} else {
			poiBean.setXml(null);
		}
		// Recursion: each nested cp_list entry is parsed by this same method, with the same
		// decryption.
		if (poielement.getChild("cp_list") != null) {
			poiBean.setCplist(parCplist(poielement.getChild("cp_list")));
		}
		return poiBean;

	}

	/**
	 * Parses every child of the element, whatever its name, as a POI and prints any exception
	 * instead of throwing.
	 */
	@SuppressWarnings("unchecked")
	public ArrayList parCplist(Element ele) {
		// The list holds PoiBean objects in document order. A child whose parse throws is left
		// out, so the list can be shorter than the number of children.
		ArrayList al = new ArrayList();
		List list = ele.getChildren();
		for (int i = 0; i < list.size(); i++) {
			try {
				// Each child gets a fresh PoiBean, so one failed child does not affect the others.
				al.add(parsePoiElement(new PoiBean(), (Element) list.get(i)));
			} catch (Exception e) {
				e.printStackTrace(System.out);
			}
		}
		return al;
	}

	@SuppressWarnings("unchecked")
	public double parserDistance(String xmlStr) {
		double distance = 0;
		try{
			SAXBuilder sb = new SAXBuilder();
			// external entities are not resolved
			sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
			sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Unlike getResponseBuilder, the input is not trimmed, so leading whitespace before an
			// XML declaration makes the build fail and return 0.
			Document doc = sb.build(new StringReader(xmlStr));
			Element root = doc.getRootElement();
			// Double.parseDouble trims leading and trailing whitespace itself, so whitespace
			// around the number inside the root is accepted.
			distance = Double.parseDouble(root.getText());
		}
		catch (Exception e) {
			System.out.println("Count Distance is Failed");
		}
		return distance;
	}

	/**
	 * Describes the answer kind set by the most recent getResponseBuilder call that assigned it,
	 * so read it after that call.
	 */
	public String getResDesType() {
		return resDesType;
	}

}
