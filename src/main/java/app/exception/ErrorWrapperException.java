/*
 * Checked exception whose cause is a new Exception with the same message.
 */
package app.exception;

public final class ErrorWrapperException extends Exception {

  public ErrorWrapperException(final String message) {
    super(message, new Exception(message));
  }
}
