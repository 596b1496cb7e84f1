/*
 * Binds a select-input-language dialog, built on BaseLanguagesDialogFragment, into Hilt. It keeps
 * a single context wrapper per instance, makes the fragment component manager lazily and injects
 * once on attach. It also supplies Hilt versions of getContext, inflation and the default view
 * model factory. Injection calls the no-argument injectSelectInputLanguageDialogFragment on the
 * component, and submitInputLanguageChanges only reruns the inherited setupRecycler.
 */
package languages.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.pritatia.appm.ui.main.dialog.SelectInputLanguageDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SelectInputLanguageDialogFragmentBase<T extends ViewBinding> extends BaseLanguagesDialogFragment<T> implements GeneratedComponentManager {
    /**
     * Holds Hilt's FragmentGetContextFix disabled flag; when true, getContext keeps returning the
     * wrapper after detach.
     */
    public boolean contextAttached;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, since generatedComponent may read it without the lock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a repeated attach, including the second overload within one attach,
     * skips injection.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Reads the superclass context, so super.onAttach must run first. The field being null
            // is the only trigger, so the first wrapper stays in place.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.p_2
    public final void onAttach(Activity activity) {
        // Sets the called-through flag through the superclass method, which is called here.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or when the wrapper's activity is this one; a reattach
        // to another activity fails with the message.
        Preconditions.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SelectInputLanguageDialogInjector injector = (SelectInputLanguageDialogInjector) generatedComponent();
        SelectInputLanguageDialogFragment fragment = (SelectInputLanguageDialogFragment) this;
        injector.injectSelectInputLanguageDialogFragment();
    }

    @Override // androidx.fragment.app.p_2
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SelectInputLanguageDialogInjector injector = (SelectInputLanguageDialogInjector) generatedComponent();
        SelectInputLanguageDialogFragment fragment = (SelectInputLanguageDialogFragment) this;
        injector.injectSelectInputLanguageDialogFragment();
    }

    @Override // androidx.fragment.app.p_2
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater M = super.onGetLayoutInflater(bundle);
        // Clones the inflater over a fresh wrapper around its own context, leaving the cached
        // wrapper untouched.
        return M.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(M, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The outer check avoids locking once the manager exists, and the inner check stops racing
        // threads from creating two managers.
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
        // The superclass default factory stays as the fallback behind Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.p_2
    public final Context getContext() {
        // Null only when the fragment is unattached and the fix flag is false; otherwise the
        // wrapper is returned.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Next: the input choice stands as it is; the dialog closes as after a choice.
     */
    public final void submitInputLanguageChanges() {
        // Delegates wholly to the inherited setupRecycler, the same call that
        // SelectLanguageResetFunction makes.
        setupRecycler();
    }
}
