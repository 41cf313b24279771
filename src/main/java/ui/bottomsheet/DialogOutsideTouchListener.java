/*
 * Click handler that cancels a BottomSheetDialog. It acts only when the G flag is true, the dialog
 * is showing, and the theme's windowCloseOnTouchOutside is true or unset. The attribute is read
 * once, stored in H, and marked read in I, so later clicks skip the theme lookup.
 */
package ui.bottomsheet;

import android.content.res.TypedArray;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogOutsideTouchListener implements android.view.View.OnClickListener {
    public final BottomSheetDialog sheet;

    public DialogOutsideTouchListener(BottomSheetDialog sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetDialog sheet = this.sheet;
        if (sheet.G && sheet.isShowing()) {
            BottomSheetDialog sheet2 = this.sheet;
            if (!sheet2.I) {
                // The array has one attribute, so index 0 is windowCloseOnTouchOutside. recycle
                // returns the TypedArray to the framework after the value is copied out.
                TypedArray obtainStyledAttributes = sheet2.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                sheet2.H = obtainStyledAttributes.getBoolean(0, true);
                obtainStyledAttributes.recycle();
                sheet2.I = true;
            }
            if (sheet2.H) {
                this.sheet.cancel();
            }
        }
    }
}
