package androidx.activity;

/**
 * The hash step that the shrinker outlined from the models' generated hashCode methods into this
 * class: (accumulated hash + hash of the value) * multiplier.
 */
public final class e_2 {
    public static int l(Object value, int accumulated, int multiplier) {
        // Null counts as 0. Example: l("a", 0, 31) = (0 + 97) * 31 = 3007.
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * History type as the history DAO holds it (1 text, 2 camera, 3 communication) to the code the
     * translation_history.type column stores (0, 1, 3); AdUtils.mapLoadType is the way back.
     */
    public static int i(int type) {
        // 1 to 0, 2 to 1, 3 to 3; any other type, 0 included, throws IllegalArgumentException.
        if (type == 1) {
            return 0;
        } else if (type == 2) {
            return 1;
        } else if (type == 3) {
            return 3;
        }
        throw new IllegalArgumentException("Could not recognize type");
    }
}
