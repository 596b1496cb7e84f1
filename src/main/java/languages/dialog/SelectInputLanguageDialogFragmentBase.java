package languages.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0_2;

import checks.ViewFinder;

import com.pritatia.appm.ui.main.dialog.SelectInputLanguageDialogFragment;

import components.GeneratedComponentManager;

import contexts.ContextUtils;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import viewbinding.ViewBinding;

import viewmodels.ViewModelFactoryHelper;

/**
 * Base for the input language selector that wraps its context and injects dependencies once on
 * first attach.
 */
public abstract class SelectInputLanguageDialogFragmentBase<T extends ViewBinding> extends BaseLanguagesDialogFragment<T> implements GeneratedComponentManager {
    public boolean contextAttached;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Lazily creates a single wrapper around the host context.
     */
    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.q(), this);
            this.contextAttached = ContextUtils.isGetContextFixDisabled(super.q());
        }
    }

    @Override // androidx.fragment.app.p_2
    public final void F(Activity activity) {
        // Sets the called-through flag directly, because the superclass method is not called here.
        this.X = true;
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.contextWrapper;
        // Re-attaching a retained fragment to another activity breaks this check and throws.
        ViewFinder.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Skips injection if the other attach callback already ran it.
        if (this.injected) {
            return;
        }
        this.injected = true;
        SelectInputLanguageDialogInjector injector = (SelectInputLanguageDialogInjector) generatedComponent();
        SelectInputLanguageDialogFragment fragment = (SelectInputLanguageDialogFragment) this;
        // The cast fragment is unused; the injector method takes no parameters.
        injector.injectSelectInputLanguageDialogFragment();
    }

    @Override // androidx.fragment.app.p_2
    public final void G(Context context) {
        super.G(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        SelectInputLanguageDialogInjector injector = (SelectInputLanguageDialogInjector) generatedComponent();
        SelectInputLanguageDialogFragment fragment = (SelectInputLanguageDialogFragment) this;
        injector.injectSelectInputLanguageDialogFragment();
    }

    @Override // androidx.fragment.app.p_2
    public final LayoutInflater M(Bundle bundle) {
        LayoutInflater M = super.M(bundle);
        // Inflated views receive a context wrapped around this fragment.
        return M.cloneInContext(new ViewComponentManager.FragmentContextWrapper(M, this));
    }

    @Override // components.GeneratedComponentManager
    public final Object generatedComponent() {
        // Volatile read plus locked recheck creates the component manager only once.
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
        // Wraps the default factory so view models can be injected.
        return ViewModelFactoryHelper.getFragmentFactory(this, super.f());
    }

    @Override // androidx.fragment.app.p_2
    public final Context q() {
        // Gives null before attach unless the flag set in ensureContextWrapper says otherwise.
        if (super.q() == null && !this.contextAttached) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }
}
