package util;

/** String helpers for the generated data-binding code. */
public final class Strings {
    private Strings() {
    }

    /** Joins a message and a value, as {@code message + value}. */
    public static String concat(String message, Object value) {
        return message + value;
    }
}
