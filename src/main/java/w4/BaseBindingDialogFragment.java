/*
 * Gives the unfavourite-all dialog its Hilt wiring. Attaching wraps the host context once and, on
 * the first attach only, has the lazily created fragment component inject the dialog. From then on
 * getContext, the layout inflater and the view model factory use that wrapper and component, so
 * the dialog's views and view models draw their dependencies from it. The component manager is
 * built once under a lock and reused afterwards.
 */
package w4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritatia.appm.ui.favourites.dialog.UnfavouriteAllDialogFragment;
import word.WordInjector;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.common.BindingDialogFragment;
import androidx.viewbinding.ViewBinding;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base for the unfavourite-all dialog: wraps the host context, injects once (the analytics
 * logger), and builds the component lazily.
 */
public abstract class BaseBindingDialogFragment<T extends ViewBinding> extends BindingDialogFragment<T> implements GeneratedComponentManager {
    /**
     * volatile so that the double-checked creation in generatedComponent never hands a thread a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so the dialog is injected once even when both onAttach overloads
     * run for the same attach.
     */
    public boolean injected = false;
    /**
     * From FragmentGetContextFix; when true, getContext keeps returning the wrapper once the
     * fragment's own context is gone.
     */
    public boolean isHostContext;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean checkState = true;
        // An existing wrapper must belong to the activity now attaching; a different activity
        // fails the check that follows.
        if (!(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity)) {
            checkState = false;
        }
        Preconditions.checkState(checkState, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((WordInjector) generatedComponent()).injectUnfavouriteAllDialogFragment((UnfavouriteAllDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((WordInjector) generatedComponent()).injectUnfavouriteAllDialogFragment((UnfavouriteAllDialogFragment) this);
        }
    }

    @Override
    public final Context getContext() {
        // Null while detached, unless isHostContext keeps the wrapper in use.
        if (super.getContext() == null && !this.isHostContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first call builds it, so the wrapper keeps the context of the first attach.
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isHostContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater over a Hilt wrapper gives views inflated for the dialog the
        // fragment-scoped context.
        return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked read avoids locking after creation; the locked re-check stops a second
        // manager being made.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
