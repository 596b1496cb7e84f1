/*
 * STAND-IN (stubs/): com.google.android.ump.internal zzc, the per-app UMP component behind UserMessagingPlatform.
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. Offline stand-in: a consent update succeeds at once with consent not
 * required, so ads may be requested; no form is ever available.
 * a = the component, b = the consent information, c = the consent form source.
 */
package aa;

import android.content.Context;

public final class u_2 {
    public static u_2 instance;
    public final f1_2 consentInformation = new f1_2();
    public final p_2 forms = new p_2();

    public static synchronized u_2 a(Context context) {
        if (instance == null) {
            instance = new u_2();
        }
        return instance;
    }

    public f1_2 b() {
        return consentInformation;
    }

    public p_2 c() {
        return forms;
    }
}
