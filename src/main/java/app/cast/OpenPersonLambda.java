/*
 * Opens the person screen for a clicked Cast from the activity hosting the captured CastFragment,
 * and returns Unit as a Kotlin one-argument function.
 */
package app.cast;

import com.quavivio.watchlist.model.tmdbapi.credits.Cast;
import com.quavivio.watchlist.ui.person.PersonActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpenPersonLambda extends Lambda implements Function1 {

  public final CastFragment fragment;

  public OpenPersonLambda(CastFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object t) {
    Cast cast = (Cast) t;
    Intrinsics.checkNotNullParameter(cast, "it");
    int defaultFlag = PersonActivity.DEFAULT_FLAG;
    // requireActivity throws if the fragment is not attached.
    PersonActivity.PersonLauncher.startFromCast(this.fragment.requireActivity(), cast);
    return Unit.INSTANCE;
  }
}
