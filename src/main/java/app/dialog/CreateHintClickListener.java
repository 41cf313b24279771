/*
 * A click handler for an AddToListSheet that shows the create-list hint as a long toast. It uses
 * the application context, and requireContext throws if the sheet is not attached.
 */
package app.dialog;

import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.quavivio.watchlist.R;

import kotlin.jvm.internal.Intrinsics;

public final class CreateHintClickListener implements View.OnClickListener {
    public final AddToListSheet fragment;

    public CreateHintClickListener(AddToListSheet fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Fragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Toast.makeText(this$0.requireContext().getApplicationContext(), R.string.create_list_hint, 1).show();
    }
}
