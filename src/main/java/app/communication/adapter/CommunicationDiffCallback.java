/*
 * DiffUtil uses areItemsTheSame to pair old and new rows. It calls areContentsTheSame only for
 * paired rows, to decide whether they need rebinding.
 */
package app.communication.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.data.model.Communication;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item callback for the communication list, with content equality in areContentsTheSame and identity by id in areItemsTheSame.
 */
public final class CommunicationDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem1, Object newItem1) {
        Communication oldItem = (Communication) oldItem1;
        Communication newItem = (Communication) newItem1;
        // Intrinsics.areEqual handles nulls and otherwise defers to Communication.equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Communication oldCommunication = (Communication) oldItem;
        Communication newCommunication = (Communication) newItem;
        // A row whose id is unchanged but whose fields changed is treated as an update, not as a
        // removal plus an insertion.
        return Intrinsics.areEqual(oldCommunication.id, newCommunication.id);
    }
}
