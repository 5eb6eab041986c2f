/*
 * Checks that choosing a language changes the stored setting, the main screen's texts and the
 * language the web pages are requested in, and that the tutorial rows open their screens.
 * Switching goes from the Settings tab to the settings row and then the language screen. Saving a
 * row starts MainActivity again, and the test launches that intent itself before reading the tab
 * texts against a fixed table. The default Locale captured when the test object is built is put
 * back after each test, so one test's language choice does not carry over.
 */
package com.syvatra.app.Setting.Tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.MainActivity;
import com.syvatra.app.R;
import com.syvatra.app.Setting.Setting.Setting_SettingActivity;
import com.syvatra.app.Utils.WebViewActivity;

import org.junit.After;
import org.junit.Test;

public class LanguageTutorialJobsTest extends AppTestBase {

    private final Locale before = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(before);
    }

    private MainActivity start() {
        SharedPreferencesTools.setGuide(app, false);
        return startLoggedIn(STAFF, STAFF_PWD);
    }

    /**
     * The two tables are parallel. Entries 0 to 3 are the four tab texts, and 4 and 5 are the
     * Settings tab's find-colleagues and more-services rows.
     */
    private static final String[] ZH = {"预约", "控制", "数据", "设置", "查找同事", "更多服务"};
    private static final String[] EN = {"Reserve", "Control", "Data", "Settings", "Find colleagues", "More services"};

    /** The main screen's tab texts, then the Settings tab's rows. */
    private void assertMainScreenIn(MainActivity main, String[] texts) {
        View root = main.getWindow().getDecorView();
        int[] ids = {R.id.main_reservation_text, R.id.main_control_text, R.id.main_data_text, R.id.main_setting_text};
        for (int i = 0; i < ids.length; i++) assertEquals(texts[i], text(root, ids[i]));
        click(root, R.id.main_setting_button);
        assertEquals(texts[4], text(root, R.id.setting_top_find_text));
        assertEquals(texts[5], text(root, R.id.setting_more));
    }

    /** Settings → settings → language from the main screen, with its two rows (0 简体中文, 1 English). */
    private Setting_LanguageActivity openLanguage(MainActivity main) {
        click(main.getWindow().getDecorView(), R.id.main_setting_button);
        click(main.getWindow().getDecorView(), R.id.setting_setting_background);
        Setting_SettingActivity settings = follow(main, Setting_SettingActivity.class);
        click(settings.getWindow().getDecorView(), R.id.clLanguage);
        Setting_LanguageActivity language = follow(settings, Setting_LanguageActivity.class);
        RecyclerView rows = language.findViewById(R.id.rvSetting);
        waitFor("the language rows", () -> rows.getChildCount() == 2);
        return language;
    }

    /** Saves the chosen row and starts the main screen that the save restarts. */
    private MainActivity saveAndRestart(Setting_LanguageActivity language) {
        // Drains already started activities, so nextStarted below returns the restart the save
        // triggers and not a leftover.
        while (shadowOf(app).getNextStartedActivity() != null) { }
        language.findViewById(R.id.tvSave).performClick();
        Intent restart = nextStarted(language);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        return launch(MainActivity.class, restart).get();
    }

    private MainActivity switchLanguage(MainActivity main, int row) {
        Setting_LanguageActivity language = openLanguage(main);
        ((RecyclerView) language.findViewById(R.id.rvSetting)).getChildAt(row).performClick();
        return saveAndRestart(language);
    }

    @Test
    public void J29_chineseChosenIsStoredAndTheAppAndItsWebPagesTurnChinese_switchingBackAndForthFollowsEachChoice() {
        Setting_LanguageActivity language = openLanguage(start());
        View save = language.findViewById(R.id.tvSave);
        RecyclerView rows = language.findViewById(R.id.rvSetting);
        assertFalse(save.isEnabled());
        // Picking the current language keeps save disabled; only a different choice enables it.
        rows.getChildAt(1).performClick();          // English, the current language
        assertFalse(save.isEnabled());
        idle(100);                                  // the rows are laid out again
        rows.getChildAt(0).performClick();          // 简体中文
        assertTrue(save.isEnabled());
        MainActivity zh = saveAndRestart(language);
        assertEquals("zh", SharedPreferencesTools.getLanguage(app));
        assertEquals("控制", text(zh.getWindow().getDecorView(), R.id.main_control_text));
        RecyclerView areas = zh.findViewById(R.id.reservation_recyclerview);
        waitFor("the office cards", () -> areas.getChildCount() > 0);
        // Drains both the activity's queue and the app's queue before the card click, so the next
        // started intent is the web page.
        while (shadowOf(zh).getNextStartedActivity() != null || shadowOf(app).getNextStartedActivity() != null) { }
        areas.getChildAt(0).findViewById(R.id.constraintLayout).performClick();
        Intent page = nextStarted(zh);
        WebViewActivity web = launch(WebViewActivity.class, page).get();
        WebView view = findWebView(web.getWindow().getDecorView());
        // A Chinese app requests its web pages with lang=cn, and the URL is the failure message.
        assertTrue(shadowOf(view).getLastLoadedUrl(), shadowOf(view).getLastLoadedUrl().contains("&lang=cn"));

        assertMainScreenIn(zh, ZH);
        MainActivity again = zh;
        // Switches back and forth twice, so each choice is followed and not only the first one.
        for (int i = 0; i < 2; i++) {
            again = switchLanguage(again, 1);
            assertMainScreenIn(again, EN);
            again = switchLanguage(again, 0);
            assertMainScreenIn(again, ZH);
        }
    }

    private static WebView findWebView(View v) {
        // Depth-first search that returns the first WebView found, or null when the tree holds
        // none.
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                WebView w = findWebView(g.getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void J32_tutorialRowsOpenTheThreeTutorials() {
        MainActivity main = start();
        click(main.getWindow().getDecorView(), R.id.main_setting_button);
        click(main.getWindow().getDecorView(), R.id.setting_tutorial_background);
        Setting_TutorialActivity tutorials = follow(main, Setting_TutorialActivity.class);
        View root = tutorials.getWindow().getDecorView();
        assertEquals(app.getString(R.string.setting_Novice_teaching), text(root, R.id.textViewTitleBar));
        int[] rows = {R.id.tutorial_background1, R.id.tutorial_background2, R.id.tutorial_background3};
        Class<?>[] screens = {Setting_Tutorial_ReservationActivity.class, Setting_Tutorial_CheckInActivity.class,
                Setting_Tutorial_MemoryActivity.class};
        // The rows and screens arrays are parallel. Each tutorial row must open the matching
        // activity, all from the same tutorial list.
        for (int i = 0; i < 3; i++) {
            click(root, rows[i]);
            follow(tutorials, screens[i].asSubclass(android.app.Activity.class));
        }
    }
}
