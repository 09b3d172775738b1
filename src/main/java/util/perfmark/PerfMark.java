package util.perfmark;

import i8.u_2;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PerfMark {
    public static final NoopPerfMarkImpl IMPL;

    static {
        Class<?> cls;
        Throwable th;
        NoopPerfMarkImpl noopPerfMarkImpl = null;
        Object obj = Level.WARNING;
        try {
            // The implementation is looked up by name. A missing class is logged only at FINE,
            // while any other failure is logged at WARNING.
            cls = Class.forName("io.perfmark.impl.SecretPerfMarkImpl$PerfMarkImpl");
            th = null;
        } catch (ClassNotFoundException e) {
            obj = Level.FINE;
            th = e;
            cls = null;
        } catch (Throwable e2) {
            th = e2;
            cls = null;
        }
        if (cls != null) {
            try {
                // The loaded class must subclass NoopPerfMarkImpl and take a PerfMarkContext. Any
                // failure falls back to the no-op instance.
                noopPerfMarkImpl = NoopPerfMarkImpl.class.cast(cls.asSubclass(NoopPerfMarkImpl.class).getConstructor(new Class[]{PerfMarkContext.class}).newInstance(new Object[]{NoopPerfMarkImpl.NOOP_CONTEXT}));
            } catch (Throwable th2) {
                th = th2;
            }
        }
        IMPL = noopPerfMarkImpl == null ? new NoopPerfMarkImpl(NoopPerfMarkImpl.NOOP_CONTEXT) : noopPerfMarkImpl;
        if (th != null) {
            Logger.getLogger(PerfMark.class.getName()).log((Level) obj, "Error during PerfMark.<clinit>", th);
        }
    }

    /**
     * Always returns NOOP_TAG, whichever implementation was loaded.
     */
    public static u_2 tag() {
        Objects.requireNonNull(IMPL);
        return NoopPerfMarkImpl.NOOP_TAG;
    }
}
