/*
 * Memberless b0.k1_2 implementation that DeviceCompat adds to every module list.
 */
package app.compat;

import b0.k1_2;

public final class DefaultCompat implements k1_2 {
}
