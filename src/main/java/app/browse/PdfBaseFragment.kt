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
     * This is lateinit and is assigned only in y(). Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentActivity: FragmentActivity
    var binding: AdLoader? = null
    lateinit var saveValues : PdfPreferences
    var prefs: NetworkChecker? = null
    var interstitialManager: InterstitialManager? = null
    /**
     * Scoped to this fragment, not to the host activity.
     */
    val viewModel: PDFViewModel by viewModels()

    override fun y(bundle: Bundle?) {
        super.y(bundle)
        fragmentActivity = N()
    }
}
