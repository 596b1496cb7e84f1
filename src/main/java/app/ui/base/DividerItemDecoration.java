/*
 * Draws the theme's list divider below attached list children and reserves matching space under
 * each item. The constructor reads the drawable once. getItemOffsets pushes each item's bottom
 * down by the drawable's intrinsic height, and onDraw paints the drawable into that reserved
 * strip. Without a drawable, both do nothing visible.
 */
package app.ui.base;

import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.math.MathKt;

import app.log.AppLog;

/**
 * This [RecyclerView.ItemDecoration] can be used as a divider between items of a list.
 * It uses the current theme's `android.R.attr.listDivider` as divider.
 *
 * To use [DividerItemDecoration], simply add an instance to your `RecyclerView`,
 * like this:
 * ```
 * val dividerItemDecoration = DividerItemDecoration(activity)
 * recyclerView.addItemDecoration(dividerItemDecoration)
 * ```
 */
public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds one attribute, so the drawable is read at index 0 of the styled attributes.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public final Drawable divider;
    /**
     * Scratch rectangle reused for every child in onDraw, so drawing allocates nothing per child.
     */
    public final Rect bounds = new Rect();

    public DividerItemDecoration(@Nullable FragmentActivity activity) {
        // A null activity leaves attrs null and so divider null, which logs the warning below and
        // disables the decoration.
        TypedArray attrs = activity!=null ? activity.obtainStyledAttributes(ATTRS): null;
        divider = attrs!=null ? attrs.getDrawable(0): null;
        if (divider==null) {
            AppLog.logger.warn("@android:attr/listDivider was not set in the theme used for this DividerItemDecoration. Please set that attribute all call setDrawable()");
        }

        if (attrs != null) {
            // Recycled only after the drawable has been read, since a recycled TypedArray must not
            // be used again.
            attrs.recycle();
        }
    }

    @Override
    public final void onDraw(
            @NonNull Canvas canvas,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state
    ) {
        if (parent.getLayoutManager() == null || divider == null) return;

        // Save and restore bracket the clip so it does not affect any drawing after this
        // decoration.
        canvas.save();
        int left;
        int right;

        // With clipToPadding, the divider spans the padded width and is clipped to the padded
        // area; otherwise it spans the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(
                    left,
                    parent.getPaddingTop(),
                    right,
                    parent.getHeight() - parent.getPaddingBottom()
            );
        } else {
            left = 0;
            right = parent.getWidth();
        }

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            // do not draw divider for last item
            if (i == childCount-1) continue;

            parent.getDecoratedBoundsWithMargins(child, bounds);

            // Adding the rounded translation keeps the divider under children that are moving. For
            // example, bounds.bottom 200 and translationY 3.6 give bottom 204, and with a 2-pixel
            // drawable, top 202.
            int bottom = bounds.bottom + MathKt.roundToInt(child.getTranslationY());
            int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(canvas);
        }

        canvas.restore();
    }

    @Override
    public final void getItemOffsets(
            @NonNull Rect outRect,
            @NonNull View view,
            @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state
    ) {
        if (divider==null) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        // Every item, including the last, gets bottom space equal to the drawable's intrinsic
        // height.
        outRect.set(0, 0, 0, divider!=null ? divider.getIntrinsicHeight() : 0);
    }
}
