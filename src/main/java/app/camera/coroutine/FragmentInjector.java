/*
 * Declares the injection hook that BaseHiltFragment calls once after attaching.
 */
package app.camera.coroutine;

public interface FragmentInjector {
    void injectCameraFragment();
}
