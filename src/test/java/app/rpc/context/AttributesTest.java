/*
 * Checks that Attributes built by its builder are fixed once built and compare by their key-value
 * content.
 */
package app.rpc.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class AttributesTest {

    @Test
    public void buildsImmutableSetsThatCompareByContent() {
        Attributes.Key<String> user = new Attributes.Key<>("user");
        Attributes.Key<Integer> level = new Attributes.Key<>("level");
        Attributes.Builder builder = Attributes.newBuilder().with(user, "ann");
        Attributes first = builder.build();
        // A second build with no change returns the same instance.
        assertSame(first, builder.build());
        // Changing a copy from toBuilder leaves first untouched: it keeps "ann" and its one entry.
        Attributes second = first.toBuilder().with(level, 2).with(user, "bob").build();
        assertEquals("ann", first.values.get(user));
        assertEquals(1, first.values.size());
        assertEquals("bob", second.values.get(user));
        assertEquals(2, second.values.get(level));
        // The insertion order differs, yet the sets are equal with equal hashes.
        Attributes same = Attributes.newBuilder().with(level, 2).with(user, "bob").build();
        assertEquals(second, same);
        assertEquals(second.hashCode(), same.hashCode());
        assertNotEquals(first, second);
        // Keys compare by identity, so a new key with the same name makes a different set.
        assertNotEquals(Attributes.newBuilder().with(new Attributes.Key<String>("user"), "ann").build(), first);
    }
}
