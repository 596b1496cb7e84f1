package binding;

import android.view.View;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

/**
 * The camera result layout as callbacks.CameraResultTextHandler and ResultVisibilityHandler see it:
 * the editable recognised text and the two panels hidden while the keyboard is shown. The concrete
 * binding is databinding.FragmentCameraResultBinding.
 */
public abstract class ResultLayoutBinding implements ViewBinding {
    public final EditText resultText;
    public final View primaryPanel;
    public final View secondaryPanel;

    /**
     * Subclasses pass the views in, and all three fields are final, so they never change after
     * construction.
     */
    protected ResultLayoutBinding(EditText resultText, View primaryPanel, View secondaryPanel) {
        this.resultText = resultText;
        this.primaryPanel = primaryPanel;
        this.secondaryPanel = secondaryPanel;
    }
}
