/*
 * Holds references to the views of the switch_company_item layout: a ViewShadow_Company
 * background, company name and role texts, and a first-letter text. Inflation hands the new tree
 * to bind. bind takes the root itself as the constraintLayout field and looks up four descendants
 * by id in order. The first one it cannot find ends the search with a NullPointerException naming
 * that id.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.aidesk.tools.ViewShadow.ViewShadow_Company;
import com.syvatra.app.R;

public final class SwitchCompanyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, exposed publicly under the root's layout id name.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ViewShadow_Company currentBackground;

  @NonNull
  public final TextView currentCompanyName;

  @NonNull
  public final TextView currentCompanyRole;

  @NonNull
  public final TextView firstLetter;

  private SwitchCompanyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ViewShadow_Company currentBackground, @NonNull TextView currentCompanyName,
      @NonNull TextView currentCompanyRole, @NonNull TextView firstLetter) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.currentBackground = currentBackground;
    this.currentCompanyName = currentCompanyName;
    this.currentCompanyRole = currentCompanyRole;
    this.firstLetter = firstLetter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchCompanyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchCompanyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent so layout attributes resolve against it, but never attached by the
    // inflater. Attaching happens on the next lines only when requested.
    View root = inflater.inflate(R.layout.switch_company_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchCompanyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Not looked up by id, because the child search only covers descendants. The root is cast
      // directly instead, so a root of another type fails here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Lookups run in field order. id is updated before each one so a failure reports the right
      // resource.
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

      // The root is passed twice: once as rootView and once as constraintLayout.
      return new SwitchCompanyItemBinding((ConstraintLayout) rootView, constraintLayout,
          currentBackground, currentCompanyName, currentCompanyRole, firstLetter);
    }
    // Reached only by a break. For example, if first_letter is missing, the message ends with the
    // resource name for R.id.first_letter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
