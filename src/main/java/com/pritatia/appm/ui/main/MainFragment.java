/*
 * Drives the main screen. It inflates and binds the layout, then wires the toolbar, drawer, bottom
 * navigation, tabs, search fields and language headers to a nested navigation host. It passes user
 * actions to child screens by writing Bundles under SavedStateHandle keys of the current
 * back-stack entry. The view model, listeners, NavController and search adapter are lazies built
 * in the constructor and resolved on first use, so the instance added in onViewCreated or onStart
 * is the one removed in onDestroyView or onStop. onAttach installs back handling, onViewCreated
 * registers observers and ends by loading data, and onStart and onStop pair a layout listener on
 * the activity content.
 */
package com.pritatia.appm.ui.main;

import app.search.SearchResultAdapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.ToolbarOnDestinationChangedListener;
import androidx.viewbinding.ViewBinding;

import app.binding.MainBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.navigation.ui.NavigationUI;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.AppActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import androidx.navigation.Navigation;

import androidx.navigation.fragment.NavHostFragment;

import androidx.core.view.GravityCompat;

import handlers.ActionHandler;
import app.ui.main.RetryClickListener;
import app.ui.main.CameraLanguageHandler;
import handlers.ErrorHandler;
import app.ui.main.LanguageClickListener;
import app.ui.main.HeaderLanguageHandler;
import app.ui.main.HiltBaseFragment;
import app.ui.main.InputLanguageDialogHandler;
import app.ui.main.KeyboardVisibilityListener;
import app.ui.main.NavigationClickListener;
import handlers.MessageHandler;
import app.ui.main.FunctionKeyWrapper;
import app.ui.main.NavigationViewHandler;
import app.ui.main.OnViewCreatedCollector;
import app.ui.main.OutputLanguageDialogHandler;
import app.ui.main.ProgressBarHandler;
import handlers.ProgressCallback;
import app.ui.main.RateAppResultHandler;
import handlers.ResultHandler;
import app.ui.main.SearchTextWatcher;
import handlers.StateHandler;
import app.ui.main.HistoryItemClickListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;



import app.ui.common.EventObserver;
import app.ui.common.SingleEventLiveData;

import app.ui.main.ObserverAdapter;
import app.ui.main.ResultObserver;

import menu.MenuItemListener;

import app.data.model.Language;

import nav.BottomNavItemListener;
import nav.NavItemCallback;

import app.rating.NetworkUtilsKt;

import app.ui.util.BottomNavListener;
import util.FlagDrawables;
import util.TabLayouts;
import util.FragmentExtensions;
import util.NavigationExtensions;
import util.ResourceObservers;
import app.ui.util.TabSelectedListener;

import androidx.viewbinding.ViewBindings;

public final class MainFragment extends HiltBaseFragment<MainBinding> {
    public static final int DEFAULT_TAB_INDEX;
    public int lastNavigationState;
    /**
     * Resolved through the store, extras and factory providers built in the constructor;
     * getViewModel creates the MainViewModel on first call and returns the same instance
     * afterwards.
     */
    public final ViewModelLazy viewModel;
    /**
     * Holds one KeyboardVisibilityListener per fragment instance, shared by onStart and onStop so
     * the removal matches the addition.
     */
    public final Lazy globalLayoutListener;
    /**
     * Cached after the first lookup in nav_host_main; the first access needs a view, because the
     * provider calls requireView.
     */
    public final Lazy navController;
    /**
     * Added to the nested controller in onViewCreated and removed in onDestroyView; being lazy,
     * both calls see the same DestinationChangedListener.
     */
    public final Lazy navigationListener;
    /**
     * Lazy so the same listener instance is added in the view setup and removed in onDestroyView, which
     * removal by identity requires.
     */
    public final Lazy tabSelectedListener;
    /**
     * Suggestion adapter for the dictionary search field, built on first use with an empty list
     * and the view model's searchFilter, and reused by every later view.
     */
    public final Lazy languageAdapter;

    static {
        DEFAULT_TAB_INDEX = 0;
    }

    /**
     * Undoes the registrations that onViewCreated made on objects outside the binding. Each
     * listener is fetched from its lazy, so it is the exact instance that was added.
     */
    @Override
    public final void onDestroyView() {
        // Clears the lazily created adapter from the search field before its listeners are
        // detached.
        getBinding().editTextDictionarySearch.setAdapter(null);
        MainBinding binding = getBinding();
        TabLayout.OnTabSelectedListener tabListener = (TabLayout.OnTabSelectedListener) tabSelectedListener.getValue();
        binding.tabLayout.removeOnTabSelectedListener(tabListener);
        NavController controller = getNavController();
        NavController.OnDestinationChangedListener listener =
                (NavController.OnDestinationChangedListener) navigationListener.getValue();
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Without this, the destination listener stays registered on the controller after the view
        // it updates is gone.
        controller.removeOnDestinationChangedListener(listener);
        // Called last, so every getBinding read above happens before the base class handles the
        // view's destruction.
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        // Calls the parent method, which marks the super call as made.
        super.onStart();
        // Each link of this chain can be null, for example when there is no activity or window
        // yet. Any null skips the registration, and onStop walks the same chain.
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    View content = decorView.findViewById(android.R.id.content);
                    if (content != null) {
                        ViewTreeObserver viewTreeObserver = content.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            // Watches layout of the activity content so the keyboard listener can
                            // react to resizes; it must be removed in onStop, or it stays registered on
                            // a view tree that outlives this fragment's visible state.
                            viewTreeObserver.addOnGlobalLayoutListener(
                                    (ViewTreeObserver.OnGlobalLayoutListener) globalLayoutListener.getValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Mirrors onStart: the same null-guarded lookup of the content view, removing the listener
     * that onStart added.
     */
    @Override
    public final void onStop() {
        super.onStop();
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    View content = decorView.findViewById(android.R.id.content);
                    if (content != null) {
                        ViewTreeObserver viewTreeObserver = content.getViewTreeObserver();
                        if (viewTreeObserver != null) {
                            // Removes the same lazily created instance added in onStart; a different
                            // instance would not match and would stay registered.
                            viewTreeObserver.removeOnGlobalLayoutListener(
                                    (ViewTreeObserver.OnGlobalLayoutListener) globalLayoutListener.getValue());
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs for each new view. It sets the window background, builds the app bar configuration, and
     * attaches click, tab, text and navigation listeners. It then observes SavedStateHandle keys
     * and view model streams bound to the view lifecycle.
     */
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Activity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Applies to the whole activity window, not only to this fragment's view.
                window.setBackgroundDrawableResource(R.color.aqua_spring);
            }
        }
        NavGraph graph = getNavController().getGraph();
        MainBinding binding = getBinding();
        HashSet<Integer> topLevelIds = new HashSet<>();
        // findStartDestination follows nested graphs down to the first concrete destination, so
        // that destination's id, not a graph id, is the only top-level id.
        topLevelIds.add(NavGraph.findStartDestination(graph).getId());
        FunctionKeyWrapper navigateUpFallback = new FunctionKeyWrapper();
        // With drawerLayout as the openable layout, the toolbar shows the drawer toggle at the
        // start destination and an up arrow elsewhere. If navigating up fails, navigateUpFallback
        // is called.
        AppBarConfiguration configuration = new AppBarConfiguration.Builder(topLevelIds).setOpenableLayout(binding.drawerLayout).setFallbackOnNavigateUpListener(navigateUpFallback).build();
        MainBinding mainBinding = getBinding();
        BottomNavigationView bottomNavigation = mainBinding.bottomNavigation;
        Intrinsics.checkNotNullExpressionValue(bottomNavigation, "bottomNavigation");
        NavController bottomNavController = getNavController();
        NavItemCallback itemCallback = new NavItemCallback(3, this);
        bottomNavigation.setOnItemSelectedListener(new BottomNavItemListener(itemCallback, bottomNavController));
        WeakReference<BottomNavigationView> reference = new WeakReference<>(bottomNavigation);
        if (bottomNavController != null) {
            bottomNavController.addOnDestinationChangedListener(new BottomNavListener(reference, bottomNavController, bottomNavigation));
        }
        MaterialToolbar toolbar = mainBinding.toolbar;
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        NavController toolbarNavController = getNavController();
        Intrinsics.checkNotNullParameter(toolbarNavController, "navController");
        // Keeps the toolbar title and navigation icon in step with the nested controller's
        // destination under the same configuration.
        toolbarNavController.addOnDestinationChangedListener(new ToolbarOnDestinationChangedListener(toolbar, configuration));
        toolbar.setNavigationOnClickListener(v -> NavigationUI.navigateUp(toolbarNavController, configuration));
        // Replaces the default navigate-up handler set just above.
        toolbar.setNavigationOnClickListener(v -> navigateUp(configuration));
        toolbar.setOnMenuItemClickListener(new MenuItemListener(3, this));
        NavigationClickListener closeClickListener = new NavigationClickListener(this, 0);
        mainBinding.imageViewClose.setOnClickListener(closeClickListener);
        TabLayout.OnTabSelectedListener tabListener = (TabLayout.OnTabSelectedListener) tabSelectedListener.getValue();
        // Adds the listener straight to the TabLayout's listener list. The contains check keeps
        // the shared lazy listener from being registered twice on the same TabLayout.
        ArrayList<TabLayout.BaseOnTabSelectedListener> selectedListeners = TabLayouts.selectedListeners(mainBinding.tabLayout);
        if (!selectedListeners.contains(tabListener)) {
            selectedListeners.add(tabListener);
        }
        // A one-shot request in the fragment arguments: navigate = "communication" selects the
        // communication item, then the key is removed so a later view built from the same
        // arguments does not select it again. A missing or different value leaves the selection
        // alone; Intrinsics.areEqual treats null as not equal.
        BaseBundle arguments = getArguments();
        if (Intrinsics.areEqual(arguments != null ? arguments.getString("navigate") : null, "communication")) {
            mainBinding.bottomNavigation.setSelectedItemId(R.id.nav_communication);
            Bundle navigateArguments = getArguments();
            if (navigateArguments != null) {
                navigateArguments.remove("navigate");
            }
        }
        TextView editTextSearch = mainBinding.editTextSearch;
        Intrinsics.checkNotNullExpressionValue(editTextSearch, "editTextSearch");
        editTextSearch.addTextChangedListener(new SearchTextWatcher(this));
        LanguageClickListener translatorClickListener = new LanguageClickListener(this, 0);
        mainBinding.buttonTranslator.setOnClickListener(translatorClickListener);
        RetryClickListener historyClickListener = new RetryClickListener(this, 0);
        mainBinding.buttonHistory.setOnClickListener(historyClickListener);
        // Favourites and settings both end in navigateToTab, which picks the destination from the
        // clicked view's id.
        View.OnClickListener favouritesClickListener = v -> showMenu(v, navController());
        mainBinding.buttonFavourites.setOnClickListener(favouritesClickListener);
        View.OnClickListener settingsClickListener = v -> onMenuClick(v, getNavController());
        mainBinding.buttonSettings.setOnClickListener(settingsClickListener);
        // The first view creates the adapter here. onDestroyView detaches it, and any later view
        // attaches the same instance again.
        SearchResultAdapter adapter = getLanguageAdapter();
        MaterialAutoCompleteTextView dictionarySearch = mainBinding.editTextDictionarySearch;
        dictionarySearch.setAdapter(adapter);
        dictionarySearch.setOnItemClickListener(new HistoryItemClickListener(this));
        MainBinding leftHeaderBinding = getBinding();
        NavigationClickListener leftHeaderClickListener = new NavigationClickListener(this, 1);
        leftHeaderBinding.wrapperHeaderLeft.setOnClickListener(leftHeaderClickListener);
        MainBinding rightHeaderBinding = getBinding();
        LanguageClickListener rightHeaderClickListener = new LanguageClickListener(this, 1);
        rightHeaderBinding.wrapperHeaderRight.setOnClickListener(rightHeaderClickListener);
        MainBinding swapBinding = getBinding();
        RetryClickListener swapClickListener = new RetryClickListener(this, 1);
        swapBinding.buttonSwap.setOnClickListener(swapClickListener);
        getNavController().addOnDestinationChangedListener((NavController.OnDestinationChangedListener) navigationListener.getValue());
        // These three keys are read from the entry that is current in the nested controller at
        // this moment. A Bundle set under one of them on that entry reaches the matching handler,
        // wrapped in EventObserver. With no current entry, none are observed.
        NavBackStackEntry currentEntry = getNavController().getCurrentBackStackEntry();
        if (currentEntry != null) {
            SavedStateHandle handle = currentEntry.getSavedStateHandle();
            if (handle != null) {
                handle.getLiveData("rate_app").observe(getViewLifecycleOwner(), new EventObserver(new RateAppResultHandler(this)));
                handle.getLiveData("input_language_dialog").observe(getViewLifecycleOwner(), new EventObserver(new InputLanguageDialogHandler(this)));
                handle.getLiveData("output_language_dialog").observe(getViewLifecycleOwner(), new EventObserver(new OutputLanguageDialogHandler(this)));
            }
        }
        // findNavController(this) walks up to the controller that hosts this fragment, not the
        // nested one, so these four keys come from this fragment's own back-stack entry.
        NavBackStackEntry hostEntry = NavHostFragment.findNavController(this).getCurrentBackStackEntry();
        if (hostEntry != null) {
            SavedStateHandle handle = hostEntry.getSavedStateHandle();
            if (handle != null) {
                handle.getLiveData("progress_bar").observe(getViewLifecycleOwner(), new EventObserver(new ProgressBarHandler(this)));
                handle.getLiveData("navigation_view").observe(getViewLifecycleOwner(), new EventObserver(new NavigationViewHandler(this)));
                handle.getLiveData("dialog_camera_language").observe(getViewLifecycleOwner(), new EventObserver(new CameraLanguageHandler(this)));
                handle.getLiveData("header_language").observe(getViewLifecycleOwner(), new EventObserver(new HeaderLanguageHandler(this)));
            }
        }
        // Runs only when the host is AppActivity: it marks the main screen as shown and publishes
        // the current network availability. In any other activity both steps are skipped.
        FragmentActivity fragmentActivity = getActivity();
        AppActivity appActivity;
        if (fragmentActivity instanceof AppActivity) {
            appActivity = (AppActivity) fragmentActivity;
        } else {
            appActivity = null;
        }
        if (appActivity != null) {
            appActivity.mainScreenShown = true;
            Boolean networkAvailable = NetworkUtilsKt.isNetworkAvailable(appActivity);
            appActivity.networkState.setValue(networkAvailable);
        }
        // The first observer receives sourceLanguage values and the second targetLanguage values,
        // as wired in LanguageObserversCollector.
        addLanguageObservers(new ResultObserver(this, 0), new ResultObserver(this, 1));
        FragmentExtensions.launchWithViewLifecycle(this, new OnViewCreatedCollector(this, null));
        SingleEventLiveData messageEvent = getViewModel().messageEvent;
        LifecycleOwner messageOwner = getViewLifecycleOwner();
        MessageHandler messageHandler = new MessageHandler(this);
        messageEvent.observe(messageOwner, messageHandler::invoke);
        SingleEventLiveData resultEvent = getViewModel().resultEvent;
        LifecycleOwner resultOwner = getViewLifecycleOwner();
        ErrorHandler errorHandler = new ErrorHandler(this);
        resultEvent.observe(resultOwner, ResourceObservers.forResult(this, new ResultHandler(this), errorHandler, 1));
        getViewModel().stateData.observe(getViewLifecycleOwner(),
                ResourceObservers.forResource(this, ProgressCallback.INSTANCE, null, null, new StateHandler(this), 6));
        SingleEventLiveData actionEvent = getViewModel().actionEvent;
        LifecycleOwner actionOwner = getViewLifecycleOwner();
        ActionHandler actionHandler = new ActionHandler(this);
        actionEvent.observe(actionOwner, actionHandler);
        // Comes after every observer above, so results produced by the load reach observers that
        // are already registered.
        getViewModel().loadData();
    }

    /**
     * Inflates fragment_main without attaching it and looks up each required child in turn. id is
     * updated before every lookup, so a missing view is named in the exception. For example, a
     * layout that has every view up to button_translator but lacks button_swap fails with
     * button_swap's resource name. The root must be a DrawerLayout, since it is cast and passed as
     * both root and drawer. coordinator_layout is checked for presence but not kept.
     */
    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup group) {
        View view = inflater.inflate(R.layout.fragment_main, group, false);
        int id = R.id.app_bar_layout;
        AppBarLayout layout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.app_bar_layout);
        if (layout != null) {
            id = R.id.bottom_navigation;
            BottomNavigationView view1 = (BottomNavigationView) ViewBindings.findChildViewById(view, R.id.bottom_navigation);
            if (view1 != null) {
                id = R.id.button_favourites;
                AppCompatTextView view2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.button_favourites);
                if (view2 != null) {
                    id = R.id.button_history;
                    AppCompatTextView view3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.button_history);
                    if (view3 != null) {
                        id = R.id.button_settings;
                        AppCompatTextView view4 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.button_settings);
                        if (view4 != null) {
                            id = R.id.button_swap;
                            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_swap);
                            if (button != null) {
                                id = R.id.button_translator;
                                AppCompatTextView view5 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.button_translator);
                                if (view5 != null) {
                                    id = R.id.collapsing_toolbar;
                                    CollapsingToolbarLayout layout1 = (CollapsingToolbarLayout) ViewBindings.findChildViewById(view,
                                            R.id.collapsing_toolbar);
                                    if (layout1 != null) {
                                        id = R.id.coordinator_layout;
                                        if ((CoordinatorLayout) ViewBindings.findChildViewById(view, R.id.coordinator_layout) != null) {
                                            DrawerLayout layout2 = (DrawerLayout) view;
                                            id = R.id.edit_text_dictionary_search;
                                            MaterialAutoCompleteTextView view6 = (MaterialAutoCompleteTextView) ViewBindings.findChildViewById(view,
                                                    R.id.edit_text_dictionary_search);
                                            if (view6 != null) {
                                                id = R.id.edit_text_search;
                                                AppCompatEditText text = (AppCompatEditText) ViewBindings.findChildViewById(view,
                                                        R.id.edit_text_search);
                                                if (text != null) {
                                                    id = R.id.header;
                                                    LinearLayoutCompat compat = (LinearLayoutCompat) ViewBindings.findChildViewById(view,
                                                            R.id.header);
                                                    if (compat != null) {
                                                        id = R.id.image_view_close;
                                                        AppCompatImageView view7 = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                                R.id.image_view_close);
                                                        if (view7 != null) {
                                                            id = R.id.root_view;
                                                            MotionLayout layout3 = (MotionLayout) ViewBindings.findChildViewById(view,
                                                                    R.id.root_view);
                                                            if (layout3 != null) {
                                                                id = R.id.tab_layout;
                                                                TabLayout layout4 = (TabLayout) ViewBindings.findChildViewById(view,
                                                                        R.id.tab_layout);
                                                                if (layout4 != null) {
                                                                    id = R.id.text_view_header_left;
                                                                    AppCompatTextView view8 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                            R.id.text_view_header_left);
                                                                    if (view8 != null) {
                                                                        id = R.id.text_view_header_right;
                                                                        AppCompatTextView view9 = (AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                                R.id.text_view_header_right);
                                                                        if (view9 != null) {
                                                                            id = R.id.toolbar;
                                                                            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view,
                                                                                    R.id.toolbar);
                                                                            if (toolbar != null) {
                                                                                id = R.id.wrapper_header_left;
                                                                                MaterialCardView view10 = (MaterialCardView) ViewBindings.findChildViewById(view,
                                                                                        R.id.wrapper_header_left);
                                                                                if (view10 != null) {
                                                                                    id = R.id.wrapper_header_right;
                                                                                    MaterialCardView view11 = (MaterialCardView) ViewBindings.findChildViewById(view,
                                                                                            R.id.wrapper_header_right);
                                                                                    if (view11 != null) {
                                                                                        id = R.id.wrapper_progress_bar;
                                                                                        FrameLayout layout5 = (FrameLayout) ViewBindings.findChildViewById(view,
                                                                                                R.id.wrapper_progress_bar);
                                                                                        if (layout5 != null) {
                                                                                            return new MainBinding(layout2, layout, view1, view2,
                                                                                                    view3, view4, button, view5, layout1,
                                                                                                    layout2, view6, text, compat, view7,
                                                                                                    layout3, layout4, view8, view9, toolbar,
                                                                                                    view10, view11, layout5);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Back is handled in one of two ways. If the start drawer is open, the drawers are closed.
     * Otherwise a Bundle with pressed = true is posted under "on_back_pressed" on the nested
     * controller's current entry, and whichever destination observes that key responds. Nothing
     * here pops the back stack, and with no current entry the press has no effect.
     */
    public final void onBackPressed() {
        View drawer = startDrawer();
        // A missing start drawer counts as closed, so the press goes on to the SavedStateHandle
        // path.
        if (drawer != null ? getBinding().drawerLayout.isDrawerOpen(drawer) : false) {
            // closeDrawers closes every drawer in the layout, not only the start one.
            getBinding().drawerLayout.closeDrawers();
            return;
        }
        NavBackStackEntry entry = getNavController().getCurrentBackStackEntry();
        SavedStateHandle handle;
        MutableLiveData liveData;
        if (entry != null && (handle = entry.getSavedStateHandle()) != null) {
            liveData = handle.getLiveData("on_back_pressed");
        } else {
            liveData = null;
        }
        if (liveData != null) {
            Bundle bundle = new Bundle(1);
            bundle.putBoolean("pressed", true);
            liveData.setValue(bundle);
        }
    }

    /**
     * Chooses the target from the clicked view's id. button_favourites goes to nav_saved with
     * selected_tab "favourites", and button_history to nav_saved with "history". button_settings
     * goes to nav_settings, and any other id to nav_translator, both with an empty Bundle. It
     * navigates and then closes the drawers.
     */
    public final void navigateToTab(View view, NavController navController) {
        Bundle bundle = new Bundle();
        int id = view.getId();
        int destinationId;
        String selectedTab;
        if (id != R.id.button_favourites) {
            if (id != R.id.button_history) {
                if (id != R.id.button_settings) {
                    destinationId = R.id.nav_translator;
                } else {
                    destinationId = R.id.nav_settings;
                }
            } else {
                selectedTab = "history";
                bundle.putString("selected_tab", selectedTab);
                destinationId = R.id.nav_saved;
            }
        } else {
            selectedTab = "favourites";
            bundle.putString("selected_tab", selectedTab);
            destinationId = R.id.nav_saved;
        }
        // The destination is looked up from the current destination's parent graph. If there is no
        // current destination or no parent, or the lookup finds nothing, destination stays null
        // and the animator set below is used.
        NavDestination current = navController.getCurrentDestination();
        NavGraph parent;
        NavDestination destination;
        if (current != null && (parent = current.getParent()) != null) {
            destination = parent.findNode(destinationId);
        } else {
            destination = null;
        }
        int enterAnim;
        int exitAnim;
        int popEnterAnim;
        int popExitAnim;
        // Activity destinations use view animations, fragment destinations use animators.
        if (destination instanceof ActivityNavigator.Destination) {
            enterAnim = R.anim.nav_default_enter_anim;
            exitAnim = R.anim.nav_default_exit_anim;
            popEnterAnim = R.anim.nav_default_pop_enter_anim;
            popExitAnim = R.anim.nav_default_pop_exit_anim;
        } else {
            enterAnim = R.animator.nav_default_enter_anim;
            exitAnim = R.animator.nav_default_exit_anim;
            popEnterAnim = R.animator.nav_default_pop_enter_anim;
            popExitAnim = R.animator.nav_default_pop_exit_anim;
        }
        NavigationExtensions.navigate(navController, destinationId, bundle,
                new NavOptions(true, false, -1, false, false, enterAnim, exitAnim, popEnterAnim, popExitAnim), 8);
        getBinding().drawerLayout.closeDrawers();
    }

    /**
     * Posts selected_tab under "tab_layout" on the nested controller's current entry. Index 1
     * gives "history", and any other value, such as 0 or 5, gives "favourites". With no current
     * entry it does nothing.
     */
    public final void selectTab(int tabIndex) {
        String selectedTab = tabIndex == 1 ? "history" : "favourites";
        NavBackStackEntry entry = getNavController().getCurrentBackStackEntry();
        SavedStateHandle handle;
        MutableLiveData liveData;
        if (entry != null && (handle = entry.getSavedStateHandle()) != null) {
            liveData = handle.getLiveData("tab_layout");
        } else {
            liveData = null;
        }
        if (liveData != null) {
            BaseBundle bundle = new Bundle(1);
            bundle.putString("selected_tab", selectedTab);
            liveData.setValue(bundle);
        }
    }

    /**
     * On nav_communication the MotionLayout animates: expanded plays toward the start state,
     * collapsed toward the end. Elsewhere it jumps without animation, setting progress 0.0 when
     * expanded and 1.0 when collapsed. A null current destination takes the jump path.
     */
    public final void setMotionExpanded(boolean expanded) {
        NavDestination current = getNavController().getCurrentDestination();
        int communication = current != null && current.getId() == R.id.nav_communication ? 1 : 0;
        float expandedProgress = 0.0F;
        if (communication != 0) {
            if (expanded) {
                getBinding().rootView.transitionToStart();
            } else {
                getBinding().rootView.transitionToEnd();
            }
        } else {
            MainBinding binding = getBinding();
            float progress = !expanded ? 1.0F : expandedProgress;
            binding.rootView.setProgress(progress);
        }
    }

    // Opens the input language dialog anchored to the left header once it has been laid out.
    public final void animateHeaderPosition() {
        View headerLeft = getBinding().wrapperHeaderLeft;
        Intrinsics.checkNotNullExpressionValue(headerLeft, "binding.wrapperHeaderLeft");
        // Being laid out with no pending layout means the header's bounds are final, so the dialog
        // can be placed at once. Otherwise the same steps wait for the next layout.
        if (androidx.core.view.ViewCompat.isLaidOut(headerLeft) && !headerLeft.isLayoutRequested()) {
            Rect rect = new Rect();
            MainBinding binding = getBinding();
            float radius = getResources().getDimensionPixelOffset(R.dimen.dialog_languages_corner_radius);
            binding.wrapperHeaderLeft.setRadius(radius);
            // The dialog sits at the header's left edge and just below it, with the header's size.
            // For example, a header with global rect (16, 100, 216, 148) sends x_position 16,
            // y_position 148, width 200 and height 48.
            getBinding().wrapperHeaderLeft.getGlobalVisibleRect(rect);
            NavigationExtensions.navigate(getNavController(), R.id.selectInputLanguageDialogFragment,
                    androidx.core.os.BundleKt.bundleOf(new Pair<>("x_position", rect.left), new Pair<>("y_position", rect.bottom),
                    new Pair<>("width", rect.width()), new Pair<>("height", rect.height())), null, 12);
        } else {
            headerLeft.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft,
                        int oldTop, int oldRight, int oldBottom) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    // Removed first, so these steps run once even if further layout passes follow.
                    view.removeOnLayoutChangeListener(this);
                    Rect rect = new Rect();
                    MainFragment fragment = MainFragment.this;
                    MainBinding binding = fragment.getBinding();
                    float radius = fragment.getResources()
                            .getDimensionPixelOffset(R.dimen.dialog_languages_corner_radius);
                    binding.wrapperHeaderLeft.setRadius(radius);
                    fragment.getBinding().wrapperHeaderLeft.getGlobalVisibleRect(rect);
                    NavigationExtensions.navigate(fragment.getNavController(), R.id.selectInputLanguageDialogFragment,
                            androidx.core.os.BundleKt.bundleOf(new Pair<>("x_position", rect.left), new Pair<>("y_position", rect.bottom),
                            new Pair<>("width", rect.width()), new Pair<>("height", rect.height())), null, 12);
                }
            });
        }
    }

    /**
     * Sets the language name, stores its code as the view's tag, then loads the flag from that
     * tag. The tag must be set first, because loadFlagDrawable reads it. The flag goes at the
     * start and the expand icon at the end, both at intrinsic size.
     */
    public final void bindLeftHeader(Language language) {
        MainBinding binding = getBinding();
        String name = language.name;
        binding.textViewHeaderLeft.setText(name);
        MainBinding headerBinding = getBinding();
        String code = language.code;
        AppCompatTextView headerLeft = headerBinding.textViewHeaderLeft;
        headerLeft.setTag(code);
        Drawable drawable = loadFlagDrawable(headerLeft);
        Context context = headerLeft.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        headerLeft.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null,
                androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_expand), null);
    }

    /**
     * Same steps as bindLeftHeader, applied to the right header's text view.
     */
    public final void bindRightHeader(Language language) {
        MainBinding binding = getBinding();
        String name = language.name;
        binding.textViewHeaderRight.setText(name);
        MainBinding headerBinding = getBinding();
        String code = language.code;
        AppCompatTextView headerRight = headerBinding.textViewHeaderRight;
        headerRight.setTag(code);
        Drawable drawable = loadFlagDrawable(headerRight);
        Context context = headerRight.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        headerRight.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null,
                androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_expand), null);
    }

    /**
     * Builds the lazies only; nothing is resolved until first access. The view model owner is this
     * fragment itself, since fragmentProvider returns it. The one owner lazy is shared by the
     * store, extras and factory providers, so all three resolve against the same owner.
     */
    public MainFragment() {
        ParentFragmentProvider fragmentProvider = new ParentFragmentProvider(this);
        Lazy owner = kotlin.LazyKt.lazy(new OwnerProvider(fragmentProvider));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(owner), new ViewModelFactoryProvider(this, owner));
        final class KeyboardListenerProvider extends Lambda implements Function0 {
            public KeyboardListenerProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new KeyboardVisibilityListener(MainFragment.this);
            }
        }
        globalLayoutListener = kotlin.LazyKt.lazy(new KeyboardListenerProvider());
        final class NavControllerProvider extends Lambda implements Function0 {
            public NavControllerProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // requireView throws if there is no view, so getNavController works only once the
                // view exists. The controller found for the first view is kept by the lazy.
                FragmentContainerView container = (FragmentContainerView) MainFragment.this.requireView()
                        .findViewById(R.id.nav_host_main);
                Intrinsics.checkNotNullExpressionValue(container, "container");
                return ((NavHostFragment) container.getFragment()).getNavController();
            }
        }
        navController = kotlin.LazyKt.lazy(new NavControllerProvider());
        final class NavigationListenerProvider extends Lambda implements Function0 {
            public NavigationListenerProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new DestinationChangedListener(MainFragment.this);
            }
        }
        navigationListener = kotlin.LazyKt.lazy(new NavigationListenerProvider());
        final class TabListenerProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                // The same-package TabSelectedListener takes the fragment; the imported
                // TabSelectedListener wraps it as its callback, and that wrapper is what TabLayout
                // receives.
                com.pritatia.appm.ui.main.TabSelectedListener callback = new com.pritatia.appm.ui.main.TabSelectedListener(MainFragment.this);
                return new TabSelectedListener(callback);
            }

            public TabListenerProvider() {
                super(0);
            }
        }
        tabSelectedListener = kotlin.LazyKt.lazy(new TabListenerProvider());
        final class AdapterProvider extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                MainFragment fragment;
                // requireContext throws when the fragment is not attached, so the first
                // getLanguageAdapter call must come after onAttach.
                return new SearchResultAdapter((fragment = MainFragment.this).requireContext(), new ArrayList<>(),
                        fragment.getViewModel().searchFilter);
            }

            public AdapterProvider() {
                super(0);
            }
        }
        languageAdapter = kotlin.LazyKt.lazy(new AdapterProvider());
    }

    /**
     * Reads the language code from the view's tag, as set by bindLeftHeader and bindRightHeader. A
     * missing or non-String tag is passed on as an empty code.
     */
    public static Drawable loadFlagDrawable(AppCompatTextView view) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Object tag = view.getTag();
        String languageCode;
        if (tag instanceof String) {
            languageCode = (String) tag;
        } else {
            languageCode = null;
        }
        return FlagDrawables.get(context, languageCode == null ? "" : languageCode);
    }

    /**
     * Hands a query to the destination that is current on the given controller by posting a Bundle
     * with text = query under "search" on its SavedStateHandle. With no current entry the query is
     * dropped.
     */
    public static void navigateSearch(NavController navController, String query) {
        NavBackStackEntry entry = navController.getCurrentBackStackEntry();
        SavedStateHandle handle;
        MutableLiveData liveData;
        if (entry != null && (handle = entry.getSavedStateHandle()) != null) {
            liveData = handle.getLiveData("search");
        } else {
            liveData = null;
        }
        if (liveData != null) {
            BaseBundle bundle = new Bundle(1);
            bundle.putString("text", query);
            liveData.setValue(bundle);
        }
    }

    /**
     * Registers back handling bound to this fragment's lifecycle: the dispatcher uses the callback
     * only while the fragment is started and removes it when the fragment is destroyed. The
     * callback is created enabled, so while it is active, back presses go to onBackPressed instead
     * of the default handling.
     */
    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        ComponentActivity activity = requireActivity();
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                MainFragment.this.onBackPressed();
            }
        };
        activity.getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Launches the collector through launchWithViewLifecycle. The first observer is bound to
     * sourceLanguage and the second to targetLanguage.
     */
    public final void addLanguageObservers(Observer<Language> fromObserver, Observer<Language> toObserver) {
        FragmentExtensions.launchWithViewLifecycle(this,
                new LanguageObserversCollector(this, fromObserver, toObserver, null));
    }

    public final NavController getNavController() {
        return (NavController) navController.getValue();
    }

    public final SearchResultAdapter getLanguageAdapter() {
        return (SearchResultAdapter) languageAdapter.getValue();
    }

    /**
     * Creates the MainViewModel on first call, in this fragment's ViewModelStore, and returns the
     * same instance afterwards.
     */
    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModel.getValue();
    }

    /** The drawer's favourites button (ClickDispatcher kind 7): opens its tab. */
    public final void showMenu(View view, NavController navController) {
        navigateToTab(view, navController);
    }

    /** The drawer's settings button (ExitYesClickListener kind 4): opens its tab. */
    public final void onMenuClick(View view, NavController navController) {
        navigateToTab(view, navController);
    }

    /**
     * Same result as getNavController; the favourites click listener uses it.
     */
    public final NavController navController() {
        return getNavController();
    }

    /**
     * The toolbar's up button: on the camera screen it acts as back, so the fragment's own back
     * handling runs; elsewhere it navigates up with the drawer configuration.
     */
    public final boolean navigateUp(AppBarConfiguration configuration) {
        NavDestination currentDestination = getNavController().getCurrentDestination();
        if (currentDestination != null && currentDestination.getId() == R.id.nav_camera) {
            onBackPressed();
            // Returning true reports the up click as handled without calling NavigationUI.
            return true;
        }
        // At the top-level start destination NavigationUI opens the drawer; elsewhere it navigates
        // up, calling the fallback listener if that fails.
        return NavigationUI.navigateUp(getNavController(), configuration);
    }

    /** The search close button (image_view_close): clears the dictionary search and hides the keyboard. */
    public final void onActionClick() {
        getBinding().editTextDictionarySearch.setText("");
        app.ui.util.FragmentKt.hideKeyboardFromFocus(this);
    }

    /**
     * The dictionary-language dialog (PrileTraDialogFragment), placed under the dictionary search
     * box as the language dialogs are under their headers.
     */
    public final void showDictionaryLanguageDialog() {
        // Unlike animateHeaderPosition, it measures at once without waiting for layout; the Bundle
        // has the same four keys with the search field's rect.
        Rect rect = new Rect();
        getBinding().editTextDictionarySearch.getGlobalVisibleRect(rect);
        NavigationExtensions.navigate(getNavController(), R.id.prileTraDialogFragment,
                androidx.core.os.BundleKt.bundleOf(new Pair<>("x_position", rect.left), new Pair<>("y_position", rect.bottom),
                new Pair<>("width", rect.width()), new Pair<>("height", rect.height())), null, 12);
    }

    /** A language from ValueForwarder's default kind (no caller in the tree passes it): the left header's. */
    public final void updateLanguage(Language language) {
        bindLeftHeader(language);
    }

    /** Binds a language to the left header (DestinationChangedCoroutine picks the side). */
    public final void showLanguageInLeftHeader(Language language) {
        bindLeftHeader(language);
    }

    /** Binds a language to the right header. */
    public final void showLanguageInRightHeader(Language language) {
        bindRightHeader(language);
    }

    /** The drawer that opens from the start edge (DrawerLayout keeps its own finder private), or null. */
    private View startDrawer() {
        // Resolves START against the drawer's layout direction, then resolves each child's gravity
        // against the child's own direction.
        DrawerLayout drawerLayout = getBinding().drawerLayout;
        int start = GravityCompat.getAbsoluteGravity(GravityCompat.START, androidx.core.view.ViewCompat.getLayoutDirection(drawerLayout));
        for (int index = 0; index < drawerLayout.getChildCount(); index++) {
            View child = drawerLayout.getChildAt(index);
            int gravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            int absolute = GravityCompat.getAbsoluteGravity(gravity, androidx.core.view.ViewCompat.getLayoutDirection(child));
            // Only the horizontal bits are compared. In a left-to-right layout START resolves to
            // LEFT, so a child with gravity START or LEFT matches, while content with no
            // horizontal gravity does not. The first match wins, and no match gives null.
            if ((absolute & Gravity.HORIZONTAL_GRAVITY_MASK) == (start & Gravity.HORIZONTAL_GRAVITY_MASK)) {
                return child;
            }
        }
        return null;
    }
}
