/*
 * Single-method interface through which a PermissionActivity is handed over for injection.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.PermissionActivity;

public interface PermissionInjector {
    void injectPermission(PermissionActivity activity);
}
