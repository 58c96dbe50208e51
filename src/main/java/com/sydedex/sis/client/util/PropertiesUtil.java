/*
 * Loads service settings from a properties source and exposes them as strings: base URL, the
 * outurl debug switch, the user key read from skey, user name, password and decrypt_elements. The
 * three constructors differ only in where the stream comes from: a file path, a file or classpath
 * resource, or the classpath resource /webapp.properties. Each passes the loaded Properties to
 * initParameter. HttpConnect reads the base URL, key and outurl from it.
 */
package com.sydedex.sis.client.util;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

/**
 * 
 * 读取配置文件（默认为类路径下的/webapp.properties）中的配置项，如果有配置项缺失，对应属性为null，如baseurl参数，
 * 用于请求的发送。如果baseurl=null那很有可能是没有配置好webapp.properties文件
 *
 */
public class PropertiesUtil {
	private String baseurl="";
	/**
	 * 用于设置是否显示调试信息，它的值可以为 true 或者false
	 */
	private String outurl="";
	/**
	 * 配置项decrypt_elements的值
	 */
	private String decrypt_elements=null;
	/**
	 * 用于附加在每次查询中，以提供服务使用的一个密钥
	 */
	private String userKey="";
	/**
	 * 注册时的用户名
	 */
	private String userName="";
	/**
	 * 注册时获取的密码
	 */
	private String pwd="";
	/**
	 * 配置文件的绝对地址
	 */
	private String configPath=null;
	
	public PropertiesUtil(String configPath){
		this.configPath=configPath;
		Properties dbProps= new Properties();
		// A null path loads nothing, so every setting keeps its initial value: empty strings, and
		// null for decrypt_elements.
		if(configPath!=null){
		try (FileInputStream fis=new FileInputStream(configPath)) {
		   dbProps.load(fis);
		   initParameter(dbProps);
		}catch(Exception ex){
			// If loading fails, initParameter is never reached and the fields keep their initial
			// values; the error is only printed to standard output.
			ex.printStackTrace(System.out);	
		}
		}
		
	}
	/**
	 * When isFile is true the path is a file. When it is false it is a classpath resource, where a
	 * missing resource yields a null stream and load fails.
	 */
	public PropertiesUtil(String configPath,boolean isFile){
		this.configPath=configPath;
		Properties dbProps= new Properties();
		if(configPath!=null){
		try (InputStream fis=isFile ? new FileInputStream(configPath)
				: getClass().getResourceAsStream(configPath)) {
		   dbProps.load(fis);
		   initParameter(dbProps);
		}catch(Exception ex){
			ex.printStackTrace(System.out);	
		}
		}
		
	}
	
	public PropertiesUtil(){
		Properties dbProps= new Properties();
		try (InputStream is=getClass().getResourceAsStream("/webapp.properties")) {
			dbProps.load(is);
			initParameter(dbProps);
		}catch(Exception ex){
			ex.printStackTrace(System.out);	
		}
		
	}
	public void initParameter(Properties dbProps){
	// getProperty returns null for a missing key, so after a successful load an absent setting is
	// null, not the empty initial value.
	baseurl=dbProps.getProperty("baseurl");
	outurl=dbProps.getProperty("outurl");
	userName=dbProps.getProperty("username");
	pwd=dbProps.getProperty("pwd");
	userKey=dbProps.getProperty("skey");
	decrypt_elements=dbProps.getProperty("decrypt_elements");
	}
	
	public String getBaseurl() {
		return baseurl;
	}
	public String getOuturl() {
		return outurl;
	}
	/**
	 * Returns the same decrypt_elements field as getDecrypt_elements.
	 */
	public String getEncrypt_elements() {
		return decrypt_elements;
	}
	public String getUserKey() {
		return userKey;
	}
	public String getUserName() {
		return userName;
	}
	public String getPwd() {
		return pwd;
	}
	public void setConfigPath(String configPath) {
		this.configPath = configPath;
	}
	public String getConfigPath() {
		return configPath;
	}
	public String getDecrypt_elements() {
		return decrypt_elements;
	}
	
	
}
