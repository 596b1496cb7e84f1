/*
 * Function0 that builds a SuggestionTextWatcher for its holder; the holder passes it to
 * LazyKt.lazy so the watcher is created once, on first use.
 */
package suggestion;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextWatcherFactory extends Lambda<SuggestionTextWatcher> implements Function0<SuggestionTextWatcher> {
    public final EditableSuggestionViewHolder owner;

    public TextWatcherFactory(EditableSuggestionViewHolder owner) {
        super(0);
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public SuggestionTextWatcher invoke() {
        return new SuggestionTextWatcher(this.owner);
    }
}
