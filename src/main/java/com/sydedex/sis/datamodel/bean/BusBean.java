/*
 * Holds one transit line's descriptive record as plain text fields, each filled through its setter
 * and read back through the matching getter with no checking or conversion. Every field is a
 * String that stays null until set, including codes, times, prices, lengths and speeds, so callers
 * parse numbers and flags themselves. The class is Serializable but declares no serialVersionUID,
 * so Java derives one from the class shape. Adding, removing or retyping a field changes that
 * value, and streams written with the earlier shape then fail to deserialize.
 */
package com.sydedex.sis.datamodel.bean;

import java.io.Serializable;

/**
 * No rule links one field to another. Nothing ties loop to whether front_name equals
 * terminal_name, or type to the subway-only fields such as gpsfile_id and paper_table_id. Each
 * value is only as consistent as the code that filled it.
 */
public class BusBean implements Serializable{
	private String line_id; //唯一ID
    private String name; //线路名
    private String key_name; //关键字信息
    /**
     * The code is kept as text, so compare it with "1", "2" or "3" as strings. Integer.parseInt on
     * an unset field gets null and throws NumberFormatException.
     */
    private String type; //线路属性（1：公交快车，2：公交普通，3：地铁）
    private String front_name; //起点站名
    private String front_spell; //起始站命拼音
    private String terminal_name; //终点站名
    private String terminal_spell; //终点站命拼音
    /**
     * Start and end times are free text with no format enforced here, so ordering or comparing
     * them needs parsing by the caller.
     */
    private String start_time; //首车时间
    private String end_time; //末车时间
    private String service_period; //运营时间段
    /**
     * The eight time_intervalN fields pair by number with intervalN: slot 2's period is read with
     * getTime_interval2 and its headway with getInterval2. Nothing requires the slots to be filled
     * in order, so a lower slot can be null while a higher one holds a value.
     */
    private String time_interval1; //运营时间段一
    private String interval1; //发车间隔一
    private String time_interval2; //运营时间段二
    private String interval2; //发车间隔二
    private String time_interval3; //运营时间段三
    private String interval3; //发车间隔三
    private String time_interval4; //运营时间段四
    private String interval4; //发车间隔四
    private String time_interval5; //运营时间段五
    private String interval5; //发车间隔五
    private String time_interval6; //运营时间段六
    private String interval6; //发车间隔六
    private String time_interval7; //运营时间段七
    private String interval7; //发车间隔七
    private String time_interval8; //运营时间段八
    private String interval8; //发车间隔八
    private String time_desc; //发车时间描述(如：周一至周五,第一班9点,最后一班23点)
    private String company; //运营公司(单位)
    /**
     * Held as text with a decimal fraction, as in the 22.47 of its comment. Parse it with
     * Double.parseDouble; Integer.parseInt would reject the fraction.
     */
    private String length; //线路总长度(总长度单位:公里（KM) 公交:1256.87 地铁:22.47)
    /**
     * Prices are strings as delivered, with no currency or rounding applied here. An absent price
     * stays null rather than zero.
     */
    private String basic_price; //基本票价（地铁不显示）
    private String total_price; //全程票价
    private String air; //票价描述
    private String commutation_ticket; //是否月票
    private String status; //运营状态
    /**
     * The two states are 1 and 2, not 1 and 0. A test written as "non-zero means automated" would
     * therefore treat both states as automated.
     */
    private String auto; //是否自动化（自动化=1，非自动化 = 2）
    private String ic_card; //是否支持IC卡
    /**
     * The comment names both yes/no words and digit codes, and the setter accepts any string. A
     * reader should not assume which form a given record uses.
     */
    private String express_way; //是否高速公交（是，否...）O:非高速，1：高速
    private String loop; //环线（线路首尾站为同一站时，为环线，否则不是环线）（首尾相连的线路为环线，否则不是环线）
    private String double_deck; //双层公交车
    private String description; //运程
    private String gpsfile_id; //地铁线图gps图幅文件集id
    private String photo_id; //地铁线图照片幅文件集id
    private String photo_folder;
    private String paper_table_id; //地铁线图发车时刻表
    /**
     * Speed is text in km/h and needs parsing before any arithmetic; null means it was never set.
     */
    private String speed; //线路速度（km/h)
    /**
     * A value such as "1,2;3,4" splits first on ';' into two stations, then each on ',' into a
     * coordinate pair, giving (1,2) and (3,4). Order in the string is station order along the
     * line.
     */
    private String xys; //线路中每个站点的坐标,编码坐标，顺序坐标串有序，两个坐标之间用逗号(,)分割, 坐标之间用分号(;)间隔
    private String data_source; //数据源渠道（例:ibis/gd/fx...）
    private String stationdes; //公交车站点详细描述
	/**
	 * Setters store the argument directly without checks, so null or an empty string simply
	 * replaces the previous value.
	 */
	public void setLine_id(String line_id) {
		this.line_id = line_id;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setKey_name(String key_name) {
		this.key_name = key_name;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setFront_name(String front_name) {
		this.front_name = front_name;
	}
	public void setFront_spell(String front_spell) {
		this.front_spell = front_spell;
	}
	public void setTerminal_name(String terminal_name) {
		this.terminal_name = terminal_name;
	}
	public void setTerminal_spell(String terminal_spell) {
		this.terminal_spell = terminal_spell;
	}
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	public void setService_period(String service_period) {
		this.service_period = service_period;
	}
	public void setTime_interval1(String time_interval1) {
		this.time_interval1 = time_interval1;
	}
	public void setInterval1(String interval1) {
		this.interval1 = interval1;
	}
	public void setTime_interval2(String time_interval2) {
		this.time_interval2 = time_interval2;
	}
	public void setInterval2(String interval2) {
		this.interval2 = interval2;
	}
	public void setTime_interval3(String time_interval3) {
		this.time_interval3 = time_interval3;
	}
	public void setInterval3(String interval3) {
		this.interval3 = interval3;
	}
	public void setTime_interval4(String time_interval4) {
		this.time_interval4 = time_interval4;
	}
	public void setInterval4(String interval4) {
		this.interval4 = interval4;
	}
	public void setTime_interval5(String time_interval5) {
		this.time_interval5 = time_interval5;
	}
	public void setInterval5(String interval5) {
		this.interval5 = interval5;
	}
	public void setTime_interval6(String time_interval6) {
		this.time_interval6 = time_interval6;
	}
	public void setInterval6(String interval6) {
		this.interval6 = interval6;
	}
	public void setTime_interval7(String time_interval7) {
		this.time_interval7 = time_interval7;
	}
	public void setInterval7(String interval7) {
		this.interval7 = interval7;
	}
	public void setTime_interval8(String time_interval8) {
		this.time_interval8 = time_interval8;
	}
	public void setInterval8(String interval8) {
		this.interval8 = interval8;
	}
	public void setTime_desc(String time_desc) {
		this.time_desc = time_desc;
	}
	public void setCompany(String company) {
		this.company = company;
	}
	public void setLength(String length) {
		this.length = length;
	}
	public void setBasic_price(String basic_price) {
		this.basic_price = basic_price;
	}
	public void setTotal_price(String total_price) {
		this.total_price = total_price;
	}
	public void setAir(String air) {
		this.air = air;
	}
	public void setCommutation_ticket(String commutation_ticket) {
		this.commutation_ticket = commutation_ticket;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public void setAuto(String auto) {
		this.auto = auto;
	}
	public void setIc_card(String ic_card) {
		this.ic_card = ic_card;
	}
	public void setExpress_way(String express_way) {
		this.express_way = express_way;
	}
	public void setLoop(String loop) {
		this.loop = loop;
	}
	public void setDouble_deck(String double_deck) {
		this.double_deck = double_deck;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setGpsfile_id(String gpsfile_id) {
		this.gpsfile_id = gpsfile_id;
	}
	public void setPhoto_id(String photo_id) {
		this.photo_id = photo_id;
	}
	public void setPhoto_folder(String photo_folder) {
		this.photo_folder = photo_folder;
	}
	public void setPaper_table_id(String paper_table_id) {
		this.paper_table_id = paper_table_id;
	}
	public void setSpeed(String speed) {
		this.speed = speed;
	}
	public void setXys(String xys) {
		this.xys = xys;
	}
	public void setData_source(String data_source) {
		this.data_source = data_source;
	}
	public void setStationdes(String stationdes)
	{
		this.stationdes = stationdes;
	}
	
    /**
     * Getters return the stored String as is, and a field never set comes back null.
     */
    public String getLine_id() {
		return line_id;
	}
	public String getName() {
		return name;
	}
	public String getKey_name() {
		return key_name;
	}
	public String getType() {
		return type;
	}
	public String getFront_name() {
		return front_name;
	}
	public String getFront_spell() {
		return front_spell;
	}
	public String getTerminal_name() {
		return terminal_name;
	}
	public String getTerminal_spell() {
		return terminal_spell;
	}
	public String getStart_time() {
		return start_time;
	}
	public String getEnd_time() {
		return end_time;
	}
	public String getService_period() {
		return service_period;
	}
	public String getTime_interval1() {
		return time_interval1;
	}
	public String getInterval1() {
		return interval1;
	}
	public String getTime_interval2() {
		return time_interval2;
	}
	public String getInterval2() {
		return interval2;
	}
	public String getTime_interval3() {
		return time_interval3;
	}
	public String getInterval3() {
		return interval3;
	}
	public String getTime_interval4() {
		return time_interval4;
	}
	public String getInterval4() {
		return interval4;
	}
	public String getTime_interval5() {
		return time_interval5;
	}
	public String getInterval5() {
		return interval5;
	}
	public String getTime_interval6() {
		return time_interval6;
	}
	public String getInterval6() {
		return interval6;
	}
	public String getTime_interval7() {
		return time_interval7;
	}
	public String getInterval7() {
		return interval7;
	}
	public String getTime_interval8() {
		return time_interval8;
	}
	public String getInterval8() {
		return interval8;
	}
	public String getTime_desc() {
		return time_desc;
	}
	public String getCompany() {
		return company;
	}
	public String getLength() {
		return length;
	}
	public String getBasic_price() {
		return basic_price;
	}
	public String getTotal_price() {
		return total_price;
	}
	public String getAir() {
		return air;
	}
	public String getCommutation_ticket() {
		return commutation_ticket;
	}
	public String getStatus() {
		return status;
	}
	public String getAuto() {
		return auto;
	}
	public String getIc_card() {
		return ic_card;
	}
	public String getExpress_way() {
		return express_way;
	}
	public String getData_source() {
		return data_source;
	}
	public String getLoop() {
		return loop;
	}
	public String getDouble_deck() {
		return double_deck;
	}
	public String getDescription() {
		return description;
	}
	public String getGpsfile_id() {
		return gpsfile_id;
	}
	public String getPhoto_id() {
		return photo_id;
	}
	public String getPhoto_folder() {
		return photo_folder;
	}
	public String getPaper_table_id() {
		return paper_table_id;
	}
	public String getSpeed() {
		return speed;
	}
	public String getStationdes(){
		return stationdes;
	}

    /**
     * Returns the raw coordinate string; splitting it into stations and pairs is left to the
     * caller.
     */
    public String getXys() {
     return xys;
    }
}
