/*
 * Maps typed keys to values, built through a Builder that layers new entries over an existing
 * Attributes instance. Maps made by the Builder are IdentityHashMaps, so two Key objects with the
 * same name stay distinct. Equality and hashing look at entries without regard to iteration order.
 */
package app.rpc.context;

import com.google.common.base.Objects;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public final class Attributes {
    public static final Attributes EMPTY = new Attributes(Collections.emptyMap());
    public final Map<Key<?>, Object> values;

    public static final class Key<T> {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    public Attributes(Map<Key<?>, Object> map) {
        this.values = map;
    }

    public static Builder newBuilder() {
        return new Builder(EMPTY);
    }

    public Builder toBuilder() {
        return new Builder(this);
    }

    @Override
    public String toString() {
        return this.values.toString();
    }

    @Override
    public int hashCode() {
        int i = 0;
        for (Map.Entry<Key<?>, Object> entry : this.values.entrySet()) {
            // Entry hashes are summed, so the result does not depend on the order in which the map
            // yields its entries.
            i += Arrays.hashCode(new Object[]{entry.getKey(), entry.getValue()});
        }
        return i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && Attributes.class == obj.getClass()) {
            Attributes that = (Attributes) obj;
            // Checking sizes first means the loop only has to confirm that each entry here exists
            // in the other map with an equal value.
            if (this.values.size() != that.values.size()) {
                return false;
            }
            for (Map.Entry<Key<?>, Object> entry : this.values.entrySet()) {
                if (!that.values.containsKey(entry.getKey()) || !Objects.equal(entry.getValue(), that.values.get(entry.getKey()))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static final class Builder {
        public Attributes base;
        public Map<Key<?>, Object> pending;

        public Builder(Attributes base) {
            this.base = base;
        }

        public Attributes build() {
            if (this.pending != null) {
                // Base entries are copied only where no pending value exists, so a with() call
                // overrides the base value for the same key.
                for (Map.Entry<Key<?>, Object> entry : this.base.values.entrySet()) {
                    if (!this.pending.containsKey(entry.getKey())) {
                        this.pending.put(entry.getKey(), entry.getValue());
                    }
                }
                this.base = new Attributes(this.pending);
                // Clearing pending makes the next with() start a new map rather than altering the
                // attributes just returned.
                this.pending = null;
            }
            // With nothing pending, the same base instance comes back unchanged; for a builder
            // from newBuilder() that is EMPTY.
            return this.base;
        }

        public <T> Builder with(Key<T> key, T t) {
            if (this.pending == null) {
                // Created lazily on the first with(), and IdentityHashMap compares keys by
                // reference rather than by equals.
                this.pending = new IdentityHashMap<>(1);
            }
            this.pending.put(key, t);
            return this;
        }
    }
}
