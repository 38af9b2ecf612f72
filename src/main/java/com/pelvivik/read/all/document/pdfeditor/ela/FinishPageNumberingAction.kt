/*
 * Wraps goBack as a no-argument function, so any caller that takes one can close the numbering
 * screen.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

/**
 * Leaves the numbering screen through its back handler (onBackAction finishes it).
 */
class FinishPageNumberingAction(private val activity: PageNumberingActivity) : () -> Unit {
    override fun invoke() {
        activity.goBack()
    }
}
