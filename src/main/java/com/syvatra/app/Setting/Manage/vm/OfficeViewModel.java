/*
 * Holds two LiveData values and offers image helpers: scaled decoding of a content Uri, Base64
 * conversion of bitmaps in both directions, and bitmap/drawable conversion. getThumbnail reads the
 * image twice, first for its size alone and then for its pixels, using a power-of-two sample size
 * derived from the longest side.
 */
package com.syvatra.app.Setting.Manage.vm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvatra.app.bean.response.DstregionCustomVo;
import com.syvatra.app.bean.response.ResBaseVo;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Base64;

public class OfficeViewModel extends ViewModel {

    /**
     * Exposed for observers; nothing in this class writes to either value.
     */
    public MutableLiveData<DstregionCustomVo> customData = new MutableLiveData<>();
    public MutableLiveData<ResBaseVo> resBaseData = new MutableLiveData<>();

    public static Bitmap getThumbnail(Uri uri, int sideLength, Context context)
            throws FileNotFoundException, IOException {
        InputStream input = context.getContentResolver().openInputStream(uri);

        BitmapFactory.Options onlyBoundsOptions = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight, so no pixel memory is allocated for a
        // possibly large image.
        onlyBoundsOptions.inJustDecodeBounds = true;
        onlyBoundsOptions.inDither = true;//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions);
        input.close();
        // If the size could not be read, for instance because the stream is not an image, no
        // bitmap is returned.
        if ((onlyBoundsOptions.outWidth == -1) || (onlyBoundsOptions.outHeight == -1)) {
            return null;
        }

        int originalSize = (onlyBoundsOptions.outHeight > onlyBoundsOptions.outWidth) ? onlyBoundsOptions.outHeight
                : onlyBoundsOptions.outWidth;

        // This is integer division. A 3000-pixel longest side with sideLength 800 gives 3, which
        // getPowerOfTwoForSampleRatio turns into a sample size of 2, so the result is about 1500
        // pixels on its longest side. A sideLength of 0 throws ArithmeticException here when the
        // image has any size.
        double ratio = (originalSize > sideLength) ? (originalSize / sideLength) : 1.0;

        BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
        bitmapOptions.inSampleSize = getPowerOfTwoForSampleRatio(ratio);
        bitmapOptions.inDither = true;//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // The first stream was consumed and closed by the bounds pass, so a fresh one is opened
        // for the real decode.
        input = context.getContentResolver().openInputStream(uri);
        Bitmap bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions);
        input.close();
        return bitmap;
    }

    /**
     * Rounds the ratio down to a power of two: 3.0 gives 2 and 5.0 gives 4. Anything below 1 makes
     * highestOneBit return 0, which becomes 1.
     */
    private static int getPowerOfTwoForSampleRatio(double ratio) {
        int k = Integer.highestOneBit((int) Math.floor(ratio));
        if (k == 0) return 1;
        else return k;
    }

    public String BitmapToStrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();// 字节数组输出流
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);// 压缩到字节数组输出流
        byte[] byteArray = byteArrayOutputStream.toByteArray();// 转换成字节数组

        byte[] encode = new byte[0];     //base64 编码
        // java.util.Base64 exists only from API 26, and below that android.util.Base64 is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            encode = Base64.getEncoder().encode(byteArray);
        } else {
            encode = android.util.Base64.encode(byteArray, android.util.Base64.NO_WRAP);
        }
        // Base64 output is plain ASCII, so building the String with the platform charset keeps it
        // intact. Neither branch inserts line breaks.
        return new String(encode);
    }

    public static Bitmap base64ToBitmap(String base64String) {
        byte[] bytes = new byte[0];
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            bytes = Base64.getDecoder().decode(base64String);
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public static Drawable bitmapToDrawable(Bitmap bitmap) {
        return new BitmapDrawable(bitmap);
    }

    /**
     * The drawable must be a BitmapDrawable, otherwise the cast throws ClassCastException.
     */
    public Bitmap drawableToBitmap(Drawable drawable) {
        return ((BitmapDrawable) drawable).getBitmap();
    }
}
