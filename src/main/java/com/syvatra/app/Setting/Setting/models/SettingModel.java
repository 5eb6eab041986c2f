package com.syvatra.app.Setting.Setting.models;

/**
 * One row of the single-choice unit and language lists. content is the shown text, click marks
 * the selected row and languageType is the language code ("zh"/"en") of a language row.
 */
public class SettingModel {
    private String content;
    private boolean click;
    private String languageType;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public String getLanguageType() {
        return languageType;
    }

    public void setLanguageType(String languageType) {
        this.languageType = languageType;
    }
}
