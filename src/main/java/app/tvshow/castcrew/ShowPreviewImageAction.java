package app.tvshow.castcrew;

import app.dialog.PreviewImageDialog;

import com.quavivio.watchlist.ui.tvshow.tvepisodes.TvEpisodesActivity;

import f.a_2;

import hd.l_2;

import id.i_2;
import id.j_2;

import wc.f_2;

public final class ShowPreviewImageAction extends j_2 implements l_2 {
    public final TvEpisodesActivity $this_setUpEpisodeDetails;

    public ShowPreviewImageAction(TvEpisodesActivity tvEpisodesActivity) {
        super(1);
        this.$this_setUpEpisodeDetails = tvEpisodesActivity;
    }

    @Override
    public final Object d(Object obj) {
        f_2 pair = (f_2) obj;
        i_2.f(pair, "it");
        a_2 supportActionBar = this.$this_setUpEpisodeDetails.getSupportActionBar();
        // Both parts go through string conversion, so a null y becomes "null". With no action bar
        // the name starts with "null". If f() gives "S1" and z is 4, the name is "S1_4".
        PreviewImageDialog.Factory.newInstance(String.valueOf(pair.y), ((Object) (supportActionBar != null ? supportActionBar.f() : null)) + "_" + pair.z).show(this.$this_setUpEpisodeDetails.getSupportFragmentManager(), "PreviewImageDialog");
        return wc.l_2.a;
    }
}
