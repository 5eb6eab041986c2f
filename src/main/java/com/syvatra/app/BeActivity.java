package com.syvatra.app;

import com.syvatra.app.Utils.Base_NoBar_TransActivity;

/**
 * Base of the overlay and web screens (office menu, delete confirmation, WebViewActivity): a
 * transparent status bar over the content and the saved language, both from
 * Base_NoBar_TransActivity.
 */
public class BeActivity extends Base_NoBar_TransActivity {
}
