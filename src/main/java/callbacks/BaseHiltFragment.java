package callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.v0_2;

import com.pritatia.appm.ui.camera.result.CameraResultFragment;

import app.ui.common.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import yb.u0_2;

/**
 * Hilt base for {@link CameraResultFragment}: wraps the fragment context for the component and
 * injects the fragment the first time it is attached.
 */
public abstract class BaseHiltFragment<T extends h3.a_2> extends BaseBindingFragment<T> implements rf.b_2 {

  // Wraps the fragment's context for the component; created on first attach.
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  // Set together with the context wrapper; lets q() return it while super.q() is null.
  public boolean needsParentContext;

  // Holds on to the cached component manager for this BaseHiltFragment
  public volatile FragmentComponentManager componentManager;

  // Used to guard componentManager.
  public final Object componentLock = new Object();

  // Set once the fragment has been injected.
  public boolean injected = false;

  @Override
  public final void F(Activity activity) {
    X = true;
    // The check passes on the first attach, when no wrapper exists yet, or when attaching again to
    // the same activity the wrapper was built for.
    u0_2.r(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    injectIfNeeded();
    // Both F and G run this block, so the flag makes onReset run only once per fragment instance.
    if (!injected) {
      injected = true;
      RequiresInjection injector = (RequiresInjection) d();
      CameraResultFragment fragment = (CameraResultFragment) this;
      injector.onReset();
    }
  }

  @Override
  public final void G(Context context) {
    super.G(context);
    injectIfNeeded();
    if (!injected) {
      injected = true;
      RequiresInjection injector = (RequiresInjection) d();
      CameraResultFragment fragment = (CameraResultFragment) this;
      injector.onReset();
    }
  }

  @Override
  public final LayoutInflater M(Bundle savedInstanceState) {
    LayoutInflater inflater = super.M(savedInstanceState);
    // The inflater is cloned with a wrapper tied to this fragment, so the views it inflates carry
    // that context.
    return inflater.cloneInContext(
        new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object d() {
    // Double-checked locking. The field is volatile, so a read outside the lock sees either null
    // or a fully built manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.d();
  }

  public final void injectIfNeeded() {
    // The wrapper is made once, so later calls keep the first base context.
    if (contextWrapper == null) {
      Context context = super.q();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      needsParentContext = mf.a_2.a(super.q());
    }
  }

  @Override
  public final v0_2.b_2 f() {
    return of.a_2.a(
      this, super.f());
  }

  @Override
  public final Context q() {
    // With no base context and the flag unset, there is nothing to wrap, so null is returned.
    if (super.q() == null && !needsParentContext) {
      return null;
    }
    injectIfNeeded();
    return contextWrapper;
  }
}
