/*
 * Hosts one ad view. Measurement takes the size of the first child or, while that child is absent
 * or GONE, the configured AdSize in pixels. Layout centers that child within the container.
 * onMeasure and onLayout look only at child index 0, so any further children are neither measured
 * nor placed.
 */
package adview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.t10;

import j8.AdListener;
import j8.AdSize;

public final class AdContainerView extends ViewGroup {
    protected AdContainerView() {
        super(null);
    }

    public String getAdUnitId() {
        throw null;
    }

    public void setAdUnitId(String unitId) {
        throw null;
    }

    public AdListener getAdListener() {
        throw null;
    }

    public void setAdListener(AdListener adListener) {
        throw null;
    }

    public AdSize getAdSize() {
        throw null;
    }

    public void setAdSize(AdSize adSize) {
        throw null;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width;
        int height;
        View childAt = getChildAt(0);
        AdSize adSize = null;
        if (childAt == null || childAt.getVisibility() == 8) {
            // No visible child yet: size from the configured ad size
            try {
                adSize = getAdSize();
            } catch (NullPointerException e) {
                t10.e("Unable to retrieve ad size.", e);
            }
            if (adSize != null) {
                Context context = getContext();
                width = adSize.getWidthInPixels(context);
                height = adSize.getHeightInPixels(context);
            } else {
                width = 0;
                height = 0;
            }
        } else {
            measureChild(childAt, widthMeasureSpec, heightMeasureSpec);
            width = childAt.getMeasuredWidth();
            height = childAt.getMeasuredHeight();
        }
        // Each side is raised to the suggested minimum, then resolveSize applies the parent's
        // spec. A 320 by 50 child under an EXACTLY 400 width spec yields 400, under AT_MOST 300
        // yields 300, and under UNSPECIFIED stays 320.
        setMeasuredDimension(View.resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec), View.resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View childAt = getChildAt(0);
        if (childAt != null && childAt.getVisibility() != 8) {
            int measuredWidth = childAt.getMeasuredWidth();
            int measuredHeight = childAt.getMeasuredHeight();
            // Center the child
            int childLeft = (((right - left) - measuredWidth) / 2);
            int childTop = (((bottom - top) - measuredHeight) / 2);
            childAt.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
        }
    }
}
