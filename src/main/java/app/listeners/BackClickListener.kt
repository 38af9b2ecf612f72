/*
 * Forwards a click on the view it is set on to the activity's goBack.
 */
package app.listeners

import android.view.View
import app.ui.BasePdfActivity

/**
 * The toolbar back button of LanguageActivity (kind 2) and OrganizePageActivity (kind 1): it does
 * what a back press does there.
 */
class BackClickListener(kind: Int, private val activity: BasePdfActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.goBack()
    }
}
