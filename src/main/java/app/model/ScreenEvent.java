/*
 * Lists the user-triggered screen events (refresh, back and retry) as subclasses of one base type,
 * so they can be told apart by type. None of them carries data, so each event's shared INSTANCE
 * can be reused.
 */
package app.model;

public abstract class ScreenEvent {

    /** Event of refresh data */
    public static final class RefreshEvent extends ScreenEvent {
        public static final RefreshEvent INSTANCE = new RefreshEvent();

        public RefreshEvent() {
            super();
        }
    }

    /** Event of going back */
    public static final class BackEvent extends ScreenEvent {
        public static final BackEvent INSTANCE = new BackEvent();

        public BackEvent() {
            super();
        }
    }

    /** Event of retry user action */
    public static final class RetryEvent extends ScreenEvent {
        public static final RetryEvent INSTANCE = new RetryEvent();

        public RetryEvent() {
            super();
        }
    }

    public ScreenEvent() {
    }

}
