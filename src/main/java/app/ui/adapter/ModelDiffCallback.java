/*
 * DiffUtil item callback over History objects: two entries are the same item when their ids are
 * equal, and have the same contents when the objects are equal.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.data.model.History;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("unchecked")
public final class ModelDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object o, Object o2) {
        History oldItem = (History) o;
        History newItem = (History) o2;
        return Intrinsics.areEqual(oldItem.id, newItem.id);
    }

    @Override
    public final boolean areContentsTheSame(Object o, Object o2) {
        History old = (History) o;
        History niu = (History) o2;
        // DiffUtil only asks this for pairs already matched by id, and a false result leads to a
        // change notification for that row.
        return Intrinsics.areEqual(old, niu);
    }
}
