/*
 * Connects a select-output-language dialog, built on BaseLanguagesDialogFragment, to Hilt. It
 * keeps one cached context wrapper, builds the fragment component manager lazily and injects once
 * on attach. It also provides Hilt-backed getContext, inflation and the default view model
 * factory. The component is cast to SelectionListener and its no-argument inject is called, while
 * submitOutputLanguageChanges only reruns the inherited setupRecycler.
 */
package languages.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.pritatia.appm.ui.main.dialog.SelectOutputLanguageDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SelectOutputLanguageDialogFragmentBase<T extends ViewBinding> extends BaseLanguagesDialogFragment<T> implements GeneratedComponentManager {
    /**
     * Mirrors Hilt's FragmentGetContextFix disabled flag; when true, getContext keeps returning
     * the wrapper after detach.
     */
    public boolean contextAttached;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile because of the unlocked read in generatedComponent.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a second onAttach, in the same attach or a later one, skips
     * injection.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Needs super.onAttach to have run, since it wraps the superclass context; it acts
            // only while the field is null.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.p_2
    public final void onAttach(Activity activity) {
        // Sets the called-through flag through the superclass call.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Holds on first attach and on a reattach to the same activity; any other activity fails
        // with the message.
        Preconditions.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast fails with ClassCastException if the component does not implement
        // SelectionListener.
        SelectionListener listener = (SelectionListener) generatedComponent();
        SelectOutputLanguageDialogFragment fragment = (SelectOutputLanguageDialogFragment) this;
        listener.inject();
    }

    @Override // androidx.fragment.app.p_2
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SelectionListener listener = (SelectionListener) generatedComponent();
        SelectOutputLanguageDialogFragment fragment = (SelectOutputLanguageDialogFragment) this;
        listener.inject();
    }

    @Override // androidx.fragment.app.p_2
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater M = super.onGetLayoutInflater(bundle);
        // Builds a new wrapper around the inflater's context on each call rather than reusing the
        // cached one.
        return M.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(M, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking: no lock is taken once the manager exists, and racing threads
        // cannot create a duplicate manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.p_2
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the delegate behind Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.p_2
    public final Context getContext() {
        // Null only when the superclass has no context and the flag is false; otherwise the
        // wrapper is returned.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Previous: the output choice stands as it is; the dialog closes as after a choice.
     */
    public final void submitOutputLanguageChanges() {
        // Delegates wholly to the inherited setupRecycler, the same call that
        // SelectLanguageResetFunction makes.
        setupRecycler();
    }
}
