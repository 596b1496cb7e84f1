/*
 * Sets a view's bounds through View.setLeftTopRightBottom for as long as that call is available.
 */
package viewtransition;

import android.view.View;

public class ViewUtilsApi14 extends ViewUtilsBase {

    /**
     * The flag is static, so after one NoSuchMethodError every instance skips the call for the
     * rest of the process.
     */
    public static boolean sCanSetLeftTopRightBottom = true;

    @Override
    public void setLeftTopRightBottom(View target, int left, int top, int right, int bottom) {
        if (sCanSetLeftTopRightBottom) {
            try {
                target.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // Do nothing, and don't try again (the API doesn't exist)
                sCanSetLeftTopRightBottom = false;
            }
        }
    }

}
