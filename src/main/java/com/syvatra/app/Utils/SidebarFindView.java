package com.syvatra.app.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvatra.app.Adapter.CompanyAdapter;
import com.syvatra.app.Adapter.FindAdapter;
import com.syvatra.app.databinding.WgSidebarBinding;
import com.syvatra.app.databinding.WgSidebarItemBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A–Z index bar beside the company list ("company") and the colleague list ("find"). The caller
 * sets list1 to the first letters present and calls refershDate; touching or sliding over a
 * letter scrolls the list to the first row of that letter, found through the adapter's static
 * getPositionForSelection.
 */
public class SidebarFindView extends LinearLayout {

    /**
     * Letters shown, set by the caller before refershDate.
     */
    public List<String> list1 = new ArrayList<>();

    private final WgSidebarBinding mBinding;
    private final List<String> mLetters = new ArrayList<>();
    private RecyclerView mRecyclerView;
    private String mType;

    public SidebarFindView(Context context) {
        this(context, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public SidebarFindView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = WgSidebarBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.wgSidebarLayout.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int count = mLetters.size();
                if (count == 0 || v.getHeight() == 0) {
                    return false;
                }
                int index = (int) (event.getY() / v.getHeight() * count);
                index = Math.max(0, Math.min(count - 1, index));
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    scrollToLetter(mLetters.get(index));
                }
                return true;
            }
        });
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    /**
     * "company" looks letters up in CompanyAdapter, "find" in FindAdapter.
     */
    public void setType(String type) {
        mType = type;
    }

    /**
     * Rebuilds the letter column from list1, in alphabetical order.
     */
    public void refershDate(Context context) {
        mLetters.clear();
        if (list1 != null) {
            mLetters.addAll(list1);
        }
        Collections.sort(mLetters);
        mBinding.wgSidebarLayout.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        for (String letter : mLetters) {
            WgSidebarItemBinding item = WgSidebarItemBinding.inflate(inflater, mBinding.wgSidebarLayout, false);
            item.wgSidebarItemTitle.setText(letter);
            // Each letter takes an equal share of the column, which the touch position relies on.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f);
            mBinding.wgSidebarLayout.addView(item.getRoot(), params);
        }
    }

    private void scrollToLetter(String letter) {
        if (mRecyclerView == null || letter == null || letter.isEmpty()) {
            return;
        }
        int position;
        if ("company".equals(mType)) {
            position = CompanyAdapter.getPositionForSelection(letter);
        } else {
            position = FindAdapter.getPositionForSelection(letter);
        }
        // -1 means the letter comes before the first row.
        position = Math.max(position, 0);
        RecyclerView.LayoutManager manager = mRecyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            mRecyclerView.scrollToPosition(position);
        }
    }
}
