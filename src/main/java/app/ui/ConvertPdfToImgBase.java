/*
 * Base activity for ConvertPdfToImgActivity that registers an injection callback in its
 * constructor and uses a flag to perform dependency injection at most once.
 */
package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.ConvertPdfToImgActivity;

public abstract class ConvertPdfToImgBase extends BasePdfActivity {
    /**
     * Becomes true on the first injectOnce call, so later calls skip injection.
     */
    public boolean convertPdfToImgInjected= false;

    public ConvertPdfToImgBase(){
        addOnContextAvailableListener(new ConvertPdfToImgInjectCallback(this));
    }
    // Injects the activity's dependencies only on the first call.
    @Override
    public final void injectOnce() {
        if(!convertPdfToImgInjected){
            convertPdfToImgInjected=true;
            ((ConvertPdfToImgInjector) generatedComponent()).injectConvertPdfToImg((ConvertPdfToImgActivity)(this));
        }
    }

}
