package handlers;

import app.ui.main.ConstantUnit;

/** The loading step of the dictionary suggestions: nothing to show (app.ui.main.ConstantUnit). */
public final class ProgressCallback {
    /**
     * Refers to ConstantUnit's single instance; this class is never instantiated.
     */
    public static final ConstantUnit INSTANCE = ConstantUnit.INSTANCE;

    private ProgressCallback() {
    }
}
