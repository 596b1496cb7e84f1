/*
 * Pairs a result string with a from value; both are required to be non-null, and the pair is
 * compared and hashed by value.
 */
package app.translation.model;

import text.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TranslateResult {
    public final String result;
    public final String from;

    public TranslateResult(String result, String from) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(from, "from");
        this.result = result;
        this.from = from;
    }

    @Override
    public final int hashCode() {
        // With result hash r and from hash f, this returns f + 31 * r; int overflow wraps.
        return this.from.hashCode() + (this.result.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TranslateResult)) {
            return false;
        }
        TranslateResult translateResult = (TranslateResult) obj;
        // result is checked before from, and a mismatch in either makes the two unequal.
        if (!Intrinsics.areEqual(this.result, translateResult.result)) {
            return false;
        }
        if (Intrinsics.areEqual(this.from, translateResult.from)) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        // Prints both fields in constructor order.
        StringBuilder sb = new StringBuilder("TranslateResult(result=");
        sb.append(this.result);
        sb.append(", from=");
        return StringBuilderUtils.appendAndClose(sb, this.from, ')');
    }
}
