/*
 * Value holder pairing an int title with a changeable description text, with equality, hashing and
 * a readable string form built from both fields.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class ItemData {
    public String description;

    public final int title;

    public ItemData(int title, String description) {
        this.title = title;
        this.description = description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemData)) {
            return false;
        }
        ItemData itemData = (ItemData) obj;
        if (this.title != itemData.title) {
            return false;
        }
        // Intrinsics.areEqual treats two null descriptions as equal and otherwise defers to
        // String.equals.
        return Intrinsics.areEqual(this.description, itemData.description);
    }

    @Override
    public int hashCode() {
        // Example: title 2 with description "a" (hash 97) gives 2 * 31 + 97 = 159.
        return (this.title * 31) + this.description.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ItemData(title=");
        builder.append(this.title);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(')');
        return builder.toString();
    }
}
