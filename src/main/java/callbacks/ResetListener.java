/*
 * Single no-argument callback for implementers to react to a reset.
 */
package callbacks;

public interface ResetListener {

    void onReset();
}
