/*
 * Single-method injection hook that HiltBaseFragment takes from its component and calls on first
 * attach.
 */
package app.ui.main;

public interface ComponentInjector {
    void inject8();
}
