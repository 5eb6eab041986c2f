package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout <code>activity_find_search.xml</code>.
 * Provides type-safe view references for the layout XML file.
 * This class eliminates the need for manual `findViewById` calls.
 */
public final class ActivityFindSearchBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. Every public field is a view found beneath it, never the
   * root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constraint layout for recent searches.
   *
   * Access via {@link #clRecenSearches}.
   */
  @NonNull
  public final ConstraintLayout clRecenSearches;

  /**
   * The constraint layout for title.
   *
   * Access via {@link #clTitle}.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * The empty search layout.
   *
   * Access via {@link #emtyFind}.
   */
  @NonNull
  public final LinearLayout emtyFind;

  /**
   * The search button.
   *
   * Access via {@link #findListSearchButton}.
   */
  @NonNull
  public final TextView findListSearchButton;

  /**
   * The search input field.
   *
   * Access via {@link #findListSearchEditText}.
   */
  @NonNull
  public final EditText findListSearchEditText;

  /**
   * The RecyclerView displaying search results.
   *
   * Access via {@link #findRecyclerview}.
   */
  @NonNull
  public final RecyclerView findRecyclerview;

  /**
   * The close button.
   *
   * Access via {@link #ivClose}.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The delete button.
   *
   * Access via {@link #ivDelete}.
   */
  @NonNull
  public final ImageView ivDelete;

  /**
   * The right arrow icon.
   *
   * Access via {@link #ivRightArrow}.
   */
  @NonNull
  public final ImageView ivRightArrow;

  /**
   * The tip empty image view.
   *
   * Access via {@link #ivTipEmty}.
   */
  @NonNull
  public final ImageView ivTipEmty;

  /**
   * The smart refresh layout.
   *
   * Access via {@link #refreshLayout}.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The RecyclerView for search history.
   *
   * Access via {@link #rvSeachHistory}.
   */
  @NonNull
  public final RecyclerView rvSeachHistory;

  /**
   * The empty find text.
   *
   * Access via {@link #tvEmtyFind}.
   */
  @NonNull
  public final TextView tvEmtyFind;

  /**
   * The tip search text.
   *
   * Access via {@link #tvTipSeach}.
   */
  @NonNull
  public final TextView tvTipSeach;

  /**
   * Private, so instances come only from bind, after all fourteen views were found. Every field is
   * therefore non-null for the life of the binding.
   */
  private ActivityFindSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRecenSearches, @NonNull ConstraintLayout clTitle,
      @NonNull LinearLayout emtyFind, @NonNull TextView findListSearchButton,
      @NonNull EditText findListSearchEditText, @NonNull RecyclerView findRecyclerview,
      @NonNull ImageView ivClose, @NonNull ImageView ivDelete, @NonNull ImageView ivRightArrow,
      @NonNull ImageView ivTipEmty, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvSeachHistory, @NonNull TextView tvEmtyFind,
      @NonNull TextView tvTipSeach) {
    this.rootView = rootView;
    this.clRecenSearches = clRecenSearches;
    this.clTitle = clTitle;
    this.emtyFind = emtyFind;
    this.findListSearchButton = findListSearchButton;
    this.findListSearchEditText = findListSearchEditText;
    this.findRecyclerview = findRecyclerview;
    this.ivClose = ivClose;
    this.ivDelete = ivDelete;
    this.ivRightArrow = ivRightArrow;
    this.ivTipEmty = ivTipEmty;
    this.refreshLayout = refreshLayout;
    this.rvSeachHistory = rvSeachHistory;
    this.tvEmtyFind = tvEmtyFind;
    this.tvTipSeach = tvTipSeach;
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
   * @return A new instance of {@link ActivityFindSearchBinding}.
   */
  @NonNull
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching. The returned root is detached, and
    // its layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Creates a new instance of this view binding class.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param parent The parent view to which this view will be attached.
   * @param attachToParent True to attach to the parent during inflation, false otherwise.
   * @return A new instance of {@link ActivityFindSearchBinding}.
   */
  @NonNull
  public static ActivityFindSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets LayoutInflater attach. Doing so would make it return the parent instead of the
    // inflated root, and bind must receive the root. The parent is still passed so the root's
    // layout attributes can become LayoutParams.
    View root = inflater.inflate(R.layout.activity_find_search, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view to an existing view hierarchy.
   *
   * @param rootView The root view of the layout.
   * @return A new instance of {@link ActivityFindSearchBinding}.
   */
  @NonNull
  public static ActivityFindSearchBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    // id is assigned before each lookup. A break therefore leaves id naming the first missing
    // view, and views later in the order are never checked.
    missingId: {
      id = R.id.cl_recen_searches;
      // The result's type comes from the variable it is assigned to. A view of another class under
      // this id fails with ClassCastException, not a missing-view error.
      ConstraintLayout clRecenSearches = ViewBindings.findChildViewById(rootView, id);
      if (clRecenSearches == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.emty_find;
      LinearLayout emtyFind = ViewBindings.findChildViewById(rootView, id);
      if (emtyFind == null) {
        break missingId;
      }

      id = R.id.find_list_search_button;
      TextView findListSearchButton = ViewBindings.findChildViewById(rootView, id);
      if (findListSearchButton == null) {
        break missingId;
      }

      id = R.id.find_list_search_editText;
      EditText findListSearchEditText = ViewBindings.findChildViewById(rootView, id);
      if (findListSearchEditText == null) {
        break missingId;
      }

      id = R.id.find_recyclerview;
      RecyclerView findRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (findRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_tip_emty;
      ImageView ivTipEmty = ViewBindings.findChildViewById(rootView, id);
      if (ivTipEmty == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // This must be a SmartRefreshLayout, or a subclass, in the layout. Any other class under
      // this id throws ClassCastException.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_seach_history;
      RecyclerView rvSeachHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSeachHistory == null) {
        break missingId;
      }

      id = R.id.tv_emty_find;
      TextView tvEmtyFind = ViewBindings.findChildViewById(rootView, id);
      if (tvEmtyFind == null) {
        break missingId;
      }

      id = R.id.tv_tip_seach;
      TextView tvTipSeach = ViewBindings.findChildViewById(rootView, id);
      if (tvTipSeach == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed. A root that is not a ConstraintLayout
      // therefore surfaces as ClassCastException, not a missing-view message.
      return new ActivityFindSearchBinding((ConstraintLayout) rootView, clRecenSearches, clTitle,
          emtyFind, findListSearchButton, findListSearchEditText, findRecyclerview, ivClose,
          ivDelete, ivRightArrow, ivTipEmty, refreshLayout, rvSeachHistory, tvEmtyFind, tvTipSeach);
    }
    // The name resolves to the form "com.syvatra.app:id/iv_delete", so the message points at the
    // id in activity_find_search.xml.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
