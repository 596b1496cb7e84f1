package tasks;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.data.model.Language;
import app.locale.AppLanguageStore;

import kotlin.Pair;

/**
 * Runs once the app-language list shows the new selection (AppLanguageFragment's commit
 * callback): stores the picked language as the app language and recreates the activity, which
 * comes back in that locale. The kind (7) only names the original runnable's branch.
 */
public final class LanguageSelectionTask implements Runnable {
    public final Fragment fragment;
    public final int kind;
    public final Pair pair;

    public LanguageSelectionTask(Fragment fragment, int kind, Pair pair) {
        this.fragment = fragment;
        this.kind = kind;
        this.pair = pair;
    }

    /** The picked language: the pair holds it next to its position, on either side. */
    public static Language languageOf(Pair pair) {
        // If first is not a Language, second is cast; a pair holding neither throws
        // ClassCastException.
        return pair.getFirst() instanceof Language ? (Language) pair.getFirst() : (Language) pair.getSecond();
    }

    @Override
    public final void run() {
        Context context = fragment.getContext();
        // A fragment already detached when this runs saves nothing and recreates nothing.
        if (context == null) {
            return;
        }
        // Saved before recreate, so the recreated activity reads the new language.
        AppLanguageStore.saveAppLanguage(context, languageOf(pair).code);
        Activity activity = fragment.getActivity();
        // Without an activity the language is still saved; only the recreate is skipped.
        if (activity != null) {
            activity.recreate();
        }
    }
}
