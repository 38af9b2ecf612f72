/*
 * Single-method interface through which a PasswordActivity is handed over for injection.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.PasswordActivity;

public interface PasswordInjector {
    void injectPassword(PasswordActivity activity);
}
