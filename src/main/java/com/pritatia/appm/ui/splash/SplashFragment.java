/*
 * Shows the splash layout while an app-open ad is loaded and shown. At construction it only wires
 * a lazy SplashViewModel in this fragment's own store, and the view model is fetched on the first
 * getViewModel call. On attach it registers an enabled back-press callback, and on start it logs
 * the screen. Once the view exists, it attaches the view model's ad lifecycle observer to the view
 * lifecycle, launches LoadAdCoroutine with the text of R.string.am_app_open_ad, and observes the
 * loaded and shown events with handlers bound to this fragment. onDestroyView detaches the
 * observer again.
 */
package com.pritatia.appm.ui.splash;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.ViewModelLazy;

import app.binding.HeaderItemBinding;

import com.pritatia.appm.R;

import androidx.fragment.app.FragmentViewModelLazyKt;

import collect.proto.FragmentNavigation;

import kotlin.LazyKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import splash.UnitSupplierTwo;
import splash.UnitSupplierOne;
import splash.UnitSupplierFour;
import splash.UnitSupplierThree;
import splash.HandleAdLoadingErrorReference;
import splash.HandleAdShownErrorReference;
import splash.HiltBaseFragment;
import splash.LoadAdCoroutine;
import splash.OnAdLoadedReference;
import splash.OnAdShownReference;

import kotlin.Lazy;

import app.ui.util.ResourceObserverFactoryKt;

import androidx.viewbinding.ViewBinding;

public final class SplashFragment extends HiltBaseFragment<HeaderItemBinding> {
    public static final int INIT_MARKER = 0;
    /** The splash helpers' name for INIT_MARKER. */
    public static final int defaultValue = INIT_MARKER;
    public final ViewModelLazy viewModel;

    public SplashFragment() {
        FragmentProvider frgPro = new FragmentProvider(this);
        // One lazy owner feeds the store, extras and factory providers, so all three resolve the
        // same owner, this fragment, and do it once.
        Lazy lazyOwner = LazyKt.lazy(new ViewModelStoreOwnerProvider(frgPro));
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SplashViewModel.class), new ViewModelStoreProvider(lazyOwner), new CreationExtrasProvider(lazyOwner), new ViewModelFactoryProvider(this, lazyOwner));
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        OnBackPressedDispatcher onBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // Swallows back presses while the splash screen is shown.
        OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                SplashFragment.this.getClass();
            }
        };
        // Passing this as the lifecycle owner ties the callback to the fragment's lifecycle: it is
        // active only while the fragment is started and is removed when the fragment is destroyed.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback);
    }

    @Override
    public final void onStart() {
        super.onStart();
        SplashViewModel viewModel = getViewModel();
        viewModel.getClass();
        // Runs on each start, so coming back to a stopped fragment logs the screen again.
        viewModel.analytics.screenLogger.logScreen("SplashFragment", "SplashFragment");
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the caller places the view. The root must be a FrameLayout, or
        // the cast below throws.
        View view = inflater.inflate(R.layout.fragment_splash_ad, viewGroup, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new HeaderItemBinding((FrameLayout) view, 0);
    }


    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Added to the view lifecycle rather than the fragment's and removed in onDestroyView, so
        // each new view adds it once.
        getViewLifecycleOwner().getLifecycle().addObserver(getViewModel().appOpenAdObserver);
        SplashViewModel viewModel = getViewModel();
        String string = getString(R.string.am_app_open_ad);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.am_app_open_ad)");

        viewModel.getClass();
        // The load starts before the events are observed. Both observers use the view lifecycle
        // owner, so they stop delivering once the view is destroyed.
        FragmentNavigation.launchCoroutine(viewModel, new LoadAdCoroutine(viewModel, string, null));
        getViewModel().adLoadedEvent.observe(getViewLifecycleOwner(), ResourceObserverFactoryKt.resourceObserver(this, UnitSupplierOne.INSTANCE, UnitSupplierTwo.INSTANCE, new HandleAdLoadingErrorReference(this), new OnAdLoadedReference(this)));

        getViewModel().adShownEvent.observe(getViewLifecycleOwner(), ResourceObserverFactoryKt.resourceObserver(this, UnitSupplierThree.INSTANCE, UnitSupplierFour.INSTANCE, new HandleAdShownErrorReference(this), new OnAdShownReference(this)));

    }

    @Override
    public final void onDestroyView() {
        // Pairs with the addObserver in onViewCreated, so a recreated view does not leave the
        // observer on an old view lifecycle.
        getViewLifecycleOwner().getLifecycle().removeObserver(getViewModel().appOpenAdObserver);
        super.onDestroyView();
    }
    public final SplashViewModel getViewModel() {
        // The first call creates or fetches the view model from this fragment's store, and later
        // calls return the cached instance.
        return (SplashViewModel) this.viewModel.getValue();
    }
}
