/*
 * STAND-IN (stubs/): com.google.android.gms.ads.FullScreenContentCallback (the shrinker put it in this package).
 * The real SDK is not served here; this plain stand-in keeps the name the app's code calls
 * (the shrinker's name) and only the members it calls. j = onAdDismissedFullScreenContent, s = onAdFailedToShowFullScreenContent.
 */
package androidx.datastore.preferences.protobuf;

public abstract class m_2 {
    public void j() {
    }

    public void s(j8.a_2 error) {
    }
}
