/*
 * STAND-IN (stubs/): the ads SDK's MobileAds settings singleton (internal).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. Fields: e = lock, f = initialized state, g = request configuration.
 */
package ads.client;

public final class s2_2 {
    public static final s2_2 INSTANCE = new s2_2();
    public final Object e = new Object();
    public Object f;
    public j8.n_2 g = new j8.n_2(new java.util.ArrayList<>(), -1);

    public static s2_2 c() {
        return INSTANCE;
    }
}
