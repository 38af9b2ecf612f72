/*
 * Declares the member-injection entry point for UpgradePrimium.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.UpgradePrimium;

public interface UpgradePrimiumInjector {
    void injectInto(UpgradePrimium upgradePrimium);
}
