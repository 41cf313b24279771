/*
 * Checked exception with a same-message Exception as its cause; a null message throws after the
 * superclass constructor has run.
 */
package app.exception;

import kotlin.jvm.internal.Intrinsics;

public final class IllegalMessageException extends Exception {

    public IllegalMessageException(String message) {
        super(message, new Exception(message));
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
