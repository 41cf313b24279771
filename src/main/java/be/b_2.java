package be;

import id.i_2;

import xd.d1_2;
import xd.e1_2;

public final class b_2 extends e1_2 {
    /**
     * Shared single instance used for comparisons.
     */
    public static final b_2 c = new b_2();

    @Override
    public Integer a(e1_2 visibility) {
        i_2.f(visibility, "visibility");
        // An equal visibility compares as 0 before the special cases are checked.
        if (i_2.a(this, visibility)) {
            return 0;
        }
        // No ordering against this visibility.
        if (visibility == d1_2.b_2.c) {
            return null;
        }
        // Same ranking as be.a_2, apart from the null case above.
        return visibility == d1_2.e.c || visibility == d1_2.f_2.c ? 1 : -1;
    }

    public b_2() {
        super("protected_and_package", true);
    }

    @Override
    public String b() {
        return "protected/*protected and package*/";
    }

    @Override
    public e1_2 c() {
        return d1_2.g_2.c;
    }
}
