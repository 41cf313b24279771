package be;

import xd.d1_2;
import xd.e1_2;

/**
 * a() is not overridden, so comparison follows e1_2.
 */
public final class c_2 extends e1_2 {
    public static final c_2 c = new c_2();

    public c_2() {
        // Name "protected_static", with flag true.
        super("protected_static", true);
    }

    @Override
    public String b() {
        return "protected/*protected static*/";
    }

    @Override
    public e1_2 c() {
        return d1_2.g_2.c;
    }
}
