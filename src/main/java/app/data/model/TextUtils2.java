package app.data.model;

/**
 * toString helpers of the data models: append a last field value and the closing character, and
 * return the finished text (e.g. "SavedCommunication(..., isAutoSaved=" + true + ')').
 */
public final class TextUtils2 {
    private TextUtils2() {
    }

    /**
     * Writes into sb itself. For example, "X(a=" with true and ')' gives "X(a=true)".
     */
    public static String appendAndClose(StringBuilder sb, boolean value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /**
     * append and appendField behave exactly like appendAndClose.
     */
    public static String append(StringBuilder sb, boolean value, char close) {
        return appendAndClose(sb, value, close);
    }

    public static String appendField(StringBuilder sb, boolean value, char close) {
        return appendAndClose(sb, value, close);
    }
}
