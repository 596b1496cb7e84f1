/*
 * Dialog-fragment base that gives a BindingDialogFragment Hilt support. On attach it wraps the
 * context in a Hilt FragmentContextWrapper, then injects the fragment once through
 * FragmentInjector from a lazily built component. getContext, the layout inflater and the default
 * ViewModel factory all go through that wrapper or component, so injection needs the fragment
 * attached first.
 */
package priletra;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.common.BindingDialogFragment;

import com.pritatia.appm.ui.main.dialog.dictionary.PrileTraDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class HiltDialogFragmentBase<T extends ViewBinding> extends BindingDialogFragment<T> implements GeneratedComponentManager {

    /**
     * Created once by ensureContextWrapper and reused for every later getContext and inflation.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from the Hilt fragment getContext fix flag; it decides whether getContext may return
     * null.
     */
    public boolean contextChecked;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Keeps injection to once, whichever onAttach overload runs first.
     */
    public boolean injected = false;

    /**
     * Check that this fragment is not being reattached to a different activity than the one its
     * wrapper was built for, then create the wrapper and inject if not yet done.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean z = false;
        // z is true when there is no wrapper yet, or its activity is the same one, so only a
        // second attach to a new activity fails the precondition.
        if (fragmentContextWrapper != null && FragmentComponentManager.findActivity(fragmentContextWrapper) != activity) {
            z = false;
        } else {
            z = true;
        }
        Preconditions.checkState(
                z,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        // The wrapper must exist before injection, since injection resolves through the fragment's
        // context.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // The cast fails for any subclass other than PrileTraDialogFragment.
            PrileTraDialogFragment fragment = (PrileTraDialogFragment) this;
            injector.injectFragment();
        }
    }

    /**
     * Context overload of attach: creates the wrapper and injects once, without the same-activity
     * check.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            PrileTraDialogFragment fragment = (PrileTraDialogFragment) this;
            injector.injectFragment();
        }
    }

    /**
     * Inflating through this clone gives views the Hilt wrapper context instead of the plain host
     * context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    /**
     * Lazily creates the FragmentComponentManager under componentLock with a second null check, so
     * concurrent callers share a single manager.
     */
    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Does nothing once contextWrapper is set, so the first attached context is kept.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Read from the fragment's current base context and stored for getContext.
            this.contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Wraps the inherited factory so Hilt ViewModels can be created for this fragment.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory customViewModelProvider = super.getDefaultViewModelProviderFactory();
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, customViewModelProvider);
    }

    @Override
    public final Context getContext() {
        // When detached and the flag is not set, returns null as a plain fragment would rather
        // than a stale wrapper.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
