/*
 * Stores a caller-supplied LinearLayoutCompat and RecyclerView without inflating or validating
 * them; getRoot returns the layout, and the list is reached through recyclerView.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

// A LinearLayoutCompat root holding a RecyclerView.
public final class RecyclerBinding implements ViewBinding {
    public final LinearLayoutCompat root;
    public final RecyclerView recyclerView;

    public RecyclerBinding(LinearLayoutCompat root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
