/*
 * Injection hook that HiltDialogFragmentBase gets by casting its generated component.
 */
package priletra;

public interface FragmentInjector {
    /**
     * Called once per fragment instance, guarded by the injected flag.
     */
    void injectFragment();
}
