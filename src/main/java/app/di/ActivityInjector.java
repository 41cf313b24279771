/*
 * Declares seven inject methods, one each for two list activities, four fragments and an
 * add-to-list sheet. Each method takes the instance to be filled, and the implementation decides
 * what is supplied to it.
 */
package app.di;

import com.quavivio.watchlist.ui.list.TmdbContentListActivity;
import com.quavivio.watchlist.ui.tmdbdefaultlist.TmdbDefaultListActivity;

import app.media.list.MediaListFragment;
import app.media.list.TmdbDefaultListFragment;
import app.dialog.AddToListSheet;
import app.ui.events.ActionFragment;
import app.ui.events.TmdbContentListFragment;

public interface ActivityInjector {

    void injectContentListActivity(TmdbContentListActivity activity);


    void injectDefaultListActivity(TmdbDefaultListActivity activity);


    void injectActionFragment(ActionFragment fragment);

    void injectMediaListFragment(MediaListFragment fragment);

    void injectAddToListSheet(AddToListSheet sheet);

    void injectTmdbDefaultListFragment(TmdbDefaultListFragment fragment);

    void injectTmdbContentListFragment(TmdbContentListFragment fragment);


}
