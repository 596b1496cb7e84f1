/*
 * Navigation action toward the delete dialog that carries one item id; getArguments packs it under
 * "item_id" and getActionId names the destination action. Equality and hashCode rest on itemId
 * alone, so two actions for item 7 are equal and both hash to 7.
 */
package ui.saved.internal;

import android.os.Bundle;

import com.pritatia.appm.R;

import androidx.navigation.NavDirections;

public final class DeleteDialogAction implements NavDirections {
    public final int itemId;

    public DeleteDialogAction(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("item_id", itemId);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_deleteDialog;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteDialogAction)) {
            return false;
        }
        return itemId == ((DeleteDialogAction) other).itemId;
    }

    @Override
    public final int hashCode() {
        return itemId;
    }

    @Override
    public final String toString() {
        return "ActionToDeleteDialog(itemId=" + itemId + ")";
    }
}
