/*
 * Lets a binding dialog fragment serve as its own component manager for
 * NewCommunicationDialogFragment. The first onAttach, through either overload, creates the context
 * wrapper and then injects the fragment through the NewCommunicationInjector cast of
 * generatedComponent(). The shared injected flag makes every later attach skip injection.
 * getContext and onGetLayoutInflater hand out the wrapped context, and the ViewModel factory goes
 * through the component.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritatia.appm.ui.communication.dialog.NewCommunicationDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.common.BindingDialogFragment;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for NewCommunicationDialogFragment. It provides a wrapped context and injects the
 * fragment once through the component from generatedComponent().
 */
public abstract class HiltNewCommunicationFragmentBase<T extends androidx.viewbinding.ViewBinding> extends BindingDialogFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {

    // Context wrapper returned by q()
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    // Whether the wrapper is returned even when the base context is missing
    public boolean hasHiltContext;

    // Lazily created component manager
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    // Lock guarding the creation of the component manager
    public final Object componentLock = new Object();

    // Has the Fragment been injected already?
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Throws IllegalStateException if a wrapper made for one activity meets a different
        // activity, as when the same fragment instance is attached to a new host.
        Preconditions.checkState(
                wrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper)
                        == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // The wrapper must be in place before inject runs; once it exists this call does nothing.
        initContextWrapper();
        if(!injected) {
            // Set before inject, so a failure inside inject still marks the fragment as injected
            // and later attaches do not retry it.
            injected = true;
            ((NewCommunicationInjector) generatedComponent()).inject(
                    (NewCommunicationDialogFragment) this);
        }
    }


    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // No activity-match check is made on this path, unlike the Activity overload.
        initContextWrapper();
        // Inject the fragment only once
        if (!injected) {
            injected = true;
            ((NewCommunicationInjector) generatedComponent()).inject(
                    (NewCommunicationDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the superclass inflater with a context that wraps the inflater and this fragment,
        // so only the returned copy carries the wrapper.
        return superLayoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    // Double-checked creation of the component manager
    @Override
    public final Object generatedComponent() {
        // Reading the volatile field without the lock is cheap once the manager exists; the
        // recheck inside the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        // The manager is created once, but each call asks it again for the component.
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Only the first call does work, so both the wrapper and hasHiltContext keep the values
        // from the context seen then.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Wraps the default ViewModel factory
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // While detached this gives null unless hasHiltContext is true; otherwise it lazily
        // creates and returns the wrapper, never the raw base context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
