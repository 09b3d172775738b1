/*
 * Discovers implementations of a service type, keeps those the filter accepts and returns them as
 * an unmodifiable list with higher filter priority first. On Android, detected by whether
 * android.app.Application can be loaded, the listed classes are built directly through their
 * no-argument constructors; elsewhere java.util.ServiceLoader finds them.
 */
package app.rpc.context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

public final class ServiceProviders {

    public interface ProviderFilter<T> {
        boolean accepts(T t);

        int priority(T t);
    }

    public static <T> List<T> load(Class<T> cls, Iterable<Class<?>> iterable, ClassLoader classLoader, ProviderFilter<T> providerFilter) {
        Iterable candidates;
        boolean isAndroid;
        try {
            // Passing false avoids initializing the class; any failure to find it counts as not
            // running on Android.
            Class.forName("android.app.Application", false, classLoader);
            isAndroid = true;
        } catch (Exception e) {
            isAndroid = false;
        }
        if (isAndroid) {
            ArrayList instantiated = new ArrayList();
            candidates = instantiated;
            for (Class<?> providerClass : iterable) {
                try {
                    Object provider = providerClass.asSubclass(cls).getConstructor(new Class[0]).newInstance(new Object[0]);
                    instantiated.add(provider);
                } catch (Throwable th) {
                    // A failure to construct any listed class stops loading with an error that
                    // names that class.
                    throw new ServiceConfigurationError(String.format("Provider %s could not be instantiated %s", providerClass.getName(), th), th);
                }
            }
        } else {
            ServiceLoader serviceLoader = ServiceLoader.load(cls, classLoader);
            // When the given class loader finds no providers, ServiceLoader.load(cls) retries with
            // the thread context class loader.
            if (!serviceLoader.iterator().hasNext()) {
                serviceLoader = ServiceLoader.load(cls);
            }
            candidates = serviceLoader;
        }
        ArrayList accepted = new ArrayList();
        for (Object candidate : candidates) {
            if (providerFilter.accepts((T) candidate)) {
                accepted.add(candidate);
            }
        }
        // reverseOrder puts higher priorities first: priorities 5 and 3 give compare 2, so the
        // priority-5 provider sorts ahead. Ties fall back to class name, also in reversed order.
        Collections.sort(accepted, Collections.reverseOrder(new Comparator<T>() {

            @Override
            public int compare(T first, T second) {
                int priority = providerFilter.priority(first) - providerFilter.priority(second);
                return priority != 0 ? priority : first.getClass().getName().compareTo(second.getClass().getName());
            }
        }));
        return Collections.unmodifiableList(accepted);
    }
}
