/*
 * Attaches a camera language dialog fragment to Hilt. On attach it wraps the host context, gets
 * the fragment component and injects the fragment once. It also routes getContext, layout
 * inflation and the default view model factory through Hilt. The wrapper is built from the
 * attached context, so getContext has nothing to return before onAttach, and the component manager
 * is created lazily under a lock.
 */
package languages.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.pritatia.appm.ui.main.dialog.CameraLanguageDialogFragment;

import app.ui.common.BindingDialogFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class CameraLanguageDialogFragmentBase<T extends ViewBinding> extends BindingDialogFragment<T> implements GeneratedComponentManager {
    /**
     * True when Hilt's FragmentGetContextFix is disabled; in that case getContext still returns
     * the cached wrapper after the fragment's own context is gone.
     */
    public boolean contextAttached;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked read in generatedComponent sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to a single run even when both onAttach overloads fire for the same attach.
     */
    public boolean injected = false;

    /**
     * Creates the wrapper at most once, from the superclass context, so it must run after
     * super.onAttach.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.p_2
    public final void onAttach(Activity activity) {
        // Marks the fragment's called-through flag as set, through the call to the
        // superclass method.
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Reattaching to a different activity than the one the cached wrapper was built on fails
        // here with the given message.
        Preconditions.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CameraLanguageDialogInjector) generatedComponent()).inject((CameraLanguageDialogFragment) this);
    }

    @Override // androidx.fragment.app.p_2
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CameraLanguageDialogInjector) generatedComponent()).inject((CameraLanguageDialogFragment) this);
    }

    @Override // androidx.fragment.app.p_2
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater M = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's own context in a fresh wrapper rather than the cached one, so views
        // inflated through the clone get this fragment's wrapper as their context.
        return M.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(M, this));
    }

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // The outer check skips the lock once the manager exists, and the inner check stops two
        // racing threads from each creating one.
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
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.p_2
    public final Context getContext() {
        // Null is returned before attach, or after detach when the fix is enabled; otherwise
        // callers get the wrapper and never the raw host context.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
