/*
 * Wraps one object whose type depends on the constructor. The no-argument form holds an empty
 * Bundle, which the notification accessors read and write by fixed keys. The matrix form serves
 * only toShape. Each method casts the field, so it needs the matching form.
 */
package notification.payload;

import android.graphics.Matrix;
import android.os.Bundle;

import com.onesignal.i_2;

import app.encoding.Mapper;
import app.encoding.ParcelableSimpleShape;

/**
 * Holds either a notification bundle or a matrix used to map shapes.
 */
public final class BundlePayload implements Mapper, i_2 {
    public final Object data;

    public BundlePayload() {
        this.data = new Bundle();
    }

    public BundlePayload(Matrix matrix) {
        this.data = matrix;
    }

    @Override
    public final String a(String str) {
        // The argument is ignored; the stored JSON string, or null, is returned.
        return ((Bundle) data).getString("json_payload");
    }

    @Override
    public final boolean b() {
        return ((Bundle) data).containsKey("android_notif_id");
    }

    @Override
    public final Long c() {
        // getLong gives 0 when the key is absent, so a missing timestamp reads as 0, not null.
        return ((Bundle) data).getLong("timestamp");
    }

    @Override
    public final boolean d() {
        return ((Bundle) data).getBoolean("is_restoring", false);
    }

    @Override
    public final void h(Long timestamp) {
        ((Bundle) data).putLong("timestamp", timestamp);
    }

    @Override
    public final Object toShape(Object obj) {
        // Wraps the parcel in a simple shape whose rectangle and points are mapped through the
        // stored matrix.
        return new ShapeSet.SimpleShape((ParcelableSimpleShape) obj, (Matrix) data);
    }

    @Override
    public final Object f() {
        return (Bundle) data;
    }

    @Override
    public final Integer g() {
        // getInt likewise gives 0 for a missing id; check b first to tell absent from zero.
        return ((Bundle) data).getInt("android_notif_id");
    }

    @Override
    public final void i(String str) {
        ((Bundle) data).putString("json_payload", str);
    }
}
