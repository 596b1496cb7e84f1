package app.api;

import h9.d_2;

/**
 * Thrown when a required feature is unavailable; the feature is kept for callers.
 */
public final class MissingFeatureException extends UnsupportedOperationException {
    public final d_2 feature;

    public MissingFeatureException(d_2 feature) {
        this.feature = feature;
    }

    @Override
    public final String getMessage() {
        d_2 feature = this.feature;
        String valueOf = String.valueOf(feature);
        // Capacity is the feature text length plus 8 for the "Missing " prefix.
        StringBuilder sb = new StringBuilder(valueOf.length() + 8);
        sb.append("Missing ");
        sb.append(valueOf);
        return sb.toString();
    }

}
