/*
 * Binds the fragment_control layout's root and 28 descendant views to public final fields: ten
 * ConstraintLayouts, six CustomImageViews, six TextViews, two ImageViews, a RoundImageView and
 * three LottieAnimationViews. inflate builds the view tree and hands its root to bind, which
 * resolves each child by id in a fixed order. Only when every lookup succeeds does bind call the
 * private constructor, so each field of a binding is non-null. The first missing id aborts with
 * NullPointerException.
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

import com.airbnb.lottie.LottieAnimationView;
import com.syvatra.aidesk.tools.CustomImageView;
import com.syvatra.app.R;
import com.syvatra.app.RoundImageView;

/**
 * Keeps no mutable state: every reference is final and set once, and getRoot returns the same root
 * for the binding's lifetime.
 */
public final class FragmentControlBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * First of the 28 children bind resolves; if it is absent, the error names clGuideRoot
     * regardless of what else is missing.
     */
    @NonNull
    public final ConstraintLayout clGuideRoot;

    @NonNull
    public final ConstraintLayout clMain;

    @NonNull
    public final ConstraintLayout clNosign;

    /**
     * Each of the six button containers is a ConstraintLayout separate from its CustomImageView,
     * and bind looks up the container first, then the image.
     */
    @NonNull
    public final ConstraintLayout controlButtonDown;

    @NonNull
    public final CustomImageView controlButtonDownImageView;

    @NonNull
    public final ConstraintLayout controlButtonM1;

    @NonNull
    public final CustomImageView controlButtonM1ImageView;

    @NonNull
    public final ConstraintLayout controlButtonSet;

    @NonNull
    public final CustomImageView controlButtonSetImageView;

    @NonNull
    public final ConstraintLayout controlButtonSit;

    @NonNull
    public final CustomImageView controlButtonSitImageView;

    @NonNull
    public final ConstraintLayout controlButtonStand;

    @NonNull
    public final CustomImageView controlButtonStandImageView;

    @NonNull
    public final ConstraintLayout controlButtonUp;

    @NonNull
    public final CustomImageView controlButtonUpImageView;

    @NonNull
    public final ImageView controlDeskImage21;

    /**
     * controlHeight, controlName, controlStatus, tvCheckError and the two tvNosign fields are the
     * six TextViews, and bind requires each of their ids to resolve to a TextView.
     */
    @NonNull
    public final TextView controlHeight;

    @NonNull
    public final TextView controlName;

    /**
     * Declared with the RoundImageView type, so bind requires the view with id
     * control_profile_picture to be a RoundImageView.
     */
    @NonNull
    public final RoundImageView controlProfilePicture;

    @NonNull
    public final ConstraintLayout controlSideBarBackground;

    @NonNull
    public final TextView controlStatus;

    @NonNull
    public final ImageView ivDesk;

    /**
     * The three animation fields must resolve to LottieAnimationView instances; a plain ImageView
     * under the same id fails at bind time with ClassCastException.
     */
    @NonNull
    public final LottieAnimationView lottieM1;

    @NonNull
    public final LottieAnimationView lottieSit;

    @NonNull
    public final LottieAnimationView lottieStand;

    @NonNull
    public final TextView tvCheckError;

    @NonNull
    public final TextView tvNosign1;

    @NonNull
    public final TextView tvNosign2;

    /**
     * Takes the root first and then the 28 views in the same order bind resolves them. Adding a
     * view means adding it to the fields, this parameter list, the assignments and the constructor
     * call in bind.
     */
    private FragmentControlBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clGuideRoot, @NonNull ConstraintLayout clMain,
            @NonNull ConstraintLayout clNosign, @NonNull ConstraintLayout controlButtonDown,
            @NonNull CustomImageView controlButtonDownImageView,
            @NonNull ConstraintLayout controlButtonM1,
            @NonNull CustomImageView controlButtonM1ImageView,
            @NonNull ConstraintLayout controlButtonSet,
            @NonNull CustomImageView controlButtonSetImageView,
            @NonNull ConstraintLayout controlButtonSit,
            @NonNull CustomImageView controlButtonSitImageView,
            @NonNull ConstraintLayout controlButtonStand,
            @NonNull CustomImageView controlButtonStandImageView,
            @NonNull ConstraintLayout controlButtonUp,
            @NonNull CustomImageView controlButtonUpImageView,
            @NonNull ImageView controlDeskImage21, @NonNull TextView controlHeight,
            @NonNull TextView controlName, @NonNull RoundImageView controlProfilePicture,
            @NonNull ConstraintLayout controlSideBarBackground, @NonNull TextView controlStatus,
            @NonNull ImageView ivDesk, @NonNull LottieAnimationView lottieM1,
            @NonNull LottieAnimationView lottieSit, @NonNull LottieAnimationView lottieStand,
            @NonNull TextView tvCheckError, @NonNull TextView tvNosign1, @NonNull TextView tvNosign2) {
        this.rootView = rootView;
        this.clGuideRoot = clGuideRoot;
        this.clMain = clMain;
        this.clNosign = clNosign;
        this.controlButtonDown = controlButtonDown;
        this.controlButtonDownImageView = controlButtonDownImageView;
        this.controlButtonM1 = controlButtonM1;
        this.controlButtonM1ImageView = controlButtonM1ImageView;
        this.controlButtonSet = controlButtonSet;
        this.controlButtonSetImageView = controlButtonSetImageView;
        this.controlButtonSit = controlButtonSit;
        this.controlButtonSitImageView = controlButtonSitImageView;
        this.controlButtonStand = controlButtonStand;
        this.controlButtonStandImageView = controlButtonStandImageView;
        this.controlButtonUp = controlButtonUp;
        this.controlButtonUpImageView = controlButtonUpImageView;
        this.controlDeskImage21 = controlDeskImage21;
        this.controlHeight = controlHeight;
        this.controlName = controlName;
        this.controlProfilePicture = controlProfilePicture;
        this.controlSideBarBackground = controlSideBarBackground;
        this.controlStatus = controlStatus;
        this.ivDesk = ivDesk;
        this.lottieM1 = lottieM1;
        this.lottieSit = lottieSit;
        this.lottieStand = lottieStand;
        this.tvCheckError = tvCheckError;
        this.tvNosign1 = tvNosign1;
        this.tvNosign2 = tvNosign2;
    }

    /**
     * Returns the same view that was passed to bind, typed as ConstraintLayout because bind cast
     * it.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without a container's layout params and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the returned view is the layout root. With true,
        // LayoutInflater would return parent, and bind would look up ids under it and cast it to
        // ConstraintLayout.
        View root = inflater.inflate(R.layout.fragment_control, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentControlBinding bind(@NonNull View rootView) {

        // Declared without a value, but each break is preceded by an assignment, so id is
        // definitely assigned where it is read after the block.
        int id;
        // The block runs 28 lookups, each setting id before its search. Any null result jumps past
        // the return to the throw, leaving id as the failed view's resource id.
        missingId:
        {
            // ViewBindings.findChildViewById searches the children of rootView, not rootView
            // itself; the root is taken only through the cast at the end.
            id = R.id.clGuideRoot;
            ConstraintLayout clGuideRoot = ViewBindings.findChildViewById(rootView, id);
            if (clGuideRoot == null) {
                break missingId;
            }

            id = R.id.cl_main;
            ConstraintLayout clMain = ViewBindings.findChildViewById(rootView, id);
            if (clMain == null) {
                break missingId;
            }

            id = R.id.cl_nosign;
            ConstraintLayout clNosign = ViewBindings.findChildViewById(rootView, id);
            if (clNosign == null) {
                break missingId;
            }

            id = R.id.control_button_down;
            ConstraintLayout controlButtonDown = ViewBindings.findChildViewById(rootView, id);
            if (controlButtonDown == null) {
                break missingId;
            }

            // Each assignment casts the generic result to the field's type, so a view found under
            // this id but of another class throws ClassCastException here rather than producing
            // the missing-view message.
            id = R.id.control_button_down_imageView;
            CustomImageView controlButtonDownImageView = ViewBindings.findChildViewById(rootView, id);
            if (controlButtonDownImageView == null) {
                break missingId;
            }

            id = R.id.control_button_m1;
            ConstraintLayout controlButtonM1 = ViewBindings.findChildViewById(rootView, id);
            if (controlButtonM1 == null) {
                break missingId;
            }

            id = R.id.control_button_m1_imageView;
            CustomImageView controlButtonM1ImageView = ViewBindings.findChildViewById(rootView, id);
            if (controlButtonM1ImageView == null) {
                break missingId;
            }

            id = R.id.control_button_set;
            ConstraintLayout controlButtonSet = ViewBindings.findChildViewById(rootView, id);
            if (controlButtonSet == null) {
                break missingId;
            }

            id = R.id.control_button_set_imageView;
            CustomImageView controlButtonSetImageView = ViewBindings.findChildViewById(rootView, id);
            if (controlButtonSetImageView == null) {
                break missingId;
            }

            id = R.id.control_button_sit;
            ConstraintLayout controlButtonSit = ViewBindings.findChildViewById(rootView, id);
            if (controlButtonSit == null) {
                break missingId;
            }

            id = R.id.control_button_sit_imageView;
            CustomImageView controlButtonSitImageView = ViewBindings.findChildViewById(rootView, id);
            if (controlButtonSitImageView == null) {
                break missingId;
            }

            id = R.id.control_button_stand;
            ConstraintLayout controlButtonStand = ViewBindings.findChildViewById(rootView, id);
            if (controlButtonStand == null) {
                break missingId;
            }

            id = R.id.control_button_stand_imageView;
            CustomImageView controlButtonStandImageView = ViewBindings.findChildViewById(rootView, id);
            if (controlButtonStandImageView == null) {
                break missingId;
            }

            id = R.id.control_button_up;
            ConstraintLayout controlButtonUp = ViewBindings.findChildViewById(rootView, id);
            if (controlButtonUp == null) {
                break missingId;
            }

            id = R.id.control_button_up_imageView;
            CustomImageView controlButtonUpImageView = ViewBindings.findChildViewById(rootView, id);
            if (controlButtonUpImageView == null) {
                break missingId;
            }

            // If both control_deskImage2_1 and tv_nosign2 are absent, this sixteenth lookup fails
            // first, so the message names control_deskImage2_1 and the remaining twelve views are
            // never searched.
            id = R.id.control_deskImage2_1;
            ImageView controlDeskImage21 = ViewBindings.findChildViewById(rootView, id);
            if (controlDeskImage21 == null) {
                break missingId;
            }

            id = R.id.control_height;
            TextView controlHeight = ViewBindings.findChildViewById(rootView, id);
            if (controlHeight == null) {
                break missingId;
            }

            id = R.id.control_name;
            TextView controlName = ViewBindings.findChildViewById(rootView, id);
            if (controlName == null) {
                break missingId;
            }

            id = R.id.control_profile_picture;
            RoundImageView controlProfilePicture = ViewBindings.findChildViewById(rootView, id);
            if (controlProfilePicture == null) {
                break missingId;
            }

            // control_sideBar_background is looked up as a ConstraintLayout, the tenth container
            // of that type resolved in this binding.
            id = R.id.control_sideBar_background;
            ConstraintLayout controlSideBarBackground = ViewBindings.findChildViewById(rootView, id);
            if (controlSideBarBackground == null) {
                break missingId;
            }

            id = R.id.control_status;
            TextView controlStatus = ViewBindings.findChildViewById(rootView, id);
            if (controlStatus == null) {
                break missingId;
            }

            // iv_desk and control_deskImage2_1 are separate ImageView fields, and both must be
            // present for bind to succeed.
            id = R.id.iv_desk;
            ImageView ivDesk = ViewBindings.findChildViewById(rootView, id);
            if (ivDesk == null) {
                break missingId;
            }

            // The three animation views are resolved after ivDesk and before tvCheckError; this
            // order only decides which id is reported when several are missing.
            id = R.id.lottie_m1;
            LottieAnimationView lottieM1 = ViewBindings.findChildViewById(rootView, id);
            if (lottieM1 == null) {
                break missingId;
            }

            id = R.id.lottie_sit;
            LottieAnimationView lottieSit = ViewBindings.findChildViewById(rootView, id);
            if (lottieSit == null) {
                break missingId;
            }

            id = R.id.lottie_stand;
            LottieAnimationView lottieStand = ViewBindings.findChildViewById(rootView, id);
            if (lottieStand == null) {
                break missingId;
            }

            id = R.id.tv_check_error;
            TextView tvCheckError = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckError == null) {
                break missingId;
            }

            id = R.id.tv_nosign1;
            TextView tvNosign1 = ViewBindings.findChildViewById(rootView, id);
            if (tvNosign1 == null) {
                break missingId;
            }

            id = R.id.tv_nosign2;
            TextView tvNosign2 = ViewBindings.findChildViewById(rootView, id);
            if (tvNosign2 == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after all 28 children are found, so a
            // wrong root type surfaces as ClassCastException even when every child exists.
            return new FragmentControlBinding((ConstraintLayout) rootView, clGuideRoot, clMain,
                    clNosign, controlButtonDown, controlButtonDownImageView, controlButtonM1,
                    controlButtonM1ImageView, controlButtonSet, controlButtonSetImageView,
                    controlButtonSit, controlButtonSitImageView, controlButtonStand,
                    controlButtonStandImageView, controlButtonUp, controlButtonUpImageView,
                    controlDeskImage21, controlHeight, controlName, controlProfilePicture,
                    controlSideBarBackground, controlStatus, ivDesk, lottieM1, lottieSit,
                    lottieStand, tvCheckError, tvNosign1, tvNosign2);
        }
        // If only the last lookup fails, the message reads "Missing required view with ID:
        // com.syvatra.app:id/tv_nosign2".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never hold a partially bound object.
        // The String named missingId shares its name with the block label, which Java permits
        // because labels have a separate namespace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
