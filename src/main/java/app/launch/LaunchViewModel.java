package app.launch;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.t_2;

import app.usecase.auth.AppUserInitializer;
import genres.FetchAllMediaGenres;
import app.usecase.LoadUserContext;

import id.i_2;

/**
 * LaunchViewModelFactory is what builds this; LaunchTask launches its startup jobs in this view
 * model's own scope.
 */
public final class LaunchViewModel extends i0_2 {

    public final FetchAllMediaGenres fetchMediaGenres;
    public final AppUserInitializer loadAccount;
    public final LoadUserContext loadUserContext;
    /**
     * Created without a value, so observers get nothing until a value is set.
     */
    public final t_2<Boolean> loadingState;

    public LaunchViewModel(FetchAllMediaGenres fetchAllMediaGenres, AppUserInitializer loadLoggedAccount, LoadUserContext loadUserContext) {
        i_2.f(fetchAllMediaGenres, "fetchAllMediaGenres");
        i_2.f(loadLoggedAccount, "loadLoggedAccount");
        i_2.f(loadUserContext, "loadUserContext");
        this.fetchMediaGenres = fetchAllMediaGenres;
        this.loadAccount = loadLoggedAccount;
        this.loadUserContext = loadUserContext;
        // All three use cases are assigned before loadingState, so every field is set once the
        // constructor returns.
        this.loadingState = new t_2<>();
    }
}
