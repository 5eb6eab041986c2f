package com.syvatra.app.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.syvatra.app.R;

/**
 * Pull-to-refresh header of the SmartRefreshLayout lists (layout common_head): a Lottie spinner
 * that plays while the list refreshes and stops when it is done.
 */
public class CustomHeader extends SimpleComponent implements RefreshHeader {

    private final LottieAnimationView lottieHead;

    public CustomHeader(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.common_head, this, true);
        lottieHead = findViewById(R.id.lottie_head);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        if (newState == RefreshState.PullDownToRefresh || newState == RefreshState.Refreshing) {
            if (!lottieHead.isAnimating()) {
                lottieHead.playAnimation();
            }
        } else if (newState == RefreshState.None) {
            lottieHead.cancelAnimation();
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        lottieHead.cancelAnimation();
        // No extra delay before the header closes.
        return 0;
    }
}
