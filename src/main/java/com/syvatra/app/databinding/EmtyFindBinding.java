/*
 * Inflates the emty_find layout and binds its single TextView to a field, checking at bind time
 * that the view exists so callers get a ready, non-null reference. inflate creates the view tree
 * and hands its root to bind, which looks up the child by id and throws if it is absent.
 */
package com.syvatra.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syvatra.app.R;

public final class EmtyFindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEmtyHistoryfind;

    private EmtyFindBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvEmtyHistoryfind) {
        this.rootView = rootView;
        this.tvEmtyHistoryfind = tvEmtyHistoryfind;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EmtyFindBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmtyFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout's own root rather
        // than parent, and bind needs that root for its LinearLayout cast.
        View root = inflater.inflate(R.layout.emty_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmtyFindBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.tv_emty_historyfind;
            TextView tvEmtyHistoryfind = ViewBindings.findChildViewById(rootView, id);
            if (tvEmtyHistoryfind == null) {
                break missingId;
            }

            return new EmtyFindBinding((LinearLayout) rootView,
                    tvEmtyHistoryfind);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
