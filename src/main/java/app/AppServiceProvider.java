/*
 * One Provider class reused across constructions: kind tags which objects source and target hold,
 * and each method casts them to the types it expects. The Context constructor keeps the app's
 * Resources and its package name so strings can be looked up by name. toString renders kind 3 as a
 * from/to JSON object. createAdContext joins a ContextModule's context with a Provider's options.
 */
package app;

import android.content.Context;
import android.content.res.Resources;

import app.util.AppUtils;

import com.pritatia.appm.R;
import com.google.android.gms.internal.ads.x_2;
import com.onesignal.p2_2;

import gms.Preconditions;

import inject.Provider;

import org.json.JSONObject;

import support.ConfiguredContext;
import support.ContextModule;
import support.Options;

public final class AppServiceProvider implements Provider {
    public final int kind;
    public final Object source;
    public final Object target;

    public AppServiceProvider(final Object source, final int kind, final Object target) {
        this.kind = kind;
        this.source = source;
        this.target = target;
    }

    public AppServiceProvider(final Context context) {
        kind = 1;
        Preconditions.checkNotNull(context);

        source = context.getResources();
        // The package is read from one of this app's own resources, so later lookups search that
        // same package.
        target = ((Resources) source).getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    // Looks up a string resource by its name; null when there is none.
    public final String getStringByName(final String s) {
        Resources resources = (Resources) source;
        final int identifier;
        // getIdentifier returns 0 for an unknown name, for example a misspelled one, which becomes
        // null instead of an exception from getString.
        if ((identifier = resources.getIdentifier(s, "string", ((String) target))) == 0) {
            return null;
        }
        return resources.getString(identifier);
    }


    public AppServiceProvider(final x_2 target, final AppUtils source) {
        kind = 0;
        this.target = target;
        this.source = source;
    }

    @Override
    public final String toString() {
        switch (kind)   {
            case 3:{
                final JSONObject jSONObject = new JSONObject();
                try {
                    jSONObject.put("from", ((p2_2) source).a());
                    jSONObject.put("to", ((p2_2) target).a());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                return jSONObject.toString();
            }
        }
        return super.toString();
    }

    public static AppServiceProvider create() {
        return new AppServiceProvider(new x_2(), new AppUtils());
    }



    @Override
    public final Object createAdContext() {
        // Valid only when source is a ContextModule and target is a Provider yielding Options;
        // other pairings throw ClassCastException.
        return new ConfiguredContext(((ContextModule) source).getContext(), ((Options) ((Provider) target).createAdContext()));
    }
}
