/*
 * Holds the shared services a fragment uses as public fields, which the activity component assigns
 * after construction; subclasses read them directly.
 */
package app.base;

import android.os.Handler;
import android.print.PrintManager;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import ads.interstitial.InterstitialManager;
import app.pdfutils.NetworkChecker;
import app.ui.KeyboardHider;
import app.ui.PdfPreferences;
import app.billing.DataController;
import kotlinx.coroutines.CoroutineScope;
import app.ads.AdLoader;

/**
 * Fragment base that the activity component fills with the same shared services as
 * BasePdfActivity (ActivityInjectorImpl.injectSomeFragment).
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Every field starts null, so a subclass that reads one before injection runs gets null.
     */
    public AdLoader nativeAdController;
    public InterstitialManager interstitialController;
    public PdfPreferences saveValues;
    public KeyboardHider inputController;
    public InputMethodManager inputMethodManager;
    public PrintManager printManager;
    public NetworkChecker internetController;
    public DataController dataController;
    /**
     * handler and coroutineScope come from the injector, so their thread and lifetime are those of
     * what it passes.
     */
    public Handler handler;
    public CoroutineScope coroutineScope;
}
