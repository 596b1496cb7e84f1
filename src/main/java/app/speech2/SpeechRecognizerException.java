/*
 * Exception carrying a speech recognizer error text and an integer code. It is compared, hashed
 * and printed by those two values, like a Kotlin data class.
 */
package app.speech2;

import kotlin.jvm.internal.Intrinsics;

public final class SpeechRecognizerException extends Exception {
    public final String message;
    public final int errorCode;

    public SpeechRecognizerException(String message, int errorCode) {
        super(message);
        // The null check runs after super(message), so a null message reaches the superclass
        // before Intrinsics throws.
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.errorCode = errorCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeechRecognizerException)) {
            return false;
        }
        SpeechRecognizerException other = (SpeechRecognizerException) obj;
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return this.errorCode == other.errorCode;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares. For example, message "a" (hash 97)
        // with code 5 gives 97 * 31 + 5 = 3012.
        return (this.message.hashCode() * 31) + this.errorCode;
    }

    @Override // java.lang.Object
    public final String toString() {
        // Labels the code "error", not "errorCode".
        return "SpeechRecognizerException(message=" + this.message + ", error=" + this.errorCode + ")";
    }
}
