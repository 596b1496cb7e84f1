/*
 * Interface for objects that report the Feature array they make available.
 */
package app.api;

import com.google.android.gms.common.Feature;

public interface FeatureProvider {
    Feature[] getAvailableFeatures();
}
