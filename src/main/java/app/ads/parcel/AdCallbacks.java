/*
 * Deprecated, empty holder for a marker Callback interface that declares no methods.
 */
package app.ads.parcel;

@Deprecated
public abstract class AdCallbacks {

    @Deprecated
    public interface Callback {
    }
}
