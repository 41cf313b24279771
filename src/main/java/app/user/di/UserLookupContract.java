package app.user.di;

import app.coroutine.context.d_2;

import app.user.AppUserManager;

import b6.z_2;

import remote.tmdb.AccountApi;

import app.eventloop.f0_2;

/**
 * Keeps the account API and user manager for the lookup task, which receives this contract.
 */
public final class UserLookupContract extends androidx.activity.result.c_2 {
    public static final int DEFAULT_CODE;
    public final AccountApi externalRepo;
    public final AppUserManager appUserManager;

    static {
        // Always 0; nothing in this class assigns it again.
        DEFAULT_CODE = 0;
    }

    // Runs the lookup for the given input on the dispatcher f0_2.b.
    public final Object j(Object input, d_2 continuation) {
        // Input must be a String; any other type throws ClassCastException.
        String userId = (String) input;
        return z_2.o(f0_2.b, new UserLookupTask(this, userId, null), continuation);
    }

    public UserLookupContract(AccountApi externalRepo, AppUserManager appUserManager) {
        this.externalRepo = externalRepo;
        this.appUserManager = appUserManager;
    }
}
