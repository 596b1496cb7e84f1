/*
 * Navigation directions for R.id.action_to_translator that carry text, type and header as Bundle
 * arguments. It uses value equality, so two actions with the same three fields compare equal and
 * hash alike.
 */
package callbacks;

import android.os.Bundle;

import com.pritatia.appm.R;

import androidx.navigation.NavDirections;

public final class ToTranslatorAction implements NavDirections {
    public final int actionId;
    public final boolean header;
    public final String text;
    public final String type;

    public ToTranslatorAction(String text, String type, boolean header) {
        this.text = text;
        this.type = type;
        this.header = header;
        this.actionId = R.id.action_to_translator;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A fresh Bundle is built on each call, so changing the returned Bundle does not affect
        // this action.
        Bundle bundle = new Bundle();
        bundle.putString("text", this.text);
        bundle.putString("type", this.type);
        bundle.putBoolean("header", this.header);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToTranslatorAction)) {
            return false;
        }
        ToTranslatorAction other = (ToTranslatorAction) obj;
        // areEqual accepts nulls, so two null texts or two null types count as equal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        return this.header == other.header;
    }

    @Override
    public final int hashCode() {
        // The hash combines the fields in the order text, type, header. For example, text hash 1,
        // type hash 2 and header true give (1*31+2)*31+1 = 1024.
        int l = (this.text.hashCode() * 31 + this.type.hashCode()) * 31;
        int headerHash = this.header ? 1 : 0;
        return l + headerHash;
    }

    @Override
    public final String toString() {
        // Produces, for example, ActionToTranslator(text=hi, type=to, header=true).
        StringBuilder sb = new StringBuilder();
        sb.append("ActionToTranslator(text=");
        sb.append(this.text);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", header=");
        boolean header = this.header;
        sb.append(header);
        sb.append(')');
        return sb.toString();
    }
}
