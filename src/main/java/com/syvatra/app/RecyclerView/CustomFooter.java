package com.syvatra.app.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;
import com.syvatra.app.R;

/**
 * Load-more footer of the SmartRefreshLayout lists (layout common_footer). Its "no more" line
 * shows once the list reports that everything is loaded.
 */
public class CustomFooter extends SimpleComponent implements RefreshFooter {

    private final TextView tvNoMore;
    private boolean mNoMoreData;

    public CustomFooter(Context context) {
        super(context, null, 0);
        LayoutInflater.from(context).inflate(R.layout.common_footer, this, true);
        tvNoMore = findViewById(R.id.tv_no_more);
        tvNoMore.setVisibility(GONE);
    }

    /**
     * Returns true to tell the layout that this footer handles the no-more state itself.
     */
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            tvNoMore.setVisibility(noMoreData ? VISIBLE : GONE);
        }
        return true;
    }
}
