/*
 * Read-only Set base that adds Set-contract equals and hashCode on top of ReadOnlyCollection.
 */
package collect.proto;

import java.util.Iterator;
import java.util.Set;

public abstract class AbstractImmutableSet extends ReadOnlyCollection implements Set {
    public transient ReadOnlyList valuesView;

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            if (object instanceof Set) {
                Set set = (Set) object;
                try {
                    // Equal when the sizes match and this contains every element of the other set;
                    // a NullPointerException or ClassCastException from containsAll means unequal
                    // rather than propagating.
                    if (size() == set.size() && containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException unused) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Sum of element hash codes with null as 0, so equal sets hash equally in any order.
        Iterator it = iterator();
        int i = 0;
        while (it.hasNext()) {
            Object next = it.next();
            i += next != null ? next.hashCode() : 0;
        }
        return i;
    }
}
