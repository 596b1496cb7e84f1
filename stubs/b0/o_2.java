/*
 * STAND-IN (stubs/): the shrinker's name helper for AdapterStatus.State.
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. k = the state's name.
 */
package b0;

public final class o_2 {
    public static String k(int state) {
        return state == 1 ? "READY" : "NOT_READY";
    }
}
