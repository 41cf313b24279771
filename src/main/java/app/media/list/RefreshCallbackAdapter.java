/*
 * Wraps a zero-argument callback so it can be used where a Unit-taking function is expected; the
 * non-null Unit is discarded and the wrapped callback is invoked exactly once per call.
 */
package app.media.list;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class RefreshCallbackAdapter extends Lambda implements Function1 {
    public final Function0<?> $callback;

    public RefreshCallbackAdapter(Function0<?> valueProvider) {
        super(1);
        this.$callback = valueProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((kotlin.Unit) obj, "it");
        this.$callback.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
