/*
 * Read-only Map base whose mutators (clear, put, putAll, remove) all throw
 * UnsupportedOperationException, and whose lookups go through the abstract get. The entry set, key
 * set and values views are built lazily from the entries of ArrayBackedMap, which each view method
 * casts this to. Each view is kept in a transient field, so repeated calls reuse it and it is
 * rebuilt after deserialization. equals, hashCode and toString all walk the cached entry set.
 * containsValue shares the cached values list with values().
 */
package collect.proto;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class AbstractImmutableMap implements Map, Serializable {
    /**
     * Null until entrySet() or hashCode() first runs; both methods fill and reuse this same view.
     */
    public transient EntrySet entrySetCache;
    /**
     * Null until keySet() first runs.
     */
    public transient KeySet keySetCache;
    /**
     * Shared by values() and containsValue(); whichever of them runs first builds it.
     */
    public transient ValuesList valuesCache;

    @Override
    @Deprecated
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean containsKey(Object object) {
        // A key whose value is null counts as absent, the same as a key that is not in the map.
        return get(object) != null;
    }

    @Override
    public final boolean containsValue(Object object) {
        ReadOnlyList readOnlyList = this.valuesCache;
        if (readOnlyList == null) {
            // Precondition: the concrete map must be an ArrayBackedMap; any other subclass fails
            // here with ClassCastException.
            ArrayBackedMap arrayBackedMap = (ArrayBackedMap) this;
            ValuesList valuesList = new ValuesList(1, 1, arrayBackedMap.entries);
            this.valuesCache = valuesList;
            readOnlyList = valuesList;
        }
        return readOnlyList.contains(object);
    }

    @Override
    public final Set entrySet() {
        EntrySet entrySet = this.entrySetCache;
        if (entrySet == null) {
            ArrayBackedMap arrayBackedMap = (ArrayBackedMap) this;
            entrySet = new EntrySet(arrayBackedMap, arrayBackedMap.entries, 1);
            this.entrySetCache = entrySet;
        }
        return entrySet;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof Map) {
            // Equality goes by entries only, so this equals any Map implementation that holds the
            // same key-value pairs, as the Map contract requires.
            return entrySet().equals(((Map) object).entrySet());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        EntrySet entrySet = this.entrySetCache;
        if (entrySet == null) {
            ArrayBackedMap arrayBackedMap = (ArrayBackedMap) this;
            entrySet = new EntrySet(arrayBackedMap, arrayBackedMap.entries, 1);
            this.entrySetCache = entrySet;
        }
        // The result is the sum of the entry hash codes, as the Map contract requires, so equal
        // maps hash equally and overflow wraps silently; for example, entries hashing to 3 and 5
        // give 8.
        Iterator iterator = entrySet.iterator();
        int i = 0;
        while (true) {
            // Relies on the entry set's iterator being a ReadOnlyIterator.
            ReadOnlyIterator it = (ReadOnlyIterator) iterator;
            if (!it.hasNext()) {
                return i;
            }
            Object next = it.next();
            i += next != null ? next.hashCode() : 0;
        }
    }

    @Override
    public abstract Object get(Object object);

    @Override
    public final Object getOrDefault(Object object, Object defaultValue) {
        // A null from get means absent here, so a key mapped to null also yields defaultValue.
        Object obj = get(object);
        if (obj != null) {
            return obj;
        }
        return defaultValue;
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Set keySet() {
        KeySet keySet = this.keySetCache;
        if (keySet == null) {
            ArrayBackedMap arrayBackedMap = (ArrayBackedMap) this;
            ValuesList keys = new ValuesList(0, 1, arrayBackedMap.entries);
            // Builds and caches the view in one step, then returns the new view.
            return this.keySetCache = new KeySet(arrayBackedMap, keys);
        }
        return keySet;
    }

    @Override
    @Deprecated
    public final Object put(Object object, Object object2) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final Object remove(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final String toString() {
        // i is 1 only before the first entry, so ", " goes only between entries; entries a=1 and
        // b=2 print as {a=1, b=2}.
        int i = 1;
        // The initial capacity is min(8, 2^30), which is 8; the builder grows as entries are
        // appended.
        StringBuilder stringBuilder = new StringBuilder((int) Math.min(1 * 8L, 1073741824L));
        stringBuilder.append('{');
        for (Object item : entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (i == 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(entry.getKey());
            stringBuilder.append('=');
            stringBuilder.append(entry.getValue());
            i = 0;
        }
        return stringBuilder.append('}').toString();
    }

    @Override
    public final Collection values() {
        ValuesList valuesList = this.valuesCache;
        if (valuesList == null) {
            ArrayBackedMap arrayBackedMap = (ArrayBackedMap) this;
            valuesList = new ValuesList(1, 1, arrayBackedMap.entries);
            this.valuesCache = valuesList;
        }
        return valuesList;
    }
}
