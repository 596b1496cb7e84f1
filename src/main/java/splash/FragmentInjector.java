/*
 * Single hook the generated Hilt component is cast to, so the fragment can request member
 * injection.
 */
package splash;

public interface FragmentInjector {
    void inject2();
}
