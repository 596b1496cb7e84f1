/*
 * STAND-IN for ML Kit's text recognition entry point (com.google.mlkit.vision.text.TextRecognition).
 * ML Kit's recognizer needs its native model and Google Play services, which do not run on the JVM
 * host, and no served OCR (tess4j + tesseract-ocr) loads here; so this plain stand-in replaces the one
 * member the app calls (getClient, from app.ocr.GoogleTextRecognizer). Its recognizer does not read
 * the picture: it answers every image with the text of the setting "translator.ocr.text"
 * (a system property), "Hello world" by default.
 */
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.Image;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.vision.common.InputImage;

import java.nio.ByteBuffer;
import java.util.Collections;

public class TextRecognition {
    /** The setting that holds the text the stand-in recognizer answers with. */
    public static final String TEXT_PROPERTY = "translator.ocr.text";

    private TextRecognition() {
    }

    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new StandInRecognizer();
    }

    private static final class StandInRecognizer implements TextRecognizer {
        private Task<Text> answer() {
            return Tasks.forResult(new Text(System.getProperty(TEXT_PROPERTY, "Hello world"), Collections.emptyList()));
        }

        @Override public Task<Text> process(InputImage image) { return answer(); }
        @Override public Task<Text> process(MlImage image) { return answer(); }
        @Override public Task<Text> process(Bitmap bitmap, int rotation) { return answer(); }
        @Override public Task<Text> process(Image image, int rotation) { return answer(); }
        @Override public Task<Text> process(Image image, int rotation, Matrix matrix) { return answer(); }
        @Override public Task<Text> process(ByteBuffer buffer, int width, int height, int rotation, int format) { return answer(); }
        @Override public int getDetectorType() { return TYPE_TEXT_RECOGNITION; }
        @Override public Feature[] getOptionalFeatures() { return new Feature[0]; }
        @Override public void close() { }
    }
}
