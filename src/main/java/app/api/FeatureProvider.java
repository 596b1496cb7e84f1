package app.api;

import h9.d_2;

/**
 * Reports the features this provider can serve.
 */
public interface FeatureProvider {
    d_2[] getAvailableFeatures();
}
