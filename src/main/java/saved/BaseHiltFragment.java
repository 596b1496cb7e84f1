/*
 * Hilt fragment base that wraps the fragment's context, supplies the Hilt view-model factory, and
 * injects the fragment once on attach. Both onAttach overloads build the context wrapper before
 * they ask for the generated component. That component comes from a component manager created
 * lazily, once, under a lock. getContext and the layout inflater both hand out the wrapped
 * context, so views and lookups run inside the Hilt component. The injection casts require the
 * subclass to be SavedCommunicationFragment.
 */
package saved;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritatia.appm.ui.communication.saved.SavedCommunicationFragment;

import app.ui.common.BaseBindingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment<T extends androidx.viewbinding.ViewBinding>
extends BaseBindingFragment<T>
implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Created once by initContextWrapper and reused for every later getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasActivityContext;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager from
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before injecting, so a second onAttach call, through either overload, never injects
     * again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A re-attach is allowed only to the same activity; attaching to a different one fails
        // this check instead of keeping a wrapper for the old activity.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is built after super.onAttach, so super.getContext() already returns the
        // host context.
        initContextWrapper();
        if (!injected) {
            injected = true;
            // The component returned by generatedComponent() must implement CommunicationFragmentInjector, or this
            // cast throws.
            CommunicationFragmentInjector injector = (CommunicationFragmentInjector) generatedComponent();
            // fails fast when this base backs any other fragment
            SavedCommunicationFragment fragment = (SavedCommunicationFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            CommunicationFragmentInjector injector = (CommunicationFragmentInjector) generatedComponent();
            // fails fast when this base backs any other fragment
            SavedCommunicationFragment fragment = (SavedCommunicationFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with the Hilt wrapper as its context, so views inflated here
        // resolve through this fragment's component.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the common path reads the volatile field without locking, and
        // the second check inside the lock keeps two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            // Runs only while the wrapper is null, so the context captured at the first attach is
            // the one kept.
            Context context = super.getContext();
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            // Records the Hilt flag read from the context, which getContext uses to decide between
            // returning null and returning the wrapper.
            this.hasActivityContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-injected view models are created through it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while detached, unless the flag stored by initContextWrapper is set.
        if (super.getContext() == null && !this.hasActivityContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
