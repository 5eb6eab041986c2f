/*
 * A pre-draw listener, added to the decor view's observer on attach and removed on detach, renders
 * the window into a small bitmap before every frame, blurs it in plain Java, and onDraw stretches
 * that bitmap back over the view. The listener and draw() share mIsRendering: while it is set,
 * this view's own draw() throws STOP_RENDERING, which ends the window render at this view and is
 * caught by the listener. prepare() must succeed before any render, since it makes the bitmap and
 * its canvas; detaching recycles the bitmap.
 */
package com.syvatra.app.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.syvatra.aidesk.R;

/**
 * Frosted-glass panel: before each frame it draws the window content behind it into a
 * down-sampled bitmap, blurs that, and draws it inside its rounded bounds under the overlay
 * colour. With clickAble (the default) it reports a press (onItemClick, used for the pressed
 * look) and the release (onItemUp, which restores the look and acts).
 * Attributes (styleable RealtimeBlurView): realtimeBlurRadius (dimension, default 10dp),
 * realtimeDownsampleFactor (float, default 4), realtimeOverlayColor (color, default #AAFFFFFF),
 * realtimeCorner or realtimeRadius (dimension, corner radius), clickAble (boolean).
 */
public class myRealtimeBlurView extends View {

    /**
     * Both calls come straight from onTouchEvent; neither receives the event, and a cancelled
     * gesture calls neither.
     */
    public interface OnItemClickListener {
        void onItemClick();

        void onItemUp();
    }

    /**
     * One instance, made once and rethrown on each render, so cutting a render short allocates
     * nothing; only the listener's catch should see it.
     */
    private static final RuntimeException STOP_RENDERING = new RuntimeException("reached the blur view");
    private final float mBlurRadius;
    /**
     * At least 1 after the constructor's clamp; each bitmap side is the view side divided by it,
     * e.g. factor 4 turns 400×200 into 100×50.
     */
    private final float mDownsampleFactor;
    private final int mOverlayColor;
    private final float mCorner;
    private final boolean mClickAble;

    private OnItemClickListener mItemClickListener;
    /**
     * Null until the first successful prepare() and again after detach; prepare() replaces it
     * together with mBlurringCanvas whenever the scaled size changes.
     */
    private Bitmap mBitmap;
    private Canvas mBlurringCanvas;
    /**
     * True only inside the listener's try block, so draw() throws only while the window is drawn
     * into the blur bitmap.
     */
    private boolean mIsRendering;
    private boolean mBitmapChanged;
    private View mDecorView;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Rect mSrcRect = new Rect();
    private final RectF mDstRect = new RectF();
    private final Path mClipPath = new Path();

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (isShown() && prepare()) {
                int[] decorLocation = new int[2];
                int[] location = new int[2];
                mDecorView.getLocationOnScreen(decorLocation);
                getLocationOnScreen(location);
                // Offset of this view inside the decor view, e.g. view at (50, 300) and decor at
                // (0, 24) gives x 50, y 276.
                int x = location[0] - decorLocation[0];
                int y = location[1] - decorLocation[1];

                // The overlay's RGB with alpha 0, e.g. 0xAAFFFFFF becomes 0x00FFFFFF, so pixels
                // nothing draws on stay fully transparent.
                mBitmap.eraseColor(mOverlayColor & 0xffffff);
                int saveCount = mBlurringCanvas.save();
                mIsRendering = true;
                try {
                    // Scale comes before translate, so the translation below is in view pixels;
                    // e.g. a 400-wide view over a 100-wide bitmap scales by 0.25.
                    mBlurringCanvas.scale(1f * mBitmap.getWidth() / getWidth(), 1f * mBitmap.getHeight() / getHeight());
                    mBlurringCanvas.translate(-x, -y);
                    if (mDecorView.getBackground() != null) {
                        mDecorView.getBackground().draw(mBlurringCanvas);
                    }
                    // Draws the tree in order until it reaches this view, whose draw() throws;
                    // views drawn after it are left out of the blur.
                    mDecorView.draw(mBlurringCanvas);
                } catch (RuntimeException e) {
                    // STOP_RENDERING from this view's draw; or a view that cannot draw into a software canvas.
                } finally {
                    // Cleared in finally so this view draws normally afterwards, whatever ended
                    // the render; the restore undoes scale and translate for the next frame.
                    mIsRendering = false;
                    mBlurringCanvas.restoreToCount(saveCount);
                }
                // Radius in bitmap pixels, at least 1: e.g. a 30 px blur radius at factor 4 gives
                // 7 (7.5 truncated).
                boxBlur(mBitmap, Math.max(1, (int) (mBlurRadius / mDownsampleFactor)));
                // Only a new bitmap asks for another frame; otherwise this frame draws the fresh blur.
                if (mBitmapChanged) {
                    mBitmapChanged = false;
                    invalidate();
                }
            }
            return true;
        }
    };

    public myRealtimeBlurView(Context context) {
        this(context, null);
    }

    public myRealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RealtimeBlurView);
        mBlurRadius = a.getDimension(R.styleable.RealtimeBlurView_realtimeBlurRadius,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()));
        // Values below 1 become 1, so the bitmap is never larger than the view.
        mDownsampleFactor = Math.max(1f, a.getFloat(R.styleable.RealtimeBlurView_realtimeDownsampleFactor, 4f));
        mOverlayColor = a.getColor(R.styleable.RealtimeBlurView_realtimeOverlayColor, 0xAAFFFFFF);
        // realtimeCorner wins when set; realtimeRadius is the fallback, and 0 gives square
        // corners.
        mCorner = a.getDimension(R.styleable.RealtimeBlurView_realtimeCorner,
                a.getDimension(R.styleable.RealtimeBlurView_realtimeRadius, 0f));
        mClickAble = a.getBoolean(R.styleable.RealtimeBlurView_clickAble, true);
        a.recycle();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mClickAble || mItemClickListener == null) {
            return super.onTouchEvent(event);
        }
        // Every action returns true, so after DOWN the view keeps receiving the rest of the
        // gesture.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mItemClickListener.onItemClick();
                return true;
            case MotionEvent.ACTION_UP:
                mItemClickListener.onItemUp();
                return true;
            default:
                return true;
        }
    }

    /**
     * Creates the down-sampled bitmap for the current size; false while the view has no size.
     */
    private boolean prepare() {
        int width = getWidth();
        int height = getHeight();
        // No size before layout and no decor view before attach: nothing to render yet.
        if (width == 0 || height == 0 || mDecorView == null) {
            return false;
        }
        // Truncated, then at least 1: e.g. 401×3 at factor 4 gives 100×1.
        int scaledWidth = Math.max(1, (int) (width / mDownsampleFactor));
        int scaledHeight = Math.max(1, (int) (height / mDownsampleFactor));
        if (mBitmap == null || mBitmap.getWidth() != scaledWidth || mBitmap.getHeight() != scaledHeight) {
            mBitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
            mBlurringCanvas = new Canvas(mBitmap);
            mBitmapChanged = true;
        }
        return true;
    }

    /**
     * Two passes of a horizontal and a vertical box blur, close to a gaussian blur.
     */
    private static void boxBlur(Bitmap bitmap, int radius) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] temp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Horizontal writes pixels into temp and vertical writes back, so after each pass the
        // result is in pixels again for setPixels.
        for (int pass = 0; pass < 2; pass++) {
            blurLine(pixels, temp, w, h, radius, true);
            blurLine(temp, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void blurLine(int[] in, int[] out, int w, int h, int radius, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges and n counts the samples actually taken: e.g.
                // radius 2 at i 0 averages k 0..2, so n is 3.
                for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                    int c = horizontal ? in[line * w + k] : in[k * w + line];
                    // >>> keeps alpha unsigned; each channel is averaged on its own.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                int index = horizontal ? line * w + i : i * w + line;
                out[index] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Activity activity = getActivity(getContext());
        mDecorView = activity != null ? activity.getWindow().getDecorView() : getRootView();
        mDecorView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mDecorView != null) {
            mDecorView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        if (mBitmap != null) {
            // Once mBitmap is null, the next prepare() builds a new bitmap and canvas.
            mBitmap.recycle();
            mBitmap = null;
        }
        super.onDetachedFromWindow();
    }

    private static Activity getActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity; a chain ending in a non-Activity base
        // context returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    @Override
    public void draw(Canvas canvas) {
        // While the window is drawn into the blur bitmap, drawing stops here: neither this view nor
        // the views above it (a dialog, whose enter animation would ask for the next frame on each
        // draw) are behind it.
        if (mIsRendering) {
            throw STOP_RENDERING;
        }
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The path is rebuilt from the current size on every draw; the clip also bounds the
        // overlay colour.
        mDstRect.set(0, 0, getWidth(), getHeight());
        mClipPath.reset();
        mClipPath.addRoundRect(mDstRect, mCorner, mCorner, Path.Direction.CW);
        int saveCount = canvas.save();
        canvas.clipPath(mClipPath);
        if (mBitmap != null) {
            mSrcRect.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
            // Stretches the small bitmap over the whole view; FILTER_BITMAP_FLAG on mPaint smooths
            // the enlargement.
            canvas.drawBitmap(mBitmap, mSrcRect, mDstRect, mPaint);
        }
        canvas.drawColor(mOverlayColor);
        canvas.restoreToCount(saveCount);
    }
}
