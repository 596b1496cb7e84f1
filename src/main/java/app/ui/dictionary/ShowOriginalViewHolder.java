/*
 * Shows a title naming the current translation language and a button whose clicks call the
 * no-argument show-original callback; the bound Dictionary is not read.
 */
package app.ui.dictionary;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.ShowOriginalBinding;
import app.data.model.Dictionary;
import app.locale.LanguageUtilsKt;
import app.ui.base.BaseViewHolder;
import app.ui.util.ResourcesKt;

import com.pritatia.appm.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowOriginalViewHolder extends BaseViewHolder<Dictionary> {
    public final Function0<Unit> onShowOriginalClicked;

    public ShowOriginalViewHolder(
            @NonNull LinearLayoutCompat rootView,
            @NonNull ShowOriginalBinding binding,
            @NonNull Function0<Unit> onShowOriginalClicked
    ) {
        super(rootView);
        this.binding = binding;
        this.onShowOriginalClicked = onShowOriginalClicked;
    }

    /**
     * Declared after the constructor but still assigned there, as Java allows for final fields.
     */
    public final ShowOriginalBinding binding;

    @Override
    public void bind(@NonNull Dictionary model) {
        final Context context = binding.rootView.getContext();

        // The title fills format_translated_for with the string getStringByName returns for the
        // tag from getLocaleTag, so it is recomputed on every bind.
        final String format = context.getString(R.string.format_translated_for, ResourcesKt.getStringByName(context, LanguageUtilsKt.getLocaleTag(context)));
        binding.textViewTitleTranslatedFor.setText(format);

        binding.buttonShowOriginal.setOnClickListener(view -> onShowOriginalClicked.invoke());
    }
}
