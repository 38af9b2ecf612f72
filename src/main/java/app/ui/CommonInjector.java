/*
 * One-method interface that the component implements to inject a CommonActivity.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity;

/**
 * Callback that receives a CommonActivity; implementations decide what to apply to it.
 */
public interface CommonInjector {

    void injectCommonActivity(CommonActivity commonActivity);
}
