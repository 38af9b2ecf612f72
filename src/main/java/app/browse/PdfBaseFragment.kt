/*
 * Base fragment that holds shared helper references and a PDFViewModel scoped to the fragment. Of
 * its fields, only fragmentActivity is assigned here, in onCreate.
 */
package app.browse

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import ads.interstitial.InterstitialManager
import app.ads.AdLoader
import app.pdfutils.NetworkChecker
import app.ui.PdfPreferences
import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel

abstract class PdfBaseFragment : BaseHiltFragment() {

    /**
     * This is lateinit and is assigned only in onCreate(). Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentActivity: FragmentActivity
    /**
     * These four fields are not assigned in this class. Reading one before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nativeAdController: AdLoader
    lateinit var saveValues : PdfPreferences
    lateinit var internetController: NetworkChecker
    lateinit var interstitialController: InterstitialManager
    /**
     * viewModels() creates the model lazily on first access, scoped to this fragment.
     */
    val viewModel: PDFViewModel by viewModels()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        fragmentActivity = requireActivity()
    }
}
