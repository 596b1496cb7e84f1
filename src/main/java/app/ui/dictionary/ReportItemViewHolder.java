/*
 * Shows the report row as an underlined button whose clicks call the no-argument report callback;
 * the bound Dictionary is not read.
 */
package app.ui.dictionary;

import android.graphics.Paint;

import androidx.annotation.NonNull;

import app.binding.ButtonReportBinding;
import app.data.model.Dictionary;
import app.ui.base.BaseViewHolder;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportItemViewHolder extends BaseViewHolder<Dictionary> {
    public final ButtonReportBinding binding;
    public final Function0<Unit> onReportClicked;

    public ReportItemViewHolder(@NonNull MaterialButton button, @NonNull ButtonReportBinding binding, @NonNull Function0<Unit> onReportClicked) {
        super(button);
        this.binding = binding;
        this.onReportClicked = onReportClicked;
    }

    @Override
    public void bind(@NonNull Dictionary model) {
        final MaterialButton button = binding.rootView;
        // OR adds the underline flag while keeping the existing paint flags, so rebinding a
        // recycled button changes nothing further.
        button.setPaintFlags(button.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The listener is replaced on each bind.
        button.setOnClickListener(view -> onReportClicked.invoke());
    }
}
