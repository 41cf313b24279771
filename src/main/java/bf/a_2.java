/*
 * Abstract comparable base whose compareTo runs c on both operands, then passes 2 and 2 to g_2.a,
 * and calls e only on a zero result.
 */
package bf;

import id.i_2;

import s.g_2;

public abstract class a_2 implements Comparable<a_2> {
    @Override
    public final int compareTo(a_2 other) {
        // A null other is rejected before either c call runs.
        i_2.f(other, "other");
        c();
        other.c();
        int result = g_2.a(2, 2);
        if (result == 0) {
            e();
        }
        return result;
    }

    public abstract void e();

    public abstract void c();
}
