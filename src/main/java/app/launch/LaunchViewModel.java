/*
 * Holds the three startup use cases and a LiveData loading flag for the launch screen. All are
 * public fields, so the coroutines started by LaunchTask can call the use cases directly on the
 * instance they receive.
 */
package app.launch;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.usecase.auth.AppUserInitializer;
import app.genres.FetchAllMediaGenres;
import app.usecase.LoadUserContext;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchViewModel extends ViewModel {

    public final FetchAllMediaGenres fetchMediaGenres;
    public final AppUserInitializer loadAccount;
    public final LoadUserContext loadUserContext;
    /**
     * Created with no initial value, so getValue returns null and observers receive nothing until
     * a value is set or posted.
     */
    public final MutableLiveData<Boolean> loadingState;

    public LaunchViewModel(FetchAllMediaGenres fetchAllMediaGenres, AppUserInitializer loadLoggedAccount, LoadUserContext loadUserContext) {
        // Each argument is checked before any field is assigned, so a constructed instance never
        // holds a null use case.
        Intrinsics.checkNotNullParameter(fetchAllMediaGenres, "fetchAllMediaGenres");
        Intrinsics.checkNotNullParameter(loadLoggedAccount, "loadLoggedAccount");
        Intrinsics.checkNotNullParameter(loadUserContext, "loadUserContext");
        this.fetchMediaGenres = fetchAllMediaGenres;
        this.loadAccount = loadLoggedAccount;
        this.loadUserContext = loadUserContext;
        this.loadingState = new MutableLiveData<>();
    }
}
