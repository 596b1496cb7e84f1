/*
 * Screen listing saved communications. The constructor builds a view-model lazy whose store,
 * extras and factory all come from one lazy owner: this fragment. onViewCreated attaches a lazily
 * built adapter and starts an observer coroutine. It also observes three view-model states and
 * listens for back-press and delete events on the navigation back stack entry. onDestroyView
 * detaches the adapter, because the adapter lives as long as the fragment while views come and go.
 */
package com.pritatia.appm.ui.communication.saved;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;

import app.communication.adapter.CommunicationAdapter;

import analytics.AnalyticsTracker;

import binding.FragmentSavedCommunicationBinding;
import app.binding.IconTitleItemBinding;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.core.widget.RecyclerViewWithEmpty;

import app.ui.base.SpaceItemDecoration;

import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui.common.EventObserver;

import kotlin.jvm.functions.Function0;

import collect.proto.FragmentNavigation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.LazyKt;

import androidx.navigation.NavBackStackEntry;

import saved.AddObserversCoroutine;
import saved.BaseHiltFragment;
import saved.DeleteCommunicationFunction;
import saved.NavigateUpHandler;

import app.ui.util.FragmentKt;
import app.ui.util.ResourceObserverFactoryKt;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class SavedCommunicationFragment extends BaseHiltFragment<FragmentSavedCommunicationBinding> {
    public static final int ZERO = 0;
    /**
     * Built once per fragment instance on first access and reused across view recreations.
     */
    public final Lazy itemAdapter$delegate = LazyKt.lazy(new SavedItemAdapterFactory());
    /** The name the saved.* helpers read the adapter under. */
    public final Lazy itemAdapter = this.itemAdapter$delegate;
    /**
     * Resolved on first getViewModel call; creation order matters, since the owner lazy it uses
     * must exist first.
     */
    public final ViewModelLazy viewModelLazy;

    public SavedCommunicationFragment() {
        ParentFragmentProvider parentFragmentProvider = new ParentFragmentProvider(this);
        Lazy lazy = LazyKt.lazy(new ViewModelOwnerProvider(parentFragmentProvider));
        // Store, extras and factory providers share one owner lazy, so the view model is stored in
        // and created for the same owner, this fragment.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SavedCommunicationViewModel.class), new ViewModelStoreProvider(lazy), new CreationExtrasProvider(lazy), new ViewModelFactoryProvider(this, lazy));
    }

    // Builds the list adapter wired to the item and delete click handlers.
    private final class SavedItemAdapterFactory extends Lambda<CommunicationAdapter> implements Function0<CommunicationAdapter> {
        public SavedItemAdapterFactory() {
            super(0);
        }

        @Override
        public final CommunicationAdapter invoke() {
            SavedCommunicationFragment fragment = SavedCommunicationFragment.this;
            return new CommunicationAdapter(new SavedItemClickHandler(fragment), new SavedDeleteClickHandler(fragment));
        }
    }

    /**
     * Forces the view-model lazy; calling it before the fragment is attached fails, as the owner's
     * store is not yet available.
     */
    public final SavedCommunicationViewModel getViewModel() {
        return (SavedCommunicationViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onDestroyView() {
        ((FragmentSavedCommunicationBinding) getBinding()).recyclerView.setAdapter(null);
        // The adapter is detached before the base class tears down the view, so the fragment-lived
        // adapter does not keep a reference to the destroyed RecyclerView.
        super.onDestroyView();
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.fragment_saved_communication, viewGroup, false);
        // Here i moves to the recycler id only after that lookup fails, so a missing empty view
        // reports empty_view and a missing list reports recycler_view_communication.
        int i = R.id.empty_view;
        View emptyView = ViewBindings.findChildViewById(view, R.id.empty_view);
        if (emptyView != null) {
            // The empty-state view is bound as its own nested binding and handed to the fragment
            // binding with the list.
            IconTitleItemBinding emptyViewBinding = IconTitleItemBinding.bind(emptyView);
            RecyclerViewWithEmpty recyclerView = (RecyclerViewWithEmpty) ViewBindings.findChildViewById(view,
                    R.id.recycler_view_communication);
            if (recyclerView != null) {
                return new FragmentSavedCommunicationBinding((FrameLayout) view, emptyViewBinding, recyclerView);
            }
            i = R.id.recycler_view_communication;
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        SavedCommunicationViewModel viewModel = getViewModel();
        viewModel.getClass();
        AnalyticsTracker analyticsTracker = viewModel.translationRepository;
        analyticsTracker.getClass();
        // Each resume logs the screen through the view model's analytics logger, using the
        // fragment name as both arguments.
        analyticsTracker.logger.log("SavedCommunicationFragment", "SavedCommunicationFragment");
        Unit unit = Unit.INSTANCE;
    }

    @Override
    public final void onViewCreated(View view) {
        // onViewCreated must run after createBinding, since it reads the binding for the adapter
        // and the item spacing.
        Intrinsics.checkNotNullParameter(view, "view");
        ((FragmentSavedCommunicationBinding) getBinding()).recyclerView.setAdapter((CommunicationAdapter) this.itemAdapter$delegate.getValue());
        ((FragmentSavedCommunicationBinding) getBinding()).recyclerView.addItemDecoration(new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_medium)));
        FragmentKt.launchLifecycleScope(this, new AddObserversCoroutine(this, null));
        // The three state observers are tied to the view lifecycle, so they detach when the view
        // is destroyed and are re-added on recreation.
        getViewModel().detectedLanguageState.observe(getViewLifecycleOwner(), ResourceObserverFactoryKt.handleResource$default(this, null, null, 7));
        getViewModel().changedFromState.observe(getViewLifecycleOwner(), ResourceObserverFactoryKt.handleResource$default(this, null, null, 7));
        getViewModel().changedToState.observe(getViewLifecycleOwner(), ResourceObserverFactoryKt.handleResource$default(this, null, null, 7));
        // Without a current back stack entry, back-press events are not observed.
        NavBackStackEntry currentBackStackEntry = FragmentNavigation.findNavController(this).getCurrentBackStackEntry();
        if (currentBackStackEntry != null) {
            SavedStateHandle savedStateHandle = currentBackStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                // Back-press requests arrive as events under on_back_pressed in the entry's saved
                // state and are handled by NavigateUpHandler.
                savedStateHandle.getLiveData("on_back_pressed").observe(getViewLifecycleOwner(), new EventObserver(new NavigateUpHandler(this)));
            }
        }
        NavBackStackEntry currentBackStackEntry2 = FragmentNavigation.findNavController(this).getCurrentBackStackEntry();
        if (currentBackStackEntry2 != null) {
            SavedStateHandle savedStateHandle2 = currentBackStackEntry2.getSavedStateHandle();
            if (savedStateHandle2 != null) {
                // Delete requests arrive under delete_communication and go to
                // DeleteCommunicationFunction; both keys must match what the sending screens
                // write.
                savedStateHandle2.getLiveData("delete_communication").observe(getViewLifecycleOwner(), new EventObserver(new DeleteCommunicationFunction(this)));
            }
        }
    }
}
