/*
 * Deprecated, immutable set of ad options built from a mutable Builder. Callers set the Builder's
 * public fields, then pass the Builder to the AdOptions constructor, which reads each field once
 * into a final field.
 */
package app.ads.parcel;

import ads.VideoOptions;

@Deprecated
public final class AdOptions {
    public final int adChoicesPlacement;
    public final int adPosition;
    public final boolean customControlsRequested;
    public final int mediaAspectRatio;
    public final boolean requestMultipleImages;
    public final boolean startMuted;
    public final VideoOptions videoOptions;

    /**
     * Mutable set of fields with defaults: adPosition starts at -1 and mediaAspectRatio at 1, and
     * every other field starts at Java's zero, false or null.
     */
    public static final class Builder {
        public int adChoicesPlacement;
        public int adPosition = -1;
        public boolean customControlsRequested;
        public int mediaAspectRatio = 1;
        public boolean requestMultipleImages;
        public boolean startMuted;
        public VideoOptions videoOptions;
    }

    /**
     * Changing the builder afterwards does not change a built instance, but videoOptions is the
     * same object reference in both.
     */
    public AdOptions(Builder builder) {
        this.startMuted = builder.startMuted;
        this.adPosition = builder.adPosition;
        this.adChoicesPlacement = builder.adChoicesPlacement;
        this.customControlsRequested = builder.customControlsRequested;
        this.mediaAspectRatio = builder.mediaAspectRatio;
        this.videoOptions = builder.videoOptions;
        this.requestMultipleImages = builder.requestMultipleImages;
    }
}
