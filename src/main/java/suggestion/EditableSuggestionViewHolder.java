/*
 * Row holder for an editable suggestion. bind shows the model's selection in a radio button and
 * its text in an edit field. A single lazily created SuggestionTextWatcher reads and updates the
 * model field and reports edits through afterTextChanged, so bind must set the model before new
 * text can reach the watcher. Row clicks go to a NavigationClickListener holding this holder, kind
 * 2 and the model.
 */
package suggestion;

import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.ListItemSuggestionEditableBinding;
import app.data.model.Suggestion;
import app.ui.base.BaseViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import app.navigation.NavigationClickListener;

import kotlin.LazyKt;

public final class EditableSuggestionViewHolder extends BaseViewHolder<Suggestion> {
    public final ListItemSuggestionEditableBinding binding;
    public final Function1<Pair<Suggestion, Integer>, Unit> onClick;
    public final Function1<Pair<Suggestion, Integer>, Unit> afterTextChanged;

    public Suggestion model;
    public final Lazy<SuggestionTextWatcher> lazyWatcher;

    public static final int EDITABLE_TYPE;

    static {
        EDITABLE_TYPE = 0;
    }

    public EditableSuggestionViewHolder(LinearLayoutCompat view, ListItemSuggestionEditableBinding binding, Function1 onClick, Function1 afterTextChanged) {
        super(view);
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(afterTextChanged, "afterTextChanged");
        this.binding = binding;
        this.onClick = onClick;
        this.afterTextChanged = afterTextChanged;
        // The watcher is built on first use and then reused, so the remove call in bind detaches
        // the very instance that was added.
        this.lazyWatcher = LazyKt.lazy(new TextWatcherFactory(this));
    }

    @Override
    public void bind(Suggestion model) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        EditableSuggestionViewHolder holder = this;
        // Clearing the listener before setChecked keeps a recycled row from firing a stale
        // listener while its state is restored.
        holder.binding.radioButton.setOnCheckedChangeListener(null);
        holder.binding.radioButton.setChecked(model.isSelected);
        // detach the watcher while the text is replaced so no change is reported
        holder.binding.editTextSuggestion.removeTextChangedListener((SuggestionTextWatcher) holder.lazyWatcher.getValue());
        holder.binding.editTextSuggestion.setText(model.text);
        holder.binding.editTextSuggestion.addTextChangedListener((SuggestionTextWatcher) holder.lazyWatcher.getValue());
        // The row click is routed through NavigationClickListener with kind 2 and the bound model.
        holder.binding.rootView.setOnClickListener(new NavigationClickListener(holder, 2, model));
    }
}
