package app.settings.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ui.common.BaseBindingFragment;
import app.util.ViewFinder;

import com.pritatia.appm.ui.settings.SettingsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;
import dagger.hilt.android.internal.managers.f_2;

/**
 * Base fragment that wraps its context for Hilt and injects members once.
 */
public abstract class HiltInjectedFragment<T extends h3.a_2> extends BaseBindingFragment<T> implements rf.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextAttached;
    public volatile f_2 componentManager;
    public final Object componentLock =new Object();
    public boolean injected =false;
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
        // A second attach is allowed only with the same activity; a retained fragment re-attached
        // elsewhere fails this check.
        ViewFinder.checkState(wrapper == null || f_2.b(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();

    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    private void inject() {
        // The injected flag keeps repeat attaches from injecting twice.
        if (!injected) {
            injected =true;
            SettingsInjector injector = (SettingsInjector) d();
            SettingsFragment settingsFragment = (SettingsFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters get the wrapped context so views inflated here can reach fragment-scoped
        // dependencies.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking: componentManager is volatile, so the unlocked read sees a fully
        // built instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    public final void initContextWrapper() {
        // The wrapper is created once and kept across later attaches.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            contextAttached = mf.a_2.a(super.getContext());
        }
    }
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return of.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Context getContext() {
        // Returns null before attach unless a context was attached earlier, matching the usual
        // Fragment.getContext behaviour.
        if (super.getContext() == null && !contextAttached) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

}
