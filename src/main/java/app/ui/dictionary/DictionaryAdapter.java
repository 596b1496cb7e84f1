/*
 * Supplies the rows of a word list, choosing one of three row layouts per item and building the
 * matching view holder with the callbacks given to the constructor. The item's localId doubles as
 * a marker: Integer.MIN_VALUE selects the report button row, Integer.MAX_VALUE the show-original
 * row, and any other value a word card. getItemViewType returns the layout resource id itself, and
 * createItemViewHolder branches on that same id, so the two methods must stay in step. List
 * changes are diffed by WordDiffCallback, which treats items with the same localId as the same
 * row.
 */
package app.ui.dictionary;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ButtonReportBinding;
import app.binding.DictionaryItemBinding;
import app.binding.ShowOriginalBinding;
import app.data.model.Dictionary;
import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewHolder;
import androidx.viewbinding.ViewBindings;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.dictionary.FavouriteClickHandler;
import com.pritatia.appm.ui.dictionary.ReportClickHandler;
import com.pritatia.appm.ui.dictionary.ShowOriginalClickHandler;
import com.pritatia.appm.ui.dictionary.SpeakClickHandler;
import com.google.android.material.button.MaterialButton;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * {@link RecyclerView.Adapter} implementation that shows words.
 */
public final class DictionaryAdapter extends BaseListAdapter<Dictionary, WordViewHolder> {
    /**
     * Passed to each word card to handle the speak icon; it receives the bound word.
     */
    public final Function1<Dictionary, Unit> onSpeakClicked;
    public final Function1<Dictionary, Unit> onFavouriteClicked;
    /**
     * No-argument callbacks for the report row and the show-original row, neither of which reads
     * its item.
     */
    public final Function0<Unit> onReportClicked;
    public final Function0<Unit> onShowOriginalClicked;

    public DictionaryAdapter(
            @NotNull SpeakClickHandler onSpeakClicked,
            @NotNull FavouriteClickHandler onFavouriteClicked,
            @NotNull ReportClickHandler onReportClicked,
            @NotNull ShowOriginalClickHandler onShowOriginalClicked
    ) {
        // Items are matched by localId and then compared with equals, so the two marker rows keep
        // stable identities across updates.
        super(new WordDiffCallback());
        this.onSpeakClicked = onSpeakClicked;
        this.onFavouriteClicked = onFavouriteClicked;
        this.onReportClicked = onReportClicked;
        this.onShowOriginalClicked = onShowOriginalClicked;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an item with localId Integer.MAX_VALUE yields
        // list_item_dictionary_show_original, while a localId of 5 yields the word card layout.
        final int localId = getItem(position).localId;
        if (localId == Integer.MIN_VALUE) {
            return R.layout.list_item_dictionary_report;
        } else if (localId == Integer.MAX_VALUE) {
            return R.layout.list_item_dictionary_show_original;
        }

        return R.layout.list_item_dictionary;
    }

    @NotNull
    @Override
    public BaseViewHolder createItemViewHolder(int viewType, @NotNull LayoutInflater inflater, @NotNull RecyclerView parent) {
        BaseViewHolder viewHolder = null;
        if (viewType == R.layout.list_item_dictionary_report) {
            final View view = inflater.inflate(R.layout.list_item_dictionary_report, parent, false);
            if (view == null) {
                throw new NullPointerException("rootView");
            }
            // The report layout's root must be the button itself; any other root type throws
            // ClassCastException here.
            final MaterialButton button = (MaterialButton) view;
            final ButtonReportBinding binding = new ButtonReportBinding(button);
            viewHolder = new ReportItemViewHolder(button, binding, onReportClicked);

        } else if (viewType == R.layout.list_item_dictionary_show_original) {
            final View view = inflater.inflate(R.layout.list_item_dictionary_show_original, parent, false);
            // missingId records which required child is being looked up, so the exception below
            // names the first one not found.
            int missingId = R.id.button_show_original;
            final MaterialButton buttonShowOriginal =
                    (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_show_original);
            if (buttonShowOriginal != null) {
                missingId = R.id.text_view_title_translated_for;
                final AppCompatTextView textViewTitleTranslatedFor =
                        (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text_view_title_translated_for);
                if (textViewTitleTranslatedFor != null) {
                    final LinearLayoutCompat root = (LinearLayoutCompat) view;
                    final ShowOriginalBinding binding =
                            new ShowOriginalBinding(root, buttonShowOriginal, textViewTitleTranslatedFor);
                    return new ShowOriginalViewHolder(root, binding, onShowOriginalClicked);
                }
            }
            // Reached when either child view is absent; getResourceName turns the id into its
            // resource name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));

        } else {
            // Any view type other than the two marker layouts falls through to the word card.
            final DictionaryItemBinding binding = DictionaryItemBinding.inflate(inflater, parent);
            viewHolder = new WordViewHolder(
                    binding.root,
                    binding,
                    onSpeakClicked,
                    onFavouriteClicked
            );
        }

        return viewHolder;
    }
}
