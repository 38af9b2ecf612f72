/*
 * Holds a WebView and a ProgressBar inside a RelativeLayout screen, with an inner RelativeLayout
 * kept apart from the root.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public final class WebViewBinding {

    public final RelativeLayout contentLayout;
    public final WebView webView;

    public final ProgressBar progressBar;

    public final RelativeLayout rootLayout;

    /**
     * Arguments go root first, then the inner layout, the web view and the progress bar. getRoot
     * returns the first, not contentLayout.
     */
    public WebViewBinding(
        RelativeLayout rootLayout,
        RelativeLayout contentLayout,
        WebView webView,
        ProgressBar progressBar
    ) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.webView = webView;
        this.progressBar = progressBar;
    }

    public RelativeLayout getRoot() {
        return rootLayout;
    }
}
