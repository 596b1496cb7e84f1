/*
 * Wraps an iterator of Map.Entry objects and yields each entry's value in its place, through
 * TransformedIterator's transform hook.
 */
package app.encoding;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator extends TransformedIterator {
    public MapValueIterator(Iterator it) {
        super(it);
    }

    @Override // vision.TransformedIterator
    public final Object transform(Object entry) {
        return ((Map.Entry) entry).getValue();
    }
}
