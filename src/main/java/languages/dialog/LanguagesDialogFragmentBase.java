/*
 * Hooks a languages dialog fragment into Hilt. It keeps one context wrapper per instance, creates
 * the fragment component manager lazily and injects once on attach. It also routes getContext,
 * inflation and the default view model factory through Hilt. Injection goes through a no-argument
 * injectLanguagesDialogFragment call on the component, so the fragment itself is not passed in.
 */
package languages.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.pritatia.appm.ui.main.dialog.LanguagesDialogFragment;

import app.ui.common.BindingDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class LanguagesDialogFragmentBase<T extends ViewBinding> extends BindingDialogFragment<T> implements GeneratedComponentManager {
    /**
     * Set from Hilt's FragmentGetContextFix flag; when true, getContext still hands out the cached
     * wrapper after the fragment's own context is null.
     */
    public boolean contextAttached;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile because generatedComponent reads it without holding componentLock.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stops a second injection when onAttach(Context) and onAttach(Activity) both run, or when the
     * fragment attaches again.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            // Uses the superclass context, so this depends on super.onAttach having run. A null
            // field is the only trigger, so the first wrapper is kept for the life of the
            // instance.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.p_2
    public final void onAttach(Activity activity) {
        // Sets the called-through flag through the superclass method.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // The check passes on first attach, when no wrapper exists yet, and on a reattach to the
        // same activity; any other activity fails with this message.
        Preconditions.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        LanguagesDialogInjector injector = (LanguagesDialogInjector) generatedComponent();
        LanguagesDialogFragment fragment = (LanguagesDialogFragment) this;
        injector.injectLanguagesDialogFragment();
    }

    @Override // androidx.fragment.app.p_2
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        LanguagesDialogInjector injector = (LanguagesDialogInjector) generatedComponent();
        LanguagesDialogFragment fragment = (LanguagesDialogFragment) this;
        injector.injectLanguagesDialogFragment();
    }

    @Override // androidx.fragment.app.p_2
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater M = super.onGetLayoutInflater(bundle);
        // A new wrapper is created around the inflater's context on every call; the cached
        // contextWrapper is not reused here.
        return M.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(M, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The unlocked check avoids taking the lock after the first call, and the second check
        // under the lock keeps two racing threads from creating two managers.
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
        // Hilt's factory is layered over the superclass default, which stays as the fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.p_2
    public final Context getContext() {
        // Returns null only when the superclass has no context and the fix flag is false;
        // otherwise it returns the wrapper.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
