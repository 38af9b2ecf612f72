/*
 * Declares the component method that injects OrganizePageActivity's fields.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.OrganizePageActivity;

public interface OrganizePageInjector {
    void inject(OrganizePageActivity organizePageActivity);
}
