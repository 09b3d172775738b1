/*
 * Tests two transport pieces. OutOfBandChannel must return a distinct call object on every newCall
 * and report IDLE even when asked to connect. ConnectRunnable must add its transport to its
 * manager's in-use set when run with true, and remove it when run with false.
 */
package rpc.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import io.grpc.CallOptions;
import io.grpc.ConnectivityState;
import io.grpc.MethodDescriptor;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import org.junit.Test;

public class TransportTest {

    @Test
    public void outOfBandChannelMakesANewCallEachTimeAndStaysIdle() {
        OutOfBandChannel channel = new OutOfBandChannel();
        // MethodDescriptor's builder needs request and response marshallers before build, and this
        // one serves both.
        MethodDescriptor.Marshaller<String> marshaller = new MethodDescriptor.Marshaller<String>() {
            @Override public InputStream stream(String value) { return new ByteArrayInputStream(value.getBytes()); }
            @Override public String parse(InputStream stream) { return ""; }
        };
        MethodDescriptor<String, String> method = MethodDescriptor.<String, String>newBuilder()
                .setType(MethodDescriptor.MethodType.UNARY).setFullMethodName("service/method")
                .setRequestMarshaller(marshaller).setResponseMarshaller(marshaller).build();
        CallOptions options = CallOptions.DEFAULT;
        // assertNotSame compares identity, so two calls equal by content would still pass.
        assertNotSame(channel.newCall(method, options), channel.newCall(method, options));
        // Passing true asks for a connection, yet the state must stay IDLE.
        assertEquals(ConnectivityState.IDLE, channel.getState(true));
    }

    @Test
    public void connectRunnableHandsItsTransportToItsManager() {
        InternalSubchannel manager = new InternalSubchannel();
        ConnectionClientTransport transport = new ConnectionClientTransport() { };
        new ConnectRunnable(manager, transport, true).run();
        assertTrue(manager.inUseStateAggregator.inUseObjects.contains(transport));
        // The same transport, run again with false, must be taken back out of the in-use set.
        new ConnectRunnable(manager, transport, false).run();
        assertFalse(manager.inUseStateAggregator.inUseObjects.contains(transport));
    }
}
