package app.ui;

import androidx.lifecycle.Observer;

import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity.DetailsLoader.PdfDetailsLoadedHandler;
import functions.BooleanCallback;

/**
 * Adapts a LiveData observer to the file reader's details handler and passes each value through
 * unchanged.
 */
public final class FileReaderObserver implements Observer {
    public final BooleanCallback callback;

    public FileReaderObserver(PdfDetailsLoadedHandler pdfDetailsLoadedHandler) {
        this.callback = pdfDetailsLoadedHandler;
    }

    @Override
    public final void onChanged(Object obj) {
        this.callback.invoke(obj);
    }
}
