package app.exception;

import id.Intrinsics;

public final class IllegalMessageException extends Exception {

    public IllegalMessageException(String message) {
        // The cause repeats the message, so it shows twice in a stack trace.
        super(message, new Exception(message));
        Intrinsics.f(message, "message");
    }
}
