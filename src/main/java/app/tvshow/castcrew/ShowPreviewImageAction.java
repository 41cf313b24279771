/*
 * Callback that takes a Pair and opens a PreviewImageDialog. It passes the pair's first element as
 * text, plus a name joined from the action bar title and the pair's second element.
 */
package app.tvshow.castcrew;

import app.dialog.PreviewImageDialog;

import com.quavivio.watchlist.ui.tvshow.tvepisodes.TvEpisodesActivity;

import androidx.appcompat.app.ActionBar;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

public final class ShowPreviewImageAction extends Lambda implements Function1 {
    public final TvEpisodesActivity $this_setUpEpisodeDetails;

    public ShowPreviewImageAction(TvEpisodesActivity tvEpisodesActivity) {
        super(1);
        this.$this_setUpEpisodeDetails = tvEpisodesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        Intrinsics.checkNotNullParameter(pair, "it");
        ActionBar supportActionBar = this.$this_setUpEpisodeDetails.getSupportActionBar();
        // String concatenation turns a missing action bar into the text null: a second element of
        // 3 gives null_3, and a title Show gives Show_3; a null first element becomes the string
        // null.
        PreviewImageDialog.Factory.INSTANCE.newInstance(String.valueOf(pair.getFirst()), ((Object) (supportActionBar != null ? supportActionBar.getTitle() : null)) + "_" + pair.getSecond()).show(this.$this_setUpEpisodeDetails.getSupportFragmentManager(), "PreviewImageDialog");
        return kotlin.Unit.INSTANCE;
    }
}
