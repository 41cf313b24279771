/*
 * Holds the two views of a shimmer placeholder layout, a line view and its ShimmerFrameLayout
 * container; a subclass assigns them once, and the 0 passed to ViewDataBinding means no fields are
 * observed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding4 extends ViewDataBinding {
  @NonNull
  public final View lineView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  public ShimmerBinding4(View _root,
      View lineView, ShimmerFrameLayout shimmerContainer, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.lineView = lineView;
    this.shimmerContainer = shimmerContainer;
  }
}
