/*
 * onCreate loads the file named by the path extra into the PDF view and wires four buttons: back,
 * go-to-page, open in FileReaderActivity and share. The page night-mode setting comes from
 * saveValues. The go-to-page dialog is built again on each tap.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import app.binding.GeneratedPdfBinding
import app.ui.ActivityClickListener
import app.ui.PageJumpClickListener
import app.ui.PdfFileUtils
import app.ui.ViewGeneratedPdfInjectableActivity
import app.views.GoToPageBinding
import java.io.File

/**
 * Shows a PDF the app has just written (merge, images to PDF, split and the tools), from the
 * "path" and "name" extras. The user can jump to a page, open the file in the reader or share it.
 */
class ViewGeneratedPDFActivity : ViewGeneratedPdfInjectableActivity() {
    /**
     * Must be assigned before onCreate calls setContentView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: GeneratedPdfBinding

    /** The screen itself, as PageJumpClickListener reads it for its messages. */
    val context: Context
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val file = File(intent.getStringExtra("path") ?: "")
        // Without a name extra, the title falls back to the file's own name.
        binding.titleText.text = intent.getStringExtra("name") ?: file.name
        // A file that can't be read shows a message and leaves the screen empty.
        binding.pdfView.fromFile(file)
            .nightMode(saveValues.prefs.getBoolean("is_night_mode_page", false))
            .onError { Toast.makeText(this, getString(R.string.pdf_read_error), Toast.LENGTH_SHORT).show() }
            .load()
        binding.backButton.setOnClickListener(ActivityClickListener(this, 2))
        binding.goToPageButton.setOnClickListener { showGoToPageDialog() }
        // The reader takes an outside VIEW uri, so the new file opens there without a database id.
        binding.openButton.setOnClickListener {
            val intent = Intent(this, FileReaderActivity::class.java)
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.fromFile(file)
            startActivity(intent)
        }
        binding.shareButton.setOnClickListener { PdfFileUtils.sharePdfFile(this, file) }
    }

    /** Asks for a page number; PageJumpClickListener checks it and jumps there. */
    private fun showGoToPageDialog() {
        val pageInput = GoToPageBinding.inflate(layoutInflater)
        // A new binding and dialog are made on each tap, so nothing from an earlier entry carries
        // over.
        val dialog = PdfFileUtils.createFullWidthDialog(pageInput.root, this)
        // OK is handled entirely by PageJumpClickListener, which receives the input binding, this
        // screen and the dialog; cancel only dismisses.
        pageInput.okButton.setOnClickListener(PageJumpClickListener(pageInput, this, dialog))
        pageInput.cancelButton.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Back from any source only finishes, returning to whatever screen started this one.
     */
    override fun onBackAction() {
        finish()
    }
}
