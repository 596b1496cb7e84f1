package text;

/**
 * The tail of the models' toString: appends the last value and the closing character.
 */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /**
     * sb keeps the appended text; the returned string is its whole content, not just the tail.
     */
    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
