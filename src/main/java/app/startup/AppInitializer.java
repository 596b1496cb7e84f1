/*
 * Creates the startup initializer objects listed in manifest metadata, each once, with its
 * dependencies created first. discover collects the initializer classes and then calls initialize
 * for each one. initialize builds dependencies recursively, caches each result in values, and uses
 * a set of classes in progress to detect cycles. A single shared instance is kept in a static
 * field and reached through getInstance.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import com.pritatia.appm.R;

import androidx.startup.Initializer;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer {
    public static volatile AppInitializer instance;
    public static final Object lock = new Object();
    public final Context appContext;
    /**
     * Initializer classes found by discover; the set only grows across calls.
     */
    public final HashSet discovered;
    /**
     * Maps each initializer class to the object its create returned, so later requests reuse it.
     */
    public final HashMap values;

    public final Object initialize(Class clazz, HashSet hashSet) {
        boolean isEnabled = androidx.tracing.Trace.isEnabled();
        // The trace section is ended on every exit, whether or not one was begun.
        try {
            if (isEnabled) {
                Trace.beginSection(clazz.getSimpleName());
            }
            // The set holds classes whose creation is under way, so meeting one again means a
            // dependency cycle.
            if (!hashSet.contains(clazz)) {
                HashMap hashMap = this.values;
                if (!hashMap.containsKey(clazz)) {
                    hashSet.add(clazz);
                    try {
                        Initializer initializer = (Initializer) clazz.getDeclaredConstructor((Class[]) null).newInstance((Object[]) null);
                        List dependencies = initializer.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator it = dependencies.iterator();
                            while (it.hasNext()) {
                                Class cls = (Class) it.next();
                                if (!hashMap.containsKey(cls)) {
                                    // Example: if A depends on B and B on A, the inner call for A
                                    // finds A in progress and throws IllegalStateException, which
                                    // B's catch and then A's catch each wrap in StartupException.
                                    initialize(cls, hashSet);
                                }
                            }
                        }
                        Object create = initializer.create(this.appContext);
                        // A class leaves the in-progress set and enters the cache only after
                        // create succeeds; a failed class stays in the set.
                        hashSet.remove(clazz);
                        hashMap.put(clazz, create);
                        return create;
                    } catch (Throwable th2) {
                        throw new StartupException(th2);
                    }
                } else {
                    Object obj = hashMap.get(clazz);
                    return obj;
                }
            } else {
                throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", new Object[]{clazz.getName()}));
            }
        } finally {
            Trace.endSection();
        }
    }

    public AppInitializer(Context context) {
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.values = new HashMap();
    }

    public static AppInitializer getInstance(Context context) {
        // Double-checked locking: the volatile field makes the built instance visible to other
        // threads, and only the first caller's context is used.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AppInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void discover(Bundle bundle) {
        String string = this.appContext.getString(R.string.androidx_startup);
        // A null bundle leaves discovery and initialization undone.
        if (bundle != null) {
            try {
                HashSet hashSet = new HashSet();
                // Metadata keys whose value is the startup marker name initializer classes.
                for (String next : bundle.keySet()) {
                    if (string.equals(bundle.getString(next, (String) null))) {
                        Class<?> cls = Class.forName(next);
                        HashSet hashSet2 = this.discovered;
                        // Classes that do not implement Initializer are skipped.
                        if (Initializer.class.isAssignableFrom(cls)) {
                            hashSet2.add(cls);
                        }
                    }
                }
                Iterator it = this.discovered.iterator();
                while (it.hasNext()) {
                    // Runs every discovered class, including those found by earlier calls; ones
                    // already built come from the cache.
                    initialize((Class) it.next(), hashSet);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException((Throwable) e);
            }
        }
    }
}
