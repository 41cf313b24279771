/*
 * Declares the view references and the bindable movie for a single movie cell: a poster, a title,
 * a release date and a rating text. The static inflate method creates the item_movie_cell layout
 * through the default binding component. Callers then pass a TmdbMovie to setMovie, whose
 * implementation fills the texts.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.movie.TmdbMovie;

public abstract class MovieItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatImageView posterImage;

  @NonNull
  public final AppCompatTextView releaseDateText;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Read by the subclass during a pass; assigning this field directly skips the dirty bit that
   * setMovie raises, so no rebind follows.
   */
  @Bindable
  public TmdbMovie mMovie;

  /**
   * The argument order is poster, title, release date, rating, which differs from the field order;
   * the subclass passes its array slots in this sequence.
   */
  public MovieItemBinding(View _root,
      AppCompatImageView posterImage, AppCompatTextView titleText, AppCompatTextView releaseDateText,
      AppCompatTextView ratingText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.posterImage = posterImage;
    this.releaseDateText = releaseDateText;
    this.ratingText = ratingText;
  }

  public abstract void setMovie(@Nullable TmdbMovie movie);

    /**
     * The layout resource and the default binding component are fixed here, so callers only choose
     * the parent and whether the cell is attached to it at once.
     */
    public static MovieItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_movie_cell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
