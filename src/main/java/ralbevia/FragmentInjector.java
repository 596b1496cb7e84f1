/*
 * BaseHiltFragment casts its generated component to this interface and calls inject() once per
 * instance.
 */
package ralbevia;

public interface FragmentInjector {
    void inject();
}
