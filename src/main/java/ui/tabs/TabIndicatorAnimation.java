/*
 * Moves a TabLayout selection indicator between two views by easing its two edges along different
 * curves, so the indicator stretches and then shrinks while it travels. Only left and right
 * change; top and bottom keep the drawable's current bounds.
 */
package ui.tabs;

import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

import anim.AnimationMath;

import com.google.android.material.tabs.TabLayout;

public final class TabIndicatorAnimation extends com.google.android.material.tabs.a_2 {
    @Override // com.google.android.material.tabs.a_2
    public final void b(@NonNull TabLayout tabLayout, @NonNull View view, @NonNull View view2, float f, @NonNull Drawable drawable) {
        float leftFraction;
        RectF startBounds = com.google.android.material.tabs.a_2.a(tabLayout, view);
        RectF endBounds = com.google.android.material.tabs.a_2.a(tabLayout, view2);
        // The leading edge eases out and the trailing edge eases in, depending on the direction of travel
        if (startBounds.left < endBounds.left) {
            // Moving right at f = 0.5, the left edge has covered 1 − cos(π/4) ≈ 0.29 of its path
            // and the right edge sin(π/4) ≈ 0.71, so the leading edge runs ahead.
            leftFraction = (float) (1.0d - Math.cos((f * 3.141592653589793d) / 2.0d));
            f = (float) Math.sin((f * 3.141592653589793d) / 2.0d);
        } else {
            leftFraction = (float) Math.sin((f * 3.141592653589793d) / 2.0d);
            f = (float) (1.0d - Math.cos((f * 3.141592653589793d) / 2.0d));
        }
        // Edge positions are truncated to int before interpolation.
        int left = AnimationMath.lerp(leftFraction, (int) startBounds.left, (int) endBounds.left);
        int right = AnimationMath.lerp(f, (int) startBounds.right, (int) endBounds.right);
        Rect bounds = drawable.getBounds();
        drawable.setBounds(left, bounds.top, right, bounds.bottom);
    }
}
