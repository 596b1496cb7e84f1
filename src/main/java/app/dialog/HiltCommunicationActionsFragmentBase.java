/*
 * Makes a binding dialog fragment act as its own component manager. Whichever onAttach overload
 * runs first creates the context wrapper and then casts generatedComponent() to
 * CommunicationActionsInjector to inject the concrete fragment. The shared injected flag makes
 * later attaches skip injection. getContext, the layout inflater and the ViewModel factory all go
 * through the wrapper or the component.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritatia.appm.ui.communication.dialog.CommunicationActionsDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.common.BindingDialogFragment;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for CommunicationActionsDialogFragment. It hands out a wrapped context and injects the
 * fragment through the component returned by generatedComponent().
 */
public abstract class HiltCommunicationActionsFragmentBase<T extends androidx.viewbinding.ViewBinding> extends BindingDialogFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {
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
        // Throws IllegalStateException if a wrapper already exists for a different activity, which
        // happens when the same fragment instance is attached to a new host.
        Preconditions.checkState(
                wrapper == null
                || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper)
                == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if(!injected) {
                // The flag is set before inject runs, so if inject throws, the flag stays true and
                // no later attach retries.
                injected = true;
                ((CommunicationActionsInjector) generatedComponent()).inject(
                        (CommunicationActionsDialogFragment) this);
        }
    }


    @Override
    public final void onAttach(final Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path does not check that the wrapper's activity
        // matches the new context.
        initContextWrapper();
        // Inject the fragment only once
        if (!injected) {
                injected = true;
                ((CommunicationActionsInjector) generatedComponent()).inject(
                        (CommunicationActionsDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a copy of the superclass inflater whose context wraps that inflater together
        // with this fragment; the original inflater is left unchanged.
        return superLayoutInflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
    }

    // Double-checked creation of the component manager
    @Override
    public final Object generatedComponent() {
        // The volatile field lets this unlocked read skip the lock once the manager exists; the
        // second check inside the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Does nothing once a wrapper exists, so the wrapper and hasHiltContext reflect the
        // context seen on the first call.
        if (contextWrapper == null) {
                Context context = super.getContext();
                contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
                hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Wraps the default ViewModel factory
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while the base context is null, unless hasHiltContext was set; callers
        // never receive the unwrapped base context.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
