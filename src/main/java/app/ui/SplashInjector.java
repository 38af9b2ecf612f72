/*
 * This is the hook a dependency component implements to inject a SplashActivity.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.SplashActivity;

public interface SplashInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
