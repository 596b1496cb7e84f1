package com.pritatia.appm.ui.camera.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.e0_2;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.t0_2;

import com.pritatia.appm.R;

import databinding.FragmentCameraResultBinding;
import app.camera.coroutine.DialogClickHandler;
import app.camera.coroutine.FragmentClickListener;
import app.camera.coroutine.ViewClickHandler;
import app.ui.common.EventObserver;
import app.ui.common.Resource;
import app.ui.util.ResourceObserverFactoryKt;
import usecase.UseCase;
import app.ocr2.RecognizeText;

import viewmodels.FragmentViewModelDelegates;

import com.google.android.material.button.MaterialButton;

import collect.proto.FragmentNavigation;

import callbacks.AddObserversCoroutine;
import fragments.BaseFragment;
import callbacks.CameraResultTextHandler;
import callbacks.ClickDispatcher;
import callbacks.RecognizedResultHandler;
import callbacks.ResultDismissHandler;
import callbacks.ResultVisibilityHandler;

import viewbinding.ViewBinding;

import analytics.AnalyticsTracker;

import jvm.Intrinsics;
import jvm.Reflection;

import navigation.NavBackStackEntry;

import coroutines.CoroutineScope;

import scopes.ViewModelScopes;

import delegates.Lazies;

import kotlin.Lazy;

import views.ViewFinder;

/**
 * UI Controller for the camera result screen of the app.
 */
public final class CameraResultFragment extends BaseFragment<FragmentCameraResultBinding> {

    /**
     * Fragment for the camera result: the recognized text shows in an editable field, with actions
     * to translate it or capture again.
     */
    public static final int DEFAULT_ID = 0;
    public final t0_2 viewModel;

    public CameraResultFragment() {
        FragmentSupplier factoryProducer = new FragmentSupplier(this);
        Lazy lazy = Lazies.lazy(new ViewModelOwnerSupplier(factoryProducer));

        // The view model is created lazily, and its store, extras and factory all come from the
        // same lazily resolved owner, this fragment.
        viewModel = FragmentViewModelDelegates.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CameraResultViewModel.class), new ViewModelStoreSupplier(lazy), new CreationExtrasSupplier(lazy), new ViewModelFactorySupplier(this, lazy));
    }

    public final CameraResultViewModel getViewModel() {
        return (CameraResultViewModel) viewModel.getValue();
    }

    @Override
    public final void K() {
        // The lifecycle observer added in U is removed here before the superclass teardown runs.
        h0.c(getViewModel().lifecycleObserver);

        super.K();
    }
    
    @Override
    public final void Q() {
        super.Q();

        CameraResultViewModel viewModel = getViewModel();

        viewModel.getClass();

        AnalyticsTracker repository = viewModel.analyticsTracker;
        repository.getClass();

        // A screen view is logged each time the fragment resumes, not only on first display.
        repository.analytics.logScreenView("CameraResultFragment", "CameraResultFragment");
    }
    
    @Override
    public final void U(View view) {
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

        // Registered here and removed in K, so the observer lives only as long as the view.
        h0.a(getViewModel().lifecycleObserver);

        FragmentNavigation.launch(viewModel, new AddObserversCoroutine(viewModel, this, null));

        viewModel.state.e(x(), ResourceObserverFactoryKt.createResourceObserverWithDefaults(this, null, null, null, new CameraResultTextHandler(this), 7));

        // The current back stack entry may be missing, so both saved-state listeners are set up
        // only when an entry and handle exist.
        NavBackStackEntry navBackStackEntry = FragmentNavigation.findNavController(this).g();

        if (navBackStackEntry != null) {
            l0_2 savedStateHandle = navBackStackEntry.getSavedStateHandle();
            if (savedStateHandle != null) {
                // Results set under "on_back_pressed" by another screen are delivered once through
                // EventObserver.
                e0_2 liveData = savedStateHandle.c("on_back_pressed");
                EventObserver eventObserver = new EventObserver(new ResultDismissHandler(this));

                liveData.e(x(), eventObserver);
            }
        }

        EventObserver eventObserver = new EventObserver(new ResultVisibilityHandler(this));

        NavBackStackEntry navBackStackEntry2 = FragmentNavigation.findNavController(this).g();

        if (navBackStackEntry2 != null) {
            l0_2 savedStateHandle = navBackStackEntry2.getSavedStateHandle();
            if (savedStateHandle != null) {
                e0_2 liveData = savedStateHandle.c("keyboard_visibility");
                liveData.e(x(), eventObserver);
            }
        }

        viewModel = getViewModel();

        e0_2 liveData = viewModel.state;
        Resource.Factory factory = Resource.FACTORY;
        // The loading state is set synchronously before recognition starts, so observers never see
        // stale content between these steps.
        liveData.k(factory.loading(factory));

        RecognizeText.Params params = new RecognizeText.Params(viewModel.input);

        CoroutineScope viewModelScope = ViewModelScopes.getViewModelScope(viewModel);

        RecognizedResultHandler callback = new RecognizedResultHandler(viewModel);

        RecognizeText recognizeText = viewModel.recognizeText;

        // Text recognition runs again on every view creation, so returning to this screen repeats
        // the work on the same input.
        UseCase.execute(recognizeText, params, viewModelScope, callback, 4);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Each required child is checked in turn; id tracks the last one looked up so the error
        // names the view that was missing.
        View view = inflater.inflate(R.layout.fragment_camera_result, viewGroup, false);
        int id = R.id.button_capture_again;
        MaterialButton buttonCaptureAgain = (MaterialButton) ViewFinder.findChildViewById(view, R.id.button_capture_again);
        if (buttonCaptureAgain != null) {
            id = R.id.button_other_languages;
            MaterialButton buttonOtherLanguages = (MaterialButton) ViewFinder.findChildViewById(view, R.id.button_other_languages);
            if (buttonOtherLanguages != null) {
                id = R.id.button_translate;
                MaterialButton buttonTranslate = (MaterialButton) ViewFinder.findChildViewById(view, R.id.button_translate);
                if (buttonTranslate != null) {
                    id = R.id.button_translate_to_english;
                    MaterialButton buttonTranslateToEnglish = (MaterialButton) ViewFinder.findChildViewById(view,
                            R.id.button_translate_to_english);
                    if (buttonTranslateToEnglish != null) {
                        id = R.id.edit_text_content;
                        AppCompatEditText editTextContent = (AppCompatEditText) ViewFinder.findChildViewById(view,
                                R.id.edit_text_content);
                        if (editTextContent != null) {
                            return new FragmentCameraResultBinding((ScrollView) view, buttonCaptureAgain, buttonOtherLanguages,
                                    buttonTranslate, buttonTranslateToEnglish, editTextContent);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        // A layout lacking any of the five views fails at once here, not later with an anonymous
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
