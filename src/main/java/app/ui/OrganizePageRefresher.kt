package app.ui

import com.pelvivik.read.all.document.pdfeditor.ela.OrganizePageActivity

/**
 * Callback that reruns goBack on the given OrganizePageActivity.
 */
class OrganizePageRefresher(private val activity: OrganizePageActivity) : () -> Unit {
    override fun invoke() {
        activity.goBack()
    }

}
