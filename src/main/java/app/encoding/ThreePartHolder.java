/*
 * Copies three fields of a pr builder into final fields at construction, cast to ConfigOptions,
 * ConfigKey and ConfigExtras. A mismatched type fails with ClassCastException.
 */
package app.encoding;

import com.google.android.gms.internal.ads.pr;

public final class ThreePartHolder {
    public final ConfigOptions firstPart;
    public final ConfigKey secondPart;
    public final ConfigExtras thirdPart;

    public ThreePartHolder(pr builder) {
        this.firstPart = (ConfigOptions) builder.v;
        this.secondPart = (ConfigKey) builder.w;
        this.thirdPart = (ConfigExtras) builder.x;
    }
}
