/*
 * Checked exception whose cause is a new Exception with the same message.
 */
package app.exception;

public final class WrappedException extends Exception {

    public WrappedException(String message){
        super(message, new Exception(message));
    }
}
