/*
 * Shows each filter string as one row of the department_filter_item layout, writing the string
 * into the row's text view through data binding. ReservationPopupWindow uses it as the adapter for
 * its filter list.
 */
package com.syvatra.app.Setting.Manage.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.syvatra.app.R;
import com.syvatra.app.databinding.DepartmentFilterItemBinding;

public class ReservationFilterAdapter extends BaseQuickAdapter<String, BaseDataBindingHolder<DepartmentFilterItemBinding>> {
    public ReservationFilterAdapter() {
        super(R.layout.department_filter_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder<DepartmentFilterItemBinding> holder, String item) {
        DepartmentFilterItemBinding binding = holder.getDataBinding();
        // A holder without a binding is left as it is.
        if (binding == null) return;
        binding.departmentFilterItemText.setText(item);
    }
}
