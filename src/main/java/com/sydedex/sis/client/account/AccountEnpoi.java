/*
 * Keeps two indexed string lists, ids and user ids, each in a Hashtable keyed by the decimal text
 * of an int index, with a running count per list. Build turns those counts into a "1" or "0" flag.
 */
package com.sydedex.sis.client.account;

import java.util.Hashtable;

public class AccountEnpoi {
	private String id = null;

	private String userId = null;

	private int userIdn = 0;

	private int idn = 0;

	Hashtable accountEnpoiHUsr = new Hashtable();

	Hashtable accountEnpoiHId = new Hashtable();

	public String getId(int i) {
		return (String) accountEnpoiHId.get(Integer.toString(i));
	}

	public void setId(String s) {
		id = s;
	}

	public String getUserId(int i) {
		return (String) accountEnpoiHUsr.get(Integer.toString(i));
	}

	public void setUserId(String s) {
		userId = s;
	}

	/**
	 * The count rises on every call, even when index i already holds a value and put only replaces
	 * it, so a repeated index makes the count exceed the table size.
	 */
	public void addUserId(int i, String userid) {
		userIdn++;
		userId = userid;
		accountEnpoiHUsr.put(Integer.toString(i), userid);
	}

	public void addId(int i, String id) {
		idn++;
		this.id = id;
		accountEnpoiHId.put(Integer.toString(i), id);
	}

	/**
	 * Decrements even when nothing is stored at i, so the count can drop below the table size or
	 * below zero.
	 */
	public void removeUserId(int i) {
		userIdn--;
		accountEnpoiHUsr.remove(Integer.toString(i));
	}

	public void removeId(int i) {
		idn--;
		accountEnpoiHId.remove(Integer.toString(i));
	}

	public int getUserIdn() {
		return userIdn;
	}

	public int getIdn() {
		return idn;
	}

	public Hashtable getIDHash() {
		return accountEnpoiHId;
	}

	public Hashtable getUsrIDHash() {
		return accountEnpoiHUsr;
	}

	public String Build() {
		String bl = "0";
		if (idn > 0) {
			bl = "1";
		} else {
			if (userIdn > 0) {
				bl = "1";
			}
		}
		return bl;
	}
}
