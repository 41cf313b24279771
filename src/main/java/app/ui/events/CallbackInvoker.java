/*
 * Adapts a no-argument callback to a one-argument Kotlin function: the Unit argument is cast and
 * null-checked, then ignored, and the stored callback runs once per call.
 */
package app.ui.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CallbackInvoker extends Lambda implements Function1 {
    public final Function0<Unit> callback;

    public CallbackInvoker(Function0<Unit> callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = (Unit) value;
        Intrinsics.checkNotNullParameter(unit, "it");
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
