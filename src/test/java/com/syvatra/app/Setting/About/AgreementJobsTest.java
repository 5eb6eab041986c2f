/*
 * Checks that the user agreement and privacy policy each open in a web screen whose URL carries
 * the saved language. They are reached from the two clickable spans of the login statement in
 * Chinese and from the two rows of the About screen in English. The page helper follows the
 * activity started from a screen and returns the URL its WebView last loaded.
 */
package com.syvatra.app.Setting.About;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.AppTestBase;
import com.syvatra.app.LaunchPackage.LoginActivity;
import com.syvatra.app.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.Comparator;

public class AgreementJobsTest extends AppTestBase {

    /**
     * The target activity's layout must have a view with the webView id; the URL returned is the
     * one the shadow recorded for loadUrl, not a fetched page.
     */
    private String page(Activity from, Class<? extends Activity> expected) {
        WebView web = follow(from, expected).findViewById(R.id.webView);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void J6_loginSpansOpenAgreementAndPrivacyInChinese() {
        SharedPreferencesTools.setLanguage(app, "zh");
        LoginActivity login = launch(LoginActivity.class).get();
        TextView statement = login.findViewById(R.id.textViewAgreementStatement);
        Spanned text = (Spanned) statement.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // getSpans promises no order, so the spans are sorted by start offset to make spans[0] the
        // agreement link and spans[1] the privacy link.
        Arrays.sort(spans, Comparator.comparingInt(text::getSpanStart));
        assertEquals("《用户协议》《隐私政策》", text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])) + ""
                + text.subSequence(text.getSpanStart(spans[1]), text.getSpanEnd(spans[1])));
        spans[0].onClick(statement);
        // A saved language of zh is sent as lang=cn in the page URL, while en below is sent
        // unchanged as lang=en.
        assertEquals(server.baseUrl() + "/error/userxieyi.html?lang=cn", page(login, Setting_About_AgreementActivity.class));
        spans[1].onClick(statement);
        assertEquals(server.baseUrl() + "/error/safe.html?lang=cn", page(login, Setting_About_PrivacyActivity.class));
    }

    @Test
    public void J6_aboutRowsOpenAgreementAndPrivacyInEnglish() {
        SharedPreferencesTools.setLanguage(app, "en");
        Setting_AboutActivity about = launch(Setting_AboutActivity.class).get();
        click(about.getWindow().getDecorView(), R.id.agreement);
        assertEquals(server.baseUrl() + "/error/userxieyi.html?lang=en", page(about, Setting_About_AgreementActivity.class));
        click(about.getWindow().getDecorView(), R.id.privacy);
        assertEquals(server.baseUrl() + "/error/safe.html?lang=en", page(about, Setting_About_PrivacyActivity.class));
    }
}
