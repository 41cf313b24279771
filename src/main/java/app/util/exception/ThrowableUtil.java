/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection, and does nothing when no such method was found. The method is looked up once, when
 * the nested holder class first loads. Any failure from the reflective call is rethrown unchanged,
 * without a checked-exception declaration. createStrategy separately returns a new
 * FallbackThreadLocalRandom.
 */
package app.util.exception;

import java.lang.reflect.Method;

import kotlin.random.Random;

public class ThrowableUtil {
    public void addSuppressed(final Throwable cause, final Throwable exception) {
        try {
            final Method addSuppressedMethod = ThrowableUtil.SuppressedMethodHolder.ADD_SUPPRESSED_METHOD;
            if (addSuppressedMethod != null) {
                // Exceptions thrown inside addSuppressed arrive wrapped in
                // InvocationTargetException, which is rethrown as it is.
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw here only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }


    public Random createStrategy() {
        return new kotlin.random.FallbackThreadLocalRandom();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time and checked exceptions escape.
        throw (T) thrown;
    }


    public static final class SuppressedMethodHolder {

        public static final Method ADD_SUPPRESSED_METHOD;

        static {
            Object found = null;
            final Method[] methods = Throwable.class.getMethods();
            for (int length = methods.length, i = 0; i < length; ++i) {
                final Method method = methods[i];
                boolean b;
                // A method matches only when it is named addSuppressed and has exactly one
                // parameter of type Throwable; the first match wins, and no match leaves the field
                // null.
                if ("addSuppressed".equals(method.getName())) {
                    final Class<?>[] parameterTypes = method.getParameterTypes();
                    int n = 0;
                    Class<?> clazz;
                    if (parameterTypes.length == 1) {
                        clazz = parameterTypes[0];
                    }
                    else {
                        clazz = null;
                    }
                    if (Throwable.class.equals(clazz)) {
                        n = 1;
                    }
                    b = (n != 0);
                }
                else {
                    b = false;
                }
                if (b) {
                    found = method;
                    break;
                }
            }
            ADD_SUPPRESSED_METHOD = (Method) found;
            for (int length2 = methods.length, n2 = 0; n2 < length2 && !"getSuppressed".equals(methods[n2].getName()); ++n2) {}
        }

    }

}
