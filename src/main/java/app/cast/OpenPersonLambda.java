package app.cast;

import com.quavivio.watchlist.model.tmdbapi.credits.Cast;
import com.quavivio.watchlist.ui.person.PersonActivity;

import functions.Function1;

import id.Intrinsics;
import id.Lambda;

import lang.Unit;

/**
 * Opens the person screen for the Cast it receives, using the fragment's e0() result. It returns
 * Unit to satisfy Function1.
 */
public final class OpenPersonLambda extends Lambda implements Function1 {

  public final CastFragment fragment;

  public OpenPersonLambda(CastFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object t) {
    Cast cast = (Cast) t;
    Intrinsics.f(cast, "it");
    int defaultFlag = PersonActivity.DEFAULT_FLAG;
    PersonActivity.PersonLauncher.startFromCast(this.fragment.e0(), cast);
    return Unit.a;
  }
}
