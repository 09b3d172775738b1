package app.rpc.context;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class Context2Test {

    @Test
    public void buildsImmutableSetsThatCompareByContent() {
        Context2.Key<String> user = new Context2.Key<>("user");
        Context2.Key<Integer> level = new Context2.Key<>("level");
        Context2.ContextBuilder builder = Context2.newBuilder().with(user, "ann");
        Context2 first = builder.build();
        assertSame(first, builder.build());
        Context2 second = first.toBuilder().with(level, 2).with(user, "bob").build();
        assertEquals("ann", first.values.get(user));
        assertEquals(1, first.values.size());
        assertEquals("bob", second.values.get(user));
        assertEquals(2, second.values.get(level));
        Context2 same = Context2.newBuilder().with(level, 2).with(user, "bob").build();
        assertEquals(second, same);
        assertEquals(second.hashCode(), same.hashCode());
        assertNotEquals(first, second);
        assertNotEquals(Context2.newBuilder().with(new Context2.Key<String>("user"), "ann").build(), first);
    }
}
