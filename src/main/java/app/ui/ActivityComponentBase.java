/*
 * A dependency-injection component is bound to one activity's lifetime. It combines the injector
 * interface of each listed screen with the library's entry points for view-model factories and for
 * building fragment and view components. The base activities cast their generatedComponent() to
 * one of these interfaces, for example MainActivityInjector, to inject themselves.
 */
package app.ui;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The class only collects interfaces and has no body. Removing an injector from this list makes
 * the matching base activity's cast fail at run time.
 */
public abstract class ActivityComponentBase implements ActivityInjector,
        CommonInjector,
        ConvertPdfToImgInjector,
        ExtractTextInjector,
        FileReaderInjector,
        ImageGalleryInjector,
        ImageToPdfActivityInjector,
        ImageStampInjector,
        ImageStampActivityInjector,
        LanguageInjector,
        MainActivityInjector,
        MergePdfInjector,
        MergePdfNextInjector,
        MetaDataInjector,
        NewSplitInjector,
        OrganizePageInjector,
        PageNumberingInjector,
        PasswordInjector,
        PermissionInjector,
        PrivacyPolicyActivityInjector,
        SplashInjector,
        SplitPdfInjector,
        StampSelectImageActivityInjector,
        StampsLogoActivityInjector,
        SuggestionInjector,
        UpgradePrimiumInjector,
        ViewGeneratedPdfInjector,
        ActivityComponentInjector,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ViewComponentManager.ViewComponentBuilderEntryPoint,
        GeneratedComponent {
}
