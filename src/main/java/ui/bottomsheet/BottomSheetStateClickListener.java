package ui.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import o0.l_2;

public final class BottomSheetStateClickListener implements l_2 {
    public final BottomSheetBehavior sheet;
    public final int state;

    public BottomSheetStateClickListener(BottomSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    /**
     * Passes the state fixed at construction to sheet.E and always reports the action as handled.
     */
    @Override
    public final boolean a(View view) {
        this.sheet.E(this.state);
        return true;
    }
}
