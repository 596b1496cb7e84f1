/*
 * Navigation directions to the translator destination. A single "header" flag drives the argument
 * Bundle, equality, hash and toString.
 */
package communication;

import android.os.Bundle;

import androidx.navigation.NavDirections;
import com.pritatia.appm.R;

public final class ActionToTranslator implements NavDirections {
    public final boolean header;

    public final int actionId;

    /**
     * Defaults header to true, so new ActionToTranslator() equals new ActionToTranslator(true).
     */
    public ActionToTranslator() {
        this(true);
    }

    public ActionToTranslator(boolean header) {
        this.header = header;
        this.actionId = R.id.action_to_translator;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("header", this.header);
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
        if (!(o instanceof ActionToTranslator)) {
            return false;
        }
        ActionToTranslator that = (ActionToTranslator) o;
        return header == that.header;
    }

    @Override
    public final int hashCode() {
        // Only two hash values occur: 1 when header is true and 0 when it is false, in line with
        // equals on that one field.
        int result = (header ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ActionToTranslator(header=" + header + ")";
    }
}
