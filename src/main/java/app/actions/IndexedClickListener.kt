package app.actions

import android.view.View
import app.ui.BasePdfActivity

/**
 * Toolbar back button of the organize-pages screen (kind 1) and the language screen (kind 2):
 * both leave through the screen's back handler.
 */
class IndexedClickListener(private val kind: Int, private val activity: BasePdfActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (kind == 1 || kind == 2) {
            activity.reloadAds()
        }
    }
}
