/*
 * Robolectric tests of the first start. The splash stores a language from the device locale: "en"
 * for French, "zh" for Chinese. It then opens the intro pages. Skip, or the enter button on the
 * third page, leads to LoginActivity.
 */
package com.syvatra.app.LaunchPackage;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.R;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class IntroJobsTest extends AppTestBase {

    @Test
    @Config(qualifiers = "fr")
    public void J1_firstStartOnOtherLanguageSetsEnglishAndSkipLeadsToLogin() {
        // With nothing saved, a French device gets "en" stored as the language.
        SplashActivity splash = launch(SplashActivity.class).get();
        assertEquals("en", SharedPreferencesTools.getLanguage(app));
        IntroductoryActivity intro = follow(splash, IntroductoryActivity.class);
        click(intro.getWindow().getDecorView(), R.id.textViewSkip);
        assertEquals(LoginActivity.class.getName(), nextStarted(intro).getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "zh")
    public void J1_chineseDeviceKeepsChineseAndThePagesEndInEnter() {
        SplashActivity splash = launch(SplashActivity.class).get();
        assertEquals("zh", SharedPreferencesTools.getLanguage(app));
        IntroductoryActivity intro = follow(splash, IntroductoryActivity.class);
        ViewPager pager = intro.findViewById(R.id.viewpager);
        // The second page shows its own navigation layout.
        pager.setCurrentItem(1);
        assertEquals(View.VISIBLE, intro.findViewById(R.id.layoutNav2).getVisibility());
        pager.setCurrentItem(2);
        // On the third page Skip is hidden but keeps its space, since it is INVISIBLE rather than
        // GONE.
        assertEquals(View.INVISIBLE, intro.findViewById(R.id.textViewSkip).getVisibility());
        // The enter button belongs to the third page's view, so it is found through the pager.
        pager.findViewById(R.id.introductory3_enter).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(intro).getComponent().getClassName());
    }
}
