/*
 * Adapts a no-argument action into a one-argument function: invoke ignores its argument, runs the
 * wrapped action and returns Unit.
 */
package app.observers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionRunner extends Lambda implements Function1 {
    public final Function0<Unit> action;

    public ActionRunner(Function0<Unit> value) {
        super(1);
        action = value;
    }

    @Override
    public final Object invoke(Object obj) {
        action.invoke();
        return Unit.INSTANCE;
    }
}
