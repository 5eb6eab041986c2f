/*
 * Binds the fragment_company_list_ret layout's ConstraintLayout root and its one RecyclerView,
 * rvCompany. inflate creates the tree and hands its root to bind, which finds rvCompany by id and
 * throws NullPointerException naming the id if it is absent, so a binding always holds both views.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class FragmentCompanyListRetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvCompany;

    private FragmentCompanyListRetBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvCompany) {
        this.rootView = rootView;
        this.rvCompany = rvCompany;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompanyListRetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanyListRetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
        // casts to ConstraintLayout. A true attachToParent then requires a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.fragment_company_list_ret, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanyListRetBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.rvCompany;
            RecyclerView rvCompany = ViewBindings.findChildViewById(rootView, id);
            if (rvCompany == null) {
                break missingId;
            }

            // The cast runs after the lookup, so a root of another type fails with
            // ClassCastException rather than the missing-view message.
            return new FragmentCompanyListRetBinding((ConstraintLayout) rootView, rvCompany);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
