package saved;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0_2;

import com.pritatia.appm.ui.communication.saved.SavedCommunicationFragment;

import app.ui.common.BaseBindingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import yb.u0_2;

/**
 * Lazily builds its component manager, wraps the context for injection, and injects once on first
 * attach.
 */
public abstract class BaseHiltFragment<T extends h3.a_2>
extends BaseBindingFragment<T>
implements rf.b_2 {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean hasActivityContext;
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void F(Activity activity) {
        X = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A second attach to a different activity fails here, so instances must not be retained
        // across activities.
        u0_2.r(contextWrapper == null || dagger.hilt.android.internal.managers.f_2.b(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag makes the attach overloads inject only once, whichever one runs first.
        if (!injected) {
            injected = true;
            // The component returned by d() must implement CommunicationFragmentInjector, or this
            // cast throws.
            CommunicationFragmentInjector injector = (CommunicationFragmentInjector) d();
            // fails fast when this base backs any other fragment
            SavedCommunicationFragment fragment = (SavedCommunicationFragment) this;
            injector.inject();
        }
    }

    @Override
    public final void G(Context context) {
        super.G(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            CommunicationFragmentInjector injector = (CommunicationFragmentInjector) d();
            // fails fast when this base backs any other fragment
            SavedCommunicationFragment fragment = (SavedCommunicationFragment) this;
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater M(Bundle savedInstanceState) {
        LayoutInflater inflater = super.M(savedInstanceState);
        // Inflated views receive the fragment-scoped wrapper rather than the raw context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object d() {
        // Double-checked locking: the field is volatile, so the manager is created once even under
        // concurrent calls.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    public final void initContextWrapper() {
        // Built once; later calls keep the first wrapper and hasActivityContext value.
        if (this.contextWrapper == null) {
            Context context = super.q();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            this.hasActivityContext = mf.a_2.a(super.q());
        }
    }

    @Override
    public final v0_2.b_2 f() {
        return of.a_2.a(this, super.f());
    }

    @Override
    public final Context q() {
        // Returns null before attach, when there is no base context and no activity context has
        // been recorded.
        if (super.q() == null && !this.hasActivityContext) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }
}
