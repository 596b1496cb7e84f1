/*
 * Binds a header row whose root may be one of two view classes; the viewType chosen at
 * construction selects which cast getRoot applies. inflate always builds the text-view variant,
 * passing viewType 1 so getRoot takes the non-zero branch.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pritatia.appm.R;

// Shared by two layouts; viewType tells whether the root is a FrameLayout (0)
// or an AppCompatTextView (any other value).
public final class HeaderItemBinding implements ViewBinding {
    public final int viewType;
    public final View view;

    public HeaderItemBinding(View view, int viewType) {
        this.viewType = viewType;
        this.view = view;
    }

    @Override
    public final View getRoot() {
        // A viewType that does not match the view's actual class makes the cast throw
        // ClassCastException, for example a text view passed with viewType 0.
        switch (this.viewType) {
            case 0:
                return (FrameLayout) this.view;
        }
        return (AppCompatTextView) this.view;
    }

    public static HeaderItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        View inflate = inflater.inflate(R.layout.list_item_header_language, parent, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        return new HeaderItemBinding((AppCompatTextView) inflate, 1);
    }
}
