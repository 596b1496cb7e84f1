/*
 * Unchecked exception carrying the absent Feature; getMessage prefixes "Missing " to
 * String.valueOf(feature), so a null feature reads "Missing null".
 */
package app.api;

import com.google.android.gms.common.Feature;

public final class MissingFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public MissingFeatureException(Feature feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        Feature feature = this.feature;
        String valueOf = String.valueOf(feature);
        // Capacity 8 is the length of "Missing ", so the builder holds the full text without
        // growing.
        StringBuilder sb = new StringBuilder(valueOf.length() + 8);
        sb.append("Missing ");
        sb.append(valueOf);
        return sb.toString();
    }

}
