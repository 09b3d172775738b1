/*
 * Checks ServiceProviders.load with an explicit list of classes on Robolectric. Each listed class
 * is instantiated, FILTER's accepts drops the unavailable ones, and the rest are ordered by
 * priority, highest first.
 */
package app.rpc.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;
import java.util.ServiceConfigurationError;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On Android (Robolectric) the given classes are loaded, filtered and ordered by priority. */
@RunWith(RobolectricTestRunner.class)
public class ServiceProvidersTest {

    public static class Provider { int priority() { return 0; } boolean available() { return true; } }
    public static class Low extends Provider { @Override int priority() { return 1; } }
    public static class High extends Provider { @Override int priority() { return 9; } }
    public static class Off extends Provider { @Override boolean available() { return false; } }
    /**
     * Hidden alone is not public, and listing it makes the load throw.
     */
    static class Hidden extends Provider { }

    /**
     * Routes the loader's accept and priority questions to each Provider's own methods.
     */
    static final ServiceProviders.ProviderFilter<Provider> FILTER = new ServiceProviders.ProviderFilter<Provider>() {
        @Override public boolean accepts(Provider p) { return p.available(); }
        @Override public int priority(Provider p) { return p.priority(); }
    };

    @Test
    public void loadsFiltersAndOrdersByPriority() {
        List<Provider> providers = ServiceProviders.load(Provider.class,
                Arrays.<Class<?>>asList(Low.class, Off.class, High.class), getClass().getClassLoader(), FILTER);
        // Off is dropped because available() is false. That leaves Low (1) and High (9), with High
        // first.
        assertEquals(2, providers.size());
        assertEquals(High.class, providers.get(0).getClass());
        assertEquals(Low.class, providers.get(1).getClass());
        // a provider that cannot be made fails the load
        assertThrows(ServiceConfigurationError.class, () -> ServiceProviders.load(Provider.class,
                Arrays.<Class<?>>asList(Low.class, Hidden.class), getClass().getClassLoader(), FILTER));
    }
}
