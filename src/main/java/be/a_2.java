package be;

import id.i_2;

import xd.d1_2;
import xd.e1_2;

public final class a_2 extends e1_2 {
    /**
     * Shared single instance, so the identity check in a() works.
     */
    public static final a_2 c = new a_2();

    @Override
    public Integer a(e1_2 visibility) {
        i_2.f(visibility, "visibility");
        if (this == visibility) {
            return 0;
        }
        // Returns 1 only for d1_2.e.c or d1_2.f_2.c, and -1 for any other visibility.
        return visibility == d1_2.e.c || visibility == d1_2.f_2.c ? 1 : -1;
    }

    public a_2() {
        // Name "package", flag false; b_2 and c_2 pass true.
        super("package", false);
    }

    @Override
    public String b() {
        return "public/*package*/";
    }

    @Override
    public e1_2 c() {
        return d1_2.g_2.c;
    }
}
