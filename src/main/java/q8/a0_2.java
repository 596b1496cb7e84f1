/*
 * Binder interface with two calls: F1, which takes an m2_2, and d().
 */
package q8;

import android.os.IInterface;

public interface a0_2 extends IInterface {
    void F1(m2_2 info);

    void d();
}
