package util.perfmark;

import i8.u_2;

public class NoopPerfMarkImpl {
    public static final PerfMarkContext NOOP_CONTEXT = new PerfMarkContext("", Long.MIN_VALUE);
    public static final u_2 NOOP_TAG = new u_2(Long.MIN_VALUE, 1);

    /**
     * Only the shared NOOP_CONTEXT instance is accepted, compared by identity. Any other context
     * throws AssertionError.
     */
    public NoopPerfMarkImpl(PerfMarkContext placeholder) {
        if (placeholder != NOOP_CONTEXT) {
            throw new AssertionError("nope");
        }
    }
}
