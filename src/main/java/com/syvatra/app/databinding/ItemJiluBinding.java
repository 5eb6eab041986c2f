/*
 * Binds the item_jilu layout, which has the same view ids and order as item_find. The differences
 * are the declared types: Photo is a ShapeableImageView and background is a ViewShadow_4. inflate
 * builds the tree and forwards it to bind. bind checks six children by id and throws on the first
 * absent one, otherwise it stores them in non-null final fields. The ConstraintLayout root is
 * exposed both by getRoot and by the constraintLayout field.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.syvatra.aidesk.tools.ViewShadow.ViewShadow_4;
import com.syvatra.app.R;

/**
 * @noinspection ALL
 */
public final class ItemJiluBinding implements ViewBinding {
  /**
   * The inflated root; the constraintLayout field is this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Letter;

  /**
   * Declared as ShapeableImageView, so the view found under the Photo id must be of that type or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView Photo;

  @NonNull
  public final ViewShadow_4 background;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView data;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView name;

  private ItemJiluBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Letter,
      @NonNull ShapeableImageView Photo, @NonNull ViewShadow_4 background,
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
  public static ItemJiluBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, returning a standalone root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJiluBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching is decided below; the parent, if given, supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_jilu, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJiluBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one ends the lookup with an error.
    int id;
    // id is set before each lookup, so after a break it names the first absent view; for example,
    // a missing name view yields an error naming the name id.
    missingId: {
      id = R.id.Letter;
      TextView Letter = ViewBindings.findChildViewById(rootView, id);
      if (Letter == null) {
        break missingId;
      }

      id = R.id.Photo;
      ShapeableImageView Photo = ViewBindings.findChildViewById(rootView, id);
      if (Photo == null) {
        break missingId;
      }

      id = R.id.background;
      ViewShadow_4 background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The root serves as constraintLayout, since the lookup searches only below it; a root of
      // another type throws ClassCastException here.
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

      return new ItemJiluBinding((ConstraintLayout) rootView, Letter, Photo, background,
          constraintLayout, data, line, name);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
