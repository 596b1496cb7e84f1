/*
 * Gives a multimap views that are built lazily and then cached, and bases equality, hashing and
 * text form on the map view. asMap and keySet each build their view from the BaseListMultimap
 * subclass's backing map on the first call, then return the same object. equals and hashCode both
 * go through asMap, so two multimaps match when their map views match.
 */
package app.encoding;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMultimap implements Multimap {
    /**
     * Null until asMap first runs. Transient, so it is left out of serialized state.
     */
    public transient AsMapView asMapView;
    public transient EntrySetView entrySetView;

    @Override // vision.Multimap
    public final Map asMap() {
        AsMapView asMapView = this.asMapView;
        if (asMapView != null) {
            return asMapView;
        }
        // Assumes every subclass is a BaseListMultimap. Any other subclass fails here with
        // ClassCastException.
        BaseListMultimap baseListMultimap = (BaseListMultimap) this;
        AsMapView asMapView2 = new AsMapView(baseListMultimap, baseListMultimap.map);
        this.asMapView = asMapView2;
        return asMapView2;
    }

    @Override // vision.Multimap
    public final Set keySet() {
        EntrySetView entrySetView = this.entrySetView;
        if (entrySetView != null) {
            return entrySetView;
        }
        // keySet hands out an EntrySetView built over the same backing map as the map view.
        BaseListMultimap baseListMultimap = (BaseListMultimap) this;
        EntrySetView entrySetView2 = new EntrySetView(baseListMultimap, baseListMultimap.map);
        this.entrySetView = entrySetView2;
        return entrySetView2;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        // Anything that is not a Multimap compares unequal.
        if (!(obj instanceof Multimap)) {
            z = false;
        } else {
            Multimap multimap = (Multimap) obj;
            return asMap().equals(multimap.asMap());
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return asMap().hashCode();
    }

    @Override
    public final String toString() {
        // The cast holds because asMap only returns AsMapView objects. Printing uses the backing
        // map's own toString.
        return ((AsMapView) asMap()).backingMap.toString();
    }
}
