/*
 * Adapts a LiveData Observer to one of several targets chosen by type: types 0 to 3 pass each new
 * value to a Kotlin Function1, and any other type treats the value as a Boolean that shows or
 * hides a MovieActivity's video group. The target must be of the class its type expects.
 */
package app.cast;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;

import com.quavivio.watchlist.ui.launch.LaunchActivity;
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity;
import com.quavivio.watchlist.ui.movie.MovieActivity;

import app.databinding.MovieDetailBinding3;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/** Shared observer; the type selects which target handles the value. */
public final class LiveDataObserver implements Observer {

  public final int type;
  /**
   * Either a Function1 or a MovieActivity, depending on type.
   */
  public final Object target;

  public LiveDataObserver(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  @Override
  public final void onChanged(Object t) {
    switch (type) {
      case 0:
        Function1 tmp0 = (Function1) this.target;
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(t);
        break;
      case 1:
        Function1 tmp01 = (Function1) this.target;
        Intrinsics.checkNotNullParameter(tmp01, "$tmp0");
        tmp01.invoke(t);
        break;
      case 2:
        Function1 tmp02 = (Function1) this.target;
        Intrinsics.checkNotNullParameter(tmp02, "$tmp0");
        tmp02.invoke(t);
        break;
      case 3:
        Function1 tmp03 = (Function1) this.target;
        Intrinsics.checkNotNullParameter(tmp03, "$tmp0");
        tmp03.invoke(t);
        break;
      default:
        MovieActivity each = (MovieActivity) this.target;
        Boolean it = (Boolean) t;
        Intrinsics.checkNotNullParameter(each, "this$0");
        MovieDetailBinding3 binding = each.binding;
        // The activity's binding must already be set; otherwise an uninitialized-property
        // exception is thrown.
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        Group group = binding.includedHeader.movieVideosGroup;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // 0 is View.VISIBLE and 8 is View.GONE, so false removes the group from layout; a null
        // value fails the not-null check before this point.
        group.setVisibility(it ? 0 : 8);
        break;
    }
  }
}
