/*
 * Interface whose single method a returns an oa.j_2 typed to b_2.
 */
package d9;

import oa.j_2;

public interface a_2 {
    j_2<b_2> a();
}
