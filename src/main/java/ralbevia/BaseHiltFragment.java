/*
 * Hilt base for a view-binding fragment. On attach it wraps the host context in a
 * FragmentContextWrapper and injects the fragment through the generated component.
 * generatedComponent() creates the FragmentComponentManager lazily. getContext() and
 * onGetLayoutInflater() hand out the wrapped context, so inflated views and context lookups go
 * through Hilt. getDefaultViewModelProviderFactory() routes ViewModel creation through Hilt's
 * fragment factory. Both onAttach overloads share the injected flag, so injection runs at most
 * once per instance, and the wrapper is built once and then reused.
 */
package ralbevia;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import com.pritatia.appm.ui.translator.language.RalbeViaFragment;
import app.ui.common.BaseBindingFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseHiltFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    /**
     * volatile so that the double-checked creation in generatedComponent() gives other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation of the manager; reads after it exists skip the lock.
     */
    public final Object componentLock = new Object();
    /**
     * Set before inject() is called, so a later attach through either overload does not inject
     * again.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        // the superclass callback only marks the call as made
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean mismatched = false;
        // If a wrapper from an earlier attach resolves to a different activity, the fragment
        // outlived its host, and checkState throws with the retained-fragment message.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            mismatched = true;
        }
        Preconditions.checkState(!mismatched, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected=true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // fails fast when this base is used by another fragment
            RalbeViaFragment fragment = (RalbeViaFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected=true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();
            // fails fast when this base is used by another fragment
            RalbeViaFragment fragment = (RalbeViaFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get the Hilt context wrapper built around this fragment instead of the
        // plain activity context.
        return inflater.cloneInContext( (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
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

    public final void initContextWrapper() {
        // Only the first call builds the wrapper; later calls keep it, which is why
        // onAttach(Activity) compares the stored wrapper's activity against the new one.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady stores the flag read from the base context; getContext() uses it to
            // decide whether to hand out the wrapper while the base context is null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean contextReady;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    @Override
    public final Context getContext() {
        // no context yet unless the flag allows handing out the wrapper early
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        // Past the check, the wrapper either already exists or is built now from the current base
        // context.
        initContextWrapper();
        return contextWrapper;
    }
}
