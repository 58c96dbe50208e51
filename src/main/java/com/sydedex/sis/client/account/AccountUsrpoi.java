/*
 * Holds four indexed string lists (agent ids, ext ids, eids and ids), each in its own Hashtable
 * keyed by the decimal text of an int index, with a count per list. Each add method stores the
 * value, bumps that list's count and keeps the last value in a field. Remove methods decrement the
 * count and drop the key.
 */
package com.sydedex.sis.client.account;

import java.util.Hashtable;

public class AccountUsrpoi {
	private String agentId = "";

	private String extId = "";

	private String eid = "";

	private String id = "";

	private Hashtable accountHtabExt = new Hashtable();

	private Hashtable accountHtabAgent = new Hashtable();

	private Hashtable accountHtabPoi = new Hashtable();

	private Hashtable accountHtabEid = new Hashtable();

	private int extIdn = 0;

	private int agentIdn = 0;

	private int eidn = 0;

	private int idn = 0;

	public String getAgentId(int i) {
		return (String) accountHtabAgent.get(Integer.toString(i));
	}

	/**
	 * The count increments even if index i was already used, so a repeated index raises agentIdn
	 * without adding a table entry.
	 */
	public void addAgentId(int i, String agentid) {
		agentIdn++;
		accountHtabAgent.put(Integer.toString(i), agentid);
		agentId = agentid;
	}

	public String getExtId(int i) {
		return (String) accountHtabExt.get(Integer.toString(i));
	}

	public void addExtId(int i, String extid) {
		extIdn++;
		accountHtabExt.put(Integer.toString(i), extid);
		extId = extid;
	}

	public String getEid(int i) {
		return (String) accountHtabEid.get(Integer.toString(i));
	}

	public void addEid(int i, String eid) {
		eidn++;
		accountHtabEid.put(Integer.toString(i), eid);
		this.eid = eid;
	}

	public String getId(int i) {
		return (String) accountHtabPoi.get(Integer.toString(i));
	}

	public void addId(int i, String id) {
		idn++;
		accountHtabPoi.put(Integer.toString(i), id);
		this.id = id;
	}

	/**
	 * Decrements even when no entry exists at i, so the count can fall below the table size or
	 * below zero.
	 */
	public void removeAgentId(int i) {
		agentIdn--;
		accountHtabAgent.remove(Integer.toString(i));
	}

	public void removeExtId(int i) {
		extIdn--;
		accountHtabExt.remove(Integer.toString(i));
	}

	public void removeId(int i) {
		idn--;
		accountHtabPoi.remove(Integer.toString(i));
	}

	public int getExtIdn() {
		return extIdn;
	}

	public int getAgentIdn() {
		return agentIdn;
	}

	public int getIdn() {
		return idn;
	}

	public int getEidn() {
		return eidn;
	}

	public Hashtable getPoiHash() {
		return accountHtabPoi;
	}

	public Hashtable getExidHash() {
		return accountHtabExt;
	}

	public Hashtable getAgentHash() {
		return accountHtabAgent;
	}

	public Hashtable getEidHash() {
		return accountHtabEid;
	}

	/**
	 * Only eidn and agentIdn decide the flag; ext ids and ids never change it. Example: a single
	 * addExtId call still gives "0".
	 */
	public String Build() {
		String bl = "0";
		if (getEidn() > 0) {
			bl = "1";
		} else {
			if (getAgentIdn() > 0) {
				bl = "1";
			}
		}
		return bl;
	}
}
