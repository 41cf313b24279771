/*
 * Applies two kinds of LiveData updates, picked by the type code. Type 0 takes a Result for a
 * MovieActivity. On Success it caches the content on the view model and fills the rating, score,
 * genre and tooltip views from the activity's two bindings. On Failure it only logs a formatted
 * message. Any other type takes a Boolean for a TmdbDefaultListActivity: true shows the loading
 * dialog and false dismisses it. Each branch casts the activity and the value without checking, so
 * the type code must match what the observer is attached to.
 */
package app.movie.observers;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;
import androidx.lifecycle.Observer;

import app.databinding.MediaInfoBinding;
import app.databinding.MovieDetailBinding3;
import dialog.LoadingDialog;
import helper.MediaListHelper;
import app.packageinfo.ErrorMessages;
import app.result.Result;
import app.ui.base.BaseAdActivity;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.omdbapi.OmdbContent;
import com.quavivio.watchlist.model.omdbapi.Rating;
import com.quavivio.watchlist.ui.movie.MovieActivity;
import com.quavivio.watchlist.ui.tmdbdefaultlist.TmdbDefaultListActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityStateObserver implements Observer {
    public final int type;
    public final BaseAdActivity activity;

    public ActivityStateObserver(BaseAdActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {

        switch (type) {
            case 0: {
                MovieActivity activity = (MovieActivity) this.activity;
                Result result = (Result) value;


                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A Result that is neither Success nor Failure falls through both branches and
                // changes nothing.
                if (result instanceof Result.Success) {
                    OmdbContent omdbContent = (OmdbContent) ((Result.Success) result).data;
                    MovieViewModel viewModel = activity.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // The content is cached on the view model before any binding lookup, so it
                    // stays stored even if a later uninitialised binding throws.
                    viewModel.omdbContent = omdbContent;

                    MovieDetailBinding3 binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.movieRatingTextView.setText(omdbContent.rated);

                    MovieDetailBinding3 binding3 = activity.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String rated = omdbContent.rated;
                    // The rated label is hidden when rated is null or empty. For example, "" gives
                    // GONE, while any non-empty text gives VISIBLE.
                    binding3.movieRatingTextView.setVisibility(!(rated == null || rated.length() == 0) ? View.VISIBLE : View.GONE);

                    MediaInfoBinding mediaInfoBinding = activity.ratingsLayoutBinding;
                    if (mediaInfoBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ratingsLayoutBinding");
                        throw null;
                    }

                    TextView imdbRatingView = mediaInfoBinding.imdbRatingTextView;

                    String imdbRating = omdbContent.imdbRating;
                    boolean imdbRatingEmpty = (imdbRating == null || imdbRating.length() == 0);
                    // A null value, an empty value and a value equal to the na string all show the
                    // none string instead, so text matching R.string.na never reaches this view.
                    if (imdbRatingEmpty || Intrinsics.areEqual(omdbContent.imdbRating, activity.getString(R.string.na))) {
                        imdbRating = activity.getString(R.string.none);
                    } else {
                        imdbRating = omdbContent.imdbRating;
                    }
                    imdbRatingView.setText(imdbRating);

                    // Takes the first rating whose source equals the fixed source name and ignores
                    // any later match. A null ratings list leaves rottenRating null.
                    Rating rottenRating = null;
                    Iterable ratings = omdbContent.ratings;
                    if (ratings != null) {
                        for (Object element : ratings) {
                            if (Intrinsics.areEqual(((Rating) element).source,
                                    "Rotten Tomatoes")) {
                                rottenRating = (Rating) element;
                                break;
                            }
                        }
                    }

                    MediaInfoBinding mediaInfoBinding0 = activity.ratingsLayoutBinding;
                    if (mediaInfoBinding0 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ratingsLayoutBinding");
                        throw null;
                    }
                    TextView rottenTomatoesView = mediaInfoBinding0.rottenTomatoesMeterTextView;

                    // The meter counts as present only when a matching rating exists and its value
                    // is non-empty.
                    boolean valuePresent = rottenRating != null &&
                            !(rottenRating.value == null || rottenRating.value.length() == 0);

                    if (valuePresent) {

                        MediaInfoBinding mediaInfoBinding1 = activity.ratingsLayoutBinding;
                        if (mediaInfoBinding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ratingsLayoutBinding");
                            throw null;
                        }
                        // Full opacity marks a present score. The else branch dims the icon to 0.4
                        // and shows the none string.
                        mediaInfoBinding1.rottenTomatoesImageView.setAlpha(1f);

                        // imdbRating is reused here as scratch text for the meter view; the first
                        // rating view already got its text above.
                        imdbRating = rottenRating.value;
                    } else {
                        MediaInfoBinding mediaInfoBinding2 = activity.ratingsLayoutBinding;
                        if (mediaInfoBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ratingsLayoutBinding");
                            throw null;
                        }
                        mediaInfoBinding2.rottenTomatoesImageView.setAlpha(0.4f);
                        imdbRating = activity.getString(R.string.none);
                    }
                    rottenTomatoesView.setText(imdbRating);

                    MediaInfoBinding mediaInfoBinding3 = activity.ratingsLayoutBinding;
                    if (mediaInfoBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ratingsLayoutBinding");
                        throw null;
                    }

                    TextView metascoreView = mediaInfoBinding3.metaCriticTextView;

                    imdbRating = omdbContent.metascore;
                    // The metascore is written as it is, with no substitution of the none string
                    // for na or empty values, unlike the first rating field.
                    metascoreView.setText(imdbRating);

                    // Only a metascore other than the na string gets a background colour from
                    // MediaListHelper.getColor. An na value leaves the view's existing background
                    // in place.
                    if (!Intrinsics.areEqual(omdbContent.metascore, activity.getString(R.string.na))) {
                        MediaInfoBinding mediaInfoBinding4 = activity.ratingsLayoutBinding;
                        if (mediaInfoBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ratingsLayoutBinding");
                            throw null;
                        }
                        TextView metascoreView2 = mediaInfoBinding4.metaCriticTextView;
                        int color = MediaListHelper.getColor(activity, omdbContent.metascore);
                        metascoreView2.setBackgroundColor(color);
                    }

                    MediaInfoBinding mediaInfoBinding5 = activity.ratingsLayoutBinding;
                    if (mediaInfoBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ratingsLayoutBinding");
                        throw null;
                    }

                    View metascoreView5 = mediaInfoBinding5.metaCriticTextView;
                    String metascore = omdbContent.metascore;
                    // A null or empty metascore hides the view. Any other value shows it, whether
                    // or not the colour step above ran.
                    if (metascore == null || metascore.length() == 0) {
                        metascoreView5.setVisibility(View.GONE);
                    } else {
                        metascoreView5.setVisibility(View.VISIBLE);
                    }

                    MovieDetailBinding3 binding5 = activity.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    CharSequence text = binding5.includedHeader.movieGenresTextView.getText();
                    // Genres from this content replace the header text only when it currently
                    // reads the none string, so genres already shown are kept.
                    if (Intrinsics.areEqual(text, activity.getString(R.string.none))) {
                        MovieDetailBinding3 binding6 = activity.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding6.includedHeader.movieGenresTextView.setText(omdbContent.genre);
                    }

                    String tomatoRatingLink = omdbContent.tomatoURL;
                    // The icon gets the activity as its click listener only when the link is
                    // non-empty and differs from the na string. Otherwise this code sets no
                    // listener.
                    if (!(tomatoRatingLink == null || tomatoRatingLink.length() == 0) &&
                            !Intrinsics.areEqual(omdbContent.tomatoURL, activity.getString(R.string.na))) {
                        MediaInfoBinding ratingsBinding7 = activity.ratingsLayoutBinding;
                        if (ratingsBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("ratingsLayoutBinding");
                            throw null;
                        }
                        ratingsBinding7.rottenTomatoesImageView.setOnClickListener(activity);
                    }
                    MediaInfoBinding binding8 = activity.ratingsLayoutBinding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("ratingsLayoutBinding");
                        throw null;
                    }
                    // The tooltip on the first rating view shows imdbVotes formatted into the
                    // vote_count_s string.
                    TooltipCompat.setTooltipText(binding8.imdbRatingTextView,
                            activity.getString(R.string.vote_count_s, omdbContent.imdbVotes));
                } else if (result instanceof Result.Failure) {
                    // A failure is only logged as a warning, and the views keep whatever they
                    // showed before.
                    String message = ErrorMessages.format(activity,
                            ((Result.Failure) result).throwable);
                    Log.w("MovieActivity", message);
                }
                return;
            }
            default: {
                TmdbDefaultListActivity activity = (TmdbDefaultListActivity) this.activity;
                Boolean it = (Boolean) value;


                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // checkNotNullExpressionValue above throws on a null Boolean, so this unboxing
                // never sees null.
                if (it) {
                    LoadingDialog loadingDialog = activity.loadingDialog;
                    // The loading dialog is late-initialised, so a flag that arrives before it
                    // exists throws instead of being ignored.
                    if (loadingDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog.show();
                } else {
                    LoadingDialog loadingDialog2 = activity.loadingDialog;
                    if (loadingDialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingDialog");
                        throw null;
                    }
                    loadingDialog2.dismiss();
                }
            }
        }
    }
}
