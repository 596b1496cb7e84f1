/*
 * Turns a binding dialog fragment into its own component manager for
 * DeleteCommunicationDialogFragment. Whichever onAttach overload runs first builds the context
 * wrapper, then injects through the DeleteCommunicationInjector cast of generatedComponent().
 * Because both overloads share the injected flag, later attaches skip injection.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pritatia.appm.ui.communication.dialog.DeleteCommunicationDialogFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import app.ui.common.BindingDialogFragment;

import dagger.hilt.internal.Preconditions;

/**
 * Hilt base for DeleteCommunicationDialogFragment. It supplies a wrapped context and injects the
 * fragment once through generatedComponent().
 */
public abstract class HiltDeleteCommunicationFragmentBase<T extends androidx.viewbinding.ViewBinding> extends BindingDialogFragment<T> implements dagger.hilt.internal.GeneratedComponentManager {
  // Context wrapper returned by q()
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  // Whether the wrapper is returned even when the base context is missing
  public boolean hasHiltContext;

  // Lazily created component manager
  public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  // Lock guarding the creation of the component manager
  public final Object componentLock = new Object();

  // Has the Fragment been injected already?
  public boolean injected = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Fails with IllegalStateException when an existing wrapper belongs to another activity, that
    // is, when this fragment instance is reattached to a different host.
    Preconditions.checkState(
        wrapper == null
            || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper)
            == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // The wrapper is created before injection; on later attaches this call is a no-op.
    initContextWrapper();
    if(!injected) {
      // The flag is raised before calling inject, so an exception from inject still leaves it true
      // and injection is not retried.
      injected = true;
      ((DeleteCommunicationInjector) generatedComponent()).inject(
          (DeleteCommunicationDialogFragment) this);
    }
  }


  @Override
  public final void onAttach(final Context context) {
    super.onAttach(context);
    // This overload skips the activity-match check that the Activity overload performs.
    initContextWrapper();
    // Inject the fragment only once
    if (!injected) {
      injected = true;
      ((DeleteCommunicationInjector) generatedComponent()).inject(
          (DeleteCommunicationDialogFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Hands back a clone of the superclass inflater whose context wraps the inflater and this
    // fragment, leaving the superclass inflater itself unchanged.
    return superLayoutInflater.cloneInContext(
        (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  // Double-checked creation of the component manager
  @Override
  public final Object generatedComponent() {
    // The unlocked read is valid because the field is volatile; the inner recheck keeps two
    // threads from each building a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
      // hasHiltContext is only set here, together with the wrapper, so it keeps the value from the
      // first call.
      hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Wraps the default ViewModel factory
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // While the base context is null this yields null unless hasHiltContext is true; otherwise the
    // wrapper is created if needed and returned.
    if (super.getContext() == null && !hasHiltContext) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }
}
