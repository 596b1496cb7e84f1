/*
 * Base binding fragment that wires Hilt injection into the fragment. On attach it wraps the host
 * context in a component-aware ContextWrapper and, once per instance, injects through
 * HistoryFragmentInjector from a lazily created component. getContext, the layout inflater and the
 * default ViewModel factory all go through that wrapper or component, so views and view models
 * resolve from the fragment's component.
 */
package app.ui.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import app.ui.common.BaseBindingFragment;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltFragment<T extends ViewBinding>
        extends BaseBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Created on the first generatedComponent call; volatile because it is read outside the lock
     * in double-checked locking.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Null until initializeContext runs; after that the same wrapper is reused for the life of
     * this instance.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set from the getContext fix flag; when true, getContext returns the wrapper even if the host
     * context is null.
     */
    public boolean contextAvailable;
    /**
     * Guards injection so repeated attaches inject only once.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A fragment reattached to a different activity fails here; the first attach, with no
        // wrapper yet, always passes.
        Preconditions.checkArgument(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");
        initializeContext();
        if (!injected) {
            injected = true;
            ((HistoryFragmentInjector) this.generatedComponent()).injectHistoryFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (!injected) {
            injected = true;
            ((HistoryFragmentInjector) this.generatedComponent()).injectHistoryFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a component-aware context lets views inflated by this fragment
        // reach the same component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unsynchronized check skips the lock once the manager exists; the second check inside
        // the lock stops two threads creating two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated only once, alongside creation of the wrapper.
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models are created through Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix flag false, returns null instead of building a wrapper
        // from a null context.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }
}
