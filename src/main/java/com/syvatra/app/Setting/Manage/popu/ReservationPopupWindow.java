/*
 * Drop-down popup that lists filter strings and reports the one tapped. The constructor inflates
 * and binds the layout, sets it as content and configures the window, then attaches a
 * ReservationFilterAdapter and its click handler. Callers fill the list with setData and register
 * an OnFilterClickListener with setListener. A tap hands the row's string to that listener and
 * closes the popup.
 */
package com.syvatra.app.Setting.Manage.popu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syvatra.app.R;
import com.syvatra.app.Setting.Manage.adapters.ReservationFilterAdapter;
import com.syvatra.app.base.BaseApplication;
import com.syvatra.app.databinding.PopDepartmentFilterBinding;

import java.util.List;

public class ReservationPopupWindow extends PopupWindow {
    private ReservationFilterAdapter mAdapter;
    private OnFilterClickListener mListener;
    private PopDepartmentFilterBinding mBinding;

    public ReservationPopupWindow(Context context) {
        this(context, null);
    }

    public ReservationPopupWindow(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReservationPopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with no parent; the popup's height is set to wrap content in initWindow.
        mBinding = PopDepartmentFilterBinding.bind(LayoutInflater.from(context).inflate(R.layout.pop_department_filter,null));
        setContentView(mBinding.getRoot());
        initWindow();

        if(mBinding == null) return;
        initRv(context);
        initClick();
    }

    private void initWindow() {
        // Outside touches, together with the non-null background set below, let a tap outside the
        // popup dismiss it.
        setOutsideTouchable(true);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(BaseApplication.getInstance().getResources().getDrawable(android.R.color.transparent));
    }

    private void initRv(Context context) {
        mAdapter = new ReservationFilterAdapter();
        mBinding.popDepartmentFilterRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.popDepartmentFilterRecyclerView.setAdapter(mAdapter);
    }

    private void initClick() {
        //条目点击
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                String item = mAdapter.getItem(position);
                // With no listener registered, a tap does nothing and the popup stays open.
                if(mListener != null) {
                    mListener.selectFilter(item);
                    dismiss();
                }
            }
        });

    }

    /**
     * Replaces the rows shown; the adapter exists from the constructor onward.
     */
    public void setData(List<String> list) {
        if(mAdapter != null) {
            mAdapter.setList(list);
        }
    }

    public void setListener(OnFilterClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the exact string of the tapped row.
     */
    public interface OnFilterClickListener {
        void selectFilter(String select);
    }
}
