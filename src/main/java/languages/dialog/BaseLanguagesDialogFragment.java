/*
 * Base for language-picker dialogs that float near a position passed in the arguments, backed by a
 * RalbeViaViewModel and a lazily built LanguageListAdapter. The constructor ties the view model to
 * this fragment's own store, factory and creation extras through one shared owner lazy. onCreate
 * sets the style, and onStart turns the window into a transparent full-screen overlay. initViews
 * then runs the subclass hooks, places the dialog, observes the language list and the completion
 * event, and starts loading. Clicks, progress and back presses return through the static helpers
 * and public methods.
 */
package languages.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import app.ui.language.LanguageListAdapter;

import app.binding.EmptyDialogBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

import com.pritatia.appm.R;
import com.pritatia.appm.ui.translator.language.RalbeViaViewModel;

import app.ui.common.BindingDialogFragment;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.data.model.Language;

import app.ui.util.ResourceObserverFactoryKt;

import kotlin.Lazy;

public abstract class BaseLanguagesDialogFragment<T extends ViewBinding> extends BindingDialogFragment<T> {

    /**
     * Resolved on first getValue, which must happen while the fragment is attached; initViews and
     * onLanguageClicked read it.
     */
    public final ViewModelLazy viewModel;
    public final Lazy<LanguageListAdapter> adapter;

    public abstract void setupViews();
    public abstract void setupRecycler();
    public abstract void scrollToTop();
    public abstract void setupCallbacks();
    public abstract void bindViews();
    public abstract void positionDialog(int dialogWidth, int yPosition, int xPosition);
    public abstract void setDialogBounds(float offset, float dialogWidth, float xPosition,
                                         float topAbove, float topBelow);


    public BaseLanguagesDialogFragment() {
        super();
        // The supplier returns this dialog itself, so the view model lives in this fragment's own
        // store rather than a parent's.
        ParentFragmentSupplier parentFragment = new ParentFragmentSupplier(this);
        // One lazy owner is shared by the store, extras and factory suppliers, so all three
        // resolve against the same object.
        Lazy ownerLazy = kotlin.LazyKt.lazy(new ViewModelOwnerSupplier(parentFragment));
        viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RalbeViaViewModel.class),
                new ViewModelStoreSupplier(ownerLazy),
                new CreationExtrasSupplier(ownerLazy),
                new ViewModelFactorySupplier(this, ownerLazy)
        );

        // Builds the language list adapter; a click selects the language through this dialog.
        final class AdapterSupplier extends Lambda implements Function0 {
            public AdapterSupplier() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return new LanguageListAdapter(new SelectLanguageClickFunction(BaseLanguagesDialogFragment.this));
            }
        }
        // The adapter is built on first access, not here in the constructor.
        adapter = kotlin.LazyKt.lazy(new AdapterSupplier());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        try {
            // If the binding cannot be inflated, an empty layout is shown instead of crashing, and
            // initViews later branches on hasBinding().
            return super.onCreateView(inflater, container, savedInstanceState);
        } catch (UnsupportedOperationException  | InflateException e) {
            return EmptyDialogBinding.inflate(inflater, container).getRoot();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same effect as setStyle(0, ThemeOverlay_MaterialComponents_Dialog)
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.d("FragmentManager", "Setting style and theme for DialogFragment " + this + " to 0, 2132083436");
        }
        // Must run in onCreate, before DialogFragment builds the dialog, for style 0
        // (STYLE_NORMAL) and the theme to take effect.
        setStyle(0, R.style.ThemeOverlay_MaterialComponents_Dialog);
    }


    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog!=null) {
            Window window = dialog.getWindow();
            if (window!=null) {
                // After super.onStart shows the dialog, the window fills the screen (-1 is
                // MATCH_PARENT) with a transparent background and no dimming. The content placed
                // by positionDialog therefore appears over the unchanged screen beneath.
                window.setLayout(-1, -1);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
    }

    @Override
    public final void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        if (dialog!=null) {
            // A Dialog keeps only one OnKeyListener, so this back-key listener is replaced further
            // down when hasBinding() is true.
            dialog.setOnKeyListener(new BackKeyListener(this));
        }
        setCancelable(true);
        // Without a binding, the else branch pops this dialog off the back stack instead of
        // showing anything.
        if (hasBinding()) {
            setupCallbacks();
            setupViews();
            ViewModelLazy viewModelLazy = viewModel;
            // Position and size of the anchor view, passed in the arguments
            Bundle arguments = getArguments();
            if (arguments!=null) {
                // Bundle.getInt returns 0 for missing keys. If the arguments are null, positioning
                // is skipped, but the observers and loading still run.
                int yPosition = arguments.getInt("y_position");
                Bundle args = getArguments();
                if (args!=null) {
                    int xPosition = args.getInt("x_position");
                    Bundle args1 = getArguments();
                    if (args1!=null) {
                        int dialogWidth = args1.getInt("width");
                        Bundle args2 = getArguments();
                        if (args2!=null) {
                            int dialogHeight = args2.getInt("height");
                            int dimenVariable = getResources()
                                    .getDimensionPixelOffset(R.dimen.languages_dialog_height);
                            float dialogRCorners = getResources().getDimensionPixelOffset(R.dimen.offset_tiny);
                            positionDialog(dialogWidth, yPosition, xPosition);
                            // Worked values: y_position 500, height 40, a tiny offset of 8 and a
                            // dialog height dimen of 300 give a fourth argument of 500 - 8 - 40 =
                            // 452 and a fifth of 300 + 500 + 8 + 8 = 816.
                            setDialogBounds(
                                    dialogRCorners,
                                    dialogWidth,
                                    xPosition,
                                    (float) yPosition - dialogRCorners - dialogHeight,
                                    dimenVariable + (float) yPosition + dialogRCorners + dialogRCorners
                            );
                        }
                    }
                }
            }
            // Both observers are registered before loadAllLanguages at the end of this branch, so
            // they are in place when the load publishes its states.
            RalbeViaViewModel viewModel1 = (RalbeViaViewModel)viewModelLazy.getValue();
            // Observing with the view lifecycle owner detaches both observers when the dialog's
            // view is destroyed. The progress functions bracket the load, and the list observer
            // receives the languages.
            viewModel1.combinedLanguages.observe(getViewLifecycleOwner(), ResourceObserverFactoryKt.createLoadingObserver(
                    this,
                    new SelectLanguageShowProgressFunction(this),
                    new SelectLanguageHideProgressFunction(this),
                    new SelectLanguageListObserver((BaseLanguagesDialogFragment) this),
                    4));
            RalbeViaViewModel viewModel2 = (RalbeViaViewModel)viewModelLazy.getValue();
            viewModel2.completionEvent.observe(getViewLifecycleOwner(), ResourceObserverFactoryKt.createLoadingObserver(
                    this,
                    null,
                    null,
                    new SelectLanguageResetFunction((BaseLanguagesDialogFragment) this),
                    7));
            Dialog dialogForKeys = getDialog();
            // Replaces the BackKeyListener set at the start of this method with the
            // selection-aware key listener.
            if (dialogForKeys!=null) {
                dialogForKeys.setOnKeyListener(new SelectLanguageKeyListener(this));
            }
            ((RalbeViaViewModel)viewModelLazy.getValue()).loadAllLanguages();
        } else {
            NavHostFragment.findNavController(this).popBackStack();
        }
    }


    /**
     * Shared exit path for BackKeyListener and onCancel; it pops the dialog from the navigation
     * back stack.
     */
    public static final void navigateBack(BaseLanguagesDialogFragment dialog) {
        NavHostFragment.findNavController(dialog).popBackStack();
    }


    /**
     * Only the pair's first element is used: it is cast to Language and passed to selectLanguage,
     * and the second element is ignored.
     */
    public static final void onLanguageClicked(BaseLanguagesDialogFragment dialog, kotlin.Pair languagePair) {
        RalbeViaViewModel viewModel = (RalbeViaViewModel)dialog.viewModel.getValue();
        Object selectedLanguage = languagePair.getFirst();
        viewModel.selectLanguage((Language)selectedLanguage);
    }

    /**
     * Hands the progress display to the subclass by re-running its setupCallbacks hook.
     */
    public final void showProgressBar() {
        setupCallbacks();
    }

    /**
     * Re-runs the subclass bindViews hook.
     */
    public final void hideProgressBar() {
        bindViews();
    }

    /**
     * Skip: closes the dialog without a choice.
     */
    public final void onCancel() {
        navigateBack(this);
    }
}
