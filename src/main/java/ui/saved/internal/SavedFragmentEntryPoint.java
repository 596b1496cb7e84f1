/*
 * Entry point that BindingHiltFragment casts its generated component to and calls once on first
 * attach.
 */
package ui.saved.internal;

public interface SavedFragmentEntryPoint {
    void injectSavedFragment();
}
