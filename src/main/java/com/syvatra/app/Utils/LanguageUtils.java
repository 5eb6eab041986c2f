package com.syvatra.app.Utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.syvatra.aidesk.tools.Utils.SharedPreferencesTools;
import com.syvatra.app.MainActivity;

import java.util.Locale;

/**
 * App language. The chosen code ("zh" or "en") is kept in SharedPreferences "language"; an empty
 * value means the device language.
 */
public class LanguageUtils {

    /**
     * Wraps a base context so an activity inflates its resources in the saved language.
     */
    public static Context attachBaseContext(Context context) {
        String language = SharedPreferencesTools.getLanguage(context);
        if (TextUtils.isEmpty(language)) {
            language = getSystemLanguage();
        }
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }

    /**
     * Language of the device, e.g. "zh" or "en", independent of the app's own setting.
     */
    public static String getSystemLanguage() {
        return Resources.getSystem().getConfiguration().getLocales().get(0).getLanguage();
    }

    /**
     * Applies the language at start-up: default locale and the application's resources. The next
     * activities pick it up through attachBaseContext.
     */
    public static void setLocaleSplash(Context context, String language) {
        applyLanguage(context, language);
    }

    /**
     * Applies a newly chosen language and rebuilds the UI in it: the task is cleared and the main
     * screen starts again, so every screen inflates with the new locale.
     */
    public static void setLocale(Context context, String language) {
        applyLanguage(context, language);
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    private static void applyLanguage(Context context, String language) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        // Only the application's resources: an activity's resources from attachBaseContext share their
        // implementation with every later context of the same configuration, so changing them in place
        // would make the next activity in that language inflate in this one.
        updateResources(context.getApplicationContext().getResources(), locale);
    }

    private static void updateResources(Resources res, Locale locale) {
        Configuration conf = res.getConfiguration();
        conf.setLocale(locale);
        res.updateConfiguration(conf, res.getDisplayMetrics());
    }
}
