/*
 * Holds the main screen's views that callers reach: the drawer root, app bar, collapsing toolbar,
 * bottom navigation, tabs, both search fields, the language headers with the swap button, the
 * favourites, history, settings and translator buttons, and the progress wrapper. The constructor
 * takes twenty-two views in a fixed order and then derives twelve alias fields from them. Each
 * alias is the very same object as its source, not a second lookup, and since all fields are
 * final, aliases cannot drift from their sources.
 */
package app.binding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

/**
 * Binding for fragment_main (built by MainFragment.inflateBinding, fields in its constructor
 * order). The main screen's helper files name some views otherwise; those names are kept as
 * aliases of the same views (left header: cardInputLanguage / fromLanguageView / headerLeft and
 * buttonInputLanguage; right header: cardOutputLanguage / toLanguageCard / headerRight and
 * buttonOutputLanguage; appBar / headerView, toolbarContainer, progressOverlay).
 */
public final class MainBinding implements ViewBinding {
    /**
     * root and drawerLayout are separate parameters of the same type; the constructor does not
     * require them to be one object, and getRoot returns root.
     */
    public final DrawerLayout root;
    public final AppBarLayout appBarLayout;
    public final BottomNavigationView bottomNavigation;
    public final AppCompatTextView buttonFavourites;
    public final AppCompatTextView buttonHistory;
    public final AppCompatTextView buttonSettings;
    public final MaterialButton buttonSwap;
    public final AppCompatTextView buttonTranslator;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final DrawerLayout drawerLayout;
    public final MaterialAutoCompleteTextView editTextDictionarySearch;
    public final AppCompatEditText editTextSearch;
    public final LinearLayoutCompat header;
    public final AppCompatImageView imageViewClose;
    /**
     * Typed MotionLayout and separate from root; getRoot never returns this view.
     */
    public final MotionLayout rootView;
    public final TabLayout tabLayout;
    public final AppCompatTextView textViewHeaderLeft;
    public final AppCompatTextView textViewHeaderRight;
    public final MaterialToolbar toolbar;
    public final MaterialCardView wrapperHeaderLeft;
    public final MaterialCardView wrapperHeaderRight;
    public final FrameLayout wrapperProgressBar;

    /**
     * The alias fields start here. Each is assigned from a constructor parameter and is never
     * passed in itself, so callers build the binding from the twenty-two views only.
     */
    public final MaterialCardView cardInputLanguage;
    public final MaterialCardView fromLanguageView;
    public final MaterialCardView headerLeft;
    public final AppCompatTextView buttonInputLanguage;
    public final MaterialCardView cardOutputLanguage;
    public final MaterialCardView toLanguageCard;
    public final MaterialCardView headerRight;
    public final AppCompatTextView buttonOutputLanguage;
    public final AppBarLayout appBar;
    public final AppBarLayout headerView;
    public final CollapsingToolbarLayout toolbarContainer;
    public final FrameLayout progressOverlay;

    /**
     * Six parameters are AppCompatTextView, and two each are DrawerLayout and MaterialCardView, so
     * the compiler cannot catch two of them being swapped. Arguments must follow this exact order,
     * which matches the field declarations.
     */
    public MainBinding(DrawerLayout root, AppBarLayout appBarLayout, BottomNavigationView bottomNavigation,
            AppCompatTextView buttonFavourites, AppCompatTextView buttonHistory, AppCompatTextView buttonSettings,
            MaterialButton buttonSwap, AppCompatTextView buttonTranslator, CollapsingToolbarLayout collapsingToolbar,
            DrawerLayout drawerLayout, MaterialAutoCompleteTextView editTextDictionarySearch,
            AppCompatEditText editTextSearch, LinearLayoutCompat header, AppCompatImageView imageViewClose,
            MotionLayout rootView, TabLayout tabLayout, AppCompatTextView textViewHeaderLeft,
            AppCompatTextView textViewHeaderRight, MaterialToolbar toolbar, MaterialCardView wrapperHeaderLeft,
            MaterialCardView wrapperHeaderRight, FrameLayout wrapperProgressBar) {
        this.root = root;
        this.appBarLayout = appBarLayout;
        this.bottomNavigation = bottomNavigation;
        this.buttonFavourites = buttonFavourites;
        this.buttonHistory = buttonHistory;
        this.buttonSettings = buttonSettings;
        this.buttonSwap = buttonSwap;
        this.buttonTranslator = buttonTranslator;
        this.collapsingToolbar = collapsingToolbar;
        this.drawerLayout = drawerLayout;
        this.editTextDictionarySearch = editTextDictionarySearch;
        this.editTextSearch = editTextSearch;
        this.header = header;
        this.imageViewClose = imageViewClose;
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.textViewHeaderLeft = textViewHeaderLeft;
        this.textViewHeaderRight = textViewHeaderRight;
        this.toolbar = toolbar;
        this.wrapperHeaderLeft = wrapperHeaderLeft;
        this.wrapperHeaderRight = wrapperHeaderRight;
        this.wrapperProgressBar = wrapperProgressBar;
        // All three left-card names take wrapperHeaderLeft, and buttonInputLanguage takes
        // textViewHeaderLeft. A click listener set through headerLeft and then another through
        // fromLanguageView therefore leaves only the second, because a view keeps one click
        // listener.
        this.cardInputLanguage = wrapperHeaderLeft;
        this.fromLanguageView = wrapperHeaderLeft;
        this.headerLeft = wrapperHeaderLeft;
        this.buttonInputLanguage = textViewHeaderLeft;
        // Mirrors the left side: the three right-card names take wrapperHeaderRight, and
        // buttonOutputLanguage takes textViewHeaderRight.
        this.cardOutputLanguage = wrapperHeaderRight;
        this.toLanguageCard = wrapperHeaderRight;
        this.headerRight = wrapperHeaderRight;
        this.buttonOutputLanguage = textViewHeaderRight;
        // appBar and headerView both point at appBarLayout, toolbarContainer at collapsingToolbar,
        // and progressOverlay at wrapperProgressBar. If a source is null, its aliases are null
        // too.
        this.appBar = appBarLayout;
        this.headerView = appBarLayout;
        this.toolbarContainer = collapsingToolbar;
        this.progressOverlay = wrapperProgressBar;
    }

    /**
     * Returns the DrawerLayout passed as root, typed as DrawerLayout so callers can use drawer
     * methods without a cast.
     */
    @Override
    public DrawerLayout getRoot() {
        return root;
    }
}
