package com.pritatia.appm.ui.core.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The onboarding dialogs' showcase: dims the screen except {@link #highlightRect}, the area the
 * dialog explains (the dialogs set it and invalidate).
 */
public final class ShowcaseView extends View {
    public final RectF highlightRect = new RectF();

    public ShowcaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore keep the clip from affecting later drawing on this canvas.
        canvas.save();
        // Everything outside the highlight is dimmed; an empty rect dims the whole view.
        canvas.clipOutRect(highlightRect);
        // An alpha of 0xB3 is 179 of 255, about 70% black.
        canvas.drawColor(0xB3000000);
        canvas.restore();
    }
}
