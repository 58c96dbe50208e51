/*
 * Builds PoiBeans and PoiBean objects from search-response XML. buildPoiBeansElement parses the
 * string into a root element; parse2PoiBeans reads the summary fields and the optional cenpoi,
 * pinyin, list and cplist sections. Parse2PoiBean maps each poi-like element's children onto a
 * PoiBean, recursing for adlist and cplist children and calling parse2Memo for memo. Most failures
 * are printed and yield null, so callers must check for it.
 */
package com.sydedex.sis.util.parser;

import com.sydedex.sis.datamodel.bean.Memo;
import com.sydedex.sis.datamodel.bean.PinYinBean;
import com.sydedex.sis.datamodel.bean.PoiBean;
import com.sydedex.sis.datamodel.bean.PoiBeans;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.input.SAXBuilder;

/**
 * 由xml字符串生成poiBean返回或PoiBeans返回
 */
public class PoiBeanParser {

	/**
	 * External general and parameter entities are turned off before parsing; any parse error
	 * yields null.
	 */
	public static Element buildPoiBeansElement(String xml) {
		try {
    		SAXBuilder sb = new SAXBuilder();
    		//不解析外部实体
    		sb.setFeature("http://xml.org/sax/features/external-general-entities", false);
    		sb.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    		Document doc = sb.build(new StringReader(xml));
    		return doc.getRootElement();
	    } catch (Exception e) { e.printStackTrace(System.out); return null; }
	}
	
    public  static PoiBeans parse2PoiBeans(String xml){
        // A null element from a failed parse makes the other overload throw inside its try, so
        // this also returns null.
        return parse2PoiBeans(buildPoiBeansElement(xml));
    }

	public static PoiBeans parse2PoiBeans(Element ele){
		try {
			// Accepts either the document root spatial_response, descending to its searchresult
			// child, or an element already at that level; a root lacking searchresult leaves ele
			// null and the call returns null.
			if(ele.isRootElement()&&ele.getName().equals("spatial_response")){
				ele=ele.getChild("searchresult");
			}
			PoiBeans beans=new PoiBeans();
		    String count=ele.getChildText("count");//将查询结果总数的解析
		    // A non-numeric count throws NumberFormatException, which discards the whole result
		    // and returns null; the same holds for total, searchtime and cp_record.
		    if(count!=null && !count.equals(""))
		    	beans.setCount(Integer.parseInt(count));
			
		    String total=ele.getChildText("total");//将未分页前查询结果总数的解析
		    if(total!=null && !total.equals(""))
		    	beans.setTotal(Integer.parseInt(total));
		   
		    //将cenPOI的解析
		    Element cenpoi=ele.getChild("cenpoi");
		    PoiBean cenBean=null;
		    if(cenpoi!=null){
		    	cenBean=Parse2PoiBean(cenpoi);
		    	beans.setCenpoi(cenBean);
		    }
	    
		    String bounds=ele.getChildText("bounds");//将bounds字串提取出来
		    // Unlike count, bounds and searchindex are kept even when empty; only a missing child
		    // leaves them unset.
		    if(bounds!=null)
		    	beans.setBounds(bounds);
		    
		    String searchtime=ele.getChildText("searchtime");//将结果查询时间的解析
		    if(searchtime!=null && !searchtime.equals(""))
		    	beans.setSearchtime(Long.parseLong(searchtime));
		    
		    String searchIndex =ele.getChildText("searchindex");//将查询索引的解析
		    if(searchIndex!=null)
		    	beans.setSearchIndex(searchIndex);
		    
		    //将拼音的解析
		    Element pinyinEle = ele.getChild("pinyin");
		    if(pinyinEle!=null){
		    	Element plEle = pinyinEle.getChild("list");
	    		List list =plEle.getChildren();
	    		PinYinBean pyb = new PinYinBean();
	    		if (list!=null){
	    			// Each child of pinyin/list is stored by its position, so the first gets index
	    			// 0 whatever its tag name.
	    			for(int i=0;i<list.size();i++){
	    				pyb.setData(i, ((Element)list.get(i)).getText());
	    			}	
	    		}
	    		beans.setPyb(pyb);
		    }
		    
		    Element list=ele.getChild("list");//将查询结果的解析
		    if(list!=null){
		    	// Every child of list is parsed as a PoiBean regardless of its tag, whereas
		    	// Parse2PoiBeanList takes only poi children.
		    	List elepois=list.getChildren();
			    if(elepois!=null){
			    	Iterator it=elepois.iterator();
			    	while(it.hasNext()){
				    	Element e=(Element)it.next();
				    	beans.addPoi(Parse2PoiBean(e));
				    }
			    }
		    }
		    
		    Element cplist=ele.getChild("cplist");//将CP的解析
		    if(cplist!=null){
		    	List cpele=cplist.getChildren();
			    if(cpele!=null){
			    	Iterator it=cpele.iterator();
			    	while(it.hasNext()){
				    	Element e=(Element)it.next();
				    	// CP entries go to a separate collection from the regular results.
				    	beans.addCPPoi(Parse2PoiBean(e));
				    }
			    }
		    }
		    
		    String cp_record=ele.getChildText("cp_record");//将CP的返回数的解析
		    if(cp_record!=null && !cp_record.equals(""))
		    	beans.setCp_record(Integer.parseInt(cp_record));
		
			return beans;
	    } catch (Exception e) { e.printStackTrace(System.out); return null; }
	}
	
	public static ArrayList Parse2PoiBeanList(Element ele){
		// Returns an empty list, never null, when ele is null.
		ArrayList al=new ArrayList();
		if(ele !=null){
			List list=ele.getChildren("poi");
			for(int i=0;i<list.size();i++){
				al.add(Parse2PoiBean((Element)list.get(i)));
			}
			return al;
		}
		else{
			return al;
		}
	}
	
	public static PoiBean Parse2PoiBean(Element ele){
		PoiBean poi = new PoiBean();
		try {
			// Only a null element yields null; the bean is made first so an exception midway
			// returns it partly filled.
			if(ele == null){
				return null;
			}
			// getChildText gives null for a missing child, so absent fields are set to null.
			poi.setName(ele.getChildText("name"));
		   
		    poi.setDirection(ele.getChildText("direction"));
		    poi.setDistance(ele.getChildText("distance"));
		    poi.setAddress(ele.getChildText("address"));
		    
			// Each adlist child is itself parsed as a full PoiBean, recursively; the list is set
			// only when at least one exists, otherwise adlist stays at the bean's default.
			List chAdlist = ele.getChildren("adlist");
			if (chAdlist!=null&&!chAdlist.isEmpty()){
				ArrayList adlist = new ArrayList();
				Iterator it = chAdlist.iterator();
				while (it.hasNext()){
					Element chEle = (Element)it.next();
					PoiBean chPoi = Parse2PoiBean(chEle);
					adlist.add(chPoi);
				}
				poi.setAdlist(adlist);
			}
			
			List chCplist = ele.getChildren("cplist");
			if (chCplist!=null&&!chCplist.isEmpty()){
				ArrayList cplist = new ArrayList();
				Iterator it = chCplist.iterator();
				while (it.hasNext()){
					Element chEle = (Element)it.next();
					PoiBean chPoi = Parse2PoiBean(chEle);
					cplist.add(chPoi);
				}
				poi.setCplist(cplist);
			}
			
		    poi.setCitycode(ele.getChildText("citycode"));
		    poi.setDirection(ele.getChildText("direction"));
		    poi.setDistance(ele.getChildText("distance"));
		    poi.setBuscode(ele.getChildText("buscode"));
		    poi.setMatch(ele.getChildText("match"));
		    poi.setExtid(ele.getChildText("extid"));
		    poi.setGridcode(ele.getChildText("gridcode"));
	    	poi.setIcon(ele.getChildText("icon"));
	    	poi.setId(ele.getChildText("id"));
	    	poi.setImageid(ele.getChildText("imageid"));
	    	poi.setLinkid(ele.getChildText("linkid"));
	    	
		    Element memo=ele.getChild("memo");
		    // A missing memo child sets memo to null, so parse2Memo is only called with a present
		    // element.
		    Memo me=(memo==null)?null:parse2Memo(memo);
		    poi.setMemo(me);
		    poi.setName(ele.getChildText("name"));
		    poi.setPguid(ele.getChildText("pguid"));
		    poi.setSrctype(ele.getChildText("srctype"));
		    poi.setTel(ele.getChildText("tel"));
		    poi.setTimestamp(ele.getChildText("timestamp"));
		    poi.setType(ele.getChildText("type"));
		    poi.setUrl(ele.getChildText("url"));
		    poi.setXml(ele.getChildText("xml"));
		    
		    // Coordinates stay as text, unparsed.
		    poi.setX(ele.getChildText("x"));
		    poi.setY(ele.getChildText("y"));
		    
		    poi.setDn(ele.getChildText("dn"));
		    poi.setEn_address(ele.getChildText("en_address"));
		    poi.setEn_name(ele.getChildText("en_name"));
		    poi.setEn_type(ele.getChildText("en_type"));
		    poi.setRealpicture(ele.getChildText("realpicture"));
		    return poi;
	    } catch (Exception e) { e.printStackTrace(System.out); return poi;}
	}
	
	public  static Memo parse2Memo(Element memo)  {
		
		            // memo must be non-null; missing fields in it become null.
		            Memo objectMemo = new Memo();
		            objectMemo.setAuditcode(memo.getChildText("auditcode"));
		            objectMemo.setEmail(memo.getChildText("email"));
		            objectMemo.setIsdisplabel(memo.getChildText("isdisplabel"));
		            objectMemo.setIsdisplineout(memo.getChildText("isdisplineout"));
		            objectMemo.setLabelfontsize(memo.getChildText("labelfontsize"));
		            objectMemo.setMaxdisscroll(memo.getChildText("maxdisscroll"));
		            objectMemo.setState(memo.getChildText("state"));
		            objectMemo.setTipinfo(memo.getChildText("tipinfo"));
		            objectMemo.setTxtbgcolor(memo.getChildText("txtbgcolor"));
		            objectMemo.setTxtforcolor(memo.getChildText("txtforcolor"));
		            objectMemo.setTxtoutlinecolor(memo.getChildText("txtoutlinecolor"));
		            objectMemo.setZoom(memo.getChildText("zoom"));
		            return objectMemo;
		        
	}

	//去掉CDATA包裹, 返回其中的文本
	private String cdatatotext(String cdata){
		    int len=0;
		    String text=cdata;
		    // 9 and 3 are the lengths of the CDATA start and end markers, e.g. <![CDATA[ab]]> has
		    // length 14 and substring(9, 11) gives ab; text without both markers is returned
		    // unchanged.
		    if(cdata.startsWith("<![CDATA[") && cdata.endsWith("]]>")){
			    len=text.length();
			    text=text.substring(9,len-3);
		    }
		    return text;
	}

}
