/*
 * Direct Throwable subclass that catch (Exception) misses; its cause repeats the message.
 */
package app.exception;

public final class ThrowableWrapper extends Throwable {

  public ThrowableWrapper(final String message) {
    super(message, new Exception(message));
  }
}
