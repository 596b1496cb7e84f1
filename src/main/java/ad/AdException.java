/*
 * Checked exception that carries a message and an integer error code and compares by value. Two
 * instances are equal when both the message and the code match. The hash mixes the message hash
 * with the code, and toString prints both fields.
 */
package ad;

import kotlin.jvm.internal.Intrinsics;

public final class AdException extends Exception {
    
    public final String message;
    public final int    errorCode;

    public AdException(String message, int errorCode) {
        super(message);
        this.message   = message;
        this.errorCode = errorCode;
    }

    @Override
    public String getMessage() {
        return message;
    }


    @Override
    public int hashCode() {
        // Example: message "x" (hash 120) with code 3 gives 120 * 31 + 3 = 3723.
        return message.hashCode() * 31 + errorCode;
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof AdException )) return false;
        if (!Intrinsics.areEqual(this.message, ((AdException) that).message)) return false;
        if (this.errorCode != ((AdException) that).errorCode) return false;
        return true;
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("AdException(");
        sb.append("message=").append(this.message);
        sb.append(", ");
        sb.append("error=").append(this.errorCode);
        sb.append(")");
        return sb.toString();
    }

}
