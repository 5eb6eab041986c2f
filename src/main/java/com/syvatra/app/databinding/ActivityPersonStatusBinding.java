/*
 * Wraps the activity_person_status layout and exposes eleven child views under a ConstraintLayout
 * root. One is typed as ViewShadow_Company and one as RoundImageView, both imported from app
 * packages rather than the framework. The inflate overloads build the tree and delegate to bind,
 * which fetches each child by id in field order and throws, naming the first id not found. Because
 * those two fields carry app types, the layout must declare those classes or subclasses under the
 * ids background and img_head for bind to succeed.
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

public final class ActivityPersonStatusBinding implements ViewBinding {
  /**
   * Root returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result for the id background is assigned to this type, so a view of another class
   * under that id throws ClassCastException during bind.
   */
  @NonNull
  public final ViewShadow_Company background;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Same rule for img_head: the view found must be a RoundImageView or a subclass of it.
   */
  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ImageView ivAddressSign;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivTipLine;

  @NonNull
  public final ImageView ivTipSign;

  @NonNull
  public final TextView tvIssign;

  @NonNull
  public final TextView tvPersonCompany;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvSenno;

  /**
   * Called only from bind, once all eleven lookups are non-null.
   */
  private ActivityPersonStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewShadow_Company background, @NonNull ConstraintLayout clTitle,
      @NonNull RoundImageView imgHead, @NonNull ImageView ivAddressSign,
      @NonNull ImageView ivRightArrow, @NonNull ImageView ivTipLine, @NonNull ImageView ivTipSign,
      @NonNull TextView tvIssign, @NonNull TextView tvPersonCompany, @NonNull TextView tvPersonName,
      @NonNull TextView tvSenno) {
    this.rootView = rootView;
    this.background = background;
    this.clTitle = clTitle;
    this.imgHead = imgHead;
    this.ivAddressSign = ivAddressSign;
    this.ivRightArrow = ivRightArrow;
    this.ivTipLine = ivTipLine;
    this.ivTipSign = ivTipSign;
    this.tvIssign = tvIssign;
    this.tvPersonCompany = tvPersonCompany;
    this.tvPersonName = tvPersonName;
    this.tvSenno = tvSenno;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityPersonStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is fixed at false, and parent, when given, supplies layout params. The root is
   * attached with addView only if attachToParent is true, before bind runs.
   */
  @NonNull
  public static ActivityPersonStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only after every id resolves and the root casts to ConstraintLayout. Any earlier
   * failure throws before an instance is constructed, so no partially filled binding exists.
   */
  @NonNull
  public static ActivityPersonStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Ids are tried from background through tv_senno. For a layout missing tv_person_company and
    // tv_senno, the first eight resolve and the message names only tv_person_company, since the
    // block exits on the first miss.
    missingId: {
      id = R.id.background;
      ViewShadow_Company background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_address_sign;
      ImageView ivAddressSign = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressSign == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      id = R.id.iv_tip_line;
      ImageView ivTipLine = ViewBindings.findChildViewById(rootView, id);
      if (ivTipLine == null) {
        break missingId;
      }

      id = R.id.iv_tip_sign;
      ImageView ivTipSign = ViewBindings.findChildViewById(rootView, id);
      if (ivTipSign == null) {
        break missingId;
      }

      id = R.id.tv_issign;
      TextView tvIssign = ViewBindings.findChildViewById(rootView, id);
      if (tvIssign == null) {
        break missingId;
      }

      id = R.id.tv_person_company;
      TextView tvPersonCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCompany == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_senno;
      TextView tvSenno = ViewBindings.findChildViewById(rootView, id);
      if (tvSenno == null) {
        break missingId;
      }

      return new ActivityPersonStatusBinding((ConstraintLayout) rootView, background, clTitle,
          imgHead, ivAddressSign, ivRightArrow, ivTipLine, ivTipSign, tvIssign, tvPersonCompany,
          tvPersonName, tvSenno);
    }
    // Converts the id that ended the block into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
