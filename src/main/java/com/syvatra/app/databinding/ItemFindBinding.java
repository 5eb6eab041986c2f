/*
 * Holds typed references to the views of the item_find layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind. bind finds
 * six child views by id, checks that each is present, and hands them with the root to the private
 * constructor. The root is a ConstraintLayout and is exposed both through getRoot and the
 * constraintLayout field, so those two always refer to the same object.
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

import com.syvatra.aidesk.tools.ViewShadow.ViewShadow_Company;
import com.syvatra.app.R;
import com.syvatra.app.RoundImageView;

/**
 * @noinspection ALL
 */
public final class ItemFindBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; the constraintLayout field holds this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Letter;

  @NonNull
  public final RoundImageView Photo;

  @NonNull
  public final ViewShadow_Company background;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView name;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no public field is ever null.
   */
  private ItemFindBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Letter,
      @NonNull RoundImageView Photo, @NonNull ViewShadow_Company background,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextView data, @NonNull ImageView line,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.Letter = Letter;
    this.Photo = Photo;
    this.background = background;
    this.constraintLayout = constraintLayout;
    this.data = data;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached, and the layout_ attributes on its root
    // element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is never
    // left to the inflater and is done by hand below.
    View root = inflater.inflate(R.layout.item_find, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends the lookup with an error.
    int id;
    // id always holds the last id tried, so after a break it names the absent view. For example,
    // if Letter is found but Photo is not, the error names the Photo id.
    missingId: {
      id = R.id.Letter;
      TextView Letter = ViewBindings.findChildViewById(rootView, id);
      if (Letter == null) {
        break missingId;
      }

      id = R.id.Photo;
      RoundImageView Photo = ViewBindings.findChildViewById(rootView, id);
      if (Photo == null) {
        break missingId;
      }

      id = R.id.background;
      ViewShadow_Company background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The root itself serves as constraintLayout, so it is cast rather than looked up, because
      // the search covers only views below the root. A root of any other type throws
      // ClassCastException here.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemFindBinding((ConstraintLayout) rootView, Letter, Photo, background,
          constraintLayout, data, line, name);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
