/*
 * Wraps one string so reminder identifiers compare, hash and print by that string.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderId {
    public final String value;

    @Override
    public boolean equals(Object obj) {
        // Null and any object that is not a ReminderId compare unequal.
        return (obj instanceof ReminderId) && Intrinsics.areEqual(this.value, ((ReminderId) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    public ReminderId(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ReminderId(value=" + this.value + ")";
    }
}
