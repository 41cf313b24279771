/*
 * Tracks consecutive request failures and works out when the next retry may happen from each
 * response status code. The constructor lazily creates the shared EventLoop and RetryProvider
 * singletons and keeps the provider, while onResponseCode updates failureCount and nextRetryTime
 * under this object's lock.
 */
package app.retry;

import eventloop.EventLoop;

import provider.RetryProvider;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/**
 * A class that holds the next backoff time of the request.
 */
public final class RetryBackoff {

  public static final long defaultDelayMillis = TimeUnit.HOURS.toMillis(24);
  public static final long maxDelayMillis = TimeUnit.MINUTES.toMillis(30);

  public final RetryProvider provider;

  public int failureCount;
  public long nextRetryTime;

  /** Sole constructor. */
  public RetryBackoff() {
    if (EventLoop.instance == null) {
      Pattern pattern = RetryProvider.pattern;
      EventLoop.instance = new EventLoop(0);
    }
    EventLoop eventLoop = EventLoop.instance;
    if (RetryProvider.instance == null) {
      RetryProvider.instance = new RetryProvider(eventLoop);
    }
    provider = RetryProvider.instance;
  }

  /**
   * Updates the retry backoff on receiving a response.
   */
  public final void onResponseCode(int statusCode) {
    synchronized (this) {
      // 2xx, 401 and 404 count as success and reset the count, leaving nextRetryTime unchanged.
      if ((statusCode >= 200 && statusCode < 300) || statusCode == 401 || statusCode == 404) {
        // Success; reset the backoff.
        synchronized (this) {
          failureCount = 0;
        }
      } else {
        // Failure; increase the backoff.
        failureCount += 1;

        long delayMillis;
        synchronized (this) {
          final boolean tooManyRequests = statusCode == 429;
          final boolean serverError = statusCode >= 500 && statusCode < 600;

          if (tooManyRequests || serverError) {
            // Adds 2^failureCount to a random whole part from 0 to 999 and caps the sum at
            // maxDelayMillis; for a third failure with a random part of 437, the delay is 8 + 437
            // = 445 ms.
            double exponentialDelay = Math.pow(2.0, failureCount)
                + ((long) (Math.random() * 1000));
            delayMillis = (long) Math.min(exponentialDelay, maxDelayMillis);
          } else {
            // Other failure codes, such as 400 or 403, wait defaultDelayMillis.
            delayMillis = defaultDelayMillis;
          }
        }

        nextRetryTime = System.currentTimeMillis() + delayMillis;
      }
    }
  }
}
