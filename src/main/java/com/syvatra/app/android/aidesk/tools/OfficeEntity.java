/*
 * Serializable data bean holding an area's id, name and type, a desk id, a bf string and a boolean
 * flag, with no logic; the strings start null and the flag false.
 */
package com.syvatra.app.android.aidesk.tools;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class shape, and changing the
 * fields changes it.
 */
public class OfficeEntity implements Serializable {
	private String areaId;
	private String areaName;
	private String areaType;
	private String bf;
	private boolean flag;
	private String deskId;

	public String getDeskId() {
		return deskId;
	}
	public void setDeskId(String deskId) {
		this.deskId = deskId;
	}
	public String getAreaType() {
		return areaType;
	}
	public void setAreaType(String areaType) {
		this.areaType = areaType;
	}
	public String getBf() {
		return bf;
	}
	public void setBf(String bf) {
		this.bf = bf;
	}
	public boolean isFlag() {
		return flag;
	}
	public void setFlag(boolean flag) {
		this.flag = flag;
	}
	public String getAreaId() {
		return areaId;
	}
	public void setAreaId(String areaId) {
		this.areaId = areaId;
	}
	public String getAreaName() {
		return areaName;
	}
	public void setAreaName(String areaName) {
		this.areaName = areaName;
	}

}
