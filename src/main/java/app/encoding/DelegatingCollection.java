/*
 * Base for an entry-set collection that is backed by a multimap's map. It casts this to
 * MapEntrySet, so every subclass must be one. size, isEmpty and clear go straight to that map.
 * removeAll and retainAll first try the bulk path and switch to a manual path if it throws
 * UnsupportedOperationException.
 */
package app.encoding;

import com.google.android.gms.internal.ads.jn1;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import checks.ArgumentChecks;
import collections.CollectionOps;

public abstract class DelegatingCollection extends jn1 {
    @Override
    public final boolean removeAll(Collection collection) {
        // Throws NullPointerException for a null argument before anything is changed.
        collection.getClass();
        try {
            return CollectionOps.removeAll(this, collection);
        } catch (UnsupportedOperationException unused) {
            // Fallback path: removes each element one at a time. The result is true if any single
            // remove reported a change.
            Iterator it = collection.iterator();
            boolean changed = false;
            while (it.hasNext()) {
                changed |= ((MapEntrySet) this).remove(it.next());
            }
            return changed;
        }
    }

    public DelegatingCollection() {
        super(1);
    }

    @Override
    public final void clear() {
        ((MapEntrySet) this).map.clear();
    }

    @Override
    public abstract boolean contains(Object obj);

    @Override
    public final boolean isEmpty() {
        return ((MapEntrySet) this).map.isEmpty();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        // Same up-front null check as removeAll.
        collection.getClass();
        try {
            return super.retainAll(collection);
        } catch (UnsupportedOperationException unused) {
            // Capacity for a hash set expected to hold collection.size() keys.
            int capacity = collection.size();
            // Sizes the set so it can hold n keys without resizing at the 0.75 load factor.
            // Example: n = 2 gives 3. n = 12 gives ceil(16.0) = 16. Sizes of 2^30 or more are
            // capped at Integer.MAX_VALUE.
            if (capacity < 3) {
                ArgumentChecks.checkNonNegative("expectedSize", capacity);
                capacity++;
            } else if (capacity < 1073741824) {
                capacity = (int) Math.ceil(capacity / 0.75);
            } else {
                capacity = Integer.MAX_VALUE;
            }
            HashSet keys = new HashSet(capacity);
            for (Object obj : collection) {
                // Only entries that this set contains count, and each one adds its key.
                if (contains(obj) && (obj instanceof Map.Entry)) {
                    keys.add(((Map.Entry) obj).getKey());
                }
            }
            // Keeps just the collected keys in the owning multimap's keySet view and returns that
            // call's result.
            return ((jn1) ((MapEntrySet) this).map.multimap.keySet()).retainAll(keys);
        }
    }

    @Override
    public final int size() {
        return ((MapEntrySet) this).map.size();
    }
}
