/*
 * Sends one query to the configured service over HTTP and keeps the XML reply for later parsing.
 * connect joins the PropertiesUtil base URL and a query string, picks GET or POST, adds the
 * encoding and user key, and reads the body in the configured charset. The getters then expose the
 * reply, status, method and what was sent. Each connect call overwrites the previous state, and
 * getResBuilder parses whatever the last call stored.
 */
package com.sydedex.sis.client.util;

import com.sydedex.sis.client.ResponseBuilder;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConnect {
/**
 * 返回的xml数据
 */
private String xml="";
/**
 * 请求方式，
 */
private String method="GET";
/**
 * 
 * 请求的URL
 */
private String urlString="";
/**
 * 请求地址服务器的状态信息
 */
private String report;
/**
 * 用于判断是否以及开启日志的变量，
 */
private String out="false";
/**
 * 配置文件工具，在connect中传入的PropertiesUtil获得各种配置属性
 */
private PropertiesUtil pro=null;
/**
 * 编码字符串，用于编码和jdom解析的编码工作
 */
private String charset="GB2312";
/**
 * 地图种类标记，默认设置为sis 
 */
private String type="sis";
/**
 * 用于调试的变量，保存实际请求的URL或POST内容
 */
private String connect_url=null;

public HttpConnect(String outurl){
	
}
public HttpConnect(boolean b){
	
}

/**
 * Each call resets the report to "OK" and returns either "OK" or "HttpConnect Error". The response
 * body of this call is kept for getXml, which is empty after a failed call. The base URL and the
 * query are joined directly, so the query is expected to start with '&'.
 */
public String connect(PropertiesUtil pro,String queryStr){
	this.pro=pro;
	report="OK";
	xml="";
	StringBuffer StrBuff=new StringBuffer();
	if(null!=pro){
		StrBuff.append(pro.getBaseurl());//读取基本URL
	}
	if(null!=queryStr){
		StrBuff.append(queryStr);//读取要发送的内容
	}
	
	this.urlString=StrBuff.toString();	
	String flagUrl="1";//判断用get方式还是post方式发送请求，1代表post,0代表get，默认post
	// The length is measured before &enc and &a_k are added, so a 2000-character query still goes
	// by GET even if the key pushes the final URL past 2048.
	int urllen = this.urlString.length();
	try {
		
		// GET is used only for URLs under 2048 characters while method is not POST; otherwise the
		// query moves into the POST body and the URL becomes just the base URL.
		if((urllen<2048)&&(!method.toUpperCase().equals("POST"))){
			flagUrl="0";
			StringBuffer st=new StringBuffer();
			
				if(this.urlString!=null&&!this.urlString.equals("null")){
				st.append(this.urlString);
				}
				// On GET the user key is added only for type "sis", and &enc only when the charset
				// is not GB2312.
				if (type.equals("sis")){ 
					if(!charset.toLowerCase().equals("gb2312")){
						st.append("&enc=");
					    st.append(charset);
					}
					st.append("&a_k=");
					st.append(pro.getUserKey());
				}
			urlString=st.toString().trim();
		}else{
			flagUrl="1";
			urlString=pro.getBaseurl();
		}
		if(pro!=null&&pro.getOuturl().equals("true")){
			System.out.println(charset);
			String key=pro.getUserKey();
			// 输出调试信息时隐藏密钥
			System.out.println(key!=null&&key.length()>0?urlString.replace(key,"***"):urlString);
		}
		URL url = new URL(urlString);
		// For GET this holds the full URL; the POST branch below replaces it with the body, so it
		// records what was actually sent.
		connect_url=urlString;
		HttpURLConnection c = (HttpURLConnection) url.openConnection();
		
		if(flagUrl.equals("1")){			
			c.setRequestMethod("POST");
			c.setDoOutput(true);
			c.setDoInput(true);
			// Once a POST happens, method stays "POST", so later calls on this instance also post
			// until setMethod changes it.
			method="POST";
			StringBuffer s=new StringBuffer();
			s.append(queryStr);
			if(!charset.toLowerCase().equals("gb2312")){
				s.append("&enc=");
			    s.append(charset);
			}
			if(null!=pro){
				s.append( "&a_k=");
				s.append(pro.getUserKey());
			}
			connect_url=s.toString();
			// The body is written as ISO-8859-1 bytes, so the query is expected to be URL-encoded
			// already, as the RbUtil builders produce.
			final byte[] temp = s.toString().getBytes("iso-8859-1");
			final OutputStream outputStream = c.getOutputStream();
			for (int i = 0; i < temp.length; i++) {
				outputStream.write(temp[i]);
	
			}
			outputStream.flush();
			
		}else if(flagUrl.equals("0")){
			c.setRequestMethod("GET");
			method="GET";
		}
		StringBuffer postContent = new StringBuffer();
		final DataInputStream dis = new DataInputStream(c.getInputStream());
		final BufferedReader reader = new BufferedReader(new InputStreamReader(dis,charset));
			
		String line = null;
		while ((line = reader.readLine()) != null) {
			// Each line gets a trailing newline, so a non-empty reply always ends in "\n".
			postContent.append( line ).append( "\n");
		}
		
		xml=postContent.toString();		
		
	} catch (Exception e) {
		e.printStackTrace(System.out);
		report="HttpConnect Error";
		
	}
	
	return report ;
}
  /**
   * 
   * @return 返回xml
   */
public String getXml() {
	return xml;
}
  /**
   * 
   * @return 返回回复状态
   */
public String getReport() {
	return report;
}

  /**
   * 
   * @return 返回请求该SIS服务是get还是post方式
   */
public String getMethod() {
 return method;
}
  /**
   * 
   * @return 返回编码
   */
public String getCharset() {
	return charset;
}

  /**
   * 
   * @return 返回ResponseBuilder
   */
public ResponseBuilder getResBuilder(){
	 XmlParser xmlpar = new XmlParser();
	 // XmlParser gets the PropertiesUtil from the last connect, which is null if connect was never
	 // called.
	 ResponseBuilder resBuilder = xmlpar.getResponseBuilder(this.getXml(),pro);
	 if(out.equals("true")){
		 StringBuffer tempout=new StringBuffer();
		 tempout.append("<http-url> : ");
		 tempout.append(this.getUrlString());
		 tempout.append("\n");
		 tempout.append("<Request-method>: ");
		 tempout.append(this.getMethod());
		 tempout.append("\n");
		 tempout.append( "<query-report> :");
		 tempout.append(this.getReport());
		 tempout.append("\n");
		 tempout.append("<resDesType> :");
		 tempout.append(xmlpar.getResDesType());
	 }
	return resBuilder;
 }

  /**
   * 
   * @return 返回请求Sis的URL
   */
public String getUrlString(){
	return urlString;
}

  /**
   * 
   * @param method  
   *  设置Get方式或者post方式发送请求
   */
public void setMethod(String method) {
	this.method = method;
}

  /**
   * 
   * @param charset 设置编码
   */
 public void setCharset(String charset) {
	this.charset = charset;
}

 /**
  * 
  * @return 返回地图类别
  */
public String getType() {
	return type;
}

 /**
  * 
  * @param type 地图类别
  */
public void setType(String type) {
	this.type = type;
}
 /**
  * 
  * @return 返回请求sis的URL
  */
public String getConnect_url() {
	return connect_url;
}

public void setConnect_url(String connect_url) {
	this.connect_url = connect_url;
}

}
