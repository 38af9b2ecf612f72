package app.ui;

import com.pelvivik.read.all.document.pdfeditor.ela.PageNumberingActivity;

public interface PageNumberingCallback {

    void applyToPageNumbering(PageNumberingActivity pageNumberingActivity);
}
