/*
 * Snapshot of a throwable and its cause chain: message, class name and a stack trace cut by the
 * given trimmer. The cause is captured recursively into another ThrowableInfo.
 */
package util.trace;

public final class ThrowableInfo {
    public final String message;
    public final String className;
    public final StackTraceElement[] stackTrace;
    public final ThrowableInfo cause;

    public ThrowableInfo(Throwable throwable, TraceTrimmer trimmer) {
        this.message = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        this.stackTrace = trimmer.trim(throwable.getStackTrace());
        Throwable causeThrowable = throwable.getCause();
        // Recursion stops at the first null cause, and every level uses the same trimmer.
        this.cause = causeThrowable != null ? new ThrowableInfo(causeThrowable, trimmer) : null;
    }
}
