/*
 * Declares the view references and the bindable show for a single TV show cell: a poster, a
 * rating, a first air date and a name. inflate creates the item_tv_show_cell layout with the
 * default binding component. setTvShow, implemented by a subclass, supplies the TmdbTvShow whose
 * data fills the texts.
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
import com.quavivio.watchlist.model.tmdbapi.tvshow.TmdbTvShow;

public abstract class TvShowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ratingText;

  @NonNull
  public final AppCompatTextView firstAirDateText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatImageView posterImage;

  /**
   * Setting this field directly skips the dirty bit that setTvShow raises, so the views keep their
   * old text until another rebind.
   */
  @Bindable
  public TmdbTvShow mTvShow;

  /**
   * Arguments arrive as poster, rating, first air date, name; the subclass passes its array slots
   * in this order.
   */
  public TvShowItemBinding(View _root,
      AppCompatImageView posterImage, AppCompatTextView ratingText,
      AppCompatTextView firstAirDateText, AppCompatTextView nameText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.ratingText = ratingText;
    this.firstAirDateText = firstAirDateText;
    this.nameText = nameText;
    this.posterImage = posterImage;
  }

  public abstract void setTvShow(@Nullable TmdbTvShow tvShow);

    /**
     * Only the parent and attachToRoot are chosen by the caller; the layout and the binding
     * component are fixed.
     */
    public static TvShowItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_tv_show_cell, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
