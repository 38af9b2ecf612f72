/*
 * Same wrapper for the stamp screen: invoking it only calls the activity's goBack.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

/**
 * Leaves the stamp screen through its back handler (onBackAction finishes it).
 */
class FinishStampAction(private val activity: ImegeForStampActivity) : () -> Unit {
    override fun invoke() {
        activity.goBack()
    }
}
