/*
 * Defines a singleton visibility named protected_static, flagged as public API and normalized to
 * protected; it does not override compareTo, so comparisons fall to Visibility.
 */
package be;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class c_2 extends Visibility {
    public static final c_2 c = new c_2();

    public c_2() {
        super("protected_static", true);
    }

    @Override
    public String getInternalDisplayName() {
        return "protected/*protected static*/";
    }

    @Override
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
