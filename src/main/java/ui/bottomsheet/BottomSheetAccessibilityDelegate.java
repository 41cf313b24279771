/*
 * Adds the accessibility dismiss action to a BottomSheetDialog's view while the dialog's G flag is
 * true, and carries out that action by cancelling the dialog. Any other action, or dismiss while G
 * is false, falls through to the superclass.
 */
package ui.bottomsheet;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import o0.h_2;

public final class BottomSheetAccessibilityDelegate extends n0.a_2 {

    public final BottomSheetDialog dialog;

    public BottomSheetAccessibilityDelegate(BottomSheetDialog sheet) {
        super();
        this.dialog = sheet;
    }

    @Override
    public final void d(View view, h_2 accessibilityNodeInfoCompat) {
        boolean dismissable;
        // The platform's default node info is filled in first, and only then is the dismiss action
        // added on top.
        a.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.a);
        // 1048576 is the dismiss accessibility action
        if (this.dialog.G) {
            accessibilityNodeInfoCompat.a(1048576);
            dismissable = true;
        } else {
            dismissable = false;
        }
        accessibilityNodeInfoCompat.i(dismissable);
    }

    @Override
    public final boolean g(View view, int action, Bundle bundle) {
        if (action == 1048576) {
            BottomSheetDialog sheet = this.dialog;
            // G is read again here because it may have changed since the node info was built.
            if (sheet.G) {
                sheet.cancel();
                // Returning true reports the action as handled, so super.g is not called for it.
                return true;
            }
        }
        return super.g(view, action, bundle);
    }
}
