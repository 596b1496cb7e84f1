/*
 * STAND-IN (stubs/): com.google.android.ump.internal zzbb, a consent form loader.
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. a = load: no form is available offline, so it fails.
 */
package aa;

public final class o_2 {
    public void a(v8.e_2 onLoaded, app.task.x_2 onFailed) {
        onFailed.d(new e1_2("No available form can be built.", 3).a());
    }
}
