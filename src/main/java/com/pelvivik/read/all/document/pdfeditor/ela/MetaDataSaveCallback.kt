/*
 * Hands the save to the static MetaDataActivity.saveMetadata only in onAdSkipped; onAdShown does
 * nothing, so a save happens only once that callback arrives.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import ads.interstitial.AdEventListener
import app.pdfutils.PdfMetadataEditor

/**
 * Runs after the interstitial step of the metadata screen's save: checks the fields and saves them.
 */
class MetaDataSaveCallback(
    private val activity: MetaDataActivity,
    private val editor: PdfMetadataEditor
) : AdEventListener {

    override fun onAdShown() {
        // no-op
    }

    override fun onAdSkipped() {
        MetaDataActivity.saveMetadata(activity, editor)
    }
}
