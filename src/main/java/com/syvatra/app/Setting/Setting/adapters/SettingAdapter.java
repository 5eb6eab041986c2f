/*
 * Binds each SettingModel to one adapter_setting_item row for the unit and language pickers. A
 * checked model shows its arrow and its text in the select colour; an unchecked one hides the
 * arrow and uses message_reject_txt.
 */
package com.syvatra.app.Setting.Setting.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syvatra.app.R;
import com.syvatra.app.Setting.Setting.models.SettingModel;
import com.syvatra.app.databinding.AdapterSettingItemBinding;

public class SettingAdapter extends BaseQuickAdapter<SettingModel, BaseDataBindingHolder<AdapterSettingItemBinding>> {
    public SettingAdapter() {
        super(R.layout.adapter_setting_item);
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder<AdapterSettingItemBinding> holder, SettingModel model) {
        AdapterSettingItemBinding dataBinding = holder.getDataBinding();
        // A holder without a data binding is left unbound instead of throwing.
        if (null == dataBinding) return;
        // INVISIBLE, unlike GONE, keeps the arrow's space, so the text does not shift when the
        // selection moves.
        dataBinding.ivArrow.setVisibility(model.isClick() ? View.VISIBLE : View.INVISIBLE);
        dataBinding.tvContent.setText(model.getContent());
        int color = model.isClick() ? ContextCompat.getColor(getContext(), R.color.setting_content_select) : ContextCompat.getColor(getContext(), R.color.message_reject_txt);
        dataBinding.tvContent.setTextColor(color);
    }
}
