package com.syvatra.aidesk.tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads pictures (office photos, the profile picture) from their URL for list rows.
 */
public class SetImageViewUtil {

    /**
     * Downloads and decodes the picture at url on a worker thread, then sends handler a message
     * with what = 1, arg1 = index (the row it belongs to) and obj = the Bitmap, or null when it
     * could not be loaded, so the receiver shows its default picture.
     */
    public static void getDrawableList(final Handler handler, final String url, final int index) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(8000);
                    connection.setReadTimeout(8000);
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream inputStream = connection.getInputStream();
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    inputStream.close();
                } catch (Exception e) {
                    Log.e("测试", "图片加载失败" + url);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                Message msg = Message.obtain();
                msg.what = 1;
                msg.arg1 = index;
                msg.obj = bitmap;
                handler.sendMessage(msg);
            }
        }).start();
    }
}
