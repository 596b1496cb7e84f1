package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0_2;

import com.pritatia.appm.ui.communication.dialog.CommunicationActionsDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.ui.common.BindingDialogFragment;

import yb.u0_2;

/**
 * Hilt base for CommunicationActionsDialogFragment. It hands out a wrapped context and injects the
 * fragment through the component returned by d().
 */
public abstract class HiltCommunicationActionsFragmentBase<T extends h3.a_2> extends BindingDialogFragment<T> implements rf.b_2 {
    // Context wrapper returned by q()
    public ViewComponentManager$FragmentContextWrapper contextWrapper;

    // Whether the wrapper is returned even when the base context is missing
    public boolean hasHiltContext;

    // Lazily created component manager
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    // Lock guarding the creation of the component manager
    public final Object componentLock = new Object();

    // Has the Fragment been injected already?
    public boolean injected = false;

    @Override
    public final void F(Activity activity) {
        this.X = true;
        ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
        // Attaching to a different activity is rejected, because an existing wrapper is bound to
        // the first activity.
        u0_2.r(
                wrapper == null
                || dagger.hilt.android.internal.managers.f_2.b(wrapper)
                == activity,
                "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // F and G can both run during one attach, and the flag limits injection to a single call.
        if(!injected) {
                injected = true;
                ((CommunicationActionsInjector) d()).inject(
                        (CommunicationActionsDialogFragment) this);
        }
    }


    @Override
    public final void G(final Context context) {
        super.G(context);
        initContextWrapper();
        // Inject the fragment only once
        if (!injected) {
                injected = true;
                ((CommunicationActionsInjector) d()).inject(
                        (CommunicationActionsDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater M(final Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.M(savedInstanceState);
        // Views are inflated through a wrapper, so they resolve against this fragment's component.
        return superLayoutInflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(superLayoutInflater, this));
    }

    // Double-checked creation of the component manager
    @Override
    public final Object d() {
        // componentManager is volatile, so another thread never sees a manager that is only partly
        // built.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.d();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
                // The wrapper is built only once, and hasHiltContext is computed only at that
                // first call.
                Context context = super.q();
                contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
                hasHiltContext = mf.a_2.a(super.q());
        }
    }

    // Wraps the default ViewModel factory
    @Override
    public final v0_2.b_2 f() {
        return of.a_2.a(this, super.f());
    }

    @Override
    public final Context q() {
        // Before attach and without a Hilt context this returns null; otherwise the same wrapper
        // is returned every time.
        if (super.q() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
