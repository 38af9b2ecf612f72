/*
 * This is the hook a dependency component implements to inject an ExtrectTextNewActivity.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.ExtrectTextNewActivity;

public interface ExtractTextInjector {
    void injectExtractTextActivity(ExtrectTextNewActivity extrectTextNewActivity);
}
