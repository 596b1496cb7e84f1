/*
 * Sets up dependency injection for the permission dialog fragment. On attach it wraps the host
 * context once and checks that a re-attach is to the same activity. It then injects the fragment a
 * single time, through the component cast to PermissionDialogEntryPoint. The wrapper backs both
 * getContext and the cloned layout inflater.
 */
package app.suggest;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BindingDialogFragment;

import com.pritatia.appm.ui.dialog.PermissionDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;

abstract public class PermissionDialogBase<T extends ViewBinding> extends BindingDialogFragment<T> implements GeneratedComponentManager {
    /**
     * Built by injectContext on the first attach and kept afterwards. It is null until then.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean hiltContextReady;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;

    /**
     * Set before injecting, so a second onAttach call does not inject again.
     */
    public boolean injected = false;

    /**
     * Leaves the manager unset and creates the lock that guards its lazy creation.
     */
    public PermissionDialogBase() {
        super();
        this.componentManager = null;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity object) {
        boolean sameActivity;
        final String str = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
        super.onAttach(object);
        // A first attach has no wrapper yet and passes. A later attach must be to the activity
        // found through the stored wrapper.
        if (this.componentContext != null) {
            if (FragmentComponentManager.findActivity(this.componentContext) == object) {
                sameActivity = true;
            } else {
                sameActivity = false;
            }
        } else {
            sameActivity = true;
        }
        // Fails with that message when the fragment is re-attached to a different activity.
        Preconditions.checkState(sameActivity, str);
        injectContext();
        if (!this.injected) {
            this.injected = true;
            ((PermissionDialogEntryPoint) this.generatedComponent()).injectPermissionDialog((PermissionDialogFragment)this);
        }
    }

    @Override
    public final void onAttach(Context object) {
        super.onAttach(object);
        injectContext();
        if (!this.injected) {
            this.injected = true;
            ((PermissionDialogEntryPoint)this.generatedComponent()).injectPermissionDialog((PermissionDialogFragment)this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for the dialog get a context wrapped around this fragment.
        return layoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily create the component manager with double-checked locking
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached with the fix flag unset. Otherwise the wrapper is
        // created if needed and returned.
        if (super.getContext() == null && !this.hiltContextReady) {
            return null;
        }
        this.injectContext();
        return this.componentContext;
    }

    public final void injectContext() {
        if (this.componentContext == null) {
            // Uses super.getContext so that this does not recurse into the overriding getContext.
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.hiltContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
}
