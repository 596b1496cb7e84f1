package com.pritatia.appm.ui.camera.result;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import com.pritatia.appm.R;

import app.ui.util.FragmentKt;
import app.ui.util.NavigationKt;
import callbacks.ChangeToEnglishCoroutine;
import collect.proto.FragmentNavigation;

/**
 * The four buttons of the camera result screen (the camera cases of the shared click classes
 * ClickDispatcher 0, ViewClickHandler 1, DialogClickHandler 1, FragmentClickListener 1):
 * OTHER_LANGUAGES opens the "translate to" language list, TRANSLATE and TRANSLATE_TO_ENGLISH hand
 * the (edited) text to the translator, CAPTURE_AGAIN returns to the camera with "capture_again".
 */
public final class CameraResultClickListener implements View.OnClickListener {
    public static final int OTHER_LANGUAGES = 0;
    public static final int TRANSLATE = 1;
    public static final int TRANSLATE_TO_ENGLISH = 2;
    public static final int CAPTURE_AGAIN = 3;

    private final int type;
    private final CameraResultFragment fragment;

    public CameraResultClickListener(int type, CameraResultFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        NavController navController = FragmentNavigation.findNavController(fragment);
        switch (type) {
            case OTHER_LANGUAGES: {
                Bundle bundle = new Bundle();
                bundle.putString("title", fragment.getString(R.string.translate_to));
                bundle.putString("type", "to");
                bundle.putBoolean("search", true);
                bundle.putBoolean("from_camera", true);
                NavigationKt.navigateDefault(navController, R.id.action_to_ralbeVia, bundle, null, 12);
                return;
            }
            case TRANSLATE:
            case TRANSLATE_TO_ENGLISH: {
                CameraResultViewModel viewModel = fragment.getViewModel();
                if (type == TRANSLATE) {
                    viewModel.analytics.tracker.logEvent(null, "camera_translate");
                } else {
                    viewModel.analytics.tracker.logEvent(null, "camera_translate_to_english");
                    FragmentNavigation.launch(viewModel, new ChangeToEnglishCoroutine(viewModel, null));
                }
                // The text as the field shows it at the click, edits included.
                String text = String.valueOf(fragment.getBinding().editTextContent.getText());
                FragmentKt.hideKeyboard(fragment);
                Bundle bundle = new Bundle();
                bundle.putString("text", text);
                bundle.putString("type", "camera");
                NavigationKt.navigateDefault(navController, R.id.action_to_translator, bundle, null, 12);
                return;
            }
            default: {
                // The result goes to the camera entry under this one, then this screen is popped.
                NavBackStackEntry previous = navController.getPreviousBackStackEntry();
                if (previous != null) {
                    SavedStateHandle handle = previous.getSavedStateHandle();
                    MutableLiveData<Bundle> liveData = handle.getLiveData("capture_again");
                    Bundle result = new Bundle();
                    result.putBoolean("capture_again", true);
                    liveData.setValue(result);
                }
                navController.popBackStack();
            }
        }
    }
}
