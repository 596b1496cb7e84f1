package app.ui.common;

import androidx.lifecycle.ViewModel;

/**
 * The BaseViewModel class extends the ViewModel.
 */
public class BaseViewModel
        extends ViewModel {

}
