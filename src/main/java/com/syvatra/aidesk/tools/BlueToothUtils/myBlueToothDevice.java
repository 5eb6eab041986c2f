/*
 * Plain holder for one desk's name, MAC address and status strings, with a getter and setter per
 * field, no validation, and every field starting null.
 */
package com.syvatra.aidesk.tools.BlueToothUtils;

public class myBlueToothDevice {
	private String DeskName;
	private String DeskMac;
	private String DeskStatus;
	public String getDeskName() {
		return DeskName;
	}
	public void setDeskName(String deskName) {
		this.DeskName = deskName;
	}
	public String getDeskMac() {
		return DeskMac;
	}
	public void setDeskMac(String deskMac) {
		this.DeskMac = deskMac;
	}
	public String getDeskStatus() {
		return DeskStatus;
	}
	public void setDeskStatus(String deskStatus) {
		this.DeskStatus = deskStatus;
	}
	

}
