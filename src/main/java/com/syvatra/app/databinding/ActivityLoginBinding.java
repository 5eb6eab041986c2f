/*
 * Collects typed references to the fifteen child views of the activity_login layout under a
 * ConstraintLayout root: two EditText inputs, two CheckBox controls, an ImageButton, two
 * ImageViews and eight TextViews. Both inflate overloads hand the new root to bind, which
 * validates every child before anything is constructed. Callers therefore never receive a partly
 * filled instance.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView LoginHello;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final CheckBox checkBoxHideShow;

  @NonNull
  public final ImageButton imageButtonClear;

  @NonNull
  public final ImageView imageViewTip;

  @NonNull
  public final ImageView imageViewUnderline;

  @NonNull
  public final TextView loginChangeMode;

  @NonNull
  public final TextView loginLogin;

  @NonNull
  public final EditText loginPassword;

  @NonNull
  public final TextView loginSendVerifyCode;

  @NonNull
  public final EditText loginUsername;

  @NonNull
  public final TextView textViewAgreementStatement;

  @NonNull
  public final TextView textViewTip;

  @NonNull
  public final TextView textViewUnderline;

  @NonNull
  public final TextView tvForgetPswd;

  /**
   * Private, so bind is the only producer. Arguments are stored without checks, because bind has
   * already rejected every null before calling.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextView LoginHello,
      @NonNull CheckBox checkBox, @NonNull CheckBox checkBoxHideShow,
      @NonNull ImageButton imageButtonClear, @NonNull ImageView imageViewTip,
      @NonNull ImageView imageViewUnderline, @NonNull TextView loginChangeMode,
      @NonNull TextView loginLogin, @NonNull EditText loginPassword,
      @NonNull TextView loginSendVerifyCode, @NonNull EditText loginUsername,
      @NonNull TextView textViewAgreementStatement, @NonNull TextView textViewTip,
      @NonNull TextView textViewUnderline, @NonNull TextView tvForgetPswd) {
    this.rootView = rootView;
    this.LoginHello = LoginHello;
    this.checkBox = checkBox;
    this.checkBoxHideShow = checkBoxHideShow;
    this.imageButtonClear = imageButtonClear;
    this.imageViewTip = imageViewTip;
    this.imageViewUnderline = imageViewUnderline;
    this.loginChangeMode = loginChangeMode;
    this.loginLogin = loginLogin;
    this.loginPassword = loginPassword;
    this.loginSendVerifyCode = loginSendVerifyCode;
    this.loginUsername = loginUsername;
    this.textViewAgreementStatement = textViewAgreementStatement;
    this.textViewTip = textViewTip;
    this.textViewUnderline = textViewUnderline;
    this.tvForgetPswd = tvForgetPswd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no LayoutParams until a caller adds it to
    // a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Passing false keeps the return value as the inflated root that
    // bind needs, while a non-null parent still turns the root's layout attributes into
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first child that cannot be found leaves the block and reports its ID.
    int id;
    // Lookups run in field order, so if both login_password and login_username are absent, the
    // error names login_password because it is checked first.
    missingId: {
      id = R.id.Login_hello;
      // findChildViewById returns null both for an absent ID and for a root that is not a
      // ViewGroup, and either case ends in the same missing-ID error.
      TextView LoginHello = ViewBindings.findChildViewById(rootView, id);
      if (LoginHello == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.checkBoxHideShow;
      CheckBox checkBoxHideShow = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxHideShow == null) {
        break missingId;
      }

      id = R.id.imageButtonClear;
      ImageButton imageButtonClear = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClear == null) {
        break missingId;
      }

      id = R.id.imageViewTip;
      ImageView imageViewTip = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTip == null) {
        break missingId;
      }

      id = R.id.imageViewUnderline;
      ImageView imageViewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUnderline == null) {
        break missingId;
      }

      id = R.id.login_changeMode;
      TextView loginChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (loginChangeMode == null) {
        break missingId;
      }

      id = R.id.login_login;
      TextView loginLogin = ViewBindings.findChildViewById(rootView, id);
      if (loginLogin == null) {
        break missingId;
      }

      id = R.id.login_password;
      // A view found under this ID whose class is not EditText raises ClassCastException at this
      // assignment, instead of reaching the null check.
      EditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.login_sendVerifyCode;
      TextView loginSendVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (loginSendVerifyCode == null) {
        break missingId;
      }

      id = R.id.login_username;
      EditText loginUsername = ViewBindings.findChildViewById(rootView, id);
      if (loginUsername == null) {
        break missingId;
      }

      id = R.id.textViewAgreementStatement;
      TextView textViewAgreementStatement = ViewBindings.findChildViewById(rootView, id);
      if (textViewAgreementStatement == null) {
        break missingId;
      }

      id = R.id.textViewTip;
      TextView textViewTip = ViewBindings.findChildViewById(rootView, id);
      if (textViewTip == null) {
        break missingId;
      }

      id = R.id.textViewUnderline;
      TextView textViewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnderline == null) {
        break missingId;
      }

      id = R.id.tvForgetPswd;
      TextView tvForgetPswd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPswd == null) {
        break missingId;
      }

      // Reached only after all fifteen checks pass. The unchecked ConstraintLayout cast on the
      // root is the last step that can fail.
      return new ActivityLoginBinding((ConstraintLayout) rootView, LoginHello, checkBox,
          checkBoxHideShow, imageButtonClear, imageViewTip, imageViewUnderline, loginChangeMode,
          loginLogin, loginPassword, loginSendVerifyCode, loginUsername, textViewAgreementStatement,
          textViewTip, textViewUnderline, tvForgetPswd);
    }
    // Resolves the numeric ID back to its resource name so the message is readable. An ID not
    // present in the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
