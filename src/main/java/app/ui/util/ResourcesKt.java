package app.ui.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.log.AppLog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up resources by name at run time through getIdentifier instead of generated R ids. The
 * lint warning about this is suppressed on each method.
 */
public final class ResourcesKt {
    /**
     * Returns a drawable resource by its name or null if not found.
     */
    @SuppressLint("DiscouragedApi")
    @Nullable
    public static final Drawable getDrawableByName(@NonNull Context $this$drawableByName, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        try {
            // getIdentifier returns 0 for an unknown name. Loading id 0 then throws
            // NotFoundException, so a missing drawable yields null.
            int resId = $this$drawableByName.getResources().getIdentifier(name, "drawable", $this$drawableByName.getPackageName());
            return ContextCompat.getDrawable($this$drawableByName, resId);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }

    /**
     * Returns a string resource by its name
     */
    @SuppressLint("DiscouragedApi")
    @NonNull
    public static String getStringByName(@NonNull Context $this$stringByName, String name) {
        String string;

        Intrinsics.checkNotNullParameter(name, "name");
        try {
            // An unknown name gives id 0, and getString(0) throws NotFoundException.
            int resId = $this$stringByName.getResources().getIdentifier(name, "string", $this$stringByName.getPackageName());
            string = $this$stringByName.getString(resId);
            Intrinsics.checkNotNullExpressionValue(string, "{\n    val resId = resour\u2026e)\n    getString(resId)\n}");
        } catch (Resources.NotFoundException unused) {
            // A missing string is logged with its name and returned as an empty string, never
            // null.
            AppLog.INSTANCE.warn("resource :".concat(name));
            return "";
        }
        return string;
    }

    /**
     * Gets a drawable resource by its id.
     *
     * @param context The context to use for resource access
     * @param drawableResId The drawable resource ID
     * @return The drawable
     */
    @Nullable
    public static Drawable getDrawableById(@NonNull Context context, int drawableResId) {
        // There is no catch here, so an id that does not resolve throws instead of returning null.
        Drawable drawable = ContextCompat.getDrawable(context, drawableResId);
        return drawable;
    }
}
