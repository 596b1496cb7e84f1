/*
 * Memberless b0.k1_2 implementation that DeviceCompat adds only on the two matched devices.
 */
package app.compat;

import b0.k1_2;

public final class HuaweiHonorCompat implements k1_2 {

}
