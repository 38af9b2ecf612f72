/*
 * Injection contract with a single method that takes a PrivacyPolicyActivity.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.PrivacyPolicyActivity;

public interface PrivacyPolicyActivityInjector {
    void inject(PrivacyPolicyActivity activity);
}
