/*
 * Defines a singleton visibility named protected_and_package, flagged as public API and normalized
 * to protected. Unlike the package visibility, its ordering has a gap, so callers of compareTo
 * must handle a null result.
 */
package be;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class b_2 extends Visibility {
    public static final b_2 c = new b_2();

    @Override
    public Integer compareTo(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        // The same singleton compares as 0 before the special cases are checked.
        if (Intrinsics.areEqual(this, visibility)) {
            return 0;
        }
        // No ordering against this visibility.
        if (visibility == Visibilities.Internal.INSTANCE) {
            return null;
        }
        // Private and PrivateToThis rank below it (1), while Public and Protected rank above it
        // (-1).
        return visibility == Visibilities.Private.INSTANCE || visibility == Visibilities.PrivateToThis.INSTANCE ? 1 : -1;
    }

    public b_2() {
        super("protected_and_package", true);
    }

    @Override
    public String getInternalDisplayName() {
        return "protected/*protected and package*/";
    }

    @Override
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
