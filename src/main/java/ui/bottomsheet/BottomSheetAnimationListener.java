/*
 * Applies each frame of a float ValueAnimator to the drawable in the sheet's h field. It writes
 * the value into that drawable's y state field j, sets C and invalidates so the drawable redraws.
 */
package ui.bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final BottomSheetBehavior sheet;

    public BottomSheetAnimationListener(BottomSheetBehavior sheet) {
        this.sheet = sheet;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast to Float requires a float-valued animator, as from ValueAnimator.ofFloat, or
        // this throws ClassCastException.
        float animatedValue = (Float) valueAnimator.getAnimatedValue();
        c7.f_2 shapeDrawable = this.sheet.h;
        if (shapeDrawable != null) {
            c7.f_2.b_2 shapeDrawableState = shapeDrawable.y;
            // Frames that bring no change skip the write and the invalidate, which saves a redraw.
            if (shapeDrawableState.j != animatedValue) {
                shapeDrawableState.j = animatedValue;
                shapeDrawable.C = true;
                shapeDrawable.invalidateSelf();
            }
        }
    }
}
