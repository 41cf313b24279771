package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * alert dialog yes button click listener
 */
public final class YesClickListener implements View.OnClickListener {
    public final ConfirmDialogFragment fragment;

    public YesClickListener(ConfirmDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ConfirmDialogFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The confirm handler runs before dismiss(), so the handler still sees this
        // fragment.
        this$0.onConfirm.invoke();
        this$0.dismiss();
    }
}
