package com.syvatra.app.guideviewcore.callback;

/**
 * Listener that a guide view notifies when it is dismissed.
 */
public interface GuideCallback {
    /**
     * Callback when dismiss
     */
    void onDismiss();
}
