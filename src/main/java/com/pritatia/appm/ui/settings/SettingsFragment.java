package com.pritatia.appm.ui.settings;

import app.binding.EmptyDialogBinding;
import app.binding.FragmentSettingsBinding;
import app.settings.fragment.AddObserversCoroutine;
import app.settings.fragment.CheckedChangeListener;
import app.settings.fragment.HiltInjectedFragment;
import app.settings.fragment.SettingsBundleHandler;
import app.ui.common.EventObserver;
import app.ui.util.FragmentKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;

import com.pritatia.appm.R;

import androidx.fragment.app.FragmentViewModelLazyKt;

import collect.proto.FragmentNavigation;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.settings.fragment.AppLanguageClickListener;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavBackStackEntry;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

/*
SettingsFragment Class

This class represents a Fragment in the settings module of the application. It 
 extends HiltInjectedFragment to inflate a view with
binding and manage its lifecycle.

Properties:
- `viewModel$delegate`: A lazily created ViewModel of type SettingsViewModel, providing data for the settings screen.

Methods:
- `onViewCreated(view: View)`: Navigates up when there is no binding; otherwise sets the click listener on the language settings entry, starts the observers and observes the "on_back_pressed" result.

- `onResume()`: Logs an analytics event when the fragment is resumed, indicating the screen view for the Settings Fragment.

- `inflateBinding(inflater: LayoutInflater, container: ViewGroup?)`: Inflates the binding layout for the settings screen.

- `onCreateView(...)`: Falls back to the empty dialog layout when the regular view cannot be created.
*/
public final class SettingsFragment extends HiltInjectedFragment<FragmentSettingsBinding> {
   public static final int DEFAULT_INDEX;
   public final ViewModelLazy viewModel$delegate;

   @Override
   public final void onResume() {
      super.onResume();
      ((SettingsViewModel)this.viewModel$delegate.getValue()).logger.analytics.logScreenView("SettingsFragment", "SettingsFragment");
   }

   @Override
   public final void onViewCreated(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      // Without a binding the screen cannot be shown, so it navigates up and registers no
      // listeners or observers.
      if (this.getBinding() == null) {
         FragmentNavigation.findNavController(this).navigateUp();
      } else {
         ((FragmentSettingsBinding)this.getBinding()).textViewLanguageSettings.setOnClickListener((View.OnClickListener)(new AppLanguageClickListener(this)));
         // Observers run in the lifecycle scope, so they stop with the fragment instead of
         // outliving it.
         AddObserversCoroutine addObservers = new AddObserversCoroutine(this, null);
         FragmentKt.launchLifecycleScope(this, addObservers);
         // The current back stack entry may be null, and so may its saved state; in either case
         // the back-pressed result is not observed.
         NavBackStackEntry backStackEntry = FragmentNavigation.findNavController(this).getCurrentBackStackEntry();
         if (backStackEntry != null) {
            SavedStateHandle event = backStackEntry.getSavedStateHandle();
            if (event != null) {
               // Observing with the view lifecycle owner drops the observer when the view is
               // destroyed, so a recreated view does not get duplicate callbacks.
               event.getLiveData("on_back_pressed").observe(this.getViewLifecycleOwner(), new EventObserver(new SettingsBundleHandler(this)));
            }
         }
      }
   }

   @Override
   public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
      // Inflated with attachToRoot false so the fragment machinery attaches the root itself.
      View view = inflater.inflate(R.layout.fragment_settings, container, false);
      // missingId always holds the id of the view being looked up, so the exception below names
      // the first one that was absent.
      int missingId = R.id.card_view_settings;
      MaterialCardView cardViewSettings = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.card_view_settings);
      if (cardViewSettings != null) {
         missingId = R.id.switch_suggestion_dialog;
         SwitchMaterial switchSuggestionDialog = (SwitchMaterial)ViewBindings.findChildViewById(view, R.id.switch_suggestion_dialog);
         if (switchSuggestionDialog != null) {
            missingId = R.id.text_view_language_settings;
            AppCompatTextView textViewLanguageSettings = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.text_view_language_settings);
            if (textViewLanguageSettings != null) {
               missingId = R.id.text_view_settings;
               AppCompatTextView textViewSettings = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.text_view_settings);
               if (textViewSettings != null) {
                  missingId = R.id.text_view_voice_settings;
                  AppCompatTextView textViewVoiceSettings = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.text_view_voice_settings);
                  if (textViewVoiceSettings != null) {
                     // All five views must exist, but the binding keeps only the root, the switch
                     // and the language settings entry.
                     return new FragmentSettingsBinding((ScrollView)view, switchSuggestionDialog, textViewLanguageSettings);
                  }
               }
            }
         }
      }
      // Reached only when a required child is missing.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
       // If the regular view cannot be created, an empty dialog layout is returned instead of
       // letting the exception end the screen.
       try {
           return super.onCreateView(inflater, container, savedInstanceState);
       }catch (Exception e){
           // Returning the fallback root still calls onViewCreated, so getBinding() may be null
           // there.
           return EmptyDialogBinding.inflate(inflater, container).root;
       }
   }

public SettingsFragment() {
      // The fragment itself is the ViewModelStoreOwner; it is resolved lazily, only when the
      // ViewModel is first requested.
      FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
      Lazy owner$delegate = LazyKt.lazy(new OwnerSupplier(fragmentSupplier));
      // Store, creation extras and factory all read the same lazy owner, so they agree on one
      // owner.
      this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
              new ViewModelStoreSupplier(owner$delegate), new CreationExtrasSupplier(owner$delegate),
              new ViewModelFactorySupplier(this, owner$delegate));
      // The settings helpers read the view model under this name.
      this.viewModel = this.viewModel$delegate;
      final class HelperInitializer extends Lambda implements Function0 {
         public HelperInitializer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return new CheckedChangeListener(SettingsFragment.this);
         }
      }
      // Synchronized lazy: the CheckedChangeListener is built once, on first access, even across
      // threads.
      this.lazyHelper = kotlin.LazyKt.lazy(new HelperInitializer());
      // CheckedStateObserver attaches the switch listener under this name once the stored value is shown.
      this.onCheckedChangeListener = this.lazyHelper;
   }

   static {
      DEFAULT_INDEX = 0;
   }

   public final Lazy lazyHelper;
   public final ViewModelLazy viewModel;
   public final Lazy onCheckedChangeListener;
}
