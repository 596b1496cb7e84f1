package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import app.ui.util.ResourcesKt;

/**
 * Flag drawables looked up by language code: the drawable of a language is named by its code
 * (res/drawable/en_us.xml, de_de.xml, ...); null for a code without a flag.
 */
public final class FlagDrawables {
    private FlagDrawables() {
    }

    @Nullable
    public static Drawable get(Context context, String languageCode) {
        // A null or empty code returns null without a resource lookup.
        if (languageCode == null || languageCode.isEmpty()) {
            return null;
        }
        // Lowercased with Locale.ROOT, so "EN_US" finds en_us under any device locale.
        return ResourcesKt.getDrawableByName(context, languageCode.toLowerCase(java.util.Locale.ROOT));
    }
}
