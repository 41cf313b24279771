/*
 * Declares the app-level injection entry points: three methods fill fields on a dialog and two
 * activities, one returns the shared user manager, and five return objects built over the
 * component. AppComponentImpl implements it, and its initialize does nothing.
 */
package app.di2;

import app.dialog.PreviewImageDialog;
import user.AppUserManager;
import com.quavivio.watchlist.ui.moreoptions.MoreOptionsActivity;
import com.quavivio.watchlist.ui.search.SearchContentActivity;

public abstract interface AppComponent {
  public abstract void injectBaseActivity(PreviewImageDialog dialog);

  public abstract void injectSearchContent(SearchContentActivity activity);

  public abstract void injectMoreOptions(MoreOptionsActivity moreOptions);

  public abstract void initialize();

  public abstract WatchlistSubcomponent watchlistSubcomponent();

  public abstract AppUserManager getApiService();

  public abstract DetailSubcomponent detailSubcomponent();

  public abstract FavoritesSubcomponent favoritesSubcomponent();

  public abstract SearchSubcomponent searchSubcomponent();

  public abstract ComponentHolder settingsSubcomponent();
}
