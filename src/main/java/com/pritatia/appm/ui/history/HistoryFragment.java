/*
 * Hosts the history list. The constructor sets up a lazy HistoryViewModel from a shared owner
 * lazy, and a lazy HistoryAdapter routes item clicks back into fragment methods. onViewCreated
 * attaches the adapter and spacing, registers the text-to-speech lifecycle observer, starts a
 * coroutine, observes the view model's event streams and listens for dialog results on the
 * back-stack entry. onResume and onPause add and remove the search observer, and onDestroyView
 * undoes the view-bound registrations.
 */
package com.pritatia.appm.ui.history;

import app.binding.FragmentHistoryBinding;
import app.binding.IconTitleItemBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.core.widget.RecyclerViewWithEmpty;

import collect.proto.FragmentNavigation;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;

import analytics.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.common.EventObserver;

import androidx.navigation.NavBackStackEntry;

import app.ui.base.SpaceItemDecoration;

import app.ui.util.FragmentKt;
import app.ui.util.ResourceObserverFactoryKt;

import kotlin.LazyKt;

import kotlin.Lazy;

import app.ui.history.DeleteAllResultHandler;
import app.ui.history.DeleteResultHandler;
import app.ui.history.FavouriteStatusHandler;
import app.ui.history.HiltFragment;
import app.ui.history.HistoryObserverCoroutine;
import app.ui.history.NoOpAction;
import app.ui.history.TextToSpeechErrorHandler;

import app.search2.HistoryAdapter;

import androidx.viewbinding.ViewBindings;

public final class HistoryFragment extends HiltFragment<FragmentHistoryBinding> {
    public static final int DEFAULT_INDEX;
    public final ViewModelLazy viewModelDelegate;
    /**
     * The adapter is a fragment field, not a view field, so it outlives view destruction. The same
     * instance is reattached when the view is recreated.
     */
    public final Lazy adapter = LazyKt.lazy(new AdapterCreator());
    /**
     * A single EventObserver instance must be used for both registration in onResume and removal
     * in onPause. The lazy guarantees this.
     */
    public final Lazy deleteListener = LazyKt.lazy(new DeleteListenerCreator());

    static {
        DEFAULT_INDEX = 0;
    }

    public final class AdapterCreator extends Lambda implements Function0 {
        public AdapterCreator() {
            super(0);
        }

        @Override
        public final Object invoke() {
            HistoryFragment historyFragment = HistoryFragment.this;
            // Three of the four callbacks are shown as function references into this fragment.
            // Delete and delete-all open confirmation dialogs, and favourite starts a view-model
            // update. Speak clicks go through SpeakClickedAdapter.
            return new HistoryAdapter(new DeleteClickAdapter(historyFragment), new DeleteAllClickAdapter(historyFragment), new FavouriteClickAdapter(historyFragment), new SpeakClickedAdapter(historyFragment));
        }
    }

    public final class DeleteListenerCreator extends Lambda implements Function0 {
        public DeleteListenerCreator() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Wraps a SearchTextChangedAdapter bound to this fragment in an EventObserver.
            return new EventObserver(new SearchTextChangedAdapter(HistoryFragment.this));
        }
    }

    public HistoryFragment() {
        FragmentOwnerSupplier fragmentOwnerSupplier = new FragmentOwnerSupplier(this);
        // The owner lazy is shared by the store, extras and factory suppliers below, so the owner,
        // which is this fragment, is resolved once.
        final Lazy lazy = LazyKt.lazy(new ViewModelOwnerSupplier(fragmentOwnerSupplier));
        // The factory supplier also gets the fragment itself, as a fallback when the owner offers
        // no default factory. The view model is created or fetched on the first getValue.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HistoryViewModel.class), new ViewModelStoreSupplier(lazy), new CreationExtrasSupplier(lazy), new ViewModelFactorySupplier(this, lazy));
    }

    public final HistoryViewModel getViewModel() {
        return (HistoryViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The view is inflated without attaching it to viewGroup. The root must be a FrameLayout,
        // because the binding constructor casts it.
        View inflate = layoutInflater.inflate(R.layout.fragment_history, viewGroup, false);
        int i = R.id.empty_view;
        View find = ViewBindings.findChildViewById(inflate, R.id.empty_view);
        if (find != null) {
            // The empty-state view is found first and bound as an IconTitleItemBinding. If it is
            // missing, the exception names empty_view.
            IconTitleItemBinding bind = IconTitleItemBinding.bind(find);
            RecyclerViewWithEmpty recyclerViewWithEmpty = (RecyclerViewWithEmpty) ViewBindings.findChildViewById(inflate, R.id.recycler_view_history);
            if (recyclerViewWithEmpty != null) {
                return new FragmentHistoryBinding((FrameLayout) inflate, bind, recyclerViewWithEmpty);
            }
            // This is reached only when empty_view exists but the recycler view does not, so the
            // message names recycler_view_history.
            i = R.id.recycler_view_history;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        // Removes the observer that onViewCreated added, so a recreated view does not register it
        // twice. The adapter is also detached from the old RecyclerView before the view goes away.
        getLifecycle().removeObserver(getViewModel().textToSpeechObserver);
        ((FragmentHistoryBinding) getBinding()).recyclerView.setAdapter(null);
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        // Search events stop reaching the fragment once it pauses. The observer is re-added in
        // onResume.
        FragmentKt.removeSearchObserver(this, (EventObserver) this.deleteListener.getValue());
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        HistoryViewModel viewModel = getViewModel();
        viewModel.getClass();
        AnalyticsTracker analyticsTracker = viewModel.logger;
        analyticsTracker.getClass();
        // Each resume logs a screen view, so returning to the fragment counts again.
        analyticsTracker.analytics.logScreen("HistoryFragment", "HistoryFragment");
        // Registered after super.onResume, using the same lazy EventObserver that onPause removes.
        FragmentKt.observeSearchResult(this, (EventObserver) this.deleteListener.getValue());
    }

    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentHistoryBinding binding = getBinding();
        Lazy lazy = this.adapter;
        // The first access here creates the HistoryAdapter. Later views reuse it.
        binding.recyclerView.setAdapter((HistoryAdapter) lazy.getValue());
        FragmentHistoryBinding decorationBinding = getBinding();
        // The item spacing comes from offset_small, the only value passed to the
        // decoration as given.
        decorationBinding.recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_small)));
        HistoryViewModel viewModel = getViewModel();
        // The text-to-speech observer follows the fragment's own lifecycle, not the view's. It is
        // removed in onDestroyView.
        getLifecycle().addObserver(viewModel.textToSpeechObserver);
        FragmentNavigation.launchInScope(viewModel, new HistoryObserverCoroutine(viewModel, this, null));
        // All LiveData observers are tied to the view lifecycle owner, so they stop when the view
        // is destroyed. deleteAllEvent also carries favourite-toggle loading from
        // FavouriteClickAdapter, so FavouriteStatusHandler sees both.
        viewModel.deleteAllEvent.observe(getViewLifecycleOwner(), ResourceObserverFactoryKt.createResourceObserverWithDefaults$default(this, null, null, null, new FavouriteStatusHandler(this), 7));
        viewModel.deleteEvent.observe(getViewLifecycleOwner(), ResourceObserverFactoryKt.handleResource$default(this, null, null, 7));
        viewModel.navigateEvent.observe(getViewLifecycleOwner(), ResourceObserverFactoryKt.handleResource$default(this, null, null, 7));
        viewModel.speakEvent.observe(getViewLifecycleOwner(), ResourceObserverFactoryKt.createResourceObserverWithDefaults$default(this, NoOpAction.INSTANCE, null, new TextToSpeechErrorHandler(this), null, 10));
        NavBackStackEntry currentBackStackEntry = FragmentNavigation.navController(this).getCurrentBackStackEntry();
        // Dialog results arrive through the current back-stack entry's SavedStateHandle. If there
        // is no current entry, neither result key is observed.
        if (currentBackStackEntry != null) {
            SavedStateHandle savedStateHandle = currentBackStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                // "delete_all_history" goes to DeleteAllResultHandler and "delete_history" goes to
                // DeleteResultHandler, each wrapped in an EventObserver.
                savedStateHandle.getLiveData("delete_all_history").observe(getViewLifecycleOwner(), new EventObserver(new DeleteAllResultHandler(this)));
                savedStateHandle.getLiveData("delete_history").observe(getViewLifecycleOwner(), new EventObserver(new DeleteResultHandler(this)));
            }
        }
    }
}
