/*
 * Holds a BottomSheetBehavior and a hideable flag for a p.a_2 callback. It declares no methods of
 * its own.
 */
package ui.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import w6.p;

public final class BottomSheetSettleListener implements p.a_2 {

    public final BottomSheetBehavior sheet;

    public final boolean hideable;

    public BottomSheetSettleListener(BottomSheetBehavior sheet, boolean hideable) {
        this.sheet = sheet;
        this.hideable = hideable;
    }
}
