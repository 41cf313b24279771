/*
 * Click listener that flips the ExpandableTextView's expanded flag and then calls
 * applyExpandedState, so each click alternates the state; the flag must change first so the
 * refresh sees the new value.
 */
package app.ui.views;

import android.view.View;

import com.quavivio.watchlist.ui.custom.ExpandableTextView;

public final class ExpandToggleListener implements View.OnClickListener {
    public final ExpandableTextView textView;

    public ExpandToggleListener(ExpandableTextView expandableTextView) {
        this.textView = expandableTextView;
    }

    @Override
    public final void onClick(View view) {
        this.textView.expanded ^= true;
        this.textView.applyExpandedState();
    }
}
