/*
 * The cancel-side click handler that ConfirmDialogFragment attaches to its posterImageView; it
 * holds the dialog and only closes it.
 */
package app.dialog;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NoClickListener implements View.OnClickListener {
    public final ConfirmDialogFragment fragment;

    public NoClickListener(ConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        DialogFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Only dismiss is called; the confirm handler is not invoked.
        this$0.dismiss();
    }
}
