/*
 * STAND-IN (stubs/): the ads SDK's client API holder (internal).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. f.b = the client API.
 */
package ads.client;

public final class p_2 {
    public static final p_2 f = new p_2();
    public final Object b = new Object();
}
