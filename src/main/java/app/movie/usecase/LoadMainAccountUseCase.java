package app.movie.usecase;

import b6.z_2;

import watchlist.params.PageRequestParams;

import repository.MainRepository;

import user.AppUserManager;

import app.eventloop.f0_2;

/**
 * Loads the main account for one page request, using the main repository and the user manager.
 */
public final class LoadMainAccountUseCase extends androidx.activity.result.c_2 {
    public final MainRepository mainRepository;
    public final AppUserManager appUserManager;

    // Runs the use case for the given page request as a coroutine block.
    public final Object j(Object o, ad.d_2 continuation) {
        PageRequestParams pageRequest = (PageRequestParams) o;
        // Unlike the other blocks here, this one takes the request before the use case.
        return z_2.o(f0_2.b, new LoadMainAccountBlock(pageRequest, this, null), continuation);
    }

    /**
     * Takes the user manager first, then the repository, the reverse of field order.
     */
    public LoadMainAccountUseCase(AppUserManager appUserManager, MainRepository mainRepository) {
        super();
        this.mainRepository = mainRepository;
        this.appUserManager = appUserManager;
    }
}
