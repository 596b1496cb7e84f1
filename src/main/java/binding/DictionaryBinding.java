/*
 * The class holds the dictionary screen's views and hands the message text view to
 * LinkedSpanBinding. Span handling there therefore works on the same view this class exposes as
 * textViewMessage.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.binding.LinkedSpanBinding;
import app.binding.OptionItemBinding;

import com.pritatia.appm.ui.core.widget.RecyclerViewWithEmpty;

/**
 * Binding of fragment_dictionary: the word list, its empty view and the "no results" message,
 * whose text view holds the clickable "English word" span.
 */
public final class DictionaryBinding extends LinkedSpanBinding {
    public final FrameLayout root;
    public final OptionItemBinding emptyView;
    public final RecyclerViewWithEmpty recyclerViewDictionary;
    public final AppCompatTextView textViewMessage;
    public final LinearLayoutCompat wrapperMessage;

    public DictionaryBinding(FrameLayout root, OptionItemBinding emptyView, RecyclerViewWithEmpty recyclerViewDictionary,
                             AppCompatTextView textViewMessage, LinearLayoutCompat wrapperMessage) {
        // The parent receives the message view before any field here is set, so the parent
        // constructor can use only that view.
        super(textViewMessage);
        this.root = root;
        this.emptyView = emptyView;
        this.recyclerViewDictionary = recyclerViewDictionary;
        this.textViewMessage = textViewMessage;
        this.wrapperMessage = wrapperMessage;
    }

    /**
     * getRoot returns the FrameLayout root, the top view of this binding.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
