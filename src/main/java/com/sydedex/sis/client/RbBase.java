/*
 * Builds query strings for a search service and sends them. Each search method stores its query in
 * the shared reStr field, either from an RbUtil set up with a config code such as "BPSN" or by
 * appending "&config=R" or "&config=BR" and its arguments directly. Option setters only store
 * values. getResponseBuilder then appends every option that is set to a copy of the stored query
 * and sends it with HttpConnect to the URL from the PropertiesUtil. quickSearchName sends at once
 * and leaves reStr unchanged, and each later search call replaces the stored query.
 */
package com.sydedex.sis.client;

import com.sydedex.sis.client.util.HttpConnect;
import com.sydedex.sis.client.util.PropertiesUtil;
import com.sydedex.sis.client.util.RbUtil;

import java.net.URLEncoder;

/*
 * 通过本类得到请求字符串
 */

public class RbBase implements RequestBuilder {
    /**
     * Supplies the out URL for every request sent from this object and is passed into each connect
     * call.
     */
    PropertiesUtil pro;
    /**
     * Last query built by a search method; getResponseBuilder reads it, and every search call
     * overwrites it.
     */
    String reStr;
    boolean memoconfig=false;
    boolean highLight=false;
    /**
     * Scratch buffer reassigned by searchRoute and both searchBusRoute methods; getResponseBuilder
     * uses its own local buffer instead.
     */
    StringBuffer strBuf;
    String sortKey=null;
    String lengthSort=null;
    String desc=null;
    String sortRule=null;
    private String CPQueryPattern;
    private String customPattern;
    private String cr=null;
    private String keyType=null;
    private String per=null;
    private String routeType=null;
    /**
     * Passed to HttpConnect and to the RbUtil in most search methods; getResponseBuilder adds an
     * enc parameter only when this holds a non-null value other than "GB2312".
     */
    public String charset="GB2312";
    
    /*
     * 构造函数
     */
    public RbBase(){
    	// Uses a PropertiesUtil made without a file name; the other constructor passes the given
    	// config file.
    	pro = new PropertiesUtil();
    }
    
    /*
     * 构造函数
     */
    public RbBase(String configfile){
        pro = new PropertiesUtil(configfile);
    }

    /*
     * 用户设置排序条件
     */
    public void setSortKey(String key){
        this.sortKey=key;
    }

    /*
     * 针对查询排序不设置desc默认为顺序,在此设置可以置为逆序
     */
    public void setDesc(String desc) {
        this.desc=desc;
    }

    /*
     * 不设置LengthSort默认不进行长度排序,
     * 在此设置后对返回的List进行长度排序
     */
    public void setLengthSort() {
        // No method clears this, so once it is called every later request from this object carries
        // "&lengthSort=1".
        this.lengthSort="1";
    }

    /*
     * 设置排序方式
     */
    public void setSortRule(String Rule){
        // Sent as the sr parameter.
        this.sortRule=Rule;
    }
    
    /*
     * set custom area
     */
    public void setCustomPattern(String customPattern){
    	this.customPattern = customPattern;
    }
    
    /*
     * 设置关键词检索的关键词类型
     */
    public void setKeyType(String keyType){
		// Sent as the kt parameter.
		this.keyType = keyType;
	}
    
    /*
     * 设置per参数
     */
    public void setPer(String per){
    	this.per = per;
    }
    
    /*
     * 设置驾车或者公交类型
     */
    public void setRouteType(String routeType){
    	this.routeType = routeType;
    }
    
    /*
     * 设置字符集
     */
    public void setCharset(String charset) {
        this.charset = charset;
    }
    
    
    /**
     * Fixes cr to "0" with no way back, so each later request adds "&cr=0".
     */
    public void setCr()
	{
		this.cr="0";
	}
    
    public void setCPQueryPattern(String CPQueryPattern){
    	this.CPQueryPattern=CPQueryPattern;
    }

    /*
     * 设置通过关键字搜索Poi
     */
    public String searchName(String cityCode, String key, int number, int pageSum, int batch){
        // Config "BPSN" picks this search. searchName4BusRoute and searchName4Route make the same
        // RbUtil call and differ only in their codes, "BPSN4BR" and "BPSN4R".
        String config="BPSN";
        RbUtil rbutil=new RbUtil(config);
        rbutil.setCharset(charset);
        reStr=rbutil.searchName(cityCode,key,number,pageSum,batch);
        return reStr;
    }
    
    /*
     * 设置通过关键字搜索Poi
     */
    public String searchName(String cityCode, String key, String searchType, int number, int pageSum, int batch){
        // Same as the five-argument form, but it passes searchType on to RbUtil.
        String config="BPSN";
        RbUtil rbutil=new RbUtil(config);
        rbutil.setCharset(charset);
        reStr=rbutil.searchName(cityCode,key,searchType,number,pageSum,batch);
        return reStr;
    }
    
    /*
     * 设置通过关键字搜索公交信息的Poi
     */
    public String searchName4BusRoute(String cityCode, String key, int number, int pageSum, int batch){
        String config="BPSN4BR";
        RbUtil rbutil=new RbUtil(config);
        rbutil.setCharset(charset);
        reStr=rbutil.searchName(cityCode,key,number,pageSum,batch);
        return reStr;
    }
    
    /*
     * 设置通过关键字搜索驾车信息的Poi
     */
    public String searchName4Route(String cityCode, String key, int number, int pageSum, int batch){
        String config="BPSN4R";
        RbUtil rbutil=new RbUtil(config);
        rbutil.setCharset(charset);
        reStr=rbutil.searchName(cityCode,key,number,pageSum,batch);
        return reStr;
    }

    /*
     * 设置通过中心POI关键字搜索Poi
     */
    public String localSearchByName(String cityCode, String cenName, String key, 
            String range,int number, int pageSum, int batch){
        // Both localSearchByName overloads use config "BPLSBN"; the second one only adds
        // searchType.
        String config="BPLSBN";
        RbUtil rbutil=new RbUtil(config);
        reStr=rbutil.localSearchByName(cityCode,cenName,key,range,number,pageSum,batch);
        return reStr;
    } 
    
    /*
     * 设置通过中心POI关键字搜索Poi
     */
    public String localSearchByName(String cityCode, String cenName, String key,String searchType,
            String range,int number, int pageSum, int batch){
        String config="BPLSBN";
        RbUtil rbutil=new RbUtil(config);
        reStr=rbutil.localSearchByName(cityCode,cenName,key,searchType,range,number,pageSum,batch);
        return reStr;
    } 
    
    /*
     * 设置通过中心POI坐标搜索Poi
     */
    public String localSearchByXY(String cityCode, String cenX,String cenY, String key, 
            String range,int number, int pageSum, int batch){
        // The centre is given as x and y strings, which go to RbUtil unchanged with config
        // "BPLSBXY".
        String config="BPLSBXY";
        RbUtil rbutil=new RbUtil(config);
        rbutil.setCharset(charset);
        reStr=rbutil.localSearchByXY(cityCode,cenX,cenY,key,range,number,pageSum,batch);
        return reStr;
    }
    
    /*
     * 设置通过中心POI坐标搜索Poi
     */
    public String localSearchByXY(String cityCode, String cenX,String cenY, String key, String searchType,
            String range,int number, int pageSum, int batch){
        String config="BPLSBXY";
        RbUtil rbutil=new RbUtil(config);
        rbutil.setCharset(charset);
        reStr=rbutil.localSearchByXY(cityCode,cenX,cenY,key,searchType,range,number,pageSum,batch);
        return reStr;
    }

    /*
     * 设置通过中心gridCode搜索Poi
     */
    public String localSearchByGridCode(String cityCode, String cenGridCode, String key,
            String range, int number, int pageSum, int batch){
        // The two grid-code methods differ only in the case of "By" and "BY", and each calls the
        // RbUtil method whose name has the same case.
        String config = "BPLSBGC";
        RbUtil rbutil = new RbUtil(config);
        rbutil.setCharset(charset);
        reStr = rbutil.localSearchByGridCode(cityCode, cenGridCode, key, range, number, pageSum, batch);
        return reStr;
    }
    
    /*
     * 设置通过中心gridCode搜索Poi
     */
    public String localSearchBYGridCode(String cityCode, String cenGridCode, String key, 
    		String searchType, String range, int number, int pageSum, int batch){
        String config = "BPLSBGC";
        RbUtil rbutil = new RbUtil(config);
        rbutil.setCharset(charset);
        reStr = rbutil.localSearchBYGridCode(cityCode,cenGridCode,key,searchType,range,number,pageSum,batch);
        return reStr;
    }
    
    /*
     * 设置pguid搜索Poi
     */
    public String searchPguid(String cityCode, String[] pguid){
        // searchPguid and searchLinkid make the same searchId call and differ only in their codes,
        // "BPSI" and "BPSLI". The protected overload lets a subclass pass its own code.
        String config="BPSI";
        RbUtil rbutil=new RbUtil(config);
        rbutil.setCharset(charset);
        reStr=rbutil.searchId(cityCode,pguid);
        return reStr;
    }
    
    /*
     * 设置LinkID搜索
     */
    public String searchLinkid(String cityCode, String[] pguid){
        String config="BPSLI";
        RbUtil rbutil=new RbUtil(config);
        rbutil.setCharset(charset);
        reStr=rbutil.searchId(cityCode,pguid);
        return reStr;
    }

    /*
     * 设置pguid搜索Poi
     */
    protected String searchPguid(String cityCode, String[] pguid,String config){
        RbUtil rbutil=new RbUtil(config);
        rbutil.setCharset(charset);
        reStr=rbutil.searchId(cityCode,pguid);
        return reStr;
    }

    /*
     * 设置搜索驾车路线
     */
    public String searchRoute(String cityCode,String x1, String y1, String x2, String y2){
        String config="R";
        // Each non-null argument adds one pair and a null one is left out. For example,
        // searchRoute("010", "1", "2", "3", "4") gives
        // "&config=R&cityCode=010&x1=1&y1=2&x2=3&y2=4". Values are appended without URL encoding.
        strBuf=new StringBuffer();
        strBuf.append("&config=");
        strBuf.append(config);
        if(cityCode!=null){
            strBuf.append("&cityCode=");
            strBuf.append(cityCode);
        }
        if(x1!=null){
            strBuf.append("&x1=");
            strBuf.append(x1);
        }
        if(y1!=null){
            strBuf.append("&y1=");
            strBuf.append(y1);
        }
        if(x2!=null){
            strBuf.append("&x2=");
            strBuf.append(x2);
        }
        if(y2!=null){
            strBuf.append("&y2=");
            strBuf.append(y2);
        }
        reStr=strBuf.toString();
        return reStr;
    }
    
    /**
     * 设置搜索公交路线
     * @param cityCode
     * @param busCode1
     * @param busCode2
     */
    public String searchBusRoute(String cityCode, String busCode1, String busCode2){
    	// Same pattern with config "BR" and two codes; a null code is simply left out of the
    	// query.
    	String config="BR";
    	strBuf=new StringBuffer();
    	strBuf.append("&config=");
    	strBuf.append(config);
    	if(cityCode!=null){
    		strBuf.append("&cityCode=");
            strBuf.append(cityCode);
        }
    	if(busCode1!=null){
    		strBuf.append("&busCode1=");
            strBuf.append(busCode1);
        }
    	if(busCode2!=null){
    		strBuf.append("&busCode2=");
            strBuf.append(busCode2);
        }
    	reStr=strBuf.toString();
    	return reStr;
    }
    
    /**
     * 通过坐标设置搜索公交路线
     * @param cityCode
     * @param x1
     * @param y1
     * @param x2
     * @param y2
     */
    public String searchBusRoute(String cityCode, String x1, String y1, String x2, String y2){
    	// Shares config "BR" with the code-based overload, and here the pairs come out in the
    	// order x1, x2, y1, y2.
    	String config="BR";
    	strBuf=new StringBuffer();
    	strBuf.append("&config=");
    	strBuf.append(config);
    	if(cityCode!=null){
    		strBuf.append("&cityCode=");
            strBuf.append(cityCode);
        }
    	if(x1!=null){
    		strBuf.append("&x1=");
            strBuf.append(x1);
        }
    	if(x2!=null){
    		strBuf.append("&x2=");
            strBuf.append(x2);
        }
    	if(y1!=null){
    		strBuf.append("&y1=");
            strBuf.append(y1);
        }
    	if(y2!=null){
    		strBuf.append("&y2=");
            strBuf.append(y2);
        }
    	reStr=strBuf.toString();
    	return reStr;
    }
    
    /*
     * 设置是否得到超长查询Poi的Memo
     */
    public void openMemo(){
        // The memo and highlight flags are read only in getResponseBuilder. closeMemo can turn
        // memo off again, but no method turns highlighting off.
        this.memoconfig=true;
    }
    
    /*
     * 设置是否得到高亮
     */
    public void setHighLight(){
        this.highLight=true;
    }
    
    /*
     * 关闭超长查询Poi的Memo
     */
    public void closeMemo(){
        this.memoconfig=false;
    }
    
    /*
     * 判断是否设置Memo
     */
    protected boolean getMemoConfig() {
        return memoconfig;
    }
    
    /*
     * 在Memo不为False情况下，添加Memo设置
     */
    protected String addconfig(String reStr){
        // A null input gives an empty string rather than null. Otherwise the memo flag is
        // appended, so "&config=R" becomes "&config=R&memo=1".
        StringBuffer strBuf=new StringBuffer();
        if(reStr!=null){
            strBuf = strBuf.append(reStr);
            strBuf = strBuf.append("&memo=1");
        }
        reStr=strBuf.toString();
        return reStr;
    }
    
    /*
     * 添加高亮设置
     */
    protected String addhconfig(String reStr){
        // Appends the flag's text value to any non-null input, so a request carries
        // "&highLight=false" unless setHighLight was called. A null input gives an empty string.
        StringBuffer strBuf = new StringBuffer();
        if(reStr!=null){
            strBuf = strBuf.append(reStr);
            strBuf = strBuf.append("&highLight=");
            strBuf = strBuf.append(highLight);
        }
        reStr=strBuf.toString();
        return reStr;
    }
    
    /*
     * 根据关键词快速搜索，返回按逗号分隔的结果
     */
    public String[] quickSearchName(String cityCode, String key, int number){
        String config="BPQSN";
        // Sent at once without going through getResponseBuilder; HttpConnect adds the base URL.
        StringBuffer sb=new StringBuffer();
        sb.append("&config=");
        sb.append(config);
        // cityCode is appended without a null check, so null is sent as the text "null". Only the
        // key goes through RbUtil.urlEncode.
        sb.append("&cityCode=");
        sb.append(cityCode);
        sb.append("&searchName=");
        sb.append(RbUtil.urlEncode(key));
        sb.append("&number=");
        sb.append(number);
        // None of the stored options or the charset are applied to this request.
        HttpConnect hc=new HttpConnect(pro.getOuturl());
        hc.connect(pro,sb.toString());
        String[] temp=null;
        if(hc.getXml()!=null){
        	// Returns null when the connection yields no XML. Otherwise it returns the
        	// comma-separated parts of the trimmed body, for example "a,b\n" gives {"a", "b"}.
        	temp=hc.getXml().trim().split(",");
        }
        return temp;
    }
    
    /*
     * 返回查询所得的ResponseBuilder
     */
    public ResponseBuilder getResponseBuilder() {
        // A search method must be called first. With reStr still null and memo off, new
        // StringBuffer(reStr) throws NullPointerException. The options are added to a copy of the
        // built query, so a second call sends the same request again.
        String reStr = this.reStr;
        HttpConnect httpconnect=new HttpConnect(pro.getOuturl());
        // The charset is set before connect is called so that the connection uses it.
        httpconnect.setCharset(charset);
        if(this.getMemoConfig()){
            reStr = addconfig(reStr);
        }
        StringBuffer strBuf = new StringBuffer(reStr);
        // Options are appended in a fixed order: lengthSort, CPQP, custom, cr, kt, per, enc,
        // sortKey, desc, sr, routeType.
        if(this.lengthSort!=null){
            strBuf.append("&lengthSort=");
            strBuf.append(lengthSort);
        }
        if(this.CPQueryPattern!=null){
        	strBuf.append("&CPQP=");
        	strBuf.append(CPQueryPattern);
        }
        if(this.customPattern!=null){
        	strBuf.append("&custom=");
        	strBuf.append(customPattern);
        }
        if(this.cr!=null) {
        	strBuf.append("&cr=");
        	strBuf.append(cr);
        }
        if(this.keyType != null){	//keyType表示的是搜索关键词的类型
        	strBuf.append("&kt=");
        	strBuf.append(keyType);
        }
        if(this.per != null){
          	strBuf.append("&per=");
        	strBuf.append(per);
          }
        // For example, after setCharset("UTF-8") the query gains "&enc=UTF-8", while the default
        // GB2312 adds nothing.
        if(charset!=null && !charset.equals("GB2312")){
        	strBuf.append("&enc=");
        	strBuf.append(charset);
        }
        if(sortKey!=null){
            // A local copy keeps the stored key unencoded, so repeated calls do not encode it
            // twice.
            String sortKey=this.sortKey;
            try {
                // The key is encoded for this request only. An encoding failure is printed to
                // stdout and the key is then sent as it was.
                sortKey = URLEncoder.encode(sortKey, charset);
            } catch (Exception e) {
                e.printStackTrace(System.out);
            }
            strBuf.append("&sortKey=");
            strBuf.append(sortKey);
        }
        if(this.desc!=null){
            strBuf.append("&desc=");
            strBuf.append(desc);
        }
        if(this.sortRule!=null){
            strBuf.append("&sr=");
            strBuf.append(sortRule);
        }
        if(this.routeType!=null){
        	strBuf.append("&routeType=");
        	strBuf.append(routeType);
        }
        // The highlight pair is always last. The full query is printed to standard output before
        // it is sent.
        reStr=strBuf.toString();
        reStr = addhconfig(reStr);
        System.out.println(reStr);
        httpconnect.connect(pro,reStr);
        // The returned object is built by HttpConnect from the response.
        return httpconnect.getResBuilder();
    }
    
	
	/**
	 * The getters return stored option values as set. None of them reports lengthSort, sortKey,
	 * desc, sortRule, or the memo and highlight flags.
	 */
	public String getCPQueryPattern() {
		return CPQueryPattern;
	}

	public String getCustomPattern() {
		return customPattern;
	}

	public String getCr() {
		return cr;
	}

	public String getKeyType() {
		return keyType;
	}

	public String getPer() {
		return per;
	}

	public String getRouteType() {
		return routeType;
	}

	public String getCharset() {
		return charset;
	}

}
