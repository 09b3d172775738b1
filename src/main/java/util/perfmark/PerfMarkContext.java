package util.perfmark;

import q4.b_2;

import java.util.Objects;

public final class PerfMarkContext {
    public final Object value;
    public long timestampNanos;

    public PerfMarkContext(String value, long timestampNanos) {
        this.value = value;
        this.timestampNanos = timestampNanos;
    }

    /**
     * Throws on null with "null reference". timestampNanos stays 0 here.
     */
    public PerfMarkContext(b_2 value) {
        this.value = Objects.requireNonNull(value, "null reference");
    }
}
