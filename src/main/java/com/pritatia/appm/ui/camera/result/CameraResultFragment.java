/*
 * Screen that runs text recognition on the view model's input and shows the result with buttons to
 * act on it. The constructor builds a lazy ViewModel whose store, extras and factory all come from
 * one lazily resolved owner, this fragment. onViewCreated wires the buttons, adds the view model's
 * lifecycle observer, and observes the view model state and two saved-state keys on the back stack
 * entry. It then sets the state to loading and starts RecognizeText. onDestroyView removes the
 * observer that onViewCreated added, and onResume logs a screen view.
 */
package com.pritatia.appm.ui.camera.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;

import com.pritatia.appm.R;

import databinding.FragmentCameraResultBinding;
import app.camera.coroutine.DialogClickHandler;
import app.camera.coroutine.FragmentClickListener;
import app.camera.coroutine.ViewClickHandler;
import app.ui.common.EventObserver;
import app.ui.common.Resource;
import app.ui.util.ResourceObserverFactoryKt;
import app.usecase.result.ResultUseCase;
import app.ocr2.RecognizeText;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.button.MaterialButton;

import collect.proto.FragmentNavigation;

import callbacks.AddObserversCoroutine;
import callbacks.BaseHiltFragment;
import callbacks.CameraResultTextHandler;
import callbacks.ClickDispatcher;
import callbacks.RecognizedResultHandler;
import callbacks.ResultDismissHandler;
import callbacks.ResultVisibilityHandler;

import androidx.viewbinding.ViewBinding;

import analytics.AnalyticsTracker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavBackStackEntry;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.ViewModelKt;

import kotlin.LazyKt;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;

/**
 * UI Controller for the camera result screen of the app.
 */
public final class CameraResultFragment extends BaseHiltFragment<FragmentCameraResultBinding> {

    public static final int DEFAULT_ID = 0;
    /**
     * Resolved on the first getViewModel call, not in the constructor, because a fragment's store
     * and factory are usable only once it is attached.
     */
    public final ViewModelLazy viewModel;

    public CameraResultFragment() {
        FragmentSupplier factoryProducer = new FragmentSupplier(this);
        // One lazy owner is shared by all three suppliers below, so the store, extras and factory
        // come from the same place and the ViewModel is scoped to this fragment.
        Lazy lazy = LazyKt.lazy(new ViewModelOwnerSupplier(factoryProducer));

        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CameraResultViewModel.class), new ViewModelStoreSupplier(lazy), new CreationExtrasSupplier(lazy), new ViewModelFactorySupplier(this, lazy));
    }

    public final CameraResultViewModel getViewModel() {
        return (CameraResultViewModel) viewModel.getValue();
    }

    @Override
    public final void onDestroyView() {
        // The lifecycle observer added in onViewCreated is removed here before the superclass teardown runs.
        getLifecycle().removeObserver(getViewModel().lifecycleObserver);

        super.onDestroyView();
    }
    
    @Override
    public final void onResume() {
        super.onResume();

        CameraResultViewModel viewModel = getViewModel();

        // getClass is called only for its effect: it throws NullPointerException if the reference
        // is null.
        viewModel.getClass();

        AnalyticsTracker repository = viewModel.analyticsTracker;
        repository.getClass();

        // Runs on every resume, so returning to this screen from another logs a fresh view; both
        // arguments are the same literal.
        repository.analytics.logScreenView("CameraResultFragment", "CameraResultFragment");
    }
    
    @Override
    public final void onViewCreated(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentCameraResultBinding binding = getBinding();

        binding.buttonOtherLanguages.setOnClickListener(new ClickDispatcher(0, this));
        FragmentCameraResultBinding viewBinding = getBinding();

        viewBinding.buttonTranslate.setOnClickListener(new ViewClickHandler(1, this));
        FragmentCameraResultBinding viewBinding2 = getBinding();

        viewBinding2.buttonTranslateToEnglish.setOnClickListener(new DialogClickHandler(1, this));

        FragmentCameraResultBinding viewBinding3 = getBinding();

        viewBinding3.buttonCaptureAgain.setOnClickListener(new FragmentClickListener(1, this));

        CameraResultViewModel viewModel = getViewModel();

        // Registered here and removed in onDestroyView, so the observer lives only as long as the view.
        getLifecycle().addObserver(getViewModel().lifecycleObserver);

        FragmentNavigation.launch(viewModel, new AddObserversCoroutine(viewModel, this, null));

        viewModel.state.observe(getViewLifecycleOwner(), ResourceObserverFactoryKt.createResourceObserverWithDefaults(this, null, null, null, new CameraResultTextHandler(this), 7));

        // getCurrentBackStackEntry may be null; then the back-press key is simply not observed.
        NavBackStackEntry navBackStackEntry = FragmentNavigation.findNavController(this).getCurrentBackStackEntry();

        if (navBackStackEntry != null) {
            SavedStateHandle savedStateHandle = navBackStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                // This key must match the one another screen writes into this entry's
                // SavedStateHandle.
                MutableLiveData liveData = savedStateHandle.getLiveData("on_back_pressed");
                EventObserver eventObserver = new EventObserver(new ResultDismissHandler(this));

                liveData.observe(getViewLifecycleOwner(), eventObserver);
            }
        }

        // Built before the entry lookup, so it goes unused when no entry exists.
        EventObserver eventObserver = new EventObserver(new ResultVisibilityHandler(this));

        NavBackStackEntry navBackStackEntry2 = FragmentNavigation.findNavController(this).getCurrentBackStackEntry();

        if (navBackStackEntry2 != null) {
            SavedStateHandle savedStateHandle = navBackStackEntry2.getSavedStateHandle();
            if (savedStateHandle != null) {
                MutableLiveData liveData = savedStateHandle.getLiveData("keyboard_visibility");
                liveData.observe(getViewLifecycleOwner(), eventObserver);
            }
        }

        // Returns the same instance as before, because the lazy is already resolved.
        viewModel = getViewModel();

        MutableLiveData liveData = viewModel.state;
        Resource.Factory factory = Resource.FACTORY;
        // Loading is set before recognition starts, so the state observer registered above sees
        // loading first; setValue needs the main thread, which onViewCreated runs on.
        liveData.setValue(factory.loading(factory));

        RecognizeText.Params params = new RecognizeText.Params(viewModel.input);

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);

        RecognizedResultHandler callback = new RecognizedResultHandler(viewModel);

        RecognizeText recognizeText = viewModel.recognizeText;

        // Recognition starts each time the view is created, for example on coming back from the
        // back stack, because nothing here skips it when a result already exists.
        ResultUseCase.execute(recognizeText, params, viewModelScope, callback, 4);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // id is set before each lookup, so the exception names the first view that is missing; if
        // button_translate is absent, the message names button_translate.
        View view = inflater.inflate(R.layout.fragment_camera_result, viewGroup, false);
        int id = R.id.button_capture_again;
        MaterialButton buttonCaptureAgain = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_capture_again);
        if (buttonCaptureAgain != null) {
            id = R.id.button_other_languages;
            MaterialButton buttonOtherLanguages = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_other_languages);
            if (buttonOtherLanguages != null) {
                id = R.id.button_translate;
                MaterialButton buttonTranslate = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_translate);
                if (buttonTranslate != null) {
                    id = R.id.button_translate_to_english;
                    MaterialButton buttonTranslateToEnglish = (MaterialButton) ViewBindings.findChildViewById(view,
                            R.id.button_translate_to_english);
                    if (buttonTranslateToEnglish != null) {
                        id = R.id.edit_text_content;
                        AppCompatEditText editTextContent = (AppCompatEditText) ViewBindings.findChildViewById(view,
                                R.id.edit_text_content);
                        if (editTextContent != null) {
                            // The layout's root must be a ScrollView, or this cast throws
                            // ClassCastException.
                            return new FragmentCameraResultBinding((ScrollView) view, buttonCaptureAgain, buttonOtherLanguages,
                                    buttonTranslate, buttonTranslateToEnglish, editTextContent);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
