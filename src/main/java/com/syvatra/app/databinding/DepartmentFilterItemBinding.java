/*
 * Data-binding class for the department_filter_item layout, exposing that layout's single text
 * view. The inflate overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads, which inflate through ViewDataBinding.inflateInternal.
 * bind attaches a binding to a view that is already inflated.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvatra.app.R;

public abstract class DepartmentFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView departmentFilterItemText;

  /**
   * Only stores the text view it is given; the class is abstract, so only a subclass can call
   * this.
   */
  protected DepartmentFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView departmentFilterItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departmentFilterItemText = departmentFilterItemText;
  }

  @NonNull
  public static DepartmentFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, so callers need not use the deprecated overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepartmentFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DepartmentFilterItemBinding>inflateInternal(inflater, R.layout.department_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static DepartmentFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with a null root and false for attach, so
    // the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepartmentFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DepartmentFilterItemBinding>inflateInternal(inflater, R.layout.department_filter_item, null, false, component);
  }

  public static DepartmentFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DepartmentFilterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the department_filter_item layout id and casts the result to this type.
    return (DepartmentFilterItemBinding)bind(component, view, R.layout.department_filter_item);
  }
}
