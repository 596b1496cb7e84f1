/*
 * STAND-IN (stubs/): the UMP form-load failure listener (kind 7).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. d = onConsentFormLoadFailure: hands the error to the dismissal listener.
 */
package app.task;

public final class x_2 {
    public final int kind;
    public final ic.a_2 onDismissed;

    public x_2(int kind, ic.a_2 onDismissed) {
        this.kind = kind;
        this.onDismissed = onDismissed;
    }

    public void d(ic.d_2 formError) {
        onDismissed.a(formError);
    }
}
