/*
 * Describes the navigation action to the translator screen along with a single boolean "header"
 * argument, so two instances with the same flag count as equal directions.
 */
package app.dictionary.tasks;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.pritatia.appm.R;

import app.data.model.TextUtils2;

public final class ActionToTranslator implements NavDirections {
    public final boolean header;
    public final int actionId;

    /**
     * Sets the header argument to true by default.
     */
    public ActionToTranslator() {
        this(true);
    }

    @Override
    public final String toString() {
        return TextUtils2.append(new StringBuilder("ActionToTranslator(header="), this.header, ')');
    }

    public ActionToTranslator(boolean z) {
        this.header = z;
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only header is compared, because actionId is set to the same resource id in every
        // instance.
        if (!(obj instanceof ActionToTranslator) || this.header != ((ActionToTranslator) obj).header) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Gives 1 for a true header and 0 for false, which agrees with equals.
        int value = this.header ? 1 : 0;
        if (value != 0) {
            return 1;
        }
        return value;
    }
}
