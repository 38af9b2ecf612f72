/*
 * Shared base for PDF screens: it holds the injected services, an activity-scoped view model and
 * back-press routing. attachBaseContext runs before onCreate. It reads a stored language code and
 * wraps the base context with LocaleContextWrapper. onCreate then sets activity and registers the
 * back callback.
 */
package app.ui

import ads.interstitial.InterstitialManager
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.print.PrintManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.pdfutils.NetworkChecker
import app.ads.AdLoader
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel
import app.billing.DataController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Base for PDF screens. Subclasses supply onBackAction, which both goBack and the back handler
 * end up calling.
 */
abstract class BasePdfActivity : BaseInjectableActivity() {

    @Inject
    lateinit var internetController: NetworkChecker

    @Inject
    lateinit var dataController: DataController

    @Inject
    lateinit var inputMethodManager: InputMethodManager

    @Inject
    lateinit var printManager: PrintManager

    @Inject
    lateinit var inputController: KeyboardHider

    @Inject
    lateinit var nativeAdController: AdLoader

    @Inject
    lateinit var interstitialController: InterstitialManager

    @Inject
    lateinit var saveValues: PdfPreferences

    @Inject
    lateinit var coroutineScope: CoroutineScope

    /**
     * Assigned to this in onCreate, and reading it earlier throws because it is lateinit.
     */
    lateinit var activity: AppCompatActivity
    /**
     * viewModels() creates the model lazily on first access and keeps it across configuration
     * changes of this activity.
     */
    val viewModel: PDFViewModel by viewModels()

    abstract fun onBackAction()

    /**
     * Clears the native ad listener, then runs the screen's back action, onBackAction.
     */
    fun goBack() {
        nativeAdController.listener = null
        onBackAction()
    }

    /**
     * This runs before onCreate, so whatever context it passes to super is the base for everything
     * the activity does afterwards.
     */
    override fun attachBaseContext(newBase: Context?) {
        // A null base skips the preferences read and is handed to super unchanged.
        newBase?.let {
            val sharedPreferences = newBase.getSharedPreferences("pdf_converter", MODE_PRIVATE)
            sharedPreferences.edit()
            // Falls back to "en" when no code has been stored under "language_code".
            val languageCode = sharedPreferences.getString("language_code", "en")
            super.attachBaseContext(LocaleContextWrapper.wrap(it, languageCode))
        } ?: super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this

        // The callback is enabled from creation, so a back press runs goBack instead of the
        // default back handling.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    goBack()
                }
            })

    }

    /**
     * Nullable and never assigned in this class, so callers must null-check it.
     */
    @JvmField
    var handler: Handler? = null

}
