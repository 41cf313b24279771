/*
 * Supplies a chip's view outline from its ChipDrawable, so shadows and clipping follow the
 * drawable's shape.
 */
package ui.chip;

import android.annotation.TargetApi;
import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    @TargetApi(21)
    public final void getOutline(View view, Outline outline) {
        // Without a drawable, the outline alpha is set to 0. This gives a fully transparent
        // outline that casts no shadow.
        ChipDrawable outlineProvider = (ChipDrawable) chip.getChipDrawable();
        if (outlineProvider != null) {
            outlineProvider.getOutline(outline);
        } else {
            outline.setAlpha(0.0f);
        }
    }
}
