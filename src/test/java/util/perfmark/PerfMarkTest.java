package util.perfmark;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class PerfMarkTest {

    @Test
    public void tagReturnsTheNoopTag() {
        assertSame(NoopPerfMarkImpl.NOOP_TAG, PerfMark.tag());
    }
}
