package com.pritatia.appm.ui.camera;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.settings.usecase.PreferenceActionUseCase;
import app.settings.usecase.SetShowPermissionDeniedDialog;
import app.settings.usecase.SwapLanguages;
import app.ui.common.BaseViewModel;
import app.ui.common.SingleEventLiveData;

import analytics.AnalyticsLogger;
import analytics.AnalyticsTracker;

import app.data.model.PermissionType;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Holds the chosen image and a one-shot loading flag for the camera screen.
 */
public final class CameraViewModel extends BaseViewModel {
    public final MutableLiveData<Uri> imageUri;
    public final SingleEventLiveData<Boolean> isLoading;

    public final AnalyticsTracker analyticsTracker;
    public final AnalyticsLogger analyticsLogger;
    public final PreferenceActionUseCase preferenceAction;
    public final SetShowPermissionDeniedDialog setShowPermissionDeniedDialog;
    /** The event logger under the name CameraFragment reads ({@code viewModel.analytics.logEvent}). */
    public final AnalyticsLogger analytics;

    /**
     * swapLanguages is accepted but not stored, so no member of this class can reach it.
     */
    public CameraViewModel(
            AnalyticsTracker analyticsTracker,
            AnalyticsLogger analyticsLogger,
            SwapLanguages swapLanguages,
            PreferenceActionUseCase preferenceAction,
            SetShowPermissionDeniedDialog setShowPermissionDeniedDialog) {
        this.analyticsTracker = analyticsTracker;
        this.analyticsLogger = analyticsLogger;
        this.preferenceAction = preferenceAction;
        this.setShowPermissionDeniedDialog = setShowPermissionDeniedDialog;
        this.analytics = analyticsLogger;

        imageUri = new MutableLiveData<>();
        // A single-event holder, so each loading value is delivered once rather than replayed on
        // resubscription.
        isLoading = new SingleEventLiveData<>();
    }

    /**
     * Posts the value, so it may be called from any thread.
     */
    public final void setImageUri(Uri uri) {
        this.imageUri.postValue(uri);
    }

    /** Logs a screen view; name and class are both the given screen name, as the other screens do. */
    public final void logScreen(String screenName) {
        analyticsTracker.screenLogger.logScreen(screenName, screenName);
    }

    /**
     * The camera permission was refused: reads once whether the "permission denied" dialog may
     * still be shown and delivers that flag through {@link #isLoading}, whose observer in
     * CameraFragment opens the permission dialog.
     */
    public final void onPermissionDenied() {
        FlowKt.launchIn(FlowKt.onEach(FlowKt.take(preferenceAction.getBoolean(PermissionType.Camera.INSTANCE), 1), (show, continuation) -> {
            isLoading.setValue(show);
            return Unit.INSTANCE;
        }), ViewModelKt.getViewModelScope(this));
    }
}
