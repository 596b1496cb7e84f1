/*
 * Stores values per key in lists kept inside a backing map that the caller supplies. totalSize
 * counts the values held under all keys together.
 */
package app.encoding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public abstract class BaseListMultimap extends AbstractMultimap implements Serializable {
    public transient int totalSize;
    public final transient Map map;

    public BaseListMultimap(BackingMap backingMap) {
        // The map must start empty, because totalSize starts at 0 and must match what the map
        // holds.
        if (!backingMap.isEmpty()) {
            throw new IllegalArgumentException();
        }
        this.map = backingMap;
    }

    @Override // vision.Multimap
    public final boolean put(Object key, Long value) {
        Map map = this.map;
        Collection collection = (Collection) map.get(key);
        // First value for this key: a new list with initial capacity 3 is filled, counted, and
        // then stored.
        if (collection == null) {
            ArrayList arrayList = new ArrayList(3);
            if (!arrayList.add(value)) {
                throw new AssertionError("New Collection violated the Collection spec");
            }
            this.totalSize++;
            map.put(key, arrayList);
            return true;
        }
        // If the existing list reports no change, totalSize is left as it is. For example, put(k,
        // 1) then put(k, 2) gives one list [1, 2] and totalSize 2.
        if (!collection.add(value)) {
            return false;
        }
        this.totalSize++;
        return true;
    }
}
