/*
 * Supplies the Hilt view-model map with a single entry. The entry maps the PDFViewModel class name
 * to a provider that builds a fresh PDFViewModel from the app component's three DAO providers and
 * its dispatcher provider.
 */
package app.ui;

import androidx.lifecycle.ViewModel;

import com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.hilt.android.components.ActivityRetainedComponent;

public final class PdfViewModelProvider extends ViewModelComponentBase {
    public PdfViewModelFactory factory;

    public PdfViewModelProvider(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.factory = new PdfViewModelFactory<>(appComponent);
    }

    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The key is the fully qualified class name, and lookups for PDFViewModel are made under
        // that exact string.
        return Collections.singletonMap("com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel", this.factory);
    }

    public static final class PdfViewModelFactory<T> implements Provider<T> {
        public final AppComponent component;

        public PdfViewModelFactory(AppComponent appComponent) {
            this.component = appComponent;
        }

        @Override
        public final T get() {
            AppComponent appComponent = this.component;
            return (T) new PDFViewModel(appComponent.detailsDao.get(), appComponent.favoritesDao.get(), appComponent.historyDao.get(), appComponent.dispatcher.get());
        }
    }
}
