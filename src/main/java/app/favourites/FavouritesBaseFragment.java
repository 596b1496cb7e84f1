/*
 * Wires a FavouritesFragment into Hilt. It lazily builds one FragmentComponentManager, wraps the
 * host context so views and getContext see the fragment's component, and injects once on first
 * attach. Both onAttach overloads go through initializeContextWrapper and the shared injected
 * flag, so whichever runs first performs the injection and the other skips it. View models
 * obtained through the default factory go through Hilt's fragment factory.
 */
package app.favourites;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseBindingFragment;

import com.pritatia.appm.ui.favourites.FavouritesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class FavouritesBaseFragment<T extends ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    /**
     * Created once by initializeContextWrapper and reused afterwards; later attaches compare its
     * activity against the new one.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Declared volatile so the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;
    public boolean parentIsHiltContext;

    public FavouritesBaseFragment() {
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final void onAttach(Activity activity0) {
        // Fragment.onAttach(Activity) only marks the super call as made.
        super.onAttach(activity0);
        boolean z;
        // Passes when no wrapper exists yet or when the wrapper still belongs to the same
        // activity. Reattaching to a different activity fails the state check with the message
        // below.
        if(this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity0) {
            z = true;
        }
        else {
            z = false;
        }
        dagger.hilt.internal.Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeContextWrapper();
        // The flag is set before injecting, so a second attach through either overload never
        // injects again.
        if(!this.injected) {
            this.injected = true;
            // generatedComponent builds the component on first use, and the cast assumes that
            // component implements FavouritesEntryPoint.
            FavouritesEntryPoint entryPoint = (FavouritesEntryPoint) this.generatedComponent();
            // only a FavouritesFragment may be injected here
            FavouritesFragment fragment = (FavouritesFragment) this;
            entryPoint.injectFavouritesFragment();
        }
    }

    @Override
    public final void onAttach(Context context0) {
        super.onAttach(context0);
        this.initializeContextWrapper();
        if(!this.injected) {
            this.injected = true;
            FavouritesEntryPoint entryPoint = (FavouritesEntryPoint) this.generatedComponent();
            // only a FavouritesFragment may be injected here
            FavouritesFragment fragment = (FavouritesFragment) this;
            entryPoint.injectFavouritesFragment();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState0) {
        LayoutInflater layoutInflater0 = super.onGetLayoutInflater(savedInstanceState0);
        // Clones the inflater with a context wrapper so that views inflated for this fragment
        // resolve the fragment's component.
        return layoutInflater0.cloneInContext((FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater0, this));
    }

    @Override
    public final Object generatedComponent() {
        if(this.componentManager == null) {
            // Double-checked locking: the lock is taken only while the manager is still null, and
            // the second test stops two threads from both creating one.
            synchronized(this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeContextWrapper() {
        // Runs its body only once; later calls keep the first wrapper, which is the one onAttach
        // compares against.
        if(this.componentContext == null) {
            Context context0 = super.getContext();
            this.componentContext = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context0, this);
            // Records the flag from the unwrapped context. getContext uses it to decide whether a
            // null base context still yields the wrapper.
            this.parentIsHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one, so view models requested through it can receive
        // injected dependencies.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        Context context0 = super.getContext();
        // Returns null while detached unless the flag is set; otherwise it builds or reuses the
        // wrapper and returns it.
        if(context0 == null && !this.parentIsHiltContext) {
            return null;
        }
        this.initializeContextWrapper();
        return this.componentContext;
    }
}
