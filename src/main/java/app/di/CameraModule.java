package app.di;

import android.content.Context;

import app.ocr.GoogleTextRecognizer;
import app.ocr.InputImageConverter;
import app.ocr.TextRecognizerApi;

/**
 * Providers of the camera translation area for {@link AppComponent}: the text recognizer
 * that RecognizeText receives as {@code appComponent.textRecognizer}.
 */
public final class CameraModule {
    /**
     * Only static providers live here, so the class is never instantiated.
     */
    private CameraModule() {
    }

    /** ML Kit text recognition over the image file at a path (ML Kit's client is a stand-in on the JVM host). */
    public static TextRecognizerApi textRecognizer(Context context) {
        // Every call makes a new recognizer and converter, so callers keep the one they get.
        return new GoogleTextRecognizer(new InputImageConverter(context));
    }
}
