/*
 * Shows the privacy policy page in a WebView with JavaScript enabled and hides the loading spinner
 * once loading passes a set point.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.content.res.AssetManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import app.binding.WebViewBinding
import app.ui.PrivacyPolicyActivityBase

class PrivacyPolicyActivity : PrivacyPolicyActivityBase() {

    lateinit var binding: WebViewBinding

    /**
     * Assets come from the activity's own Resources, so WebView and other callers get the same
     * AssetManager.
     */
    override fun getAssets(): AssetManager {
        val assetManager = resources.assets
        return assetManager
    }

    override fun onBackAction() {
        finish()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        var binding = binding
        binding.webView.loadUrl("https://privacy.example/home")
        binding.webView.setBackgroundColor(Color.TRANSPARENT) // Make WebView background transparent
        binding.webView.getSettings().setJavaScriptEnabled(true)

        binding.webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(
                webView: WebView,
                newProgress: Int
            ) {
                // WebView progress runs from 0 to 100, so the spinner goes at 26% and does not
                // come back on later updates.
                if (newProgress > 25) {
                    binding.progressBar.visibility = View.GONE
                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // The content background is set to white in both day and night mode, unlike the other
        // screens.
        binding.contentLayout.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
    }
}
