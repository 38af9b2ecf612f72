/*
 * One listener class serves several views through an int kind; only kind 1 acts, and a click with
 * any other kind does nothing.
 */
package listeners

import android.view.View
import app.ui.BasePdfActivity

/**
 * Click listener of the reader's top bar. Kind 1, the back button, leaves through the screen's
 * back handler.
 */
class ReaderBackClickListener(private val kind: Int, private val activity: BasePdfActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 1) {
            activity.goBack()
        }
    }
}
