/*
 * Declares the two views of adapter_setting_item for the data binding library, as an abstract
 * subclass of ViewDataBinding. The inflate and bind overloads pass R.layout.adapter_setting_item
 * to ViewDataBinding's static helpers, which inflate or bind the layout and return the binding as
 * this type. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvatra.app.R;

public abstract class AdapterSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvContent;

  /**
   * Protected; it receives views already found by its caller and passes the component, root and
   * local field count to ViewDataBinding.
   */
  protected AdapterSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.tvContent = tvContent;
  }

  @NonNull
  public static AdapterSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding for it as this type.
    return ViewDataBinding.<AdapterSettingItemBinding>inflateInternal(inflater, R.layout.adapter_setting_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterSettingItemBinding>inflateInternal(inflater, R.layout.adapter_setting_item, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  public static AdapterSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's bind looks up the binding for this layout id on the given view; the cast
    // assumes that lookup yields this type.
    return (AdapterSettingItemBinding)bind(component, view, R.layout.adapter_setting_item);
  }
}
