/*
 * Binds the fragment_approval layout's three RecyclerViews, their three ConstraintLayout
 * containers, three TextViews and two ImageViews to public final fields. inflate builds the tree
 * and passes its root to bind. bind resolves eleven children by id in a fixed order and builds the
 * binding only when all are found; otherwise it throws, naming the first missing id. Instances
 * come only from bind through the private constructor, so every field is non-null once a binding
 * exists.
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

import com.syvatra.app.R;

/**
 * Holds nothing but view references fixed at construction, so binding another view tree means
 * calling bind again.
 */
public final class FragmentApprovalBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView ApprovalRecyclerViewProcessed;

    @NonNull
    public final RecyclerView ApprovalRecyclerViewRejected;

    @NonNull
    public final RecyclerView ApprovalRecyclerViewUnprocessed;

    @NonNull
    public final ConstraintLayout ConstraintLayoutProcessed;

    @NonNull
    public final ConstraintLayout ConstraintLayoutRejected;

    @NonNull
    public final ConstraintLayout ConstraintLayoutUnprocessed;

    @NonNull
    public final TextView Processed;

    @NonNull
    public final TextView Rejected;

    @NonNull
    public final TextView Unprocessed;

    @NonNull
    public final ImageView ivArrow1;

    @NonNull
    public final ImageView ivArrow2;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument reaches it as null.
     */
    private FragmentApprovalBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView ApprovalRecyclerViewProcessed,
            @NonNull RecyclerView ApprovalRecyclerViewRejected,
            @NonNull RecyclerView ApprovalRecyclerViewUnprocessed,
            @NonNull ConstraintLayout ConstraintLayoutProcessed,
            @NonNull ConstraintLayout ConstraintLayoutRejected,
            @NonNull ConstraintLayout ConstraintLayoutUnprocessed, @NonNull TextView Processed,
            @NonNull TextView Rejected, @NonNull TextView Unprocessed,
            @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2) {
        this.rootView = rootView;
        this.ApprovalRecyclerViewProcessed = ApprovalRecyclerViewProcessed;
        this.ApprovalRecyclerViewRejected = ApprovalRecyclerViewRejected;
        this.ApprovalRecyclerViewUnprocessed = ApprovalRecyclerViewUnprocessed;
        this.ConstraintLayoutProcessed = ConstraintLayoutProcessed;
        this.ConstraintLayoutRejected = ConstraintLayoutRejected;
        this.ConstraintLayoutUnprocessed = ConstraintLayoutUnprocessed;
        this.Processed = Processed;
        this.Rejected = Rejected;
        this.Unprocessed = Unprocessed;
        this.ivArrow1 = ivArrow1;
        this.ivArrow2 = ivArrow2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, because parent.addView is called on it
     * directly.
     */
    @NonNull
    public static FragmentApprovalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false here: with true, LayoutInflater returns parent instead of the
        // layout root, and bind would search and cast the wrong view. parent is still passed so
        // the root gets layout params suited to it.
        View root = inflater.inflate(R.layout.fragment_approval, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentApprovalBinding bind(@NonNull View rootView) {

        // id has no initial value, but every break follows an assignment to it, so Java's
        // definite-assignment check accepts reading it after the block.
        int id;
        // Each lookup records its id before searching, and a null result breaks out of this block,
        // so the code after it runs only on failure, with id naming the view that was not found.
        missingId:
        {
            id = R.id.ApprovalRecyclerView_Processed;
            // The result is cast to RecyclerView where it is assigned, so a view with this id but
            // another type throws ClassCastException instead of breaking out.
            RecyclerView ApprovalRecyclerViewProcessed = ViewBindings.findChildViewById(rootView, id);
            if (ApprovalRecyclerViewProcessed == null) {
                break missingId;
            }

            id = R.id.ApprovalRecyclerView_Rejected;
            RecyclerView ApprovalRecyclerViewRejected = ViewBindings.findChildViewById(rootView, id);
            if (ApprovalRecyclerViewRejected == null) {
                break missingId;
            }

            id = R.id.ApprovalRecyclerView_Unprocessed;
            RecyclerView ApprovalRecyclerViewUnprocessed = ViewBindings.findChildViewById(rootView, id);
            if (ApprovalRecyclerViewUnprocessed == null) {
                break missingId;
            }

            id = R.id.ConstraintLayout_Processed;
            ConstraintLayout ConstraintLayoutProcessed = ViewBindings.findChildViewById(rootView, id);
            if (ConstraintLayoutProcessed == null) {
                break missingId;
            }

            id = R.id.ConstraintLayout_Rejected;
            ConstraintLayout ConstraintLayoutRejected = ViewBindings.findChildViewById(rootView, id);
            if (ConstraintLayoutRejected == null) {
                break missingId;
            }

            id = R.id.ConstraintLayout_Unprocessed;
            ConstraintLayout ConstraintLayoutUnprocessed = ViewBindings.findChildViewById(rootView, id);
            if (ConstraintLayoutUnprocessed == null) {
                break missingId;
            }

            // Checks run in declaration order, so if both Rejected and ivArrow1 are missing, the
            // error names Rejected, the eighth of eleven lookups, and ivArrow1 is never searched.
            id = R.id.Processed;
            TextView Processed = ViewBindings.findChildViewById(rootView, id);
            if (Processed == null) {
                break missingId;
            }

            id = R.id.Rejected;
            TextView Rejected = ViewBindings.findChildViewById(rootView, id);
            if (Rejected == null) {
                break missingId;
            }

            id = R.id.Unprocessed;
            TextView Unprocessed = ViewBindings.findChildViewById(rootView, id);
            if (Unprocessed == null) {
                break missingId;
            }

            id = R.id.ivArrow1;
            ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow1 == null) {
                break missingId;
            }

            id = R.id.ivArrow2;
            ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow2 == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout, and the cast happens only after all
            // eleven children are found.
            return new FragmentApprovalBinding((ConstraintLayout) rootView,
                    ApprovalRecyclerViewProcessed, ApprovalRecyclerViewRejected,
                    ApprovalRecyclerViewUnprocessed, ConstraintLayoutProcessed,
                    ConstraintLayoutRejected, ConstraintLayoutUnprocessed, Processed, Rejected,
                    Unprocessed, ivArrow1, ivArrow2);
        }
        // id still holds the lookup that failed, giving a message like "Missing required view with
        // ID: com.syvatra.app:id/ivArrow2".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing rather than returning null means a binding is never partial. The local String
        // and the block label share the name missingId, which Java allows because labels have
        // their own namespace.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
