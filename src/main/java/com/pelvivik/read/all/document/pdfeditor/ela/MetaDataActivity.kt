/*
 * Shows a PDF's metadata fields in editable inputs, loads them off the UI thread and saves them
 * back after checking that they are filled in. onCreate reads the "path" extra and opens a
 * PdfMetadataEditor in the background. It then posts either MetaDataLoadTask or OpenFailedRunnable
 * to the UI thread, using the same progress dialog. saveMetadata is the entry point for saving: it
 * validates the binding's inputs and hands the editor, the binding, the activity and a new
 * progress dialog to SaveMetadataAction in the background. onResume recolours the background,
 * labels and inputs from the night-mode setting each time the screen comes back.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.binding.MetaDataBinding
import app.dialog.ProgressDialog
import app.pdfutils.BackgroundTasks
import app.pdfutils.PdfMetadataEditor
import app.tasks.OpenFailedRunnable
import app.ui.MenuItemClickListener
import app.ui.MetaDataInjectableActivity
import app.ui.MetaDataLoadTask
import app.ui.SaveMetadataAction

class MetaDataActivity : MetaDataInjectableActivity() {


    /**
     * Must be assigned before onCreate runs, because onCreate reads it straight away and reading a
     * lateinit property before assignment throws.
     */
    lateinit var binding: MetaDataBinding

    companion object {
        const val DEFAULT_TYPE = 0

        @JvmStatic
        fun saveMetadata(activity: MetaDataActivity, editor: PdfMetadataEditor) {
            with(activity.binding){
                when {
                    titleInput.text.toString().trim().isEmpty() -> BackgroundTasks.showMessage(
                        activity,
                        activity.getString(R.string.enter_title_first)
                    )
                    producerInput.text.toString().trim().isEmpty() -> BackgroundTasks.showMessage(
                        activity,
                        activity.getString(R.string.enter_producer_name)
                    )
                    authorInput.text.toString().trim().isEmpty() -> BackgroundTasks.showMessage(
                        activity,
                        activity.getString(R.string.enter_Author_name)
                    )
                    keywordsInput.text.toString().trim().isEmpty() -> BackgroundTasks.showMessage(
                        activity,
                        activity.getString(R.string.enter_Keyword_first)
                    )
                    subjectInput.text.toString().trim().isEmpty() -> BackgroundTasks.showMessage(
                        activity,
                        activity.getString(R.string.enter_Subject_first)
                    )
                    else -> {
                        val progressDialog = ProgressDialog(activity.activity, activity.saveValues) {}
                        // The dialog is hidden and then shown with the saving text, the same
                        // sequence onCreate uses for the loading text.
                        progressDialog.hideProgress()
                        progressDialog.showProgress(activity.resources.getString(R.string.saving_metadata))
                        BackgroundTasks.runInBackground(SaveMetadataAction(editor, this, activity, progressDialog))
                    }
                }
            }
        }
    }

    override fun onBackAction() {
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        with(binding) {
            toolbar.apply {
                backImage.setOnClickListener(MenuItemClickListener(this@MetaDataActivity,1))
                shareImage.visibility = View.VISIBLE
                shareImage.setImageResource(R.drawable.ic_ok)
                titleText.text = getString(R.string.editmetadata)
            }
            // A missing "path" extra leaves path null. The background block then passes a null
            // editor to MetaDataLoadTask instead of reporting an open failure.
            val path = intent.getStringExtra("path")
            intent.getIntExtra("type", 0)
            val progressDialog = ProgressDialog(this@MetaDataActivity, saveValues) { }
            progressDialog.hideProgress()
            progressDialog.showProgress(resources.getString(R.string.getting_meta))
            // The file is opened off the UI thread, and both outcomes are posted back through
            // runOnUiThread together with the dialog shown just above.
            BackgroundTasks.runInBackground {
                val editor = try {
                    if (path != null) {
                        PdfMetadataEditor(path)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    // If opening fails, only OpenFailedRunnable is posted to the UI thread with the
                    // same dialog.
                    runOnUiThread(OpenFailedRunnable(2,progressDialog,this@MetaDataActivity))
                    return@runInBackground
                }
                runOnUiThread(MetaDataLoadTask(progressDialog, this@MetaDataActivity, editor))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding) {
            // Runs on every resume, so a change to the night-mode setting made while the screen
            // was paused shows when it returns. Night mode makes labels and inputs white; day mode
            // makes labels red and inputs black.
            if (saveValues.isNightMode) {
                rootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_in_night_mod))
                authorLabel.setTextColor(Color.WHITE)
                titleLabel.setTextColor(Color.WHITE)
                producerLabel.setTextColor(Color.WHITE)
                keywordsLabel.setTextColor(Color.WHITE)
                subjectLabel.setTextColor(Color.WHITE)
                creatorLabel.setTextColor(Color.WHITE)
                dateLabel.setTextColor(Color.WHITE)
                authorInput.setTextColor(Color.WHITE)
                titleInput.setTextColor(Color.WHITE)
                producerInput.setTextColor(Color.WHITE)
                subjectInput.setTextColor(Color.WHITE)
                keywordsInput.setTextColor(Color.WHITE)
                creatorInput.setTextColor(Color.WHITE)
                dateInput.setTextColor(Color.WHITE)
            } else {
                rootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_in_day_mod))
                authorLabel.setTextColor(Color.RED)
                authorInput.setTextColor(Color.BLACK)
                titleLabel.setTextColor(Color.RED)
                titleInput.setTextColor(Color.BLACK)
                producerLabel.setTextColor(Color.RED)
                producerInput.setTextColor(Color.BLACK)
                subjectLabel.setTextColor(Color.RED)
                subjectInput.setTextColor(Color.BLACK)
                keywordsLabel.setTextColor(Color.RED)
                keywordsInput.setTextColor(Color.BLACK)
                creatorLabel.setTextColor(Color.RED)
                creatorInput.setTextColor(Color.BLACK)
                dateLabel.setTextColor(Color.RED)
                dateInput.setTextColor(Color.BLACK)
            }
        }
    }
}
