/*
 * Gives typed access to the views of the activity_setting_persional layout. Both inflate overloads
 * build the tree and pass the root to bind. bind finds the thirteen required children by id and
 * hands them to the private constructor. A missing child instead ends in a NullPointerException
 * naming the first id not found. The root is cast to ConstraintLayout, and getRoot returns it.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;
import com.syvatra.app.RoundImageView;

public final class ActivitySettingPersionalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Capitalised field names follow the layout ids as written. They are read as
   * binding.Cancellation, binding.Name and so on.
   */
  @NonNull
  public final TextView Cancellation;

  @NonNull
  public final TextView ChangeCompany;

  @NonNull
  public final TextView ChangePassword;

  @NonNull
  public final TextView CompanyName;

  @NonNull
  public final TextView LogOut;

  @NonNull
  public final TextView Name;

  @NonNull
  public final TextView Password;

  /**
   * Declared as RoundImageView, so the view found under this id must be that class.
   */
  @NonNull
  public final RoundImageView Picture;

  @NonNull
  public final TextView UserName;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivEditName;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ConstraintLayout passwordConstraintLayout;

  /**
   * Private, so instances exist only after bind has found all thirteen views.
   */
  private ActivitySettingPersionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Cancellation, @NonNull TextView ChangeCompany,
      @NonNull TextView ChangePassword, @NonNull TextView CompanyName, @NonNull TextView LogOut,
      @NonNull TextView Name, @NonNull TextView Password, @NonNull RoundImageView Picture,
      @NonNull TextView UserName, @NonNull ConstraintLayout clTitle, @NonNull ImageView ivEditName,
      @NonNull ImageView ivRightArrow, @NonNull ConstraintLayout passwordConstraintLayout) {
    this.rootView = rootView;
    this.Cancellation = Cancellation;
    this.ChangeCompany = ChangeCompany;
    this.ChangePassword = ChangePassword;
    this.CompanyName = CompanyName;
    this.LogOut = LogOut;
    this.Name = Name;
    this.Password = Password;
    this.Picture = Picture;
    this.UserName = UserName;
    this.clTitle = clTitle;
    this.ivEditName = ivEditName;
    this.ivRightArrow = ivRightArrow;
    this.passwordConstraintLayout = passwordConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPersionalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and has no container layout params. The caller
    // must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPersionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the layout root itself is returned. The addView call
    // below attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_persional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPersionalBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      id = R.id.Cancellation;
      // findChildViewById searches rootView's descendants and returns null if the id is absent.
      // Its result is cast to the variable's type, so a view of another class throws
      // ClassCastException here.
      TextView Cancellation = ViewBindings.findChildViewById(rootView, id);
      if (Cancellation == null) {
        break missingId;
      }

      // Some ids carry underscores (Change_Company, Log_Out, password_ConstraintLayout) that the
      // field names drop. Renaming an id means changing the constant here.
      id = R.id.Change_Company;
      TextView ChangeCompany = ViewBindings.findChildViewById(rootView, id);
      if (ChangeCompany == null) {
        break missingId;
      }

      id = R.id.Change_Password;
      TextView ChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (ChangePassword == null) {
        break missingId;
      }

      id = R.id.CompanyName;
      TextView CompanyName = ViewBindings.findChildViewById(rootView, id);
      if (CompanyName == null) {
        break missingId;
      }

      id = R.id.Log_Out;
      TextView LogOut = ViewBindings.findChildViewById(rootView, id);
      if (LogOut == null) {
        break missingId;
      }

      id = R.id.Name;
      TextView Name = ViewBindings.findChildViewById(rootView, id);
      if (Name == null) {
        break missingId;
      }

      id = R.id.Password;
      TextView Password = ViewBindings.findChildViewById(rootView, id);
      if (Password == null) {
        break missingId;
      }

      id = R.id.Picture;
      RoundImageView Picture = ViewBindings.findChildViewById(rootView, id);
      if (Picture == null) {
        break missingId;
      }

      id = R.id.UserName;
      TextView UserName = ViewBindings.findChildViewById(rootView, id);
      if (UserName == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ivEditName;
      ImageView ivEditName = ViewBindings.findChildViewById(rootView, id);
      if (ivEditName == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.password_ConstraintLayout;
      ConstraintLayout passwordConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordConstraintLayout == null) {
        break missingId;
      }

      // Runs only when every lookup has succeeded. The layout root must be a ConstraintLayout for
      // this cast.
      return new ActivitySettingPersionalBinding((ConstraintLayout) rootView, Cancellation,
          ChangeCompany, ChangePassword, CompanyName, LogOut, Name, Password, Picture, UserName,
          clTitle, ivEditName, ivRightArrow, passwordConstraintLayout);
    }
    // id still holds the failed lookup's id. For example, if Picture is absent, the message names
    // Picture even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
