/*
 * REPLACEMENT of ML Kit's InputImage (com.google.mlkit:vision-common) for the JVM host: ML Kit's own
 * factories log through its component registry (MlKitContext, wired by the init provider and
 * Google Play services), which does not exist here. Only the member the app calls
 * (app.ocr.InputImageConverter: fromFilePath) and what the recognizer reads (rotation, bitmap):
 * the image is decoded from the content resolver, and an unreadable file fails with IOException as
 * ML Kit's does.
 */
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public class InputImage {
    private final Bitmap bitmap;
    private final int rotationDegrees;

    private InputImage(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }

    public static InputImage fromFilePath(Context context, Uri imageUri) throws IOException {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
            if (in == null) {
                throw new IOException("Cannot open " + imageUri);
            }
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("Not an image: " + imageUri);
        }
        return new InputImage(bitmap, 0);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }

    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
