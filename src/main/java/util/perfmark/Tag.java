/*
 * Pairs a value with a timestamp in nanoseconds; the constructor taking a b_2 rejects null and
 * leaves timestampNanos at 0.
 */
package util.perfmark;

import q4.b_2;

import java.util.Objects;

public final class Tag {
    public final Object value;
    public long timestampNanos;

    public Tag(String value, long timestampNanos) {
        this.value = value;
        this.timestampNanos = timestampNanos;
    }

    public Tag(b_2 value) {
        this.value = Objects.requireNonNull(value, "null reference");
    }
}
