/*
 * ListIterator base whose mutating operations, add, set and remove, all throw
 * UnsupportedOperationException, leaving subclasses to supply navigation only.
 */
package collect.proto;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ReadOnlyListIterator implements ListIterator, Iterator {
    @Deprecated
    public final void throwUnsupported() {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void remove() {
        // Throws UnsupportedOperationException through the shared helper.
        throwUnsupported();
        throw null;
    }

    @Override
    @Deprecated
    public final void set(Object object) {
        throw new UnsupportedOperationException();
    }
}
