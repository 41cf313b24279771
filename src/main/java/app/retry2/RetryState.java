/*
 * Mutable state for a backoff-and-retry loop, kept with its fixed settings: executor, logger,
 * initial and maximum delay, jitter and growth factor. ClearingRunnable sets scheduledTask back to
 * null just before the task runs, so a null there means no attempt is waiting.
 */
package app.retry2;

import java.util.Random;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import logging.TaggedLogger;

public final class RetryState {
   public ScheduledFuture<?> scheduledTask;
   public long lastDelay;
   public final Random random = new Random();
   public boolean firstAttempt = true;
   public final ScheduledExecutorService executor;
   public final TaggedLogger handler;
   public final long initialDelay;
   public final long maxDelay;
   public final double jitter;
   public final double backoffFactor;

   public RetryState(ScheduledExecutorService executor, TaggedLogger handler, long initialDelay, long maxDelay, double jitter, double backoffFactor) {
      this.executor = executor;
      this.handler = handler;
      this.initialDelay = initialDelay;
      this.maxDelay = maxDelay;
      this.jitter = jitter;
      this.backoffFactor = backoffFactor;
   }

}
