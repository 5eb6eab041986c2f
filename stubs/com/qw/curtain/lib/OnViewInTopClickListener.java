// Stand-in for Curtain's OnViewInTopClickListener (com.qw.curtain.lib), which is not served here: a click on a view of
// the guide's top view.
package com.qw.curtain.lib;

import android.view.View;

public interface OnViewInTopClickListener<T> {

    void onClick(View current, T curtain);
}
