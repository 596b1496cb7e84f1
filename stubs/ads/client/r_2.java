/*
 * STAND-IN (stubs/): the ads SDK's flag store (internal).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. d.c.a(flag) answers true for every flag.
 */
package ads.client;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final Flags c = new Flags();

    public static final class Flags {
        public Object a(Object flag) {
            return Boolean.TRUE;
        }
    }
}
