package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pritatia.appm.R;

/**
 * Binding of item_delete_all, the history list's header: b the "delete all" button, c the number
 * of results (the short names are the ones the row holder reads).
 */
public final class ItemDeleteAllBinding implements ViewBinding {
    public final LinearLayoutCompat a;
    public final AppCompatTextView b;
    public final AppCompatTextView c;

    public ItemDeleteAllBinding(LinearLayoutCompat root, AppCompatTextView deleteAll, AppCompatTextView results) {
        this.a = root;
        this.b = deleteAll;
        this.c = results;
    }

    public static ItemDeleteAllBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // attachToRoot is false, so the returned view is the header's own root. Attaching is done
        // by hand below, only when asked.
        View root = inflater.inflate(R.layout.item_delete_all, parent, false);
        if (attach) {
            // With attach true, a null parent throws here.
            parent.addView(root);
        }
        // The cast throws unless the layout root is a LinearLayoutCompat. A missing id leaves a
        // null field.
        return new ItemDeleteAllBinding((LinearLayoutCompat) root, root.findViewById(R.id.button_delete_all), root.findViewById(R.id.text_view_results));
    }

    @Override
    public View getRoot() {
        return a;
    }
}
