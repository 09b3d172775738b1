/*
 * Two data-free sync states, Syncing and Synced, each with a shared INSTANCE for callers to
 * compare against.
 */
package app.model;

public abstract class SyncStatus {

    public static final class Syncing extends SyncStatus {
        public static final Syncing INSTANCE = new Syncing();

        public Syncing() {
        }
    }

    public static final class Synced extends SyncStatus {
        public static final Synced INSTANCE = new Synced();

        public Synced() {
        }
    }

    public SyncStatus() {
    }

}
