/*
 * STAND-IN (stubs/): the UMP form-loaded listener (kind 18): shows the loaded form, then reports its dismissal.
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. No form is ever loaded offline, so it only keeps its arguments.
 */
package v8;

import android.app.Activity;

public final class e_2 {
    public final Activity activity;
    public final int kind;
    public final ic.a_2 onDismissed;

    public e_2(Activity activity, int kind, ic.a_2 onDismissed) {
        this.activity = activity;
        this.kind = kind;
        this.onDismissed = onDismissed;
    }
}
