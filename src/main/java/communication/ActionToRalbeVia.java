/*
 * Navigation directions to the ralbeVia destination, carrying a title, a type string and two
 * flags. These are written into the argument Bundle under "title", "type", "search" and
 * "from_camera". All four values take part in equals, hashCode and toString, so instances built
 * from the same values compare equal.
 */
package communication;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import com.pritatia.appm.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionToRalbeVia implements NavDirections {
    public final String title;
    public final String type;
    public final boolean search;
    public final boolean fromCamera;

    /**
     * Always set to R.id.action_to_ralbeVia in the constructor. No constructor accepts another
     * action.
     */
    public final int actionId;

    public ActionToRalbeVia(String title, String type, boolean search, boolean fromCamera) {
        this.title = title;
        this.type = type;
        this.search = search;
        this.fromCamera = fromCamera;
        this.actionId = R.id.action_to_ralbeVia;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("title", this.title);
        bundle.putString("type", this.type);
        bundle.putBoolean("search", this.search);
        bundle.putBoolean("from_camera", this.fromCamera);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionToRalbeVia)) {
            return false;
        }
        ActionToRalbeVia that = (ActionToRalbeVia) o;
        // Intrinsics.areEqual counts two null strings as equal, so equals accepts a null title or
        // type on both sides.
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, that.type)) {
            return false;
        }
        if (search != that.search) {
            return false;
        }
        return fromCamera == that.fromCamera;
    }

    @Override
    public final int hashCode() {
        // Fields are folded with multiplier 31 in field order: ((h(title)*31 + h(type))*31 + s)*31
        // + c, where each flag counts as 1 or 0. For example, search true adds 1*31 = 31 to the
        // final value, and fromCamera false adds 0.
        int result = title.hashCode();
        result = 31 * result + type.hashCode();
        result = 31 * result + (search ? 1 : 0);
        result = 31 * result + (fromCamera ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ActionToRalbeVia(title=" + this.title + ", type=" + this.type + ", search=" + this.search + ", fromCamera=" + this.fromCamera + ")";
    }
}
