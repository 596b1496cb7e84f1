/*
 * REPLACEMENT of ML Kit's text recognition entry point (com.google.mlkit.vision.text.TextRecognition).
 * ML Kit's recognizer needs its native model and Google Play services, which do not run on the JVM
 * host; this replacement's recognizer (getClient, the member app.ocr.GoogleTextRecognizer calls)
 * hands the image to Tesseract (tess4j over the system's libtesseract) and answers with the text it
 * reads, as ML Kit's Text. A Tesseract failure fails the returned Task, as ML Kit's does. The English
 * data is read from the folder of the setting "translator.ocr.tessdata" (a system property), by
 * default the one Debian's tesseract-ocr-eng installs.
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

import net.sourceforge.tess4j.Tesseract;
import net.sourceforge.tess4j.TesseractException;

import java.awt.image.BufferedImage;
import java.nio.ByteBuffer;
import java.util.Collections;

public class TextRecognition {
    private static final String DATA_PROPERTY = "translator.ocr.tessdata";

    private TextRecognition() {
    }

    /**
     * Options are ignored; ML Kit picks the script model from them.
     */
    public static TextRecognizer getClient(TextRecognizerOptionsInterface options) {
        return new TesseractRecognizer();
    }

    private static final class TesseractRecognizer implements TextRecognizer {
        private static Task<Text> unsupported() {
            return Tasks.forException(new UnsupportedOperationException("only bitmap images are read here"));
        }

        @Override public Task<Text> process(InputImage image) { return process(image.getBitmapInternal(), image.getRotationDegrees()); }

        /**
         * Rotation is ignored; ML Kit turns the image by it first.
         */
        @Override public Task<Text> process(Bitmap bitmap, int rotation) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            image.setRGB(0, 0, width, height, pixels, 0, width);
            Tesseract tesseract = new Tesseract();
            tesseract.setDatapath(System.getProperty(DATA_PROPERTY, "/usr/share/tesseract-ocr/5/tessdata"));
            tesseract.setLanguage("eng");
            try {
                // The Text has no blocks, unlike ML Kit's.
                return Tasks.forResult(new Text(tesseract.doOCR(image).trim(), Collections.emptyList()));
            } catch (TesseractException | RuntimeException e) {
                return Tasks.forException(e);
            }
        }

        @Override public Task<Text> process(MlImage image) { return unsupported(); }
        @Override public Task<Text> process(Image image, int rotation) { return unsupported(); }
        @Override public Task<Text> process(Image image, int rotation, Matrix matrix) { return unsupported(); }
        @Override public Task<Text> process(ByteBuffer buffer, int width, int height, int rotation, int format) { return unsupported(); }
        @Override public int getDetectorType() { return TYPE_TEXT_RECOGNITION; }
        @Override public Feature[] getOptionalFeatures() { return new Feature[0]; }
        @Override public void close() { }
    }
}
