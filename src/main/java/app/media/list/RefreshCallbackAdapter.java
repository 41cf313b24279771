package app.media.list;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Checks the received value, then ignores it and runs the wrapped callback each time.
 */
public final class RefreshCallbackAdapter extends Lambda implements Function1 {
    public final a_2<wc.l_2> $callback;

    public RefreshCallbackAdapter(a_2<wc.l_2> valueProvider) {
        super(1);
        this.$callback = valueProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((wc.l_2) obj, "it");
        this.$callback.j();
        return kotlin.Unit.INSTANCE;
    }
}
