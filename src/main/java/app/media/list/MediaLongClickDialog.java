/*
 * Long-press handler for MediaListFragment: for the pressed TmdbMedia it prepares a deferred
 * handleMediaAction call, picks an options array by the fragment's list type, and shows an
 * AlertDialog. Item taps go to MediaDialogClickListener, which receives the fragment, the media
 * and the deferred action. The dialog only lists options, and what a chosen option does is decided
 * by that listener.
 */
package app.media.list;

import androidx.appcompat.app.AlertDialog;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.model.tmdbapi.TmdbMedia;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class MediaLongClickDialog extends Lambda implements Function1 {
    public final int $mediaType;
    public final MediaListFragment fragment;

    public MediaLongClickDialog(MediaListFragment mediaListFragment, int i) {
        super(1);
        this.fragment = mediaListFragment;
        this.$mediaType = i;
    }

    @Override
    public final Object invoke(Object obj) {
        TmdbMedia tmdbMedia = (TmdbMedia) obj;
        Intrinsics.checkNotNullParameter(tmdbMedia, "it");
        MediaListFragment mediaListFragment = this.fragment;
        // Built before the dialog so the listener can act on this exact item later; nothing
        // invokes it here.
        MediaListDeferredAction mediaListDeferredAction = new MediaListDeferredAction(mediaListFragment, this.$mediaType, tmdbMedia);
        int i = R.array.item_long_click_remove_option;
        // Types 110, 111 and 112 pick watchlist, favourite and rating options; any other type
        // keeps the generic remove option. The switch reads the fragment's listType, not the
        // captured $mediaType.
        switch (mediaListFragment.listType) {
            case 112:
                i = R.array.item_long_click_rating_remove_option;
                break;
            case 111:
                i = R.array.item_long_click_fav_remove_option;
                break;
            case 110:
                i = R.array.item_long_click_watchlist_remove_option;
                break;
        }
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the long press is handled.
        AlertDialog.Builder builder = new AlertDialog.Builder(mediaListFragment.requireContext());
        builder.setItems(i, new MediaDialogClickListener(mediaListFragment, tmdbMedia, mediaListDeferredAction));
        // show() displays the dialog and returns at once; the callback returns Unit without
        // waiting for the user's choice.
        builder.create().show();
        return kotlin.Unit.INSTANCE;
    }
}
