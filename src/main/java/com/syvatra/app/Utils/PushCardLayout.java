package com.syvatra.app.Utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh card. The top view (a refresh icon) lies behind; the bottom view is the card
 * in front. Dragging the card down by more than the trigger distance and letting go keeps it
 * open and asks for a refresh (onRefreshData) until setCancel closes it; dragging it up by more
 * than the trigger distance asks for more data (onLoadMoreData). Each open or close is animated
 * and reported to the animation listener. Children given in a layout take the same roles: the
 * first is the top view, the second the card. While disabled the card does not move.
 */
public class PushCardLayout extends FrameLayout {

    public interface PushCardDatalistener {
        void onLoadMoreData();

        void onRefreshData();
    }

    public interface PushCardAnimationListener {
        void onStart(View view);

        void onRuning(View view, boolean isReverse, float fraction);

        void onEnd(View view);
    }

    private static final float DRAG_RESISTANCE = 0.5f;
    private static final long ANIMATION_DURATION = 300;

    private View mTopView;
    private View mBottomView;
    private PushCardDatalistener mDataListener;
    private PushCardAnimationListener mAnimationListener;
    private final int mTouchSlop;
    private float mDownY;
    private boolean mDragging;
    private boolean mRefreshing;

    public PushCardLayout(Context context) {
        this(context, null);
    }

    public PushCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0 && mTopView == null) {
            mTopView = getChildAt(0);
        }
        if (getChildCount() > 1 && mBottomView == null) {
            mBottomView = getChildAt(1);
        }
    }

    public void setTopLayoutView(View view) {
        if (mTopView != null) {
            removeView(mTopView);
        }
        mTopView = view;
        addView(view, 0, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER_HORIZONTAL));
    }

    public void setBottomLayoutView(View view) {
        if (mBottomView != null) {
            removeView(mBottomView);
        }
        mBottomView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setDataListener(PushCardDatalistener dataListener) {
        mDataListener = dataListener;
    }

    public void setAnimationListener(PushCardAnimationListener animationListener) {
        mAnimationListener = animationListener;
    }

    /**
     * Ends a refresh: the card slides back over the top view.
     */
    public void setCancel() {
        mRefreshing = false;
        if (mBottomView != null) {
            animateCardTo(0, true);
        }
    }

    /**
     * How far the card must be pulled to trigger, and where it rests while refreshing: the
     * height of the top view, or a sixth of this layout when the top view has no size yet.
     */
    private float getTriggerDistance() {
        if (mTopView != null && mTopView.getHeight() > 0) {
            return mTopView.getHeight();
        }
        return getHeight() / 6f;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mBottomView == null || mRefreshing) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || mBottomView == null || mRefreshing) {
            return super.onTouchEvent(event);
        }
        float offset = (event.getY() - mDownY) * DRAG_RESISTANCE;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                mBottomView.setTranslationY(offset);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                float trigger = getTriggerDistance();
                if (offset >= trigger) {
                    mRefreshing = true;
                    animateCardTo(trigger, false);
                    if (mDataListener != null) {
                        mDataListener.onRefreshData();
                    }
                } else {
                    animateCardTo(0, true);
                    if (offset <= -trigger && mDataListener != null) {
                        mDataListener.onLoadMoreData();
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the card to target; isReverse is true when it closes.
     */
    private void animateCardTo(float target, final boolean isReverse) {
        final View card = mBottomView;
        ValueAnimator animator = ValueAnimator.ofFloat(card.getTranslationY(), target);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                card.setTranslationY((float) animation.getAnimatedValue());
                if (mAnimationListener != null) {
                    mAnimationListener.onRuning(card, isReverse, animation.getAnimatedFraction());
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (mAnimationListener != null) {
                    mAnimationListener.onStart(card);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimationListener != null) {
                    mAnimationListener.onEnd(card);
                }
            }
        });
        animator.start();
    }
}
