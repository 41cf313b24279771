/*
 * Defines a singleton visibility named package, displayed as public with a package marker and
 * normalized to protected. Its compareTo returns 0 only for the same instance.
 */
package be;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class a_2 extends Visibility {
    public static final a_2 c = new a_2();

    @Override
    public Integer compareTo(Visibility visibility) {
        Intrinsics.checkNotNullParameter(visibility, "visibility");
        if (this == visibility) {
            return 0;
        }
        // For example, comparing against Private gives 1, so package ranks wider, while comparing
        // against Public or Internal gives -1.
        return visibility == Visibilities.Private.INSTANCE || visibility == Visibilities.PrivateToThis.INSTANCE ? 1 : -1;
    }

    public a_2() {
        super("package", false);
    }

    @Override
    public String getInternalDisplayName() {
        return "public/*package*/";
    }

    @Override
    public Visibility normalize() {
        return Visibilities.Protected.INSTANCE;
    }
}
