/*
 * Serializable settings bean that holds a per-weekday work schedule with morning and afternoon
 * periods, sedentary reminder options and a health plan target. It only stores values, checks no
 * ranges and derives nothing. A new instance has every flag false, every number 0 and every string
 * null.
 */
package com.syvatra.app.android.aidesk.tools;

import java.io.Serializable;

public class HealthSetEntity implements Serializable {
	/**
	 * Keep this value unchanged, because Java serialization rejects serialized data whose
	 * serialVersionUID differs from the class.
	 */
	private static final long serialVersionUID = -8400594944634815108L;
	/**
	 * Seven independent flags, one per weekday from Monday to Sunday; any combination, including
	 * none, can be stored.
	 */
	private boolean workday_mon;//星期一为工作日
	private boolean workday_tues;
	private boolean workday_wed;
	private boolean workday_thur;
	private boolean workday_fri;
	private boolean workday_sat;
	private boolean workday_sun;
	/**
	 * Each time is split into separate hour and minute ints, so 8:30 is stored as hour 8 and
	 * minute 30; nothing here enforces 0-23 or 0-59, or that a start comes before its end.
	 */
	private int workday_am_start_hour;//上午上班时间
	private int workday_am_start_minute;
	private int workday_am_end_hour;//上午下班时间
	private int workday_am_end_minute;
	private int workday_pm_start_hour;//下午上班时间
	private int workday_pm_start_minute;
	private int workday_pm_end_hour;//下午下班时间
	private int workday_pm_end_minute;
	/**
	 * The master switch for the reminder; the fields below that configure it are stored whether or
	 * not it is on.
	 */
	private boolean sedentary_remind;//久坐提醒
	/**
	 * A float, so fractional intervals such as 0.5 for half an hour can be stored.
	 */
	private float sedentary_remind_hour;//提醒间隔（小时）
	private boolean sedentary_remind_ring;//提醒是否响铃
	/**
	 * These three ring fields, the url, title and pos, are stored and returned exactly as given;
	 * the two strings stay null until set.
	 */
	private String sedentary_remind_ring_url;
	private String sedentary_remind_ring_title;
	private int sedentary_remind_ring_pos;
	private boolean sedentary_remind_shock;//提醒是否震动

	private boolean health_plan;//健康管理提醒
	/**
	 * Also a float, so a target such as 1.5 hours keeps its fraction.
	 */
	private float health_plan_hour;//运动时长目标（小时）

	public boolean isWorkday_mon() {
		return workday_mon;
	}
	public void setWorkday_mon(boolean workday_mon) {
		this.workday_mon = workday_mon;
	}
	public boolean isWorkday_tues() {
		return workday_tues;
	}
	public void setWorkday_tues(boolean workday_tues) {
		this.workday_tues = workday_tues;
	}
	public boolean isWorkday_wed() {
		return workday_wed;
	}
	public void setWorkday_wed(boolean workday_wed) {
		this.workday_wed = workday_wed;
	}
	public boolean isWorkday_thur() {
		return workday_thur;
	}
	public void setWorkday_thur(boolean workday_thur) {
		this.workday_thur = workday_thur;
	}
	public boolean isWorkday_fri() {
		return workday_fri;
	}
	public void setWorkday_fri(boolean workday_fri) {
		this.workday_fri = workday_fri;
	}
	public boolean isWorkday_sat() {
		return workday_sat;
	}
	public void setWorkday_sat(boolean workday_sat) {
		this.workday_sat = workday_sat;
	}
	public boolean isWorkday_sun() {
		return workday_sun;
	}
	public void setWorkday_sun(boolean workday_sun) {
		this.workday_sun = workday_sun;
	}
	public int getWorkday_am_start_hour() {
		return workday_am_start_hour;
	}
	public void setWorkday_am_start_hour(int workday_am_start_hour) {
		this.workday_am_start_hour = workday_am_start_hour;
	}
	public int getWorkday_am_start_minute() {
		return workday_am_start_minute;
	}
	public void setWorkday_am_start_minute(int workday_am_start_minute) {
		this.workday_am_start_minute = workday_am_start_minute;
	}
	public int getWorkday_am_end_hour() {
		return workday_am_end_hour;
	}
	public void setWorkday_am_end_hour(int workday_am_end_hour) {
		this.workday_am_end_hour = workday_am_end_hour;
	}
	public int getWorkday_am_end_minute() {
		return workday_am_end_minute;
	}
	public void setWorkday_am_end_minute(int workday_am_end_minute) {
		this.workday_am_end_minute = workday_am_end_minute;
	}
	public int getWorkday_pm_start_hour() {
		return workday_pm_start_hour;
	}
	public void setWorkday_pm_start_hour(int workday_pm_start_hour) {
		this.workday_pm_start_hour = workday_pm_start_hour;
	}
	public int getWorkday_pm_start_minute() {
		return workday_pm_start_minute;
	}
	public void setWorkday_pm_start_minute(int workday_pm_start_minute) {
		this.workday_pm_start_minute = workday_pm_start_minute;
	}
	public int getWorkday_pm_end_hour() {
		return workday_pm_end_hour;
	}
	public void setWorkday_pm_end_hour(int workday_pm_end_hour) {
		this.workday_pm_end_hour = workday_pm_end_hour;
	}
	public int getWorkday_pm_end_minute() {
		return workday_pm_end_minute;
	}
	public void setWorkday_pm_end_minute(int workday_pm_end_minute) {
		this.workday_pm_end_minute = workday_pm_end_minute;
	}
	public boolean isSedentary_remind() {
		return sedentary_remind;
	}
	public void setSedentary_remind(boolean sedentary_remind) {
		this.sedentary_remind = sedentary_remind;
	}
	public float getSedentary_remind_hour() {
		return sedentary_remind_hour;
	}
	public void setSedentary_remind_hour(float sedentary_remind_hour) {
		this.sedentary_remind_hour = sedentary_remind_hour;
	}
	public boolean isSedentary_remind_ring() {
		return sedentary_remind_ring;
	}
	public void setSedentary_remind_ring(boolean sedentary_remind_ring) {
		this.sedentary_remind_ring = sedentary_remind_ring;
	}
	public boolean isSedentary_remind_shock() {
		return sedentary_remind_shock;
	}
	public void setSedentary_remind_shock(boolean sedentary_remind_shock) {
		this.sedentary_remind_shock = sedentary_remind_shock;
	}
	public boolean isHealth_plan() {
		return health_plan;
	}
	public void setHealth_plan(boolean health_plan) {
		this.health_plan = health_plan;
	}
	public float getHealth_plan_hour() {
		return health_plan_hour;
	}
	public void setHealth_plan_hour(float health_plan_hour) {
		this.health_plan_hour = health_plan_hour;
	}
	public String getSedentary_remind_ring_title() {
		return sedentary_remind_ring_title;
	}
	public void setSedentary_remind_ring_title(String sedentary_remind_ring_title) {
		this.sedentary_remind_ring_title = sedentary_remind_ring_title;
	}
	public int getSedentary_remind_ring_pos() {
		return sedentary_remind_ring_pos;
	}
	public void setSedentary_remind_ring_pos(int sedentary_remind_ring_pos) {
		this.sedentary_remind_ring_pos = sedentary_remind_ring_pos;
	}
	public String getSedentary_remind_ring_url() {
		return sedentary_remind_ring_url;
	}
	public void setSedentary_remind_ring_url(String sedentary_remind_ring_url) {
		this.sedentary_remind_ring_url = sedentary_remind_ring_url;
	}
	/**
	 * A static accessor for the constant, not part of the instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
