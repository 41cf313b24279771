/*
 * Injection provider that builds one of two objects, chosen by an int fixed at construction. Kind
 * 0 gives a TmdbUserListViewModel from the logout, save-account and set-favorite use cases plus
 * the user manager. Any other kind gives a FetchAllMediaGenres from the main repository, user
 * manager, genres repository and preference store. Each get() reads all four providers and returns
 * a new instance.
 */
package app.ui.nav;

import user.AppUserManager;
import app.account.usecase.SetFavoriteUseCase;
import app.genres.GenresRepository;
import app.genres.FetchAllMediaGenres;
import app.prefs2.PreferenceStore;
import repository.MainRepository;
import app.usecase.auth.LogoutUseCase;
import app.usecase.auth.SaveAccountUseCase;

public final class ProviderFactory implements dagger.internal.Factory {
    /**
     * The four providers are positional, and their types depend on kind, not on their names. For
     * example, intentProvider supplies SaveAccountUseCase for kind 0 and AppUserManager otherwise.
     */
    public final javax.inject.Provider androidLogProvider;
    public final javax.inject.Provider intentProvider;
    public final javax.inject.Provider listenerProvider;
    public final javax.inject.Provider parentProvider;
    /**
     * 0 selects the view model branch; every other value selects the genres branch.
     */
    public final int switching_field;

    public ProviderFactory(javax.inject.Provider parentProvider, javax.inject.Provider intentProvider, javax.inject.Provider listenerProvider, javax.inject.Provider androidLogProvider, int kind) {
        this.switching_field = kind;
        this.parentProvider = parentProvider;
        this.intentProvider = intentProvider;
        this.listenerProvider = listenerProvider;
        this.androidLogProvider = androidLogProvider;
    }

    @Override
    public final Object get() {
        Object instance;
        int kind = this.switching_field;
        javax.inject.Provider androidLogProvider = this.androidLogProvider;
        javax.inject.Provider listenerProvider = this.listenerProvider;
        javax.inject.Provider intentProvider = this.intentProvider;
        javax.inject.Provider parentProvider = this.parentProvider;
        // A provider that yields the wrong type for the chosen kind fails here with
        // ClassCastException.
        switch (kind) {
            case 0:
                instance = new TmdbUserListViewModel((LogoutUseCase) parentProvider.get(), (SaveAccountUseCase) intentProvider.get(), (SetFavoriteUseCase) listenerProvider.get(), (AppUserManager) androidLogProvider.get());
                break;
            default:
                instance = new FetchAllMediaGenres((MainRepository) parentProvider.get(), (AppUserManager) intentProvider.get(), (GenresRepository) listenerProvider.get(), (PreferenceStore) androidLogProvider.get());
                break;
        }
        return instance;
    }
}
