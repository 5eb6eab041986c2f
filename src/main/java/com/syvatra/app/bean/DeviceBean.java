/*
 * Serializable pair of device name and icon strings, both empty by default, with no accessors.
 */
package com.syvatra.app.bean;

import java.io.Serializable;

public class DeviceBean implements Serializable {
    private String deviceName="";
    private String deviceicon="";
}
