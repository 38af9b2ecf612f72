package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.NewSplitActivity;

/**
 * NewSplitInjector - new split activity injection
 */
public interface NewSplitInjector {
    /**
     * Called with the NewSplitActivity that receives its injected members.
     */
    void injectNewSplitActivity(NewSplitActivity activity);
}
