/*
 * Checks that PerfMark.linkOut returns the very NO_LINK instance of NoopPerfMarkImpl.
 */
package util.perfmark;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PerfMarkTest {

    @Test
    public void linkOutReturnsTheNoLink() {
        assertSame(NoopPerfMarkImpl.NO_LINK, PerfMark.linkOut());
    }
}
