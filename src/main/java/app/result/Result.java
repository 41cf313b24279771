/*
 * Wraps an operation's outcome as either a Success holding a value or a Failure holding a
 * Throwable. Two results are equal only when they are the same subclass and their wrapped values
 * are equal. hashCode follows the wrapped value, so it stays consistent with equals.
 */
package app.result;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public abstract class Result<T> {
    public static final class Success<T> extends Result<T> {
        @NonNull
        public final T data;

        public Success(@NonNull T data) {
            super();
            // Rejects null data when the object is built, so hashCode below can dereference data
            // without a check.
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            // areEqual is a null-tolerant equals, so Success(1) equals another Success(1) even
            // though they are different instances.
            if (!Intrinsics.areEqual(this.data, ((Success) obj).data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.data.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    public static final class Failure<T> extends Result<T> {
        @NonNull
        public final Throwable throwable;

        public Failure(@NonNull Throwable throwable) {
            this.throwable = throwable;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Failure)) {
                return false;
            }
            // Throwable keeps identity equality unless a subclass overrides equals, so two
            // Failures usually match only when they wrap the same exception instance.
            if (!Intrinsics.areEqual(this.throwable, ((Failure) obj).throwable)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.throwable.hashCode();
        }

        @Override
        public final String toString() {
            return "Failure(throwable=" + this.throwable + ")";
        }
    }

    @Override
    public String toString() {
        // Success and Failure are final and override toString, so this bracketed form is reached
        // only by other subclasses, and any subclass that is neither throws
        // NoWhenBranchMatchedException.
        if (this instanceof Success) {
            return "Success[data=" + ((Success) this).data + "]";
        } else if (this instanceof Failure) {
            return "Throwable[throwable=" + ((Failure) this).throwable + "]";
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }
}
