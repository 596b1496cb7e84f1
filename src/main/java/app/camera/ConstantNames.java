/*
 * Static helpers that build strings, make a one-entry encoder map, wrap component providers and
 * turn small integer codes into names, plus an InstanceFactory that hands out the registrar's
 * scheduled executor. The lookups follow two patterns. getTypeName, getDisplayTypeName and
 * getReadinessName throw for an unlisted code. The state, resolution, display-constant,
 * type-constant and session-state lookups return the literal four-letter string "null" instead.
 * Every method is independent, and none keeps state between calls.
 */
package app.camera;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import components.ComponentSource;
import components.InstanceFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.concurrent.ScheduledExecutorService;

public final class ConstantNames implements InstanceFactory {

    /**
     * Appends the number in decimal between the two strings, so ("cam", 2, "_id") gives "cam2_id".
     */
    public static String joinWithNumber(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }

    public static String concat(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    public static String concat3(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    /**
     * Builds a new mutable HashMap with a single entry each time it is called, so callers may add
     * more entries without affecting other results.
     */
    public static HashMap singletonMap(Class key, encoders.ValueEncoder value) {
        HashMap<Class, encoders.ValueEncoder> map = new HashMap<Class, encoders.ValueEncoder>();
        map.put(key, value);
        return map;
    }

    /**
     * Creates an index-selected provider over the component and passes it through
     * CachedProviders.cache, so each call yields a separate wrapper.
     */
    public static provider.ValueProvider wrapFuture(app.di.AppComponent component, int index) {
        return inject.CachedProviders.cache(new app.di.AppComponent.Provider2<>(component, index));
    }

    /**
     * For any code other than 1 or 2, `throw null` raises a NullPointerException rather than
     * returning a name.
     */
    public static String getTypeName(int type) {
        switch (type){
            case 1:
                return "iam";
            case 2:
                return "notification";
            default:
                throw null;
        }
    }

    public static String getDisplayTypeName(int type) {
        switch (type){
            case 1:
                return "htmlDisplay";
            case 2:
                return "nativeDisplay";
            case 3:
                return "video";
            default:
                throw null;
        }
    }

    /**
     * Stands in for a ServiceLoader lookup by returning an iterator over exactly one
     * DefaultPluginService. Any Throwable raised while constructing it is rethrown as
     * ServiceConfigurationError, the error type ServiceLoader iteration uses.
     */
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new plugins.PluginService[]{new defaults.DefaultPluginService()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }

    /**
     * Ignores all three arguments and always ends in a NullPointerException from `throw null`.
     */
    public static void throwUnsupported(int userFacing, int state, Class substate) {
        throw null;
    }

    public static String getReadinessName(int readiness) {
        switch (readiness){
            case 1:
                return "NOT_READY";
            case 2:
                return "READY";
            default:
                throw null;
        }
    }

    /**
     * Unlisted codes fall through the switch to the string "null", not a null reference. For
     * example, 3 gives "READY" and 9 gives "null".
     */
    public static String getStateName(int state) {
        switch (state) {
            case 1: {
                return "UNKNOWN";
            }
            case 2: {
                return "NONE";
            }
            case 3: {
                return "READY";
            }
            case 4: {
                return "FIRED";
            }
        }
        return "null";
    }

    public static String getResolutionName(int state) {
        switch (state) {
            case 1: {
                return "VGA";
            }
            case 2: {
                return "PREVIEW";
            }
            case 3: {
                return "RECORD";
            }
            case 4: {
                return "MAXIMUM";
            }
            case 5: {
                return "NOT_SUPPORT";
            }
        }
        return "null";
    }

    public static String getDisplayTypeConstant(int state) {
        switch (state) {
            case 1: {
                return "HTML_DISPLAY";
            }
            case 2: {
                return "NATIVE_DISPLAY";
            }
            case 3: {
                return "VIDEO";
            }
        }
        return "null";
    }

    public static String getTypeConstant(int state) {
        switch (state) {
            case 1: {
                return "IAM";
            }
            case 2: {
                return "NOTIFICATION";
            }
        }
        return "null";
    }

    public static String getSessionStateName(int state) {
        switch (state) {
            case 1: {
                return "PENDING_OPEN";
            }
            case 2: {
                return "OPENING";
            }
            case 3: {
                return "OPEN";
            }
            case 4: {
                return "CLOSING";
            }
            case 5: {
                return "CLOSED";
            }
        }
        return "null";
    }

    /**
     * The component source is not consulted; the result is the registrar's shared value cast to
     * ScheduledExecutorService.
     */
    @Override
    public Object create(ComponentSource source) {
        return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
    }
}
