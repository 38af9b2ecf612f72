/*
 * Builds and shows a confirmation dialog for one PDF once the ad step reports skipped; onAdShown
 * does nothing, so the dialog only comes through onAdSkipped. The dialog's colours follow the
 * activity's saved night-mode value. Its compress button hands the dialog and the PDF to
 * CompressClickListener, which takes over from there.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import ads.interstitial.AdEventListener
import androidx.core.content.ContextCompat
import app.binding.FileInfoBinding
import app.ui.CompressClickListener
import app.ui.PdfFileUtils
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFDetails

/**
 * Operation 10 of CommonActivity: once the interstitial is done, asks whether to compress the
 * tapped PDF, showing its name and size. Compress starts CompressClickListener.
 */
class CompressPdfAction(private val activity: CommonActivity, private val item: Any) : AdEventListener {
    override fun onAdShown() {}

    override fun onAdSkipped() {
        // item must be a PDFDetails; anything else throws ClassCastException here.
        val pdf = item as PDFDetails
        val binding = FileInfoBinding.inflate(activity.layoutInflater)
        val dialog = PdfFileUtils.createFullWidthDialog(binding.root, activity)
        val white = ContextCompat.getColor(activity, R.color.white)
        if (activity.saveValues.isNightMode) {
            binding.container.setBackgroundResource(R.drawable.dilog_bg_in_night_mood)
            binding.titleText.setTextColor(white)
            binding.nameText.setTextColor(white)
            binding.sizeText.setTextColor(white)
            binding.closeButton.setTextColor(white)
        } else {
            binding.container.setBackgroundResource(R.drawable.dilog_bg_in_day_mood)
            binding.titleText.setTextColor(ContextCompat.getColor(activity, R.color.light_red))
            binding.nameText.setTextColor(ContextCompat.getColor(activity, R.color.black))
            binding.sizeText.setTextColor(ContextCompat.getColor(activity, R.color.light_gray))
            binding.closeButton.setTextColor(ContextCompat.getColor(activity, R.color.black))
        }
        // The compress button stays white in both modes, unlike the other texts.
        binding.compressButton.setTextColor(white)
        binding.nameText.text = pdf.name
        // Reads as the file_size string, a space, then formatFileSize of the byte count.
        binding.sizeText.text = activity.getString(R.string.file_size) + ' ' + PdfFileUtils.formatFileSize(pdf.size)
        binding.closeButton.setOnClickListener { dialog.dismiss() }
        binding.compressButton.setOnClickListener(CompressClickListener(activity, dialog, pdf))
        // Showing a dialog over a finishing or destroyed activity fails, and the isShowing check
        // keeps one dialog from being shown twice.
        if (!activity.isFinishing && !activity.isDestroyed && !dialog.isShowing) {
            dialog.show()
        }
    }
}
