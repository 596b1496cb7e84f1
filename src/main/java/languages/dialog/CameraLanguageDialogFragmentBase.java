package languages.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0_2;

import checks.ViewFinder;

import com.pritatia.appm.ui.main.dialog.CameraLanguageDialogFragment;

import app.ui.common.BindingDialogFragment;

import components.GeneratedComponentManager;

import contexts.ContextUtils;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import viewbinding.ViewBinding;

import viewmodels.ViewModelFactoryHelper;

/**
 * Base for the camera language dialog that wraps its context and injects dependencies once on
 * first attach.
 */
public abstract class CameraLanguageDialogFragmentBase<T extends ViewBinding> extends BindingDialogFragment<T> implements GeneratedComponentManager {
    public boolean contextAttached;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Builds the wrapper once, on first use, from the host context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.q(), this);
            this.contextAttached = ContextUtils.isGetContextFixDisabled(super.q());
        }
    }

    @Override // androidx.fragment.app.p_2
    public final void F(Activity activity) {
        // Marks the fragment's called-through flag as set, since this override does not call the
        // superclass method.
        this.X = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // A retained fragment re-attached to another activity would keep the old wrapper, so that
        // case fails fast.
        ViewFinder.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach callbacks may run; the flag keeps injection to a single run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CameraLanguageDialogInjector) generatedComponent()).inject((CameraLanguageDialogFragment) this);
    }

    @Override // androidx.fragment.app.p_2
    public final void G(Context context) {
        super.G(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((CameraLanguageDialogInjector) generatedComponent()).inject((CameraLanguageDialogFragment) this);
    }

    @Override // androidx.fragment.app.p_2
    public final LayoutInflater M(Bundle bundle) {
        LayoutInflater M = super.M(bundle);
        // Views inflated by this fragment get a context tied to it, not only to the activity.
        return M.cloneInContext(new ViewComponentManager.FragmentContextWrapper(M, this));
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked creation: volatile plus the lock give one component manager even under
        // concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    @Override // androidx.fragment.app.p_2
    public final v0_2.b_2 f() {
        // View models get a factory that can supply injected dependencies, falling back to the
        // default one.
        return ViewModelFactoryHelper.getFragmentFactory(this, super.f());
    }

    @Override // androidx.fragment.app.p_2
    public final Context q() {
        // Before attach this returns null unless the flag set in ensureContextWrapper says
        // otherwise.
        if (super.q() == null && !this.contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
