/*
 * Chooses a PerfMark implementation once, at class load. It tries to load a named implementation
 * class by reflection and construct it with NO_TAG, falling back to the no-op instance on any
 * failure. Any failure is logged after IMPL is set.
 */
package util.perfmark;

import i8.Link;

import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class PerfMark {
    public static final NoopPerfMarkImpl IMPL;

    static {
        Class<?> cls;
        Throwable th;
        NoopPerfMarkImpl noopPerfMarkImpl = null;
        Level level = Level.WARNING;
        try {
            cls = Class.forName("io.perfmark.impl.SecretPerfMarkImpl$PerfMarkImpl");
            th = null;
        } catch (ClassNotFoundException e) {
            // A missing class is expected, so it is logged only at FINE; any other loading error
            // stays at WARNING.
            level = Level.FINE;
            th = e;
            cls = null;
        } catch (Throwable e2) {
            th = e2;
            cls = null;
        }
        if (cls != null) {
            try {
                // The loaded class must subclass NoopPerfMarkImpl and take a Tag. Any
                // failure falls back to the no-op instance.
                noopPerfMarkImpl = NoopPerfMarkImpl.class.cast(cls.asSubclass(NoopPerfMarkImpl.class).getConstructor(new Class[]{Tag.class}).newInstance(new Object[]{NoopPerfMarkImpl.NO_TAG}));
            } catch (Throwable th2) {
                th = th2;
            }
        }
        // IMPL is never null: any failed attempt leaves noopPerfMarkImpl null, which selects the
        // no-op instance.
        IMPL = noopPerfMarkImpl == null ? new NoopPerfMarkImpl(NoopPerfMarkImpl.NO_TAG) : noopPerfMarkImpl;
        if (th != null) {
            Logger.getLogger(PerfMark.class.getName()).log(level, "Error during PerfMark.<clinit>", th);
        }
    }

    /**
     * Always returns NO_LINK, whichever implementation was loaded.
     */
    public static Link linkOut() {
        Objects.requireNonNull(IMPL);
        return NoopPerfMarkImpl.NO_LINK;
    }
}
