package ad;

/**
 * The app-open ad API under the name the ad's lifecycle observer and AppOpenAdApiImpl give it: the
 * same calls as AdLoader (load, show through loadWith, clear).
 */
public interface AppOpenAdApi extends AdLoader {
}
