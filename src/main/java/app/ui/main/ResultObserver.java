/*
 * LiveData observer that routes each Language value to MainFragment's header binders by a type
 * fixed at construction. It behaves like ObserverAdapter case for case.
 */
package app.ui.main;

import androidx.lifecycle.Observer;

import com.pritatia.appm.ui.main.MainFragment;

import app.data.model.Language;

/**
 * Observer of a Language; type 0 calls bindLeftHeader, any other type bindRightHeader.
 */
public final class ResultObserver implements Observer {
    /**
     * Chooses the branch in onChanged and stays fixed for the life of the instance.
     */
    public final int type;
    public final MainFragment fragment;

    public ResultObserver(MainFragment mainFragment, int i) {
        this.type = i;
        this.fragment = mainFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException if the observed LiveData emits something
                // other than a Language; a null value passes through to the binder.
                Language language = (Language) obj;
                int i = MainFragment.DEFAULT_TAB_INDEX;
                MainFragment mainFragment = this.fragment;
                mainFragment.bindLeftHeader(language);
                return;
            default:
                Language language2 = (Language) obj;
                int i2 = MainFragment.DEFAULT_TAB_INDEX;
                MainFragment mainFragment2 = this.fragment;
                mainFragment2.bindRightHeader(language2);
                return;
        }
    }
}
