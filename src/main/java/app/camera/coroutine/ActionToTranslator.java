/*
 * Describes the navigation action to the translator destination with a single header flag, which
 * is packed into a fresh argument Bundle on every request.
 */
package app.camera.coroutine;

import android.os.Bundle;

import com.pritatia.appm.R;

import app.data.model.TextUtils2;
import androidx.navigation.NavDirections;

public final class ActionToTranslator implements NavDirections {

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
        if (this == obj) {return true;}
        if (!(obj instanceof ActionToTranslator)) {return false;}
        // Equality and hash use only header, because actionId is the same fixed resource for every
        // instance.
        return this.header == ((ActionToTranslator) obj).header;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, which stays consistent with equals on header.
        int result = this.header ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public final String toString() {
        return TextUtils2.appendField(new StringBuilder("ActionToTranslator(header="), this.header, ')');
    }

    /**
     * The no-argument form opens the translator with header on.
     */
    public ActionToTranslator() {
        this(true);
    }

    public ActionToTranslator(boolean z) {
        this.header = z;
        this.actionId = R.id.action_to_translator;
    }

    public final boolean header;
    public final int actionId;
}
