/*
 * Interface that extends b0.k1_2 and declares no members of its own.
 */
package app.compat;

import b0.k1_2;

public interface CompatFeature extends k1_2 {
}
