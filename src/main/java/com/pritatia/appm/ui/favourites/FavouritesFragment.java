/*
 * Shows the favourites list and connects it to its view model. The view model is built lazily from
 * four providers that resolve this fragment as owner. When the view is created, the fragment sets
 * up the list adapter and spacing, and attaches the view model's speech and audio observers to the
 * fragment lifecycle. It also starts a coroutine that observes the favourites, subscribes to the
 * view model's result streams, and listens for a result stored under a key on the current
 * back-stack entry. It subscribes to search updates on resume and unsubscribes on pause.
 * onDestroyView undoes the observer and adapter setup.
 */
package com.pritatia.appm.ui.favourites;

import app.binding.FragmentFavouritesBinding;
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

import kotlin.jvm.internal.Reflection;

import app.ui.common.EventObserver;

import androidx.navigation.NavBackStackEntry;

import app.ui.base.SpaceItemDecoration;

import app.ui.util.FragmentExtensions;
import app.ui.util.ResourceObserverFactoryKt;

import kotlin.LazyKt;

import app.favourites.DeleteAllResultHandler;
import app.favourites.FavouritesBaseFragment;
import app.favourites.ItemRemovedFunction;
import app.favourites.NoOpAction;
import app.favourites.ObserveFavouritesCoroutine;
import app.favourites.TextToSpeechErrorHandler;

import app.ui.viewholder.FavouritesAdapter;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

/**
 * Фрагмент "Избранное"
 */
public final class FavouritesFragment extends FavouritesBaseFragment<FragmentFavouritesBinding> {
    /** Read by the click adapters before they call back into the fragment; it carries no state. */
    public static final int INITIAL_FLAG = 0;

    /**
     * Created on first access, usually through getViewModel(). Its store is this fragment's own
     * ViewModelStore.
     */
    public final ViewModelLazy viewModel;

    /**
     * Built on the first getValue() in onViewCreated. After that the same adapter instance is
     * reused whenever the view is recreated. Each of the five click adapters keeps a reference to
     * this fragment.
     */
    public final Lazy adapter = LazyKt.lazy(new Function0() {
        @Override
        public FavouritesAdapter invoke() {
            FavouriteHistoryClickAdapter deleteFavouriteFromHistoryClickAdapter =
                    new FavouriteHistoryClickAdapter(FavouritesFragment.this);
            SpeakHistoryClickAdapter speakFavouriteFromHistoryClickAdapter =
                    new SpeakHistoryClickAdapter(FavouritesFragment.this);
            FavouriteDictionaryClickAdapter deleteFavouriteClickAdapter =
                    new FavouriteDictionaryClickAdapter(FavouritesFragment.this);
            SpeakDictionaryClickAdapter speakFavouriteClickAdapter =
                    new SpeakDictionaryClickAdapter(FavouritesFragment.this);
            UnfavouriteAllClickAdapter unfavouriteAllClickAdapter =
                    new UnfavouriteAllClickAdapter(FavouritesFragment.this);
            return new FavouritesAdapter(deleteFavouriteFromHistoryClickAdapter,
                    speakFavouriteFromHistoryClickAdapter,
                    deleteFavouriteClickAdapter,
                    speakFavouriteClickAdapter,
                    unfavouriteAllClickAdapter);
        }
    });

    /**
     * A single EventObserver instance created lazily, so that onResume and onPause pass exactly
     * the same object to the subscribe and unsubscribe calls.
     */
    public final Lazy playerObserver = LazyKt.lazy(new Function0() {
        @Override
        public EventObserver invoke() {
            return new EventObserver(new SearchTextChangedAdapter(FavouritesFragment.this));
        }
    });

    public FavouritesFragment() {
        FavouritesOwnerProvider ownerProvider = new FavouritesOwnerProvider(this);
        Lazy owner = LazyKt.lazy(new FavouritesOwnerResolver(ownerProvider));
        // Same construction as the exit screen: one owner Lazy is shared by the store, extras and
        // factory providers.
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(FavouritesViewModel.class), new FavouritesStoreProvider(owner),
                new FavouritesCreationExtrasProvider(owner), new FavouritesFactoryProvider(this, owner));
    }

    @Override
    public final ViewBinding inflateBinding(
            LayoutInflater inflater,
            ViewGroup parent
    ) {
        View view = inflater.inflate(R.layout.fragment_favourites, parent, false);
        // i starts at empty_view and is changed to recycler_view_favourites only after that lookup
        // fails. For example, if empty_view is present but the list is absent, the message names
        // recycler_view_favourites.
        int i = R.id.empty_view;
        View emptyView = ViewBindings.findChildViewById(view, R.id.empty_view);
        if (emptyView != null) {
            // The empty view is an included item layout, so it is wrapped in its own binding.
            IconTitleItemBinding emptyBinding = IconTitleItemBinding.bind(emptyView);
            RecyclerViewWithEmpty recyclerView = (RecyclerViewWithEmpty) ViewBindings.findChildViewById(view,
                    R.id.recycler_view_favourites);
            if (recyclerView != null) {
                return new FragmentFavouritesBinding((FrameLayout) view, emptyBinding, recyclerView);
            }
            i = R.id.recycler_view_favourites;
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view) {
        // The adapter is attached here on every view creation and detached in onDestroyView, so a
        // newly created view always gets the same adapter.
        getBinding().recyclerViewFavourites.setAdapter((FavouritesAdapter) adapter.getValue());
        // Добавляем отступы между элементами списка
        getBinding().recyclerViewFavourites.addItemDecoration(
                new SpaceItemDecoration(getResources().getDimensionPixelOffset(R.dimen.offset_small))
        );
        // Подключаем синтезатор речи и аудиоплеер к жизненному циклу фрагмента
        getLifecycle().addObserver(getViewModel().ttsObserver);
        getLifecycle().addObserver(getViewModel().audioPlayerObserver);
        // Runs in the fragment's lifecycle scope, with null passed as the coroutine's second
        // constructor argument.
        launchObserveFavourites();
        // Translation results and single removals are observed with the same handleResource
        // arguments: no custom handlers and the code 7.
        getViewModel().translationResult.observe(getViewLifecycleOwner(),
                ResourceObserverFactoryKt.handleResource(this, null, null, 7));
        // The handler for the unfavourite-all stream differs only by an ItemRemovedFunction passed
        // in the third slot, together with the code 3.
        getViewModel().unfavouriteAllEvent.observe(getViewLifecycleOwner(),
                ResourceObserverFactoryKt.handleResource(this,
                        null,
                        new ItemRemovedFunction(this),
                        3
                )
        );
        getViewModel().removeFavouriteEvent.observe(getViewLifecycleOwner(),
                ResourceObserverFactoryKt.handleResource(this, null, null, 7)
        );
        // Отслеживаем работу синтезатора речи
        getViewModel().speechProgress.observe(
                getViewLifecycleOwner(),
                ResourceObserverFactoryKt.createResourceObserverWithDefaults(
                        this,
                        NoOpAction.INSTANCE,
                        null,
                        new TextToSpeechErrorHandler(this),
                        null,
                        10
                )
        );
        /*
        Получаем результат подтверждения удаления всех слов и фраз из Избранного:
        берём SavedStateHandle текущей записи back stack и подписываемся на значение по ключу
         */
        NavBackStackEntry navBackStackEntry = FragmentNavigation.findNavController(this).getCurrentBackStackEntry();
        // getCurrentBackStackEntry() returns null when the back stack is empty, and then no result
        // listener is attached.
        if (navBackStackEntry != null) {
            SavedStateHandle savedStateHandle = navBackStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                // getLiveData creates the entry under this key when it is missing, so the observer
                // can be attached before any result has been stored.
                savedStateHandle.getLiveData("unfavourite_all")
                        .observe(getViewLifecycleOwner(), new EventObserver(new DeleteAllResultHandler(
                                FavouritesFragment.this)));
            }
        }
    }

    private void launchObserveFavourites() {
        FragmentExtensions.launchLifecycleScope(this, new ObserveFavouritesCoroutine(this, null));
    }

    @Override
    public final void onPause() {
        // Отписываемся от обновления параметров поиска с главного экрана
        FragmentExtensions.removeSearchObserver(this, (EventObserver) playerObserver.getValue());
        // The search observer is removed before the superclass pause runs, which pairs with the
        // subscription made after super.onResume().
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        AnalyticsTracker analytics = getViewModel().analytics;
        // A screen view is logged on every resume, not only on the first.
        analytics.logger.logScreenView("FavouritesFragment", "FavouritesFragment");
        // Подписываемся на обновление параметров поиска с главного экрана
        FragmentExtensions.observeSearchResult(this, (EventObserver) playerObserver.getValue());
    }

    @Override
    public final void onDestroyView() {
        // These are the same view model observer instances that onViewCreated added, so the
        // removal matches the earlier add.
        getLifecycle().removeObserver(getViewModel().ttsObserver);
        getLifecycle().removeObserver(getViewModel().audioPlayerObserver);
        // Detaching the adapter stops the recycler view from keeping it after the view is gone.
        // The adapter itself is kept in the Lazy for the next view.
        getBinding().recyclerViewFavourites.setAdapter(null);
        super.onDestroyView();
    }

    /**
     * Возвращает ViewModel фрагмента
     * @return ViewModel
     */
    public final FavouritesViewModel getViewModel() {
        // The first call creates the view model through the provider chain built in the
        // constructor. Later calls return the same instance.
        return (FavouritesViewModel) viewModel.getValue();
    }
}
