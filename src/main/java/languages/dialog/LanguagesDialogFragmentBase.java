package languages.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0_2;

import checks.ViewFinder;

import com.pritatia.appm.ui.main.dialog.LanguagesDialogFragment;

import app.ui.common.BindingDialogFragment;

import components.GeneratedComponentManager;

import contexts.ContextUtils;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import viewbinding.ViewBinding;

import viewmodels.ViewModelFactoryHelper;

/**
 * Base for the languages dialog that wraps its context and injects dependencies once on first
 * attach.
 */
public abstract class LanguagesDialogFragmentBase<T extends ViewBinding> extends BindingDialogFragment<T> implements GeneratedComponentManager {
    public boolean contextAttached;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Creates the wrapper lazily and only once, from the host context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.q(), this);
            this.contextAttached = ContextUtils.isGetContextFixDisabled(super.q());
        }
    }

    @Override // androidx.fragment.app.p_2
    public final void F(Activity activity) {
        // Sets the called-through flag itself, because this override skips the superclass method.
        this.X = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Fails if a retained fragment is attached to a different activity than its existing
        // wrapper.
        ViewFinder.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Guards against injecting twice when both attach callbacks run.
        if (this.injected) {
            return;
        }
        this.injected = true;
        LanguagesDialogInjector injector = (LanguagesDialogInjector) generatedComponent();
        LanguagesDialogFragment fragment = (LanguagesDialogFragment) this;
        // The fragment is cast but not passed; the injector method takes no argument.
        injector.injectLanguagesDialogFragment();
    }

    @Override // androidx.fragment.app.p_2
    public final void G(Context context) {
        super.G(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        LanguagesDialogInjector injector = (LanguagesDialogInjector) generatedComponent();
        LanguagesDialogFragment fragment = (LanguagesDialogFragment) this;
        injector.injectLanguagesDialogFragment();
    }

    @Override // androidx.fragment.app.p_2
    public final LayoutInflater M(Bundle bundle) {
        LayoutInflater M = super.M(bundle);
        // Inflated views get a context wrapped around this fragment.
        return M.cloneInContext(new ViewComponentManager.FragmentContextWrapper(M, this));
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field creates the component manager at most once.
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
        // Wraps the default view model factory so view models can be injected.
        return ViewModelFactoryHelper.getFragmentFactory(this, super.f());
    }

    @Override // androidx.fragment.app.p_2
    public final Context q() {
        // Returns null before attach unless the flag from ensureContextWrapper allows the wrapper.
        if (super.q() == null && !this.contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
