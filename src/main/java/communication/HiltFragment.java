/*
 * Base for binding fragments whose dependencies come from a Hilt fragment component. The component
 * manager is built on the first call to generatedComponent. The context wrapper is built on the
 * first attach or getContext. The layout inflater and the default view model factory are both
 * routed through Hilt, so inflated views see the wrapped context and view models come from Hilt's
 * factory.
 */
package communication;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;
import app.ui.common.BaseBindingFragment;
import dagger.hilt.internal.Preconditions;
import com.pritatia.appm.ui.communication.CommunicationFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * A {@link BaseBindingFragment} that serves as a Hilt injection site: members are injected once,
 * on the first attach.
 */
public abstract class HiltFragment<T extends ViewBinding> extends BaseBindingFragment<T>
        implements GeneratedComponentManager {

    /**
     * Once set, this wrapper is never replaced, which is why a later attach to a different
     * activity is rejected.
     */
    public ContextWrapper contextWrapper;

    /**
     * getContext reads this to decide whether a missing base context still yields the wrapper.
     */
    public boolean disableGetContext;

    // Created lazily, guarded by componentLock.
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set before inject runs, so inject is not retried on a later attach even if it throws.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A retained fragment re-attached to a new activity would keep a wrapper tied to the old
        // one. In that case the check fails with IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            Injectable injectable = (Injectable) generatedComponent();
            CommunicationFragment fragment = (CommunicationFragment) this;
            injectable.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            Injectable injectable = (Injectable) generatedComponent();
            CommunicationFragment fragment = (CommunicationFragment) this;
            injectable.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapped context makes views inflated by this fragment use the Hilt
        // context wrapper.
        return localInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public Object generatedComponent() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // manager, and the second check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Only the first call creates the wrapper. Later calls keep it even if the base context
        // changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(
                    super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless the fix flag is disabled, in which case the wrapper
        // is returned anyway.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

}
