package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;
import com.syvatra.app.Utils.SidebarFindView;

/**
 * A view binding class for the layout <code>activity_company_list.xml</code>.
 * Provides type-safe view references for the layout XML file.
 * This class eliminates the need for manual `findViewById` calls.
 */
public final class ActivityCompanyListBinding implements ViewBinding {
  /**
   * The layout root, handed out by getRoot. In this binding it is the same object as
   * companyListConstraintLayout, because bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The sidebar view.
   *
   * Access via {@link #SidebarView}.
   */
  @NonNull
  public final SidebarFindView SidebarView;

  /**
   * The cover layout.
   *
   * Access via {@link #companyCover}.
   */
  @NonNull
  public final ConstraintLayout companyCover;

  /**
   * The main constraint layout for this screen.
   *
   * Access via {@link #companyListConstraintLayout}.
   */
  @NonNull
  public final ConstraintLayout companyListConstraintLayout;

  /**
   * The search button.
   *
   * Access via {@link #companyListSearchButton}.
   */
  @NonNull
  public final TextView companyListSearchButton;

  /**
   * The search input field.
   *
   * Access via {@link #companyListSearchEditText}.
   */
  @NonNull
  public final EditText companyListSearchEditText;

  /**
   * The RecyclerView displaying company items.
   *
   * Access via {@link #companyRecyclerview}.
   */
  @NonNull
  public final RecyclerView companyRecyclerview;

  /**
   * The title view.
   *
   * Access via {@link #companyTitle}.
   */
  @NonNull
  public final TextView companyTitle;

  /**
   * The search container frame layout.
   *
   * Access via {@link #flSearchContainer}.
   */
  @NonNull
  public final FrameLayout flSearchContainer;

  /**
   * The close button.
   *
   * Access via {@link #ivClose}.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The right arrow icon.
   *
   * Access via {@link #ivRightArrow}.
   */
  @NonNull
  public final ImageView ivRightArrow;

  /**
   * The line divider view.
   *
   * Access via {@link #line}.
   */
  @NonNull
  public final View line;

  /**
   * Private, so bind is the only caller. bind reaches it only after every lookup has returned a
   * view, so no field is ever null.
   */
  private ActivityCompanyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SidebarFindView SidebarView, @NonNull ConstraintLayout companyCover,
      @NonNull ConstraintLayout companyListConstraintLayout,
      @NonNull TextView companyListSearchButton, @NonNull EditText companyListSearchEditText,
      @NonNull RecyclerView companyRecyclerview, @NonNull TextView companyTitle,
      @NonNull FrameLayout flSearchContainer, @NonNull ImageView ivClose,
      @NonNull ImageView ivRightArrow, @NonNull View line) {
    this.rootView = rootView;
    this.SidebarView = SidebarView;
    this.companyCover = companyCover;
    this.companyListConstraintLayout = companyListConstraintLayout;
    this.companyListSearchButton = companyListSearchButton;
    this.companyListSearchEditText = companyListSearchEditText;
    this.companyRecyclerview = companyRecyclerview;
    this.companyTitle = companyTitle;
    this.flSearchContainer = flSearchContainer;
    this.ivClose = ivClose;
    this.ivRightArrow = ivRightArrow;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates a new instance of this view binding class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @return A new instance of {@link ActivityCompanyListBinding}.
   */
  @NonNull
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's layout attributes therefore get no LayoutParams, and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  /**
   * Creates a new instance of this view binding class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent view to which this view will be attached.
   * @param attachToParent True to attach to the parent during inflation, false otherwise.
   * @return A new instance of {@link ActivityCompanyListBinding}.
   */
  @NonNull
  public static ActivityCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches afterwards. When LayoutInflater attaches, it returns the
    // parent, not the inflated root, and bind needs the root. Passing parent still lets the root's
    // layout attributes become LayoutParams.
    View root = inflater.inflate(R.layout.activity_company_list, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view to an existing view hierarchy.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of {@link ActivityCompanyListBinding}.
   */
  @NonNull
  public static ActivityCompanyListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // Each step sets id before its lookup. On a break, id therefore holds the first view not
    // found, and the views after it are not checked.
    missingId: {
      id = R.id.SidebarView;
      // The view type is inferred from the variable. A different view class under this id throws
      // ClassCastException here instead of breaking out.
      SidebarFindView SidebarView = ViewBindings.findChildViewById(rootView, id);
      if (SidebarView == null) {
        break missingId;
      }

      id = R.id.company_cover;
      ConstraintLayout companyCover = ViewBindings.findChildViewById(rootView, id);
      if (companyCover == null) {
        break missingId;
      }

      // Taken from the root, not looked up. findChildViewById searches only below the root, so the
      // root's own id would never match. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout companyListConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.company_list_search_button;
      TextView companyListSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (companyListSearchButton == null) {
        break missingId;
      }

      id = R.id.company_list_search_editText;
      EditText companyListSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (companyListSearchEditText == null) {
        break missingId;
      }

      id = R.id.company_recyclerview;
      RecyclerView companyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (companyRecyclerview == null) {
        break missingId;
      }

      id = R.id.company_title;
      TextView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      id = R.id.flSearchContainer;
      FrameLayout flSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSearchContainer == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is cast again here for the rootView
      // field.
      return new ActivityCompanyListBinding((ConstraintLayout) rootView, SidebarView, companyCover,
          companyListConstraintLayout, companyListSearchButton, companyListSearchEditText,
          companyRecyclerview, companyTitle, flSearchContainer, ivClose, ivRightArrow, line);
    }
    // getResourceName gives the full name, e.g. "com.syvatra.app:id/company_cover", which is the
    // id to look for in activity_company_list.xml.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
