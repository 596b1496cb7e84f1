package languages.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0_2;

import checks.ViewFinder;

import com.pritatia.appm.ui.main.dialog.SelectOutputLanguageDialogFragment;

import components.GeneratedComponentManager;

import contexts.ContextUtils;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import viewbinding.ViewBinding;

import viewmodels.ViewModelFactoryHelper;

/**
 * Base for the output language selector that wraps its context and injects dependencies once on
 * first attach.
 */
public abstract class SelectOutputLanguageDialogFragmentBase<T extends ViewBinding> extends BaseLanguagesDialogFragment<T> implements GeneratedComponentManager {
    public boolean contextAttached;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * The wrapper is created once, lazily, from the host context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.q(), this);
            this.contextAttached = ContextUtils.isGetContextFixDisabled(super.q());
        }
    }

    @Override // androidx.fragment.app.p_2
    public final void F(Activity activity) {
        // Sets the called-through flag itself since no superclass call is made.
        this.X = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Throws when a retained fragment comes back under a different activity.
        ViewFinder.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Only the first attach callback injects; later ones return early.
        if (this.injected) {
            return;
        }
        this.injected = true;
        SelectionListener listener = (SelectionListener) generatedComponent();
        SelectOutputLanguageDialogFragment fragment = (SelectOutputLanguageDialogFragment) this;
        // The component is cast to the listener type and its inject takes no fragment argument.
        listener.inject();
    }

    @Override // androidx.fragment.app.p_2
    public final void G(Context context) {
        super.G(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SelectionListener listener = (SelectionListener) generatedComponent();
        SelectOutputLanguageDialogFragment fragment = (SelectOutputLanguageDialogFragment) this;
        listener.inject();
    }

    @Override // androidx.fragment.app.p_2
    public final LayoutInflater M(Bundle bundle) {
        LayoutInflater M = super.M(bundle);
        // Inflated views get a context bound to this fragment.
        return M.cloneInContext(new ViewComponentManager.FragmentContextWrapper(M, this));
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked creation keeps a single component manager across threads.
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
        // Default view model factory wrapped so view models can be injected.
        return ViewModelFactoryHelper.getFragmentFactory(this, super.f());
    }

    @Override // androidx.fragment.app.p_2
    public final Context q() {
        // Before attach, null unless the flag from ensureContextWrapper permits the wrapper.
        if (super.q() == null && !this.contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
