/*
 * Holds one shared static instance of an anonymous xd.a_2.a_3 subclass parameterized with l_2.
 */
package bf;

import jsr305.l_2;

public final class b_2 {
    public static final xd.a_2.a_3<l_2> a = new xd.a_2.a_3<l_2>() {};
}
