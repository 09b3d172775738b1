/*
 * Pairs an int slot with a long array of timestamps, stored as given.
 */
package app.model2;

public final class TimestampedIds {
    public final int slot;
    public final long[] timestamps;

    public TimestampedIds(int slot, long[] timestamps) {
        this.slot = slot;
        this.timestamps = timestamps;
    }
}
