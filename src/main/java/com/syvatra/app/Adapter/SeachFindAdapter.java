/*
 * Renders Find items into item_find_filter rows through BaseQuickAdapter, setting name and
 * company-name text and loading the photo with Glide into a RoundImageView.
 */
package com.syvatra.app.Adapter;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syvatra.app.Object.Find;
import com.syvatra.app.R;
import com.syvatra.app.RoundImageView;
import com.syvatra.app.base.BaseApplication;

public class SeachFindAdapter extends BaseQuickAdapter<Find, BaseViewHolder> {

    public SeachFindAdapter() {
        super(R.layout.item_find_filter);
    }

    @Override
    protected void convert(BaseViewHolder helper, Find item) {
        TextView findName = helper.getView(R.id.name);
        TextView findComname = helper.getView(R.id.data);
        RoundImageView roundImageView2 = helper.getView(R.id.Photo);

        // toString() is called on each getter, so a null name or company name throws here.
        findName.setText(item.getName().toString());
        findComname.setText(item.getComname().toString());

        // Glide is bound to the application context, so the load follows the application's
        // lifecycle; fitCenter scales the image to fit inside the view.
        Glide.with(BaseApplication.getContext())
                .load(item.getPhoto())
                .fitCenter()
                .into(roundImageView2);

    }
}
