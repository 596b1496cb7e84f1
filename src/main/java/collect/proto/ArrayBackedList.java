/*
 * Read-only list over the first length slots of a backing array. It exposes that array, with
 * offset 0, so callers can read the elements directly.
 */
package collect.proto;

import java.util.Objects;

import checks.IndexChecks;

public final class ArrayBackedList extends ReadOnlyList {
    /**
     * Shared instance holding zero elements.
     */
    public static final ArrayBackedList EMPTY = new ArrayBackedList(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int length;

    /**
     * Stores the array as given. Only indices below i count as elements, so the array may be
     * longer than the list.
     */
    public ArrayBackedList(int i, Object[] objArr) {
        this.elements = objArr;
        this.length = i;
    }

    @Override
    public final int copyInto(Object[] objArr) {
        // The destination must hold at least length slots; the return value is the number copied.
        System.arraycopy(this.elements, 0, objArr, 0, this.length);
        return this.length;
    }

    @Override
    public final Object get(int i) {
        // Rejects indices outside 0..length-1 before reading the array; a null slot then raises
        // NullPointerException.
        IndexChecks.checkElementIndex(i, this.length);
        Object obj = this.elements[i];
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final int internalLength() {
        return this.length;
    }

    @Override
    public final int internalOffset() {
        return 0;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
