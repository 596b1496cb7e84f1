package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0_2;

import com.pritatia.appm.ui.communication.dialog.NewCommunicationDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import app.ui.common.BindingDialogFragment;

import yb.u0_2;

/**
 * Hilt base for NewCommunicationDialogFragment. It provides a wrapped context and injects the
 * fragment once through the component from d().
 */
public abstract class HiltNewCommunicationFragmentBase<T extends h3.a_2> extends BindingDialogFragment<T> implements rf.b_2 {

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
        // A later attach to a different activity is rejected, because the stored wrapper belongs
        // to the first activity.
        u0_2.r(
                wrapper == null
                        || dagger.hilt.android.internal.managers.f_2.b(wrapper)
                        == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // F and G can both fire during one attach, and the flag ensures inject runs once.
        if(!injected) {
            injected = true;
            ((NewCommunicationInjector) d()).inject(
                    (NewCommunicationDialogFragment) this);
        }
    }


    @Override
    public final void G(final Context context) {
        super.G(context);
        initContextWrapper();
        // Inject the fragment only once
        if (!injected) {
            injected = true;
            ((NewCommunicationInjector) d()).inject(
                    (NewCommunicationDialogFragment) this);
        }
    }

    @Override
    public final LayoutInflater M(final Bundle savedInstanceState) {
        LayoutInflater superLayoutInflater = super.M(savedInstanceState);
        // Inflating through the wrapper lets views resolve against this fragment's component.
        return superLayoutInflater.cloneInContext(
                new ViewComponentManager$FragmentContextWrapper(superLayoutInflater, this));
    }

    // Double-checked creation of the component manager
    @Override
    public final Object d() {
        // componentManager is volatile so that the unlocked first check never sees a partly built
        // manager.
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
            // The wrapper is created once, and hasHiltContext is set only on that first call.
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
        // Null is returned before attach unless a Hilt context was recorded; otherwise the one
        // cached wrapper is returned.
        if (super.q() == null && !hasHiltContext) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
