package androidx.activity;

/**
 * The hash step that the shrinker outlined from the models' generated hashCode methods into this
 * class: (accumulated hash + hash of the value) * multiplier.
 */
public final class e_2 {
    public static int l(Object value, int accumulated, int multiplier) {
        return (accumulated + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
