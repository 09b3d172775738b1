/*
 * Wraps an operation's outcome either as Success, holding a value, or as Error, holding an
 * exception. Both compare by their contents and print in a data-style form such as
 * Success(value=5).
 */
package app.model;

public abstract class Result<E, V> {

    /**
     * A result that was successful
     */
    public static final class Success<V> extends Result {

        public final V value;

        public Success(V value) {
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof Success)) {
                return false;
            }

            Success success = (Success) obj;

            // areEqual treats two nulls as equal, so Success(null) equals Success(null).
            if (!kotlin.jvm.internal.Intrinsics.areEqual(value, success.value)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // A null value hashes to 0, which stays consistent with equals treating two null
            // values as equal.
            return value == null ? 0 : value.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Success(value=").append(value).append(')').toString();
        }
    }

    /**
     * A result that has failed
     */
    public static final class Error<E> extends Result {

        public final Exception exception;

        public Error(Exception exception) {
            this.exception = exception;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof Error)) {
                return false;
            }

            Error error = (Error) obj;

            // Exception inherits identity equals from Object, so two Errors wrapping distinct
            // exceptions with the same message are unequal, unless the exception class defines its
            // own equals.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(exception, error.exception)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to the wrapped exception's hash, matching how equals compares that same
            // object.
            return exception.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("Error(exception=").append(exception).append(')').toString();
        }
    }

    public Result() {
    }

}
