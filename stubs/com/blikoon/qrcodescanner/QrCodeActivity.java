// Stand-in for QRCodeScanner's QrCodeActivity (com.blikoon.qrcodescanner), a camera scanner: there is no camera here,
// so it closes at once with RESULT_CANCELED. A scan result comes back as Android delivers one: a RESULT_OK Intent with
// the String extra "com.blikoon.qrcodescanner.got_qr_scan_relult".
package com.blikoon.qrcodescanner;

import android.app.Activity;
import android.os.Bundle;

public class QrCodeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
