/*
 * Abstract data-binding class for the secret_operate_input_view layout, exposing a checkbox, a
 * ShapeEditText password field and a title text view. Each static inflate or bind call resolves a
 * component, either the default one or one passed in, and hands off to ViewDataBinding with this
 * layout id. The concrete subclass that maps the views is chosen by the data-binding runtime.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeEditText;
import com.syvatra.app.R;

public abstract class SecretOperateInputViewBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBoxHideShow;

  @NonNull
  public final ShapeEditText etPwd;

  @NonNull
  public final TextView tvSetPwdTitle;

  /**
   * Subclasses pass the already-located views here. _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected SecretOperateInputViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxHideShow, ShapeEditText etPwd, TextView tvSetPwdTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxHideShow = checkBoxHideShow;
    this.etPwd = etPwd;
    this.tvSetPwdTitle = tvSetPwdTitle;
  }

  @NonNull
  public static SecretOperateInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecretOperateInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root when attachToRoot is true, and
    // returns the binding created for this layout id.
    return ViewDataBinding.<SecretOperateInputViewBinding>inflateInternal(inflater, R.layout.secret_operate_input_view, root, attachToRoot, component);
  }

  @NonNull
  public static SecretOperateInputViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecretOperateInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attach, so the returned root is detached.
    return ViewDataBinding.<SecretOperateInputViewBinding>inflateInternal(inflater, R.layout.secret_operate_input_view, null, false, component);
  }

  public static SecretOperateInputViewBinding bind(@NonNull View view) {
    // Binds an existing view with the default component rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecretOperateInputViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the layout id. The cast assumes that view
    // was inflated from secret_operate_input_view.
    return (SecretOperateInputViewBinding)bind(component, view, R.layout.secret_operate_input_view);
  }
}
