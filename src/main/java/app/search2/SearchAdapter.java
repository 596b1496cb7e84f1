package app.search2;

import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list adapter whose rows can be narrowed by a search text through its filter.
 */
public abstract class SearchAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> implements Filterable {
}
