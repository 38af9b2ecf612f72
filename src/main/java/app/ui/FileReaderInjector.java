package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity;

/**
 * FileReaderInjector - file reader activity injection
 */
public interface FileReaderInjector {
    /**
     * Called with the FileReaderActivity that receives its injected members.
     */
    void injectFileReaderActivity(FileReaderActivity activity);
}
