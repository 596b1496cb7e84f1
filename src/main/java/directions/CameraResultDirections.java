package directions;

import androidx.navigation.NavDirections;

import callbacks.ToTranslatorAction;

/**
 * Navigation actions from the camera result screen (the generated-directions shape): the
 * translator, handed the recognised text as a camera translation.
 */
public final class CameraResultDirections {
    private CameraResultDirections() {
    }

    public static NavDirections actionWithText(String text) {
        // Passes "camera" and true with the text, marking it as a camera translation.
        return new ToTranslatorAction(text, "camera", true);
    }
}
