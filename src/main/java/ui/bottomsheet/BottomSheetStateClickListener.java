/*
 * Accessibility command that moves a BottomSheetBehavior to one state fixed when the command is
 * built.
 */
package ui.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public final class BottomSheetStateClickListener implements AccessibilityViewCommand {
    public final BottomSheetBehavior sheet;
    public final int state;

    public BottomSheetStateClickListener(BottomSheetBehavior sheet, int state) {
        this.sheet = sheet;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        this.sheet.setState(this.state);
        // Reports the command as handled every time, whether or not setState changed the sheet.
        return true;
    }
}
