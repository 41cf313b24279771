/*
 * Suspend block that restores a signed-in account into the shared AppUserManager from stored
 * preferences. If both accountId and accessToken in memory are non-empty, it returns at once.
 * Otherwise it reads the AccountId, V4WriteAccessToken and SessionId keys, decrypts the first two
 * with the loader's EncryptionFactory and writes the results back. create and invoke follow the
 * coroutine lambda contract, and each call gets a fresh instance bound to the same loader.
 */
package app.usecase.auth;

import android.util.Log;

import user.AppUserManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.quavivio.watchlist.usecase.auth.LoadLoggedAccount$execute$2", f = "LoadLoggedAccount.kt", l = {}, m = "invokeSuspend")
public final class LoadLoggedAccountSuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the user manager, the preferences and the EncryptionFactory; every instance made by
    // create shares it.
    public final AppUserInitializer loader;

    public LoadLoggedAccountSuspendBlock(AppUserInitializer loadLoggedAccount, Continuation<? super LoadLoggedAccountSuspendBlock> continuation) {
        super(2, (Continuation) continuation);
        this.loader = loadLoggedAccount;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadLoggedAccountSuspendBlock(this.loader, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create ignores the scope, so invoke only builds a fresh copy and runs it with Unit as
        // the starting result.
        return ((LoadLoggedAccountSuspendBlock) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed start result is rethrown before any state is touched.
        ResultKt.throwOnFailure(result);
        AppUserManager appUserManager = this.loader.appUserManager;
        String accountId = appUserManager.accountId;
        // Either field missing or empty triggers a reload. For example, accountId 42 with an empty
        // token still reads all three keys.
        if ((accountId == null || accountId.length() == 0) || (appUserManager.accessToken == null || appUserManager.accessToken.length() == 0)) {
            String storedAccountId = this.loader.sharedPreferences.getString("AccountId", null);
            // A missing V4WriteAccessToken key, like a missing session id, ends up as null in
            // memory.
            String storedAccessToken = this.loader.sharedPreferences.getString("V4WriteAccessToken", null);
            String storedSessionId = this.loader.sharedPreferences.getString("SessionId", null);
            // The account id and token are decrypted. If decryption throws a RuntimeException, the error
            // is logged and reported, accountId keeps its previous value and the token is used as stored.
            if (storedAccountId != null) {
                AppUserInitializer loadLoggedAccount = this.loader;
                try {
                    // accountId is assigned before the token is decrypted. So if decrypting the
                    // token fails, the new account id stays in place and the token is still
                    // encrypted.
                    loadLoggedAccount.appUserManager.accountId = loadLoggedAccount.encryptionFactory.decrypt(storedAccountId);
                    storedAccessToken = storedAccessToken == null ? null : loadLoggedAccount.encryptionFactory.decrypt(storedAccessToken);
                } catch (RuntimeException e) {
                    int version = AppUserInitializer.INITIAL_VERSION;
                    Log.w("ic.l", e);
                    e.printStackTrace();
                    // The exception is recorded with Crashlytics and not rethrown, so the block
                    // still completes with Unit.
                    com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
            // Session id is copied as read, without decryption. A missing key
            // overwrites the in-memory value with null.
            AppUserManager restoredUserManager = this.loader.appUserManager;
            // Runs whenever the reload branch is taken, even when no account id was stored; in
            // that case the token is copied without decryption.
            restoredUserManager.accessToken = storedAccessToken;
            restoredUserManager.sessionId = storedSessionId;
            return Unit.INSTANCE;
        }
        // Nothing is read or written when the in-memory account is already complete.
        return Unit.INSTANCE;
    }
}
