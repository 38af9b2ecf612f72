/*
 * This is the hook a dependency component implements to inject the application object.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.AppClass;

public interface AppClassInjector {
    void injectAppClass(AppClass app);
}
