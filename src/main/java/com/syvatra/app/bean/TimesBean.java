package com.syvatra.app.bean;

/**
 * One opening-time row of an office, shown by TimesAdapter.
 */
public class TimesBean {
    private String timeName;

    public TimesBean(String timeName) {
        this.timeName = timeName;
    }

    public String getTimeName() {
        return timeName;
    }
}
