/*
 * Binds the company-switch settings layout, exposing ten views under a ConstraintLayout root: five
 * TextViews, a ViewShadow_Company, an ImageView, a plain View, a RecyclerView and a nested
 * ConstraintLayout. inflate creates and optionally attaches the tree; bind then resolves each id
 * in a fixed order and constructs the binding only after every lookup succeeds, so no field is
 * ever null. All fields are final and set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.aidesk.tools.ViewShadow.ViewShadow_Company;
import com.syvatra.app.R;

public final class ActivitySettingChangeCompanyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capital L while the id it is bound from is Log_Out.
   */
  @NonNull
  public final TextView LogOut;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Typed as ViewShadow_Company, so the view with id current_background must be of that class in
   * the layout or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ViewShadow_Company currentBackground;

  @NonNull
  public final TextView currentCompanyName;

  @NonNull
  public final TextView currentCompanyRole;

  @NonNull
  public final TextView firstLetter;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line1;

  /**
   * Only the view itself is bound; this binding sets no adapter on it.
   */
  @NonNull
  public final RecyclerView switchCompanyRecyclerView;

  @NonNull
  public final TextView tvCurrentCompanyTitle;

  private ActivitySettingChangeCompanyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView LogOut, @NonNull ConstraintLayout clTitle,
      @NonNull ViewShadow_Company currentBackground, @NonNull TextView currentCompanyName,
      @NonNull TextView currentCompanyRole, @NonNull TextView firstLetter,
      @NonNull ImageView ivRightArrow, @NonNull View line1,
      @NonNull RecyclerView switchCompanyRecyclerView, @NonNull TextView tvCurrentCompanyTitle) {
    this.rootView = rootView;
    this.LogOut = LogOut;
    this.clTitle = clTitle;
    this.currentBackground = currentBackground;
    this.currentCompanyName = currentCompanyName;
    this.currentCompanyRole = currentCompanyRole;
    this.firstLetter = firstLetter;
    this.ivRightArrow = ivRightArrow;
    this.line1 = line1;
    this.switchCompanyRecyclerView = switchCompanyRecyclerView;
    this.tvCurrentCompanyTitle = tvCurrentCompanyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingChangeCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingChangeCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the explicit addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_change_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingChangeCompanyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes id before searching, so at the break id still names the view that was not
    // found; for example, if first_letter is the first absent id, the order Log_Out, clTitle,
    // current_background, current_company_name, current_company_role, first_letter means the first
    // five succeed and the message names first_letter.
    missingId: {
      id = R.id.Log_Out;
      TextView LogOut = ViewBindings.findChildViewById(rootView, id);
      if (LogOut == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.current_background;
      ViewShadow_Company currentBackground = ViewBindings.findChildViewById(rootView, id);
      if (currentBackground == null) {
        break missingId;
      }

      id = R.id.current_company_name;
      TextView currentCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (currentCompanyName == null) {
        break missingId;
      }

      id = R.id.current_company_role;
      TextView currentCompanyRole = ViewBindings.findChildViewById(rootView, id);
      if (currentCompanyRole == null) {
        break missingId;
      }

      id = R.id.first_letter;
      TextView firstLetter = ViewBindings.findChildViewById(rootView, id);
      if (firstLetter == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.switch_company_RecyclerView;
      RecyclerView switchCompanyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (switchCompanyRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvCurrentCompanyTitle;
      TextView tvCurrentCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCompanyTitle == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so the layout's top-level element must itself be a
      // ConstraintLayout.
      return new ActivitySettingChangeCompanyBinding((ConstraintLayout) rootView, LogOut, clTitle,
          currentBackground, currentCompanyName, currentCompanyRole, firstLetter, ivRightArrow,
          line1, switchCompanyRecyclerView, tvCurrentCompanyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
