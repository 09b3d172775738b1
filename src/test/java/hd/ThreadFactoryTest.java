/*
 * Checks that NamedThreadFactory gives each thread exactly the configured name, with nothing
 * appended, and sets the daemon flag from its second argument.
 */
package hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ThreadFactoryTest {

    @Test
    public void makesNamedDaemonAndNonDaemonThreads() {
        Thread daemon = new NamedThreadFactory("OkHttp Dispatcher", true).newThread(() -> { });
        Thread worker = new NamedThreadFactory("worker", false).newThread(() -> { });
        assertEquals("OkHttp Dispatcher", daemon.getName());
        assertTrue(daemon.isDaemon());
        assertEquals("worker", worker.getName());
        assertFalse(worker.isDaemon());
    }
}
