package com.pritatia.appm.ui.settings.language;

import app.binding.RecyclerBinding;
import app.ui.language.LanguageListAdapter;
import app.ui.base.DividerItemDecoration;
import app.ui.common.EventObserver;
import app.ui.common.Resource;
import app.ui.util.FragmentKt;
import app.ui.util.ResourceObserverFactoryKt;
import app.usecase.result.ResultNoneParamsUseCase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.pritatia.appm.R;

import androidx.fragment.app.FragmentViewModelLazyKt;

import collect.proto.FragmentNavigation;

import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import languageui.BackPressHandler;
import languageui.LanguageErrorHandler;
import languageui.LanguageSuccessHandler;
import languageui.LanguagesLoadCallback;
import languageui.SearchResultHandler;
import languageui.ViewBindingFragment;

import androidx.navigation.NavBackStackEntry;

import kotlin.LazyKt;

import androidx.lifecycle.ViewModelKt;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

/*
AppLanguageFragment Class

This class represents a Fragment in the language settings module of the application. It extends ViewBindingFragment to inflate a view with binding support and manage its lifecycle.

Properties:
- `adapter$delegate`: Lazily creates the LanguageListAdapter used to display the languages in a RecyclerView.
- `viewModel$delegate`: Lazily provides the AppLanguageViewModel, which holds the data for the fragment.

Methods:
- `onDestroyView()`: Clears the adapter when the fragment's view is destroyed.
- `onViewCreated(view: View)`: Sets up the RecyclerView with decorations and the language adapter, observes search results, the language list and the "on_back_pressed" result, then loads the languages.
- `onResume()`: Logs an analytics event when the fragment is resumed, indicating the screen view for the AppLanguage Fragment.
- `inflateBinding(inflater: LayoutInflater, container: ViewGroup?)`: Inflates the binding layout for the fragment.
*/
public final class AppLanguageFragment extends ViewBindingFragment<RecyclerBinding> {
   public static final int DEFAULT_INDEX;
   public final ViewModelLazy viewModel$delegate;
   public final Lazy adapter$delegate;

   public final LanguageListAdapter getAdapter() {
      return (LanguageListAdapter)this.adapter$delegate.getValue();
   }

   @Override
   public final void onDestroyView() {
      ((RecyclerBinding)this.getBinding()).recyclerView.setAdapter(null);
      super.onDestroyView();
   }

   @Override
   public final void onViewCreated(View view) {
      Intrinsics.checkNotNullParameter(view, "view");
      ((RecyclerBinding)this.getBinding()).recyclerView.setAdapter(this.getAdapter());
      RecyclerView recyclerView = ((RecyclerBinding)this.getBinding()).recyclerView;
      Context context = this.requireContext();
      // Called on every onViewCreated; the RecyclerView is new for each view, so decorations do
      // not pile up.
      recyclerView.addItemDecoration(new DividerItemDecoration(this.requireActivity()));
      FragmentKt.observeSearchResult(this, new EventObserver(new SearchResultHandler(this)));
      ((AppLanguageViewModel)this.viewModel$delegate.getValue()).languages.observe(this.getViewLifecycleOwner(), ResourceObserverFactoryKt.createResourceObserverWithDefaults$default(this, LanguageSuccessHandler.INSTANCE, null, null, new LanguageErrorHandler(this), 6));
      // Either the back stack entry or its saved state may be null, and then the back-pressed
      // result is not observed.
      NavBackStackEntry backStackEntry = FragmentNavigation.findNavController(this).getCurrentBackStackEntry();
      if (backStackEntry != null) {
         SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
         if (savedStateHandle != null) {
            savedStateHandle.getLiveData("on_back_pressed").observe(this.getViewLifecycleOwner(), new EventObserver(new BackPressHandler(this)));
         }
      }

      // Show the loading state, then load the languages in the view model's scope
      AppLanguageViewModel viewModel = (AppLanguageViewModel)this.viewModel$delegate.getValue();
      // Loading is set before the request starts, so observers see it before any success or error.
      viewModel.languages.setValue(Resource.Factory.loading(Resource.FACTORY));
      // The load runs in the view model's scope, so it is cancelled only when the view model is
      // cleared, not with the view.
      ResultNoneParamsUseCase.invokeWithDefaults$default(viewModel.repository, ViewModelKt.getViewModelScope(viewModel), null, new LanguagesLoadCallback(viewModel), 2);
   }

   @Override
   public final void onResume() {
      super.onResume();
      ((AppLanguageViewModel)this.viewModel$delegate.getValue()).logger.analytics.logScreenView("AppLanguageFragment", "AppLanguageFragment");
   }

   @Override
   public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
      View view = inflater.inflate(R.layout.fragment_app_language, container, false);
      // missingId follows each lookup, so the exception names the first required view that was
      // absent.
      int missingId = R.id.card_view_languages;
      MaterialCardView cardViewLanguages = (MaterialCardView)ViewBindings.findChildViewById(view, R.id.card_view_languages);
      if (cardViewLanguages != null) {
         missingId = R.id.recycler_view_languages;
         RecyclerView recyclerViewLanguages = (RecyclerView)ViewBindings.findChildViewById(view, R.id.recycler_view_languages);
         if (recyclerViewLanguages != null) {
            missingId = R.id.text_view_recent_languages;
            AppCompatTextView textViewRecentLanguages = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.text_view_recent_languages);
            if (textViewRecentLanguages != null) {
               // All three views must exist, but the binding keeps only the root and the list.
               return new RecyclerBinding((LinearLayoutCompat)view, recyclerViewLanguages);
            }
         }
      }
      // Reached only when a required child is missing.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public AppLanguageFragment() {
      // The fragment is its own ViewModelStoreOwner, resolved lazily on first use of the
      // ViewModel.
      FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
      Lazy owner$delegate = LazyKt.lazy(new OwnerSupplier(fragmentSupplier));
      this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AppLanguageViewModel.class),
              new ViewModelStoreSupplier(owner$delegate),
              new CreationExtrasSupplier(owner$delegate), new ViewModelFactorySupplier(this, owner$delegate));
      final class AdapterInitializer extends Lambda implements Function0 {
         public AdapterInitializer() {
            super(0);
         }

         @Override
         public final Object invoke() {
            return new LanguageListAdapter(new LanguageClickHandler(AppLanguageFragment.this));
         }
      }
      // The adapter is created once, on first getAdapter(), and kept across view recreations.
      adapter$delegate = LazyKt.lazy(new AdapterInitializer());
   }

   static {
      DEFAULT_INDEX = 0;
   }
}
