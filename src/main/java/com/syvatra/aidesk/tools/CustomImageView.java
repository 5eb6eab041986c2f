package com.syvatra.aidesk.tools;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.syvatra.aidesk.R;

/**
 * ImageView that keeps a fixed shape. ratio is height divided by width: the height follows the
 * measured width (for example ratio 0.5 on a 300 px wide view gives 150 px). width_ratio is the
 * reverse, width divided by height, and is used when ratio is not set. With neither set it
 * measures like a plain ImageView.
 */
public class CustomImageView extends AppCompatImageView {

    private float ratio;
    private float widthRatio;

    public CustomImageView(Context context) {
        this(context, null);
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomImageView);
        ratio = typedArray.getFloat(R.styleable.CustomImageView_ratio, 0f);
        widthRatio = typedArray.getFloat(R.styleable.CustomImageView_width_ratio, 0f);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratio > 0) {
            int width = getMeasuredWidth();
            setMeasuredDimension(width, (int) (width * ratio));
        } else if (widthRatio > 0) {
            int height = getMeasuredHeight();
            setMeasuredDimension((int) (height * widthRatio), height);
        }
    }
}
