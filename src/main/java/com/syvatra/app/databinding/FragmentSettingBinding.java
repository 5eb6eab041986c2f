/*
 * Gives typed access to the views of the fragment_setting layout, so callers never look up ids
 * themselves. The inflate overloads load the layout and pass its root to bind. bind resolves every
 * required child id in a fixed order and either builds a binding holding all of them or throws on
 * the first one it cannot find. A binding is immutable: every reference is final and set once by
 * the private constructor, and getRoot returns the same root that bind received. Anyone changing
 * the layout must keep each id present and of the declared view class, or bind fails at runtime.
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
import com.syvatra.app.R;
import com.syvatra.app.RoundImageView;

/**
 * Instances exist only through bind, which calls the private constructor after every lookup has
 * succeeded, so none of the public fields can be null on a returned binding.
 */
public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind itself, cast to
   * ConstraintLayout, not a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final, so callers may read and configure these views but cannot swap one
   * for another; each matches one id looked up in bind.
   */
  @NonNull
  public final ConstraintLayout clOneReservation;

  @NonNull
  public final ConstraintLayout clTip;

  @NonNull
  public final ImageView ivTipReservation;

  @NonNull
  public final ConstraintLayout settingAboutBackground;

  @NonNull
  public final ConstraintLayout settingAdminButtons;

  @NonNull
  public final TextView settingCompany;

  @NonNull
  public final ImageView settingDarkModeImageView;

  @NonNull
  public final ConstraintLayout settingDataButton;

  @NonNull
  public final ImageView settingDataImageView;

  @NonNull
  public final TextView settingDataText;

  @NonNull
  public final ConstraintLayout settingDistributionButton;

  @NonNull
  public final ImageView settingDistributionImageView;

  @NonNull
  public final TextView settingDistributionText;

  @NonNull
  public final TextView settingIdentity;

  @NonNull
  public final ConstraintLayout settingManageButton;

  @NonNull
  public final ImageView settingManageImageView;

  @NonNull
  public final TextView settingManageText;

  @NonNull
  public final ImageView settingMessageImageView;

  /**
   * Unlike the plain ImageView fields around it, this one is typed as the Material
   * ShapeableImageView, so callers get its shape API without casting.
   */
  @NonNull
  public final ShapeableImageView settingMessageImageViewPoint;

  @NonNull
  public final TextView settingMore;

  @NonNull
  public final TextView settingName;

  @NonNull
  public final ConstraintLayout settingNotificationBackground;

  /**
   * Typed as the app's own RoundImageView; the view with this id in the layout must be that class
   * or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundImageView settingProfilePicture;

  @NonNull
  public final ConstraintLayout settingSettingBackground;

  /**
   * The four top entries (find, reminder, reservation and setting) each come as a ConstraintLayout
   * button, an ImageView and a TextView, held in that order here and looked up in that order in
   * bind.
   */
  @NonNull
  public final ConstraintLayout settingTopButtons;

  @NonNull
  public final ConstraintLayout settingTopFindButton;

  @NonNull
  public final ImageView settingTopFindImageView;

  @NonNull
  public final TextView settingTopFindText;

  @NonNull
  public final ConstraintLayout settingTopReminderButton;

  @NonNull
  public final ImageView settingTopReminderImageView;

  @NonNull
  public final TextView settingTopReminderText;

  @NonNull
  public final ConstraintLayout settingTopReservationButton;

  @NonNull
  public final ImageView settingTopReservationImageView;

  @NonNull
  public final TextView settingTopReservationText;

  @NonNull
  public final ConstraintLayout settingTopSettingButton;

  @NonNull
  public final ImageView settingTopSettingImageView;

  @NonNull
  public final TextView settingTopSettingText;

  @NonNull
  public final ConstraintLayout settingTroubleshootingBackground;

  @NonNull
  public final ConstraintLayout settingTutorialBackground;

  /**
   * Arguments are positional and many share a type, so the parameter order here must stay in step
   * with the call at the end of bind. Swapping two ConstraintLayout or two TextView arguments
   * would still compile and would leave a field pointing at the wrong view.
   */
  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOneReservation, @NonNull ConstraintLayout clTip,
      @NonNull ImageView ivTipReservation, @NonNull ConstraintLayout settingAboutBackground,
      @NonNull ConstraintLayout settingAdminButtons, @NonNull TextView settingCompany,
      @NonNull ImageView settingDarkModeImageView, @NonNull ConstraintLayout settingDataButton,
      @NonNull ImageView settingDataImageView, @NonNull TextView settingDataText,
      @NonNull ConstraintLayout settingDistributionButton,
      @NonNull ImageView settingDistributionImageView, @NonNull TextView settingDistributionText,
      @NonNull TextView settingIdentity, @NonNull ConstraintLayout settingManageButton,
      @NonNull ImageView settingManageImageView, @NonNull TextView settingManageText,
      @NonNull ImageView settingMessageImageView,
      @NonNull ShapeableImageView settingMessageImageViewPoint, @NonNull TextView settingMore,
      @NonNull TextView settingName,
      @NonNull ConstraintLayout settingNotificationBackground,
      @NonNull RoundImageView settingProfilePicture,
      @NonNull ConstraintLayout settingSettingBackground,
      @NonNull ConstraintLayout settingTopButtons,
      @NonNull ConstraintLayout settingTopFindButton,
      @NonNull ImageView settingTopFindImageView, @NonNull TextView settingTopFindText,
      @NonNull ConstraintLayout settingTopReminderButton,
      @NonNull ImageView settingTopReminderImageView, @NonNull TextView settingTopReminderText,
      @NonNull ConstraintLayout settingTopReservationButton,
      @NonNull ImageView settingTopReservationImageView,
      @NonNull TextView settingTopReservationText,
      @NonNull ConstraintLayout settingTopSettingButton,
      @NonNull ImageView settingTopSettingImageView, @NonNull TextView settingTopSettingText,
      @NonNull ConstraintLayout settingTroubleshootingBackground,
      @NonNull ConstraintLayout settingTutorialBackground) {
    // Plain assignments only; no view is touched or configured here, so a binding reflects
    // whatever state the views already have.
    this.rootView = rootView;
    this.clOneReservation = clOneReservation;
    this.clTip = clTip;
    this.ivTipReservation = ivTipReservation;
    this.settingAboutBackground = settingAboutBackground;
    this.settingAdminButtons = settingAdminButtons;
    this.settingCompany = settingCompany;
    this.settingDarkModeImageView = settingDarkModeImageView;
    this.settingDataButton = settingDataButton;
    this.settingDataImageView = settingDataImageView;
    this.settingDataText = settingDataText;
    this.settingDistributionButton = settingDistributionButton;
    this.settingDistributionImageView = settingDistributionImageView;
    this.settingDistributionText = settingDistributionText;
    this.settingIdentity = settingIdentity;
    this.settingManageButton = settingManageButton;
    this.settingManageImageView = settingManageImageView;
    this.settingManageText = settingManageText;
    this.settingMessageImageView = settingMessageImageView;
    this.settingMessageImageViewPoint = settingMessageImageViewPoint;
    this.settingMore = settingMore;
    this.settingName = settingName;
    this.settingNotificationBackground = settingNotificationBackground;
    this.settingProfilePicture = settingProfilePicture;
    this.settingSettingBackground = settingSettingBackground;
    this.settingTopButtons = settingTopButtons;
    this.settingTopFindButton = settingTopFindButton;
    this.settingTopFindImageView = settingTopFindImageView;
    this.settingTopFindText = settingTopFindText;
    this.settingTopReminderButton = settingTopReminderButton;
    this.settingTopReminderImageView = settingTopReminderImageView;
    this.settingTopReminderText = settingTopReminderText;
    this.settingTopReservationButton = settingTopReservationButton;
    this.settingTopReservationImageView = settingTopReservationImageView;
    this.settingTopReservationText = settingTopReservationText;
    this.settingTopSettingButton = settingTopSettingButton;
    this.settingTopSettingImageView = settingTopSettingImageView;
    this.settingTopSettingText = settingTopSettingText;
    this.settingTroubleshootingBackground = settingTroubleshootingBackground;
    this.settingTutorialBackground = settingTutorialBackground;
  }

  /**
   * The return type narrows the View declared by ViewBinding.getRoot to ConstraintLayout, which
   * holds because bind casts the root before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: with a null parent the inflater has no ViewGroup to build layout
   * params from, so the root element's layout_ attributes are not applied until the caller adds
   * the view to a container itself.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching there would make it return the
    // parent instead of the layout's root, and bind needs the root; parent is still passed so that
    // layout params are generated for the root.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Passing true requires a non-null parent, since addView on a null parent throws
    // NullPointerException; when it is true the root is added as the parent's last child before
    // any child lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws while the root is already inside
    // the parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from the same layout; all child lookups run first,
   * and the root itself is cast to ConstraintLayout only after they all succeed.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error path with the id of the first missing view.
    int id;
    // Every successful path stays inside this labeled block and ends in return, so the statements
    // after the block run only when a break has left id holding the lookup that failed; id is
    // declared outside the block so it is still in scope there.
    missingId: {
      // Lookup order decides which id is reported when several are missing: if both cl_tip and
      // setting_more were absent, the message would name cl_tip, because its check comes first and
      // breaks before setting_more is tried.
      id = R.id.cl_one_reservation;
      // findChildViewById returns its result typed by the assignment, so a view found under this
      // id but of another class fails with a ClassCastException here rather than taking the
      // missing-view path.
      ConstraintLayout clOneReservation = ViewBindings.findChildViewById(rootView, id);
      if (clOneReservation == null) {
        break missingId;
      }

      id = R.id.cl_tip;
      ConstraintLayout clTip = ViewBindings.findChildViewById(rootView, id);
      if (clTip == null) {
        break missingId;
      }

      id = R.id.iv_tip_reservation;
      ImageView ivTipReservation = ViewBindings.findChildViewById(rootView, id);
      if (ivTipReservation == null) {
        break missingId;
      }

      id = R.id.setting_about_background;
      ConstraintLayout settingAboutBackground = ViewBindings.findChildViewById(rootView, id);
      if (settingAboutBackground == null) {
        break missingId;
      }

      id = R.id.setting_admin_buttons;
      ConstraintLayout settingAdminButtons = ViewBindings.findChildViewById(rootView, id);
      if (settingAdminButtons == null) {
        break missingId;
      }

      id = R.id.setting_company;
      TextView settingCompany = ViewBindings.findChildViewById(rootView, id);
      if (settingCompany == null) {
        break missingId;
      }

      id = R.id.setting_dark_mode_imageView;
      ImageView settingDarkModeImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingDarkModeImageView == null) {
        break missingId;
      }

      id = R.id.setting_data_button;
      ConstraintLayout settingDataButton = ViewBindings.findChildViewById(rootView, id);
      if (settingDataButton == null) {
        break missingId;
      }

      id = R.id.setting_data_imageView;
      ImageView settingDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingDataImageView == null) {
        break missingId;
      }

      id = R.id.setting_data_text;
      TextView settingDataText = ViewBindings.findChildViewById(rootView, id);
      if (settingDataText == null) {
        break missingId;
      }

      id = R.id.setting_distribution_button;
      ConstraintLayout settingDistributionButton = ViewBindings.findChildViewById(rootView, id);
      if (settingDistributionButton == null) {
        break missingId;
      }

      id = R.id.setting_distribution_imageView;
      ImageView settingDistributionImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingDistributionImageView == null) {
        break missingId;
      }

      id = R.id.setting_distribution_text;
      TextView settingDistributionText = ViewBindings.findChildViewById(rootView, id);
      if (settingDistributionText == null) {
        break missingId;
      }

      id = R.id.setting_identity;
      TextView settingIdentity = ViewBindings.findChildViewById(rootView, id);
      if (settingIdentity == null) {
        break missingId;
      }

      id = R.id.setting_manage_button;
      ConstraintLayout settingManageButton = ViewBindings.findChildViewById(rootView, id);
      if (settingManageButton == null) {
        break missingId;
      }

      id = R.id.setting_manage_imageView;
      ImageView settingManageImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingManageImageView == null) {
        break missingId;
      }

      id = R.id.setting_manage_text;
      TextView settingManageText = ViewBindings.findChildViewById(rootView, id);
      if (settingManageText == null) {
        break missingId;
      }

      id = R.id.setting_message_imageView;
      ImageView settingMessageImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingMessageImageView == null) {
        break missingId;
      }

      // This lookup is the only one typed as ShapeableImageView; a plain ImageView under this id
      // would fail the typed assignment.
      id = R.id.setting_message_imageView_point;
      ShapeableImageView settingMessageImageViewPoint = ViewBindings.findChildViewById(rootView, id);
      if (settingMessageImageViewPoint == null) {
        break missingId;
      }

      id = R.id.setting_more;
      TextView settingMore = ViewBindings.findChildViewById(rootView, id);
      if (settingMore == null) {
        break missingId;
      }

      id = R.id.setting_name;
      TextView settingName = ViewBindings.findChildViewById(rootView, id);
      if (settingName == null) {
        break missingId;
      }

      id = R.id.setting_notification_background;
      ConstraintLayout settingNotificationBackground = ViewBindings.findChildViewById(rootView, id);
      if (settingNotificationBackground == null) {
        break missingId;
      }

      // The same rule applies to the app's RoundImageView: the layout must declare this id with
      // that class or a subclass.
      id = R.id.setting_profile_picture;
      RoundImageView settingProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (settingProfilePicture == null) {
        break missingId;
      }

      id = R.id.setting_setting_background;
      ConstraintLayout settingSettingBackground = ViewBindings.findChildViewById(rootView, id);
      if (settingSettingBackground == null) {
        break missingId;
      }

      // The container for the top entries comes first, followed by the button, image and text of
      // each entry in turn, twelve lookups after it; one missing view anywhere in this run stops
      // the binding entirely.
      id = R.id.setting_top_buttons;
      ConstraintLayout settingTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (settingTopButtons == null) {
        break missingId;
      }

      id = R.id.setting_top_find_button;
      ConstraintLayout settingTopFindButton = ViewBindings.findChildViewById(rootView, id);
      if (settingTopFindButton == null) {
        break missingId;
      }

      id = R.id.setting_top_find_imageView;
      ImageView settingTopFindImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingTopFindImageView == null) {
        break missingId;
      }

      id = R.id.setting_top_find_text;
      TextView settingTopFindText = ViewBindings.findChildViewById(rootView, id);
      if (settingTopFindText == null) {
        break missingId;
      }

      id = R.id.setting_top_reminder_button;
      ConstraintLayout settingTopReminderButton = ViewBindings.findChildViewById(rootView, id);
      if (settingTopReminderButton == null) {
        break missingId;
      }

      id = R.id.setting_top_reminder_imageView;
      ImageView settingTopReminderImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingTopReminderImageView == null) {
        break missingId;
      }

      id = R.id.setting_top_reminder_text;
      TextView settingTopReminderText = ViewBindings.findChildViewById(rootView, id);
      if (settingTopReminderText == null) {
        break missingId;
      }

      id = R.id.setting_top_reservation_button;
      ConstraintLayout settingTopReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (settingTopReservationButton == null) {
        break missingId;
      }

      id = R.id.setting_top_reservation_imageView;
      ImageView settingTopReservationImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingTopReservationImageView == null) {
        break missingId;
      }

      id = R.id.setting_top_reservation_text;
      TextView settingTopReservationText = ViewBindings.findChildViewById(rootView, id);
      if (settingTopReservationText == null) {
        break missingId;
      }

      id = R.id.setting_top_setting_button;
      ConstraintLayout settingTopSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingTopSettingButton == null) {
        break missingId;
      }

      id = R.id.setting_top_setting_imageView;
      ImageView settingTopSettingImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingTopSettingImageView == null) {
        break missingId;
      }

      id = R.id.setting_top_setting_text;
      TextView settingTopSettingText = ViewBindings.findChildViewById(rootView, id);
      if (settingTopSettingText == null) {
        break missingId;
      }

      // These are the last two lookups; reaching the return after them means all 39 required views
      // were found.
      id = R.id.setting_troubleshooting_background;
      ConstraintLayout settingTroubleshootingBackground = ViewBindings.findChildViewById(rootView, id);
      if (settingTroubleshootingBackground == null) {
        break missingId;
      }

      id = R.id.setting_tutorial_background;
      ConstraintLayout settingTutorialBackground = ViewBindings.findChildViewById(rootView, id);
      if (settingTutorialBackground == null) {
        break missingId;
      }

      // rootView is cast only now, after every child is known, so a root whose class is not
      // ConstraintLayout surfaces as a ClassCastException even though all ids were found.
      return new FragmentSettingBinding((ConstraintLayout) rootView, clOneReservation, clTip,
          ivTipReservation, settingAboutBackground, settingAdminButtons, settingCompany,
          settingDarkModeImageView, settingDataButton, settingDataImageView, settingDataText,
          settingDistributionButton, settingDistributionImageView, settingDistributionText,
          settingIdentity, settingManageButton, settingManageImageView, settingManageText,
          settingMessageImageView, settingMessageImageViewPoint, settingMore, settingName,
          settingNotificationBackground, settingProfilePicture, settingSettingBackground,
          settingTopButtons, settingTopFindButton, settingTopFindImageView, settingTopFindText,
          settingTopReminderButton, settingTopReminderImageView, settingTopReminderText,
          settingTopReservationButton, settingTopReservationImageView, settingTopReservationText,
          settingTopSettingButton, settingTopSettingImageView, settingTopSettingText,
          settingTroubleshootingBackground, settingTutorialBackground);
    }
    // getResourceName gives the full "package:type/entry" name. For example, a missing
    // setting_more is reported as com.syvatra.app:id/setting_more.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the full resource name. The local
    // missingId string does not clash with the label of the same name, because Java keeps labels
    // and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
