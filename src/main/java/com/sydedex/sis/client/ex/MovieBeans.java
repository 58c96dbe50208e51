/*
 * Holds a parsed movie search response as a ResponseBuilder. count and searchtime come from the
 * response, record is the number of movies parsed, and al holds the MovieBean entries.
 */
package com.sydedex.sis.client.ex;

import com.sydedex.sis.client.ResponseBuilder;

import java.util.ArrayList;

public class MovieBeans implements  ResponseBuilder {

    private int count;
    private int record;//返回的结果条数
    private String xml;//xml字符串
    /**
     * Starts as "error" and changes only through setReport.
     */
    private String report = "error";


    private long searchtime = 0;

    /**
     * Null until setAl runs, so getMovieBean and addMovieBean need a list set first.
     */
    private ArrayList al = null;



    /* (non-Javadoc)
	 * @see com.sydedex.sis.client.ResponseBuilder#getXml()
	 */
	public String getXml() {
		return xml;
	}

	public void setXml(String xml) {
		this.xml = xml;
	}

    /* (non-Javadoc)
	 * @see com.sydedex.sis.client.ResponseBuilder#getReport()
	 */
	public String getReport() {
		return report;
	}

    public void setReport(String report) {
		this.report = report;
	}

    public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getRecord() {
		return record;
	}

	public long getSearchtime() {
        return searchtime;
    }

    public ArrayList getAl() {
        return al;
    }

    public MovieBean getMovieBean(int i) {
        return (MovieBean) al.get(i);
    }
    public void setRecord(int record) {
        this.record = record;
    }

    public void setSearchtime(long searchtime) {
        this.searchtime = searchtime;
    }
    public void setAl(ArrayList al) {
        this.al = al;
    }

    /**
     * Inserts at index i and shifts later entries; i must be between 0 and the current size.
     */
    public void addMovieBean(int i,MovieBean mb){
        	this.al.add(i,mb);

          }
}
