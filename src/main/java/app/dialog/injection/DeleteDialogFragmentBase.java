package app.dialog.injection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0_2;

import com.pritatia.appm.ui.history.dialog.DeleteDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;

import app.ui.common.BindingDialogFragment;
import binding.ViewBinding;
import components.GeneratedComponentManager;
import contexts.ContextUtils;
import preconditions.StateChecks;
import viewmodels.ViewModelFactoryHelper;

/**
 * Hilt base for the delete dialog: wraps the host context, injects once, and builds the component
 * lazily.
 */
public abstract class DeleteDialogFragmentBase<T extends ViewBinding> extends BindingDialogFragment<T> implements GeneratedComponentManager {
    public volatile f_2 componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean isHostContext;

    @Override
    public final v0_2.b_2 f() {
        return ViewModelFactoryHelper.createFactory(this, super.f());
    }

    @Override
    public final void F(Activity activity) {
        X = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        boolean checkState = true;
        // A second attach must use the same activity; a retained fragment reattached elsewhere
        // would keep a stale wrapper.
        if (!(fragmentContextWrapper == null || f_2.b(fragmentContextWrapper) == activity)) {
            checkState = false;
        }
        StateChecks.checkState(checkState, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag makes injection run once even when both attach callbacks fire.
        if (!this.injected) {
            this.injected = true;
            ((DeleteDialogInjector) generatedComponent()).injectFragment((DeleteDialogFragment) this);
        }
    }

    @Override
    public final void G(Context context) {
        super.G(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DeleteDialogInjector) generatedComponent()).injectFragment((DeleteDialogFragment) this);
        }
    }

    @Override
    public final Context q() {
        // Returns null before attach, unless the wrapper was built over a host context.
        if (super.q() == null && !this.isHostContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper, so the attach check above can compare
        // activities.
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.q(), this);
            this.isHostContext = ContextUtils.isHostContext(super.q());
        }
    }

    @Override
    public final LayoutInflater M(Bundle bundle) {
        LayoutInflater inflater = super.M(bundle);
        // Inflated views get a context that carries this fragment, so view-level injection can
        // reach its component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking; the volatile field makes the published manager visible to other
        // threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }
}
