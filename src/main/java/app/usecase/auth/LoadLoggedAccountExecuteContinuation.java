/*
 * Continuation record for the suspending execute of LoadLoggedAccount. When the suspended call
 * resumes, it stores the result, flags the resumption and calls execute again with itself.
 */
package app.usecase.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.quavivio.watchlist.usecase.auth.LoadLoggedAccount", f = "LoadLoggedAccount.kt", l = {26}, m = "execute")
public final class LoadLoggedAccountExecuteContinuation extends ContinuationImpl {
    // The instance whose execute is re-entered on each resumption.
    public final LoadLoggedAccount loader;
    public int labelState;
    public Object resultValue;

    public LoadLoggedAccountExecuteContinuation(LoadLoggedAccount loadLoggedAccount, Continuation<? super LoadLoggedAccountExecuteContinuation> continuation) {
        super((Continuation) continuation);
        this.loader = loadLoggedAccount;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resumed value for execute to read after re-entry.
        this.resultValue = result;
        // sign bit marks the call as a resumption
        this.labelState |= Integer.MIN_VALUE;
        return this.loader.execute(this);
    }
}
