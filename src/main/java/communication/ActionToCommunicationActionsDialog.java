/*
 * Navigation directions that open the communication actions dialog for one item and pass its id as
 * the "item_id" argument. Equality, hashing and toString depend on that id alone.
 */
package communication;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import com.pritatia.appm.R;

public final class ActionToCommunicationActionsDialog implements NavDirections {
    public final int itemId;

    public ActionToCommunicationActionsDialog(int itemId) {
        this.itemId = itemId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("item_id", this.itemId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_communicationActionsDialog;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionToCommunicationActionsDialog)) {
            return false;
        }
        ActionToCommunicationActionsDialog that = (ActionToCommunicationActionsDialog) o;
        return itemId == that.itemId;
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash. For example, two instances with itemId 7 are equal and both
        // hash to 7.
        return itemId;
    }

    @Override
    public final String toString() {
        return "ActionToCommunicationActionsDialog(itemId=" + itemId + ")";
    }
}
