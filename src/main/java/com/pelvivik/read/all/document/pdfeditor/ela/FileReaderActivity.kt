/*
 * Displays a PDF in one of two modes. An ACTION_VIEW intent loads the data URI directly with both
 * bars hidden. Otherwise an "id" extra is looked up in the view model's detailsLiveData: the
 * matching file is loaded with an optional password, the bars are wired to that record, and it is
 * added to history unless "ignore" is set. Night mode comes from the "is_night_mode_page"
 * preference, and onPageChanged keeps the page label current. The activity also implements
 * LinkHandler, opening a tapped link's URI in another app.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.pelvivik.read.all.document.pdfeditor.ela.dataBase.models.PDFHistory
import app.binding.FileReaderBinding
import listeners.ReaderBackClickListener
import listeners.PdfLoadErrorListener
import app.ui.DispatchClickListener
import app.ui.FileReaderActivityBase
import app.ui.LocaleContextWrapper
import app.ui.PrintShareClickListener
import app.viewmodel.tasks.AddToHistory
import kotlinx.coroutines.launch
import java.io.File
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler
import com.github.barteksc.pdfviewer.link.LinkHandler
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.model.LinkTapEvent

class FileReaderActivity : FileReaderActivityBase(), OnPageChangeListener, LinkHandler {
    /**
     * Holds the unwrapped context as received, before the locale wrapping below; it may be null.
     */
    var attachedContext: Context? = null

    /**
     * Uses the same locale wrapping as the application class, so this screen uses the saved
     * language_code (default "en").
     */
    override fun attachBaseContext(newBase: Context?) {
        attachedContext = newBase
        if (newBase == null) {
            super.attachBaseContext(newBase)
        } else {
            val sharedPreferences: SharedPreferences =
                newBase.getSharedPreferences("pdf_converter", Context.MODE_PRIVATE)
            val languageCode = sharedPreferences.getString("language_code", "en")
            val contextWrapper = LocaleContextWrapper.wrap(newBase, languageCode)
            super.attachBaseContext(contextWrapper)
        }
    }

    lateinit var binding: FileReaderBinding
    /**
     * A link with no target does nothing; any exception from parsing or starting the intent, such
     * as no app handling the URI, is swallowed so a bad link leaves the viewer as it is.
     */
    override fun handleLinkEvent(event: LinkTapEvent) {
        val target = event.link
        if (target != null) {
            try {

                val url = target.uri
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            } catch (e: Exception) {

            }
        }

    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        // page is zero-based and shown plus one, so the first page of 12 reads "1/12" after the
        // page_ string.
        binding.pageNumberText.text = getString(R.string.page_) + " " + (page + 1) + "/" + pageCount
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = FileReaderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val isNightMode = saveValues.prefs.getBoolean(
            "is_night_mode_page",
            false
        )
        val toolbar = supportActionBar
        toolbar?.hide()

        binding.moreButton.setOnClickListener(ReaderBackClickListener(1, this))


        // This external-open path writes no history and wires no bar listeners.
        if (intent.action == Intent.ACTION_VIEW) {
            val uri = intent.data

            val configurator = binding.pdfView.fromUri(uri)
            configurator.nightMode(saveValues.prefs.getBoolean("is_night_mode_page" ,
                false
            ))
            configurator.onPageChange(this)
            configurator.linkHandler(DefaultLinkHandler(binding.pdfView))
            configurator.load()
            binding.bottomBar.visibility = View.GONE
            binding.topBar.visibility = View.GONE
        } else {
            // With no id extra, pdfId is null, nothing matches, and the screen finishes.
            val pdfId = intent.extras?.getLong("id")
            val ignore = intent.extras?.getBoolean("ignore") ?: false
            val password = intent.extras?.getString("password")
            // The coroutine only registers the observer; LiveData ties its delivery to this
            // activity's lifecycle.
            lifecycleScope.launch {
                // This runs on every emission of detailsLiveData. The viewer is reconfigured and,
                // unless ignore is set, AddToHistory records the PDF unless it is already the
                // newest history row.
                viewModel.detailsLiveData.observe(this@FileReaderActivity) { details ->
                    val pdf = details.firstOrNull {
                        // When extras exist but lack "id", Bundle.getLong returns 0, so only a row
                        // whose pdfId is 0 would match.
                        pdfId != null && it.pdfId == pdfId
                    }
                    if (pdf == null) {
                        // Any emission that no longer contains the id, for example after the
                        // record is removed, closes the screen.
                        finish()
                        return@observe
                    }
                    binding.titleText.text = pdf.name
                    val file = File(pdf.path)
                    // Each emission reloads the document from the stored path with the given
                    // password.
                    var configurator = binding.pdfView.fromFile(file)
                    configurator.password(password)
                    configurator.nightMode(saveValues.prefs.getBoolean(
                        "is_night_mode_page",
                        false
                    ))
                    configurator.onPageChange(this@FileReaderActivity)
                    configurator.linkHandler(DefaultLinkHandler(binding.pdfView))
                    // Load failures, such as a wrong password, are handed to PdfLoadErrorListener.
                    configurator.onError(PdfLoadErrorListener(this@FileReaderActivity))
                    configurator.load()

                    // The listeners are rebuilt on each emission so they always hold the current
                    // record and file.
                    binding.bottomBar.setOnClickListener(
                        DispatchClickListener(1, this@FileReaderActivity, pdf)
                    )

                    binding.topBar.setOnClickListener(
                        PrintShareClickListener(pdf, this@FileReaderActivity, file)
                    )


                    // Placeholder shown until the first onPageChanged callback.
                    binding.pageNumberText.text =
                        (getString(R.string.page_) + " 0" + "/" + 0)
                    if (!ignore) {
                        // The history row carries only the pdfId; the launch is tied to the view
                        // model's scope rather than the activity's lifecycleScope.
                        val history = PDFHistory()
                        history.pdfId = pdf.pdfId
                        val model = viewModel
                        model.viewModelScope.launch {
                            model.AddToHistory(history)
                        }
                    }
                }
            }

        }
    }

    override fun onBackAction() {
        finish()
    }


    companion object {
        const val INITIAL_STATE: Int = 0

    }

    /** Types the details observer's callback is known by. */
    class DetailsLoader {
        /** Receives the emitted PDF details list, untyped. */
        interface PdfDetailsLoadedHandler : (Any?) -> Unit
    }
}
