/*
 * DiffUtil item callback over Favourite objects: two entries are the same item when their ids are
 * equal, and unchanged when the whole objects are equal.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.data.model.Favourite;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public final class DictionaryDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object o, Object o2) {
        Favourite oldItem = (Favourite) o;
        Favourite newItem = (Favourite) o2;
        // areEqual also holds when both ids are null.
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }

    @Override
    public final boolean areContentsTheSame(Object o, Object o2) {
        Favourite old = (Favourite) o;
        Favourite niu = (Favourite) o2;
        return Intrinsics.areEqual(old, niu);
    }
}
