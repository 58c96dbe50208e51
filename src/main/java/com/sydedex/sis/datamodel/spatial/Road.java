/*
 * Holds one road's id, name, width, distance, level and direction as text, and its geometry as a
 * Line. The accessors never validate anything. Being Serializable, a Road serializes only if its
 * Line does too.
 */
package com.sydedex.sis.datamodel.spatial;

import com.sydedex.sis.datamodel.spatial.geo.Line;

import java.io.Serializable;

/**
 * 道路对象
 */
public class Road implements Serializable {
	private String id;

	private String name;

	private String width;

	/**
	 * Text, so a numeric distance needs parsing, and the caller must handle null or malformed
	 * input.
	 */
	private String distance;

	private String level;

	private String direction;

	private Line line;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}

	public Line getLine() {
		return line;
	}

	public void setLine(Line line) {
		this.line = line;
	}
}
