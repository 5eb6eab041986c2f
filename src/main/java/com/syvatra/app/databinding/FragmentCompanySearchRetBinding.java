/*
 * Binds the fragment_company_search_ret layout's root, plus a ViewShadow_Company and two
 * TextViews, newsImage and newsTitle, to fields. inflate builds the tree and passes its root to
 * bind. bind looks up the three children by id in order and constructs the binding only if all
 * exist; otherwise it throws, naming the first missing id.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.aidesk.tools.ViewShadow.ViewShadow_Company;
import com.syvatra.app.R;

public final class FragmentCompanySearchRetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as ViewShadow_Company, and bind assigns the found view to this type, so the view with
     * id background must be one.
     */
    @NonNull
    public final ViewShadow_Company background;

    @NonNull
    public final TextView newsImage;

    @NonNull
    public final TextView newsTitle;

    private FragmentCompanySearchRetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewShadow_Company background, @NonNull TextView newsImage,
            @NonNull TextView newsTitle) {
        this.rootView = rootView;
        this.background = background;
        this.newsImage = newsImage;
        this.newsTitle = newsTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCompanySearchRetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCompanySearchRetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is given only for layout params; attaching is done by addView below so that bind
        // receives the layout root, not parent.
        View root = inflater.inflate(R.layout.fragment_company_search_ret, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCompanySearchRetBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.background;
            ViewShadow_Company background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            // newsImage is declared as a TextView, so the layout's view with this id must be a
            // TextView or a subclass of it, or the assignment throws ClassCastException.
            id = R.id.newsImage;
            TextView newsImage = ViewBindings.findChildViewById(rootView, id);
            if (newsImage == null) {
                break missingId;
            }

            id = R.id.newsTitle;
            TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
            if (newsTitle == null) {
                break missingId;
            }

            return new FragmentCompanySearchRetBinding((ConstraintLayout) rootView, background,
                    newsImage, newsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
