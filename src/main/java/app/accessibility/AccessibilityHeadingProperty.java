/*
 * Adapts a view's accessibility heading flag to the generic property contract, with values as
 * Booleans written through HeadingCompat.setHeading and read back through HeadingCompat.isHeading.
 */
package app.accessibility;

import android.view.View;

import com.pritatia.appm.R;

import viewcompat.AccessibilityProperty;
import viewcompat.HeadingCompat;

public final class AccessibilityHeadingProperty extends AccessibilityProperty
{
    public AccessibilityHeadingProperty() {
        super(R.id.tag_accessibility_heading, Boolean.class, 0, 28);
    }

    @Override
    public final void setValue(final View view, final Object o) {
        HeadingCompat.setHeading(view, (Boolean)o);
    }

    @Override
    public final boolean shouldUpdate(final Object o, final Object o2) {
        // An update is reported only when the old and new Booleans differ under
        // AccessibilityProperty.booleanEquals; a non-Boolean argument fails the cast.
        return !AccessibilityProperty.booleanEquals((Boolean)o, (Boolean)o2);
    }

    @Override
    public final Object getValue(final View view) {
        return HeadingCompat.isHeading(view);
    }
}
