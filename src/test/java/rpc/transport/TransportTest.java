package rpc.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import app.rpc.context.c_2;
import app.rpc.context.n_2;
import app.rpc.context.p0_2;
import org.junit.Test;

public class TransportTest {

    @Test
    public void outOfBandChannelMakesANewCallEachTimeAndStaysIdle() {
        OutOfBandChannel channel = new OutOfBandChannel();
        p0_2<String, String> method = new p0_2<>();
        c_2 options = new c_2();
        assertNotSame(channel.h(method, options), channel.h(method, options));
        assertEquals(n_2.IDLE, channel.j(true));
    }

    @Test
    public void connectRunnableHandsItsTransportToItsManager() {
        v0_2 manager = new v0_2();
        x_2 transport = new x_2() { };
        new ConnectRunnable(manager, transport, true).run();
        assertTrue(manager.r.inUseObjects.contains(transport));
        new ConnectRunnable(manager, transport, false).run();
        assertFalse(manager.r.inUseObjects.contains(transport));
    }
}
