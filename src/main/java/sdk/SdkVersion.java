/*
 * Singleton that reports the AdServices SDK extension version from SdkExtensions.
 */
package sdk;

import android.os.ext.SdkExtensions;

public final class SdkVersion {

    /**
     * Created once in the static initializer.
     */
    public static final SdkVersion INSTANCE;

    static {
        SdkVersion sdkVersion = new SdkVersion();
        INSTANCE = sdkVersion;
    }

    public final int extensionVersion() {
        return SdkExtensions.getExtensionVersion(SdkExtensions.AD_SERVICES);
    }
}
