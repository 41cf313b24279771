/*
 * Keeps a switch's label in step with its state: each check change sets the fragment's
 * toggleSwitch text to str_private when checked and to str_public when not.
 */
package app.ui.events;

import android.widget.CompoundButton;

import com.quavivio.watchlist.R;

import app.databinding.AbstractSettingsFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ActionFragment host;

    public VisibilityToggleListener(ActionFragment host) {
        this.host = host;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ActionFragment fragment = this.host;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AbstractSettingsFormBinding binding = fragment.binding;
        // binding is read at event time, so a change delivered before it is assigned throws
        // UninitializedPropertyAccessException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.toggleSwitch.setText(isChecked ? R.string.str_private : R.string.str_public);
    }
}
