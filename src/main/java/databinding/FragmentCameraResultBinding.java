/*
 * Binding for the camera result screen. Its constructor takes the scroll root, four buttons and
 * the editable text, and hands the text and two of the buttons to ResultLayoutBinding. Two extra
 * fields give second names to existing buttons rather than holding new views.
 */
package databinding;

import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.button.MaterialButton;

import binding.ResultLayoutBinding;

/**
 * View binding of R.layout.fragment_camera_result (CameraResultFragment.inflateBinding builds it).
 * Second names read by callbacks/*: resultText = editTextContent; translateIntoText = buttonTranslate
 * ("Translate into ..."); translateToEnglishView = buttonTranslateToEnglish; the panels hidden while
 * the keyboard is shown are buttonOtherLanguages and buttonCaptureAgain.
 */
public final class FragmentCameraResultBinding extends ResultLayoutBinding {
    private final ScrollView rootView;
    public final MaterialButton buttonCaptureAgain;
    public final MaterialButton buttonOtherLanguages;
    public final MaterialButton buttonTranslate;
    public final MaterialButton buttonTranslateToEnglish;
    public final AppCompatEditText editTextContent;
    /**
     * Same object as buttonTranslate, held under the wider TextView type that MaterialButton
     * extends.
     */
    public final TextView translateIntoText;
    /**
     * Same object as buttonTranslateToEnglish; a change made through either field shows on the one
     * button.
     */
    public final MaterialButton translateToEnglishView;

    public FragmentCameraResultBinding(ScrollView rootView, MaterialButton buttonCaptureAgain,
            MaterialButton buttonOtherLanguages, MaterialButton buttonTranslate,
            MaterialButton buttonTranslateToEnglish, AppCompatEditText editTextContent) {
        // The super call must come first in Java, so it receives the constructor arguments rather
        // than this class's fields.
        super(editTextContent, buttonOtherLanguages, buttonCaptureAgain);
        this.rootView = rootView;
        this.buttonCaptureAgain = buttonCaptureAgain;
        this.buttonOtherLanguages = buttonOtherLanguages;
        this.buttonTranslate = buttonTranslate;
        this.buttonTranslateToEnglish = buttonTranslateToEnglish;
        this.editTextContent = editTextContent;
        this.translateIntoText = buttonTranslate;
        this.translateToEnglishView = buttonTranslateToEnglish;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
