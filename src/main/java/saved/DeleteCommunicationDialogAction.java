/*
 * Navigation directions for the delete-communication dialog action, carrying one communication id
 * as an argument. Equality and hashing use only that id.
 */
package saved;

import android.os.Bundle;

import com.pritatia.appm.R;

import androidx.navigation.NavDirections;

public final class DeleteCommunicationDialogAction implements NavDirections {
    public final int communicationId;

    public DeleteCommunicationDialogAction(int communicationId) {
        this.communicationId = communicationId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Stored under the same key that DeleteCommunicationFunction reads from its result bundle.
        bundle.putInt("communication_id", this.communicationId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_deleteCommunicationDialog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteCommunicationDialogAction)) {
            return false;
        }
        DeleteCommunicationDialogAction other = (DeleteCommunicationDialogAction) obj;
        return this.communicationId == other.communicationId;
    }

    @Override
    public final int hashCode() {
        // The id itself is the hash; for example, id 7 hashes to 7, which stays consistent with
        // equals.
        return this.communicationId;
    }

    @Override
    public final String toString() {
        return "ActionToDeleteCommunicationDialog(communicationId=" + this.communicationId + ")";
    }
}
