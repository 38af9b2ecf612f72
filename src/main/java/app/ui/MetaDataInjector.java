package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.MetaDataActivity;

/**
 * MetaDataInjector - meta data activity injection
 */
public interface MetaDataInjector {
    /**
     * Called with the MetaDataActivity that receives its injected members.
     */
    void injectMetaDataActivity(MetaDataActivity activity);
}
