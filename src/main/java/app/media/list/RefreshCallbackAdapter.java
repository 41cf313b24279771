package app.media.list;

import hd.a_2;

import hd.l_2;

import id.i_2;

import id.j_2;

/**
 * Checks the received value, then ignores it and runs the wrapped callback each time.
 */
public final class RefreshCallbackAdapter extends j_2 implements l_2 {
    public final a_2<wc.l_2> $callback;

    public RefreshCallbackAdapter(a_2<wc.l_2> valueProvider) {
        super(1);
        this.$callback = valueProvider;
    }

    @Override
    public final Object d(Object obj) {
        i_2.f((wc.l_2) obj, "it");
        this.$callback.j();
        return wc.l_2.a;
    }
}
