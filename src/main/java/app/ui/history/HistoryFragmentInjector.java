/*
 * Injection entry point that the generated component is cast to when a HiltFragment attaches.
 */
package app.ui.history;

public interface HistoryFragmentInjector {
    void injectHistoryFragment();
}
