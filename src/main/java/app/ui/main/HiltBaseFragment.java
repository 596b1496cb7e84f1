/*
 * Hilt base for view-binding fragments. It lazily builds one FragmentComponentManager, wraps the
 * fragment's context with it, and injects the fragment once on first attach. Both onAttach
 * overloads share the injected flag, so whichever runs first performs the injection and later
 * calls return early. getContext and onGetLayoutInflater hand out the component-aware wrapper
 * instead of the host context, and the default ViewModel factory is routed through Hilt's fragment
 * factory.
 */
package app.ui.main;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.pritatia.appm.ui.main.MainFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.common.BaseBindingFragment;

public abstract class HiltBaseFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    /**
     * Created on first need by ensureContextWrapper and reused afterwards; onAttach uses it to
     * check that the fragment is not reattached to a different activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * The volatile field and the lock give double-checked creation, so concurrent callers of
     * generatedComponent share one manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Holds Hilt's getContext fix flag. When it is true, getContext keeps returning the wrapper
     * even after super.getContext becomes null.
     */
    public boolean contextAttached;
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextAttached = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Reattaching to another activity fails this state check.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        // The cast fails unless the generated component implements ComponentInjector.
        ComponentInjector componentInjector = (ComponentInjector) generatedComponent();
        MainFragment fragment = (MainFragment) this;
        componentInjector.inject8();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ComponentInjector componentInjector = (ComponentInjector) generatedComponent();
        MainFragment fragment = (MainFragment) this;
        componentInjector.inject8();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach while the fix is enabled, this returns null instead of
        // building a wrapper.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
