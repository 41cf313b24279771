/*
 * Singleton one-argument Kotlin function that throws when given null and returns false for every
 * other argument.
 */
package jsr305;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlwaysFalseFunction extends Lambda implements Function1 {
    public static final AlwaysFalseFunction INSTANCE = new AlwaysFalseFunction();

    public AlwaysFalseFunction() {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "$this$extractNullability");
        return Boolean.FALSE;
    }
}
