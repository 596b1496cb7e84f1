package callbacks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritatia.appm.ui.camera.result.CameraResultFragment;

import app.ui.common.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for {@link CameraResultFragment}: wraps the fragment context for the component and
 * injects the fragment the first time it is attached.
 */
public abstract class BaseHiltFragment<T extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {

  // Wraps the fragment's context for the component; created on first attach.
  public ContextWrapper contextWrapper;

  // Set together with the context wrapper; lets getContext() return it while super.getContext() is null.
  public boolean needsParentContext;

  // Holds on to the cached component manager for this BaseHiltFragment
  public volatile FragmentComponentManager componentManager;

  // Used to guard componentManager.
  public final Object componentLock = new Object();

  // Set once the fragment has been injected.
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes on the first attach, when no wrapper exists yet, or when attaching again to
    // the same activity the wrapper was built for.
    Preconditions.checkState(
        contextWrapper == null
            || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    injectIfNeeded();
    // Both onAttach overloads run this block, so the flag makes onReset run only once per fragment instance.
    if (!injected) {
      injected = true;
      ResetListener injector = (ResetListener) generatedComponent();
      CameraResultFragment fragment = (CameraResultFragment) this;
      injector.onReset();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    if (!injected) {
      injected = true;
      ResetListener injector = (ResetListener) generatedComponent();
      CameraResultFragment fragment = (CameraResultFragment) this;
      injector.onReset();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapper tied to this fragment, so the views it inflates carry
    // that context.
    return inflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The field is volatile, so a read outside the lock sees either null
    // or a fully built manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void injectIfNeeded() {
    // The wrapper is made once, so later calls keep the first base context.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
      needsParentContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
      this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // With no base context and the flag unset, there is nothing to wrap, so null is returned.
    if (super.getContext() == null && !needsParentContext) {
      return null;
    }
    injectIfNeeded();
    return contextWrapper;
  }
}
