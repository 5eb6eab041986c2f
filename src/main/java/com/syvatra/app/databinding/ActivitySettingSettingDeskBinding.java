/*
 * Binds R.layout.activity_setting_setting_desk to public final fields, each named after the id it
 * comes from: buttons, edit fields, images, labels and a nested title bar binding. inflate builds
 * the tree and passes its root to bind, which runs thirty lookups in field order. Twenty-nine of
 * them keep the found view as typed. The last one, under R.id.titleBar, is turned into a
 * CommonTitleBarBinding through that class's bind, and that binding is stored in place of the
 * view. The first missing id stops bind with a NullPointerException naming it; otherwise the
 * private constructor receives every result together with the root cast to ConstraintLayout.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class ActivitySettingSettingDeskBinding implements ViewBinding {
  /**
   * Root of the tree, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed Button; bind casts to Button, so another view class under this id throws
   * ClassCastException.
   */
  @NonNull
  public final Button buttonChangeUnitWeight;

  @NonNull
  public final Button buttonUseSuggestHeight;

  /**
   * Typed EditText, so callers get the editable views directly; a plain TextView under one of
   * these ids cannot be cast and makes bind throw.
   */
  @NonNull
  public final EditText editTextHeight;

  @NonNull
  public final EditText editTextRest;

  @NonNull
  public final EditText editTextSit;

  @NonNull
  public final EditText editTextStand;

  @NonNull
  public final EditText editTextWeight;

  /**
   * Typed ImageView; like every field here, its name is the camel-case form of the id bind looks
   * up.
   */
  @NonNull
  public final ImageView imageView13;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView imageViewSuggestHeight;

  /**
   * Typed TextView; an EditText or Button under this id would also be accepted, since both extend
   * TextView.
   */
  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  /**
   * Required like every other view: bind has no optional lookups, so removing this id from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextView textViewSave;

  @NonNull
  public final TextView textViewSuggestHeightRest;

  @NonNull
  public final TextView textViewSuggestHeightSit;

  @NonNull
  public final TextView textViewSuggestHeightStand;

  @NonNull
  public final TextView textViewSuggestUnitRest;

  @NonNull
  public final TextView textViewSuggestUnitSit;

  @NonNull
  public final TextView textViewSuggestUnitStand;

  @NonNull
  public final TextView textViewUnitHeight;

  @NonNull
  public final TextView textViewUnitRest;

  @NonNull
  public final TextView textViewUnitSit;

  @NonNull
  public final TextView textViewUnitStand;

  @NonNull
  public final TextView textViewUnitWeight;

  /**
   * Holds a binding, not a View: the title bar's own children are reached through this object,
   * which bind creates from the view found under R.id.titleBar.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  /**
   * Private; bind is the only caller, and it passes the title bar binding last, after all
   * twenty-nine views.
   */
  private ActivitySettingSettingDeskBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonChangeUnitWeight, @NonNull Button buttonUseSuggestHeight,
      @NonNull EditText editTextHeight, @NonNull EditText editTextRest,
      @NonNull EditText editTextSit, @NonNull EditText editTextStand,
      @NonNull EditText editTextWeight, @NonNull ImageView imageView13,
      @NonNull ImageView imageView14, @NonNull ImageView imageView15, @NonNull ImageView imageView16,
      @NonNull ImageView imageView17, @NonNull ImageView imageViewSuggestHeight,
      @NonNull TextView textView13, @NonNull TextView textView15, @NonNull TextView textView17,
      @NonNull TextView textView18, @NonNull TextView textViewSave,
      @NonNull TextView textViewSuggestHeightRest, @NonNull TextView textViewSuggestHeightSit,
      @NonNull TextView textViewSuggestHeightStand, @NonNull TextView textViewSuggestUnitRest,
      @NonNull TextView textViewSuggestUnitSit, @NonNull TextView textViewSuggestUnitStand,
      @NonNull TextView textViewUnitHeight, @NonNull TextView textViewUnitRest,
      @NonNull TextView textViewUnitSit, @NonNull TextView textViewUnitStand,
      @NonNull TextView textViewUnitWeight, @NonNull CommonTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.buttonChangeUnitWeight = buttonChangeUnitWeight;
    this.buttonUseSuggestHeight = buttonUseSuggestHeight;
    this.editTextHeight = editTextHeight;
    this.editTextRest = editTextRest;
    this.editTextSit = editTextSit;
    this.editTextStand = editTextStand;
    this.editTextWeight = editTextWeight;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.imageView16 = imageView16;
    this.imageView17 = imageView17;
    this.imageViewSuggestHeight = imageViewSuggestHeight;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textViewSave = textViewSave;
    this.textViewSuggestHeightRest = textViewSuggestHeightRest;
    this.textViewSuggestHeightSit = textViewSuggestHeightSit;
    this.textViewSuggestHeightStand = textViewSuggestHeightStand;
    this.textViewSuggestUnitRest = textViewSuggestUnitRest;
    this.textViewSuggestUnitSit = textViewSuggestUnitSit;
    this.textViewSuggestUnitStand = textViewSuggestUnitStand;
    this.textViewUnitHeight = textViewUnitHeight;
    this.textViewUnitRest = textViewUnitRest;
    this.textViewUnitSit = textViewUnitSit;
    this.textViewUnitStand = textViewUnitStand;
    this.textViewUnitWeight = textViewUnitWeight;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSettingDeskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSettingDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, while false keeps the
    // inflater from adding the root; the addView below attaches it instead and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_setting_desk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is bound whether or not it was attached, so getRoot on the result returns the
    // view just inflated.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSettingDeskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The lookups follow field order and stop at the first missing id, so a view near the end,
    // such as the title bar, is searched only after all earlier ones were found.
    missingId: {
      id = R.id.buttonChangeUnitWeight;
      Button buttonChangeUnitWeight = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeUnitWeight == null) {
        break missingId;
      }

      id = R.id.buttonUseSuggestHeight;
      Button buttonUseSuggestHeight = ViewBindings.findChildViewById(rootView, id);
      if (buttonUseSuggestHeight == null) {
        break missingId;
      }

      id = R.id.editTextHeight;
      EditText editTextHeight = ViewBindings.findChildViewById(rootView, id);
      if (editTextHeight == null) {
        break missingId;
      }

      id = R.id.editTextRest;
      EditText editTextRest = ViewBindings.findChildViewById(rootView, id);
      if (editTextRest == null) {
        break missingId;
      }

      id = R.id.editTextSit;
      EditText editTextSit = ViewBindings.findChildViewById(rootView, id);
      if (editTextSit == null) {
        break missingId;
      }

      id = R.id.editTextStand;
      EditText editTextStand = ViewBindings.findChildViewById(rootView, id);
      if (editTextStand == null) {
        break missingId;
      }

      id = R.id.editTextWeight;
      EditText editTextWeight = ViewBindings.findChildViewById(rootView, id);
      if (editTextWeight == null) {
        break missingId;
      }

      id = R.id.imageView13;
      ImageView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.imageView17;
      ImageView imageView17 = ViewBindings.findChildViewById(rootView, id);
      if (imageView17 == null) {
        break missingId;
      }

      id = R.id.imageViewSuggestHeight;
      ImageView imageViewSuggestHeight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSuggestHeight == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textViewSave;
      TextView textViewSave = ViewBindings.findChildViewById(rootView, id);
      if (textViewSave == null) {
        break missingId;
      }

      id = R.id.textViewSuggestHeightRest;
      TextView textViewSuggestHeightRest = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuggestHeightRest == null) {
        break missingId;
      }

      id = R.id.textViewSuggestHeightSit;
      TextView textViewSuggestHeightSit = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuggestHeightSit == null) {
        break missingId;
      }

      id = R.id.textViewSuggestHeightStand;
      TextView textViewSuggestHeightStand = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuggestHeightStand == null) {
        break missingId;
      }

      id = R.id.textViewSuggestUnitRest;
      TextView textViewSuggestUnitRest = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuggestUnitRest == null) {
        break missingId;
      }

      id = R.id.textViewSuggestUnitSit;
      TextView textViewSuggestUnitSit = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuggestUnitSit == null) {
        break missingId;
      }

      id = R.id.textViewSuggestUnitStand;
      TextView textViewSuggestUnitStand = ViewBindings.findChildViewById(rootView, id);
      if (textViewSuggestUnitStand == null) {
        break missingId;
      }

      id = R.id.textViewUnitHeight;
      TextView textViewUnitHeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitHeight == null) {
        break missingId;
      }

      id = R.id.textViewUnitRest;
      TextView textViewUnitRest = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitRest == null) {
        break missingId;
      }

      id = R.id.textViewUnitSit;
      TextView textViewUnitSit = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitSit == null) {
        break missingId;
      }

      id = R.id.textViewUnitStand;
      TextView textViewUnitStand = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitStand == null) {
        break missingId;
      }

      id = R.id.textViewUnitWeight;
      TextView textViewUnitWeight = ViewBindings.findChildViewById(rootView, id);
      if (textViewUnitWeight == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view class is accepted here; only its presence is
      // checked before it is handed on.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after every other lookup succeeded; if this nested bind fails, its exception
      // leaves this method directly instead of going through the break, because id is not changed
      // by this call.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      // The constructor receives the nested binding in the titleBar position instead of the raw
      // view, and the root is cast to ConstraintLayout here.
      return new ActivitySettingSettingDeskBinding((ConstraintLayout) rootView,
          buttonChangeUnitWeight, buttonUseSuggestHeight, editTextHeight, editTextRest, editTextSit,
          editTextStand, editTextWeight, imageView13, imageView14, imageView15, imageView16,
          imageView17, imageViewSuggestHeight, textView13, textView15, textView17, textView18,
          textViewSave, textViewSuggestHeightRest, textViewSuggestHeightSit,
          textViewSuggestHeightStand, textViewSuggestUnitRest, textViewSuggestUnitSit,
          textViewSuggestUnitStand, textViewUnitHeight, textViewUnitRest, textViewUnitSit,
          textViewUnitStand, textViewUnitWeight, binding_titleBar);
    }
    // Example: if editTextSit is missing while the first three lookups succeed, id holds
    // R.id.editTextSit at the break, so its resource name goes into the message and the twenty-six
    // later lookups, the title bar included, never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
