/*
 * Checked exception whose cause is a new Exception carrying the same message.
 */
package app.exception;

public final class ChainedException extends Exception {
  public ChainedException(final String message) {
    super(message, new Exception(message));
  }
}
