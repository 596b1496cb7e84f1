package adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A list row with a clear button; the click (ViewClickForwarder kind 3) goes to its listener. */
public class ClearViewHolder extends RecyclerView.ViewHolder {
    /**
     * Only kept for the clear click; the holder registers nothing on a view itself.
     */
    public final Listener listener;

    public ClearViewHolder(View itemView, Listener listener) {
        super(itemView);
        this.listener = listener;
    }

    public interface Listener {
        void onClearClicked();
    }
}
