/*
 * Shows a language picker split into recent, main and all sections. Each section is a RecyclerView
 * with its own LanguageListAdapter and click handler class. The view model, the three adapters and
 * one shared LanguageListObserver are lazy fields: each is built on first access and kept for the
 * fragment's lifetime, so they outlive each view. onViewCreated attaches the adapters and
 * registers the shared observer on all three. It then wires the view model's list streams, its
 * completion event, search results and a back stack result, and ends by calling loadAllLanguages.
 * onDestroyView undoes the registrations and the adapter links, and updateSectionsVisibility hides
 * each section whose adapter is empty.
 */
package com.pritatia.appm.ui.translator.language;

import app.ui.language.LanguageListAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import binding.TranslatorLanguageBinding;

import com.pritatia.appm.R;
import com.google.android.material.card.MaterialCardView;

import app.ui.common.EventObserver;

import app.ui.base.DividerItemDecoration;

import androidx.fragment.app.FragmentViewModelLazyKt;

import kotlin.jvm.functions.Function0;

import collect.proto.FragmentNavigation;

import ralbevia.BaseHiltFragment;
import ralbevia.FavoriteLanguageListLambda;
import ralbevia.NavigateClickLambda;
import ralbevia.ResultNavigationLambda;
import ralbevia.SearchTextFilterLambda;
import ralbevia.SourceLanguageListLambda;
import ralbevia.TargetLanguageListLambda;

import kotlin.LazyKt;

import androidx.navigation.NavBackStackEntry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Lazy;

import app.ui.util.FragmentExtensions;
import app.ui.util.ResourceObserverFactoryKt;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class RalbeViaFragment extends BaseHiltFragment<TranslatorLanguageBinding> {
    public static final int INIT_MARKER = 0;
    public final ViewModelLazy viewModel;
    /**
     * These lazies hold LanguageListAdapter and LanguageListObserver instances; read them through
     * the typed getters below, which cast getValue.
     */
    public final Lazy recentLanguagesAdapter;
    public final Lazy mainLanguagesAdapter;
    public final Lazy allLanguagesAdapter;
    public final Lazy selectionListener;

    public RalbeViaFragment() {
        FragmentProvider frgPro = new FragmentProvider(this);
        // One lazy owner is shared by the store, extras and factory providers, so all three
        // resolve this fragment once, on the first getViewModel call.
        final Lazy lazyOwner = LazyKt.lazy(new StoreOwnerProvider(frgPro));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RalbeViaViewModel.class), new ViewModelStoreProvider(lazyOwner), new CreationExtrasProvider(lazyOwner), new ViewModelFactoryProvider(this, lazyOwner));

        // Each adapter gets its own click handler bound to this fragment; none of the four lazies
        // is built here, only on first access.
        this.recentLanguagesAdapter = kotlin.LazyKt.lazy(new RecentLanguagesAdapterFactory());
        this.mainLanguagesAdapter = kotlin.LazyKt.lazy(new MainLanguagesAdapterFactory());
        this.allLanguagesAdapter = kotlin.LazyKt.lazy(new AllLanguagesAdapterFactory());
        this.selectionListener = kotlin.LazyKt.lazy(new SelectionListenerFactory());
    }

    private final class RecentLanguagesAdapterFactory extends Lambda implements Function0 {
        RecentLanguagesAdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Recent-list clicks go to LanguageClickedHandler.
            return new LanguageListAdapter(new LanguageClickedHandler(RalbeViaFragment.this));
        }
    }

    private final class MainLanguagesAdapterFactory extends Lambda implements Function0 {
        MainLanguagesAdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Main-list clicks go to LanguageClickedForwarder.
            return new LanguageListAdapter(new LanguageClickedForwarder(RalbeViaFragment.this));
        }
    }

    private final class AllLanguagesAdapterFactory extends Lambda implements Function0 {
        AllLanguagesAdapterFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // All-languages clicks go to LanguageClickedDelegate.
            return new LanguageListAdapter(new LanguageClickedDelegate(RalbeViaFragment.this));
        }
    }

    /**
     * Yields one LanguageListObserver per fragment, so the same object is registered on, and later
     * unregistered from, each adapter.
     */
    private final class SelectionListenerFactory extends Lambda implements Function0 {
        SelectionListenerFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return new LanguageListObserver(RalbeViaFragment.this);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        RalbeViaViewModel viewModel = getViewModel();
        viewModel.getClass();
        // Logs on each start, with the fragment's name as both arguments.
        viewModel.analytics.screenLogger.logScreen("RalbeViaFragment", "RalbeViaFragment");
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Not attached to the parent; the views below are looked up by id inside this root.
        View view = layoutInflater.inflate(R.layout.fragment_translator_language, viewGroup, false);
        // missingId is set before each lookup, so a failed lookup is reported by the first view
        // not found. For example, a layout that has card_view_all_languages but lacks
        // card_view_main_languages fails with card_view_main_languages.
        int missingId = R.id.card_view_all_languages;
        MaterialCardView cardViewAllLanguages = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.card_view_all_languages);
        if (cardViewAllLanguages != null) {
            missingId = R.id.card_view_main_languages;
            MaterialCardView cardViewMainLanguages = (MaterialCardView) ViewBindings.findChildViewById(view,
                    R.id.card_view_main_languages);
            if (cardViewMainLanguages != null) {
                missingId = R.id.card_view_recent_languages;
                MaterialCardView cardViewRecentLanguages = (MaterialCardView) ViewBindings.findChildViewById(view,
                        R.id.card_view_recent_languages);
                if (cardViewRecentLanguages != null) {
                    missingId = R.id.recycler_view_all_languages;
                    RecyclerView recyclerViewAllLanguages = (RecyclerView) ViewBindings.findChildViewById(view,
                            R.id.recycler_view_all_languages);
                    if (recyclerViewAllLanguages != null) {
                        missingId = R.id.recycler_view_main_languages;
                        RecyclerView recyclerViewMainLanguages = (RecyclerView) ViewBindings.findChildViewById(view,
                                R.id.recycler_view_main_languages);
                        if (recyclerViewMainLanguages != null) {
                            missingId = R.id.recycler_view_recent_languages;
                            RecyclerView recyclerViewRecentLanguages = (RecyclerView) ViewBindings.findChildViewById(view,
                                    R.id.recycler_view_recent_languages);
                            if (recyclerViewRecentLanguages != null) {
                                missingId = R.id.text_view_all_languages;
                                AppCompatTextView textViewAllLanguages = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                        R.id.text_view_all_languages);
                                if (textViewAllLanguages != null) {
                                    missingId = R.id.text_view_main_languages;
                                    AppCompatTextView textViewMainLanguages = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                            R.id.text_view_main_languages);
                                    if (textViewMainLanguages != null) {
                                        missingId = R.id.text_view_recent_languages;
                                        AppCompatTextView textViewRecentLanguages = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                R.id.text_view_recent_languages);
                                        if (textViewRecentLanguages != null) {
                                            // Reached only when all nine child views exist. The
                                            // root must be a ConstraintLayout, or the cast throws.
                                            return new TranslatorLanguageBinding((ConstraintLayout) view, cardViewAllLanguages,
                                                    cardViewMainLanguages, cardViewRecentLanguages, recyclerViewAllLanguages,
                                                    recyclerViewMainLanguages, recyclerViewRecentLanguages, textViewAllLanguages,
                                                    textViewMainLanguages, textViewRecentLanguages);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        // getResourceName turns the id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        // Unregistering is needed because the adapters survive until the next onViewCreated, which
        // registers again, and registering an observer that is still registered throws
        // IllegalStateException.
        getAllLanguagesAdapter().unregisterAdapterDataObserver(getSelectionListener());
        getRecentLanguagesAdapter().unregisterAdapterDataObserver(getSelectionListener());
        getMainLanguagesAdapter().unregisterAdapterDataObserver(getSelectionListener());

        TranslatorLanguageBinding ralbeViaBinding = (TranslatorLanguageBinding) getBinding();
        // setAdapter(null) removes the RecyclerView's own observer from the adapter, so the
        // long-lived adapters stop referring to the destroyed view.
        ralbeViaBinding.recyclerViewAllLanguages.setAdapter(null);
        TranslatorLanguageBinding ralbeViaBinding2 = (TranslatorLanguageBinding) getBinding();
        ralbeViaBinding2.recyclerViewMainLanguages.setAdapter(null);
        TranslatorLanguageBinding ralbeViaBinding3 = (TranslatorLanguageBinding) getBinding();
        ralbeViaBinding3.recyclerViewRecentLanguages.setAdapter(null);
        // Called after the cleanup above, which reads the binding.
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // One decoration instance is shared by all three lists, and a new one is made on each
        // onViewCreated.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireActivity());
        // Each adapter gets the shared observer before its RecyclerView receives it; onDestroyView
        // reverses these three registrations.
        getRecentLanguagesAdapter().registerAdapterDataObserver(getSelectionListener());
        TranslatorLanguageBinding ralbeViaBinding = (TranslatorLanguageBinding) getBinding();
        ralbeViaBinding.recyclerViewRecentLanguages.setAdapter(getRecentLanguagesAdapter());
        TranslatorLanguageBinding ralbeViaBinding2 = (TranslatorLanguageBinding) getBinding();
        ralbeViaBinding2.recyclerViewRecentLanguages.addItemDecoration(dividerItemDecoration);
        getMainLanguagesAdapter().registerAdapterDataObserver(getSelectionListener());
        TranslatorLanguageBinding ralbeViaBinding3 = (TranslatorLanguageBinding) getBinding();
        ralbeViaBinding3.recyclerViewMainLanguages.setAdapter(getMainLanguagesAdapter());
        TranslatorLanguageBinding ralbeViaBinding4 = (TranslatorLanguageBinding) getBinding();
        ralbeViaBinding4.recyclerViewMainLanguages.addItemDecoration(dividerItemDecoration);
        getAllLanguagesAdapter().registerAdapterDataObserver(getSelectionListener());
        TranslatorLanguageBinding ralbeViaBinding5 = (TranslatorLanguageBinding) getBinding();
        ralbeViaBinding5.recyclerViewAllLanguages.setAdapter(getAllLanguagesAdapter());
        TranslatorLanguageBinding ralbeViaBinding6 = (TranslatorLanguageBinding) getBinding();
        ralbeViaBinding6.recyclerViewAllLanguages.addItemDecoration(dividerItemDecoration);
        // Search text arrives through an EventObserver wrapping SearchTextFilterLambda for this
        // fragment.
        FragmentExtensions.observeSearchResult(this, new EventObserver(new SearchTextFilterLambda(this)));
        // The list streams are observed with the view lifecycle, so they stop delivering when the
        // view is destroyed. allLanguages goes to FavoriteLanguageListLambda, mainLanguages to
        // TargetLanguageListLambda, and recentLanguages to SourceLanguageListLambda.
        getViewModel().allLanguages.observe(getViewLifecycleOwner(), ResourceObserverFactoryKt.resourceObserverWithDefaults(this, null, null, null, new FavoriteLanguageListLambda(this), 7));

        getViewModel().mainLanguages.observe(getViewLifecycleOwner(), ResourceObserverFactoryKt.resourceObserverWithDefaults(this, null, null, null, new TargetLanguageListLambda(this), 7));

        getViewModel().recentLanguages.observe(getViewLifecycleOwner(), ResourceObserverFactoryKt.resourceObserverWithDefaults(this, null, null, null, new SourceLanguageListLambda(this), 7));
        // completionEvent is handled by NavigateClickLambda bound to this fragment.
        getViewModel().completionEvent.observe(getViewLifecycleOwner(), ResourceObserverFactoryKt.eventObserverWithDefaults(this, null, new NavigateClickLambda(this), 3));
        // The current back stack entry can be absent, and then no back result is observed.
        NavBackStackEntry backStackEntry = FragmentNavigation.findNavController(this).getCurrentBackStackEntry();
        if (backStackEntry != null) {
            SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                final ResultNavigationLambda function = new ResultNavigationLambda(this);
                // A value stored under "on_back_pressed" in this entry's SavedStateHandle reaches
                // ResultNavigationLambda through an EventObserver.
                savedStateHandle.getLiveData("on_back_pressed").observe(getViewLifecycleOwner(), new EventObserver(function));
            }
        }

        // Called after every observer above is attached, so the lists it loads have receivers
        // waiting.
        getViewModel().loadAllLanguages();
    }

    public final LanguageListObserver getSelectionListener() {
        // Created on the first call and then reused. unregisterAdapterDataObserver needs this,
        // because it removes only the exact object that was registered.
        return (LanguageListObserver) this.selectionListener.getValue();
    }


    // Shows each language section only while its list has items.
    public static final void updateSectionsVisibility(RalbeViaFragment ralbeViaFragment) {
        // getItemCount reflects what the adapter holds now, so call this after the lists change.
        // For example, 0 recent items hides the recent header and card, while 40 main items shows
        // the main ones.
        if (ralbeViaFragment.getRecentLanguagesAdapter().getItemCount() > 0) {
            TranslatorLanguageBinding ralbeViaBinding = (TranslatorLanguageBinding) ralbeViaFragment.getBinding();
            // 0 is View.VISIBLE and 8 is View.GONE, so hidden sections take no layout space.
            ralbeViaBinding.textViewRecentLanguages.setVisibility(0);
            TranslatorLanguageBinding ralbeViaBinding2 = (TranslatorLanguageBinding) ralbeViaFragment.getBinding();
            ralbeViaBinding2.cardViewRecentLanguages.setVisibility(0);
        } else {
            TranslatorLanguageBinding ralbeViaBinding3 = (TranslatorLanguageBinding) ralbeViaFragment.getBinding();
            ralbeViaBinding3.textViewRecentLanguages.setVisibility(8);
            TranslatorLanguageBinding ralbeViaBinding4 = (TranslatorLanguageBinding) ralbeViaFragment.getBinding();
            ralbeViaBinding4.cardViewRecentLanguages.setVisibility(8);
        }
        if (ralbeViaFragment.getAllLanguagesAdapter().getItemCount() > 0) {
            TranslatorLanguageBinding ralbeViaBinding5 = (TranslatorLanguageBinding) ralbeViaFragment.getBinding();
            ralbeViaBinding5.textViewAllLanguages.setVisibility(0);
            TranslatorLanguageBinding ralbeViaBinding6 = (TranslatorLanguageBinding) ralbeViaFragment.getBinding();
            ralbeViaBinding6.cardViewAllLanguages.setVisibility(0);
        } else {
            TranslatorLanguageBinding ralbeViaBinding7 = (TranslatorLanguageBinding) ralbeViaFragment.getBinding();
            ralbeViaBinding7.textViewAllLanguages.setVisibility(8);
            TranslatorLanguageBinding ralbeViaBinding8 = (TranslatorLanguageBinding) ralbeViaFragment.getBinding();
            ralbeViaBinding8.cardViewAllLanguages.setVisibility(8);
        }
        if (ralbeViaFragment.getMainLanguagesAdapter().getItemCount() > 0) {
            TranslatorLanguageBinding ralbeViaBinding9 = (TranslatorLanguageBinding) ralbeViaFragment.getBinding();
            ralbeViaBinding9.textViewMainLanguages.setVisibility(0);
            TranslatorLanguageBinding ralbeViaBinding10 = (TranslatorLanguageBinding) ralbeViaFragment.getBinding();
            ralbeViaBinding10.cardViewMainLanguages.setVisibility(0);
            // Returns early, so the hide steps for the main section below run only when that
            // adapter is empty.
            return;
        }
        TranslatorLanguageBinding ralbeViaBinding11 = (TranslatorLanguageBinding) ralbeViaFragment.getBinding();
        ralbeViaBinding11.textViewMainLanguages.setVisibility(8);
        TranslatorLanguageBinding ralbeViaBinding12 = (TranslatorLanguageBinding) ralbeViaFragment.getBinding();
        ralbeViaBinding12.cardViewMainLanguages.setVisibility(8);
    }

    @Override
    public final void onResume() {
        // Hides the keyboard before super.onResume, each time the fragment resumes.
        FragmentExtensions.hideKeyboardFromFocus(this);
        super.onResume();
    }

    public final RalbeViaViewModel getViewModel() {
        // The first call creates or fetches the RalbeViaViewModel from this fragment's store, and
        // later calls reuse it.
        return (RalbeViaViewModel) this.viewModel.getValue();
    }

    public final LanguageListAdapter getAllLanguagesAdapter() {
        // Creates the adapter on the first call; that same instance is reattached to each new
        // view.
        return (LanguageListAdapter) this.allLanguagesAdapter.getValue();
    }

    public final LanguageListAdapter getMainLanguagesAdapter() {
        // Same lazy pattern as getAllLanguagesAdapter.
        return (LanguageListAdapter) this.mainLanguagesAdapter.getValue();
    }

    public final LanguageListAdapter getRecentLanguagesAdapter() {
        // Same lazy pattern, backing the recent section.
        return (LanguageListAdapter) this.recentLanguagesAdapter.getValue();
    }

    /** The name LanguageListObserver calls {@link #updateSectionsVisibility} by. */
    public static final void updateSectionVisibility(RalbeViaFragment ralbeViaFragment) {
        // Only forwards, so both names run the same checks.
        updateSectionsVisibility(ralbeViaFragment);
    }
}
