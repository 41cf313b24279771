package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.model.tmdbapi.list.TmdbUserListItem;

/**
 * Base for a user list row. The current item is held in userListItem and set through
 * setUserListItem. Subclasses pass the background, the privacy icon, the title and the subtitle in
 * order.
 */
public abstract class AbstractUserListItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View backgroundView;
    public final AppCompatImageView listPrivacyImageView;
    public final AppCompatTextView titleTextView;
    public final AppCompatTextView subtitleTextView;
    public TmdbUserListItem userListItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractUserListItemBinding(Object bindingComponent, View view, View backgroundView, AppCompatImageView listPrivacyImageView, AppCompatTextView titleTextView, AppCompatTextView subtitleTextView) {
        super(bindingComponent, view, 0);
        this.backgroundView = backgroundView;
        this.listPrivacyImageView = listPrivacyImageView;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
    }

    public abstract void setUserListItem(TmdbUserListItem tmdbUserListItem);
}
