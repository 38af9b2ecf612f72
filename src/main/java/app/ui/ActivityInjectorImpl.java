/*
 * Gives each screen of the app its shared helpers and its layout binding when that screen is
 * injected. One instance is built per Activity, from the app-level and retained components. It
 * wraps 27 ViewBindingProvider instances, indices 0 to 26, in DoubleCheck, so each provider's
 * value is created on its first get() and that same object is returned afterwards. Every inject
 * method copies the same ten fields from appComponent's providers into its target. Most targets
 * then fetch one binding; MainActivity fetches two, and BasePdfActivity and BaseFragment fetch
 * none. ViewBindingProvider.get switches on its index to inflate a layout, look up each required
 * child by id and build the matching binding, or it hands the work to a factory.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ferfalk.simplesearchview.SimpleSearchView;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.pelvivik.read.all.document.pdfeditor.ela.CommonActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.ConvertPdfToImgActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.ExtrectTextNewActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.FileReaderActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.ImageGalleryActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.ImageToPdfActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.ImegeForStampActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.ImegeForStampActivity2;
import com.pelvivik.read.all.document.pdfeditor.ela.LanguageActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.MergePDFNext;
import com.pelvivik.read.all.document.pdfeditor.ela.MetaDataActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.NewSplitActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.OrganizePageActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.PageNumberingActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.PasswordActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.PermissionActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.PrivacyPolicyActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.SplashActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.SplitPDFActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.StampSelectImageActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.StampsLogoActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.SuggestionActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.UpgradePrimium;
import com.pelvivik.read.all.document.pdfeditor.ela.ViewGeneratedPDFActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.views.stickerview.StickerView;

import app.base.BaseFragment;
import app.binding.CollapsibleBinding;
import app.binding.ConstraintPairBinding;
import app.binding.ConvertPdfBinding;
import app.binding.ExitDialogBinding;
import app.binding.ExtractTextBinding;
import app.binding.FileReaderBinding;
import app.binding.GalleryBinding;
import app.binding.GeneratedPdfBinding;
import app.binding.ImageGalleryBinding;
import app.binding.ImageToPdfBinding;
import app.binding.LanguageBinding;
import app.binding.MainBinding;
import app.binding.MergeBinding;
import app.binding.MergePdfNextBinding;
import app.binding.MetaDataBinding;
import app.binding.NewSplitBinding;
import app.binding.OrganizePageBinding;
import app.binding.PasswordBinding;
import app.binding.RootBinding;
import app.binding.StampBinding;
import app.binding.SuggestionBinding;
import app.binding.ToolbarBinding;
import app.binding.ToolbarListBinding;
import app.binding.ToolbarRecyclerBinding;
import app.binding.TwoItemBinding;
import app.binding.UpgradeBinding;
import app.binding.WebViewBinding;
import app.browse.ViewInflater;
import config.AppConfig;
import app.factory.SuggestionBindingFactory;
import app.factory.UpgradeBindingFactory;
import app.factory.GeneratedPdfBindingFactory;
import javax.inject.Provider;
import app.util.ViewFinder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;

import java.util.Collections;
import java.util.Set;

/**
 * Activity-scoped holder: every binding provider below reads the Activity given to this
 * constructor, so a binding is inflated against the screen that owns this component. The
 * DoubleCheck wrappers cache per instance. A new ActivityInjectorImpl therefore means fresh
 * inflation, while one instance used for two targets makes them share cached objects.
 */
public final class ActivityInjectorImpl extends ActivityComponentBase {
  /**
   * App-level source of the ten helpers that every inject method copies. Each get() on it is made
   * at injection time, so the scoping of those providers decides whether two screens receive the
   * same helper object.
   */
  public final AppComponent appComponent;

  /**
   * Retained component, passed unchanged to the fragment, view and view model builders so that
   * those child components sit under the same retained scope as this one.
   */
  public final ActivityRetainedComponentImpl activityModule;

  /**
   * Alias for this instance, handed to the child builders. Field initializers run before the rest
   * of the constructor body, so it is already set when any builder method can be called.
   */
  public final ActivityInjectorImpl self = this;

  /**
   * Index 0: activity_common built into an ImageGalleryBinding; only injectCommonActivity reads
   * it.
   */
  public Provider<ImageGalleryBinding> commonActivityProvider;

  /**
   * Index 1: activity_convert_pdf_to_img as a ConvertPdfBinding, read by injectConvertPdfToImg.
   */
  public Provider<ConvertPdfBinding> convertPdfProvider;

  /**
   * Index 2: activity_extrect_text_new as an ExtractTextBinding for injectExtractTextActivity.
   */
  public Provider<ExtractTextBinding> extractTextProvider;

  /**
   * Index 3: activity_file_reader as a FileReaderBinding for injectFileReaderActivity.
   */
  public Provider<FileReaderBinding> fileReaderProvider;

  /**
   * Index 4: activity_image_gallery as a GalleryBinding, read by injectImageGallery.
   */
  public Provider<GalleryBinding> imageGalleryProvider;

  /**
   * Index 5: activity_next_image_to_pdf as an ImageToPdfBinding for the ImageToPdfActivity
   * overload of inject.
   */
  public Provider<ImageToPdfBinding> imageToPdfProvider;

  /**
   * Index 6: activity_imege_for_stamp as a StampBinding. Both ImegeForStampActivity and
   * ImegeForStampActivity2 read this provider, so within one component they receive the very same
   * binding object and view tree.
   */
  public Provider<StampBinding> stampImageProvider;

  /**
   * Index 7: activity_language as a LanguageBinding for injectLanguageActivity.
   */
  public Provider<LanguageBinding> languageProvider;

  /**
   * Index 8: exit_dilog as an ExitDialogBinding. MainActivity is its only reader, through its
   * exitDialogBinding field.
   */
  public Provider<ExitDialogBinding> exitDialogProvider;

  /**
   * Index 9: activity_main as a MainBinding, with 21 required lookups, the second-longest list
   * after the split screen.
   */
  public Provider<MainBinding> mainActivityProvider;

  /**
   * Index 10: activity_merge_pdfactivity as a MergeBinding for injectMergePdf.
   */
  public Provider<MergeBinding> mergePdfProvider;

  /**
   * Index 11: activity_merge_pdfnext as a MergePdfNextBinding for the MergePDFNext overload of
   * injectInto.
   */
  public Provider<MergePdfNextBinding> mergePdfNextProvider;

  /**
   * Index 12: activity_meta_data as a MetaDataBinding for injectMetaDataActivity.
   */
  public Provider<MetaDataBinding> metaDataProvider;

  /**
   * Index 13: activity_new_split as a NewSplitBinding for injectNewSplitActivity.
   */
  public Provider<NewSplitBinding> newSplitProvider;

  /**
   * Index 14: activity_organize_page as an OrganizePageBinding for the OrganizePageActivity
   * overload of inject.
   */
  public Provider<OrganizePageBinding> organizePageProvider;

  /**
   * Index 15: activity_page_no_orgnize wrapped in a RootBinding with no child lookups; read by
   * injectPageNumbering.
   */
  public Provider<RootBinding> pageNumberingProvider;

  /**
   * Index 16: activity_password_1 as a PasswordBinding for injectPassword.
   */
  public Provider<PasswordBinding> passwordProvider;

  /**
   * Index 17: activity_permission as a TwoItemBinding for injectPermission.
   */
  public Provider<TwoItemBinding> permissionProvider;

  /**
   * Index 18: activity_privacy_policy as a WebViewBinding for the PrivacyPolicyActivity overload
   * of inject.
   */
  public Provider<WebViewBinding> privacyPolicyProvider;

  /**
   * Index 19: activity_splash as a ConstraintPairBinding for injectSplashActivity.
   */
  public Provider<ConstraintPairBinding> splashProvider;

  /**
   * Index 20: activity_split_pdf as a CollapsibleBinding, with 35 required lookups, for
   * injectSplitPdf.
   */
  public Provider<CollapsibleBinding> splitPdfProvider;

  /**
   * Index 21: activity_stamp_select_image as a ToolbarRecyclerBinding for the
   * StampSelectImageActivity overload of inject.
   */
  public Provider<ToolbarRecyclerBinding> stampSelectProvider;

  /**
   * Index 22: activity_stamps_logo as a ToolbarListBinding for the StampsLogoActivity overload of
   * inject.
   */
  public Provider<ToolbarListBinding> stampsLogoProvider;

  /**
   * Index 23: built by SuggestionBindingFactory rather than by lookups in this class.
   */
  public Provider<SuggestionBinding> suggestionViewProvider;

  /**
   * Index 24: built by UpgradeBindingFactory; this class adds no lookups of its own.
   */
  public Provider<UpgradeBinding> upgradeProvider;

  /**
   * Index 25: built by GeneratedPdfBindingFactory, with the component's activity as its only
   * input.
   */
  public Provider<GeneratedPdfBinding> generatedPdfProvider;

  /**
   * Index 26: yields AppConfig.INSTANCE, once activity_sticker has been inflated and its
   * sticker_view found.
   */
  public Provider<AppConfig> stickerProvider;

  /**
   * The Activity that every provider inflates against. It is final and is assigned before any
   * provider is created, so get() never sees it unset.
   */
  public final Activity activity;

  /**
   * Only wires up providers. Nothing is inflated here, because each DoubleCheck wrapper waits
   * until its own first get() before calling ViewBindingProvider.get. The wrapper then stores that
   * result, so later calls return the cached value without running the inner provider again.
   */
  public ActivityInjectorImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityModule,
      Activity activityParam) {
    this.appComponent = appComponent;
    this.activityModule = activityModule;
    this.activity = activityParam;

    // Each index must agree with the type argument written beside it. The cast inside get() is
    // unchecked and erased, so pairing index 1 with ExtractTextBinding would compile. It would
    // then fail only with a ClassCastException at the typed field assignment in the inject method,
    // not inside get().
    commonActivityProvider = DoubleCheck.provider(new ViewBindingProvider<ImageGalleryBinding>(this, 0));
    convertPdfProvider = DoubleCheck.provider(new ViewBindingProvider<ConvertPdfBinding>(this, 1));
    extractTextProvider = DoubleCheck.provider(new ViewBindingProvider<ExtractTextBinding>(this, 2));
    fileReaderProvider = DoubleCheck.provider(new ViewBindingProvider<FileReaderBinding>(this, 3));
    imageGalleryProvider = DoubleCheck.provider(new ViewBindingProvider<GalleryBinding>(this, 4));
    imageToPdfProvider = DoubleCheck.provider(new ViewBindingProvider<ImageToPdfBinding>(this, 5));
    stampImageProvider = DoubleCheck.provider(new ViewBindingProvider<StampBinding>(this, 6));
    languageProvider = DoubleCheck.provider(new ViewBindingProvider<LanguageBinding>(this, 7));
    exitDialogProvider = DoubleCheck.provider(new ViewBindingProvider<ExitDialogBinding>(this, 8));
    mainActivityProvider = DoubleCheck.provider(new ViewBindingProvider<MainBinding>(this, 9));
    mergePdfProvider = DoubleCheck.provider(new ViewBindingProvider<MergeBinding>(this, 10));
    mergePdfNextProvider = DoubleCheck.provider(new ViewBindingProvider<MergePdfNextBinding>(this, 11));
    metaDataProvider = DoubleCheck.provider(new ViewBindingProvider<MetaDataBinding>(this, 12));
    newSplitProvider = DoubleCheck.provider(new ViewBindingProvider<NewSplitBinding>(this, 13));
    organizePageProvider = DoubleCheck.provider(new ViewBindingProvider<OrganizePageBinding>(this, 14));
    pageNumberingProvider = DoubleCheck.provider(new ViewBindingProvider<RootBinding>(this, 15));
    passwordProvider = DoubleCheck.provider(new ViewBindingProvider<PasswordBinding>(this, 16));
    permissionProvider = DoubleCheck.provider(new ViewBindingProvider<TwoItemBinding>(this, 17));
    privacyPolicyProvider = DoubleCheck.provider(new ViewBindingProvider<WebViewBinding>(this, 18));
    splashProvider = DoubleCheck.provider(new ViewBindingProvider<ConstraintPairBinding>(this, 19));
    splitPdfProvider = DoubleCheck.provider(new ViewBindingProvider<CollapsibleBinding>(this, 20));
    stampSelectProvider = DoubleCheck.provider(new ViewBindingProvider<ToolbarRecyclerBinding>(this, 21));
    stampsLogoProvider = DoubleCheck.provider(new ViewBindingProvider<ToolbarListBinding>(this, 22));
    suggestionViewProvider = DoubleCheck.provider(new ViewBindingProvider<SuggestionBinding>(this, 23));
    upgradeProvider = DoubleCheck.provider(new ViewBindingProvider<UpgradeBinding>(this, 24));
    generatedPdfProvider = DoubleCheck.provider(new ViewBindingProvider<GeneratedPdfBinding>(this, 25));
    stickerProvider = DoubleCheck.provider(new ViewBindingProvider<AppConfig>(this, 26));
  }

  /**
   * Sets the ten shared fields in a fixed order and the binding last. The binding get() is the
   * step that inflates activity_extrect_text_new on first use. A missing message, myToolbar or
   * text view therefore throws here, after the ten helper fields are already assigned.
   */
  @Override
  public final void injectExtractTextActivity(ExtrectTextNewActivity extrectTextNewActivity) {
    extrectTextNewActivity.nativeAdController = appComponent.adController.get();
    extrectTextNewActivity.interstitialController = appComponent.interstitialManager.get();
    extrectTextNewActivity.saveValues = appComponent.preferences.get();
    extrectTextNewActivity.inputController = appComponent.keyboardHelper.get();
    extrectTextNewActivity.inputMethodManager = appComponent.inputMethodManager.get();
    extrectTextNewActivity.printManager = appComponent.printManager.get();
    extrectTextNewActivity.internetController = appComponent.internetController.get();
    extrectTextNewActivity.dataController = appComponent.storageHelper.get();
    extrectTextNewActivity.handler = appComponent.mainHandler.get();
    extrectTextNewActivity.coroutineScope = appComponent.coroutineScope.get();
    extrectTextNewActivity.binding = extractTextProvider.get();
  }

  /**
   * Ends with the index 7 binding. Calling this twice on one component assigns the helpers again
   * but returns the cached LanguageBinding, so the second activity receives the same view tree,
   * not a new inflation.
   */
  @Override
  public final void injectLanguageActivity(LanguageActivity languageActivity) {
    languageActivity.nativeAdController = appComponent.adController.get();
    languageActivity.interstitialController = appComponent.interstitialManager.get();
    languageActivity.saveValues = appComponent.preferences.get();
    languageActivity.inputController = appComponent.keyboardHelper.get();
    languageActivity.inputMethodManager = appComponent.inputMethodManager.get();
    languageActivity.printManager = appComponent.printManager.get();
    languageActivity.internetController = appComponent.internetController.get();
    languageActivity.dataController = appComponent.storageHelper.get();
    languageActivity.handler = appComponent.mainHandler.get();
    languageActivity.coroutineScope = appComponent.coroutineScope.get();
    languageActivity.binding = languageProvider.get();
  }

  /**
   * Returns a new builder on each call, carrying both parent components and this instance, so
   * fragment components are created beneath this activity scope.
   */
  @Override
  public final FragmentComponentBuilderImpl fragmentComponentBuilder() {
    return new FragmentComponentBuilderImpl(appComponent, activityModule, self);
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Rebuilt on every call. Collections.singleton makes an immutable one-element set, so any
    // attempt to add another view model name to it throws UnsupportedOperationException.
    Set<String> names = Collections.singleton("com.pelvivik.read.all.document.pdfeditor.ela.viewmodel.PDFViewModel");
    // The view model component builder shares the app and retained components but not this
    // activity component, so view models built through it cannot reach the activity-scoped
    // bindings held here.
    ViewModelComponentBuilderImpl builder = new ViewModelComponentBuilderImpl(appComponent, activityModule);
    // Hilt's internal factory pairs the key set with the builder and uses the set to decide which
    // requested view models come from that builder. Here only the single PDF view model class
    // qualifies.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(names, builder);
  }

  /**
   * Splash receives a ConstraintPairBinding holding the root and textView. activity_splash must
   * still contain icon, because index 19 looks it up and throws if it is absent.
   */
  @Override
  public final void injectSplashActivity(SplashActivity splashActivity) {
    splashActivity.nativeAdController = appComponent.adController.get();
    splashActivity.interstitialController = appComponent.interstitialManager.get();
    splashActivity.saveValues = appComponent.preferences.get();
    splashActivity.inputController = appComponent.keyboardHelper.get();
    splashActivity.inputMethodManager = appComponent.inputMethodManager.get();
    splashActivity.printManager = appComponent.printManager.get();
    splashActivity.internetController = appComponent.internetController.get();
    splashActivity.dataController = appComponent.storageHelper.get();
    splashActivity.handler = appComponent.mainHandler.get();
    splashActivity.coroutineScope = appComponent.coroutineScope.get();
    splashActivity.binding = splashProvider.get();
  }

  /**
   * Uses the index 3 binding. Its root is cast to LinearLayout only when FileReaderBinding is
   * constructed. A root of another type therefore fails with ClassCastException only after all
   * eight lookups have succeeded.
   */
  @Override
  public final void injectFileReaderActivity(FileReaderActivity fileReaderActivity) {
    fileReaderActivity.nativeAdController = appComponent.adController.get();
    fileReaderActivity.interstitialController = appComponent.interstitialManager.get();
    fileReaderActivity.saveValues = appComponent.preferences.get();
    fileReaderActivity.inputController = appComponent.keyboardHelper.get();
    fileReaderActivity.inputMethodManager = appComponent.inputMethodManager.get();
    fileReaderActivity.printManager = appComponent.printManager.get();
    fileReaderActivity.internetController = appComponent.internetController.get();
    fileReaderActivity.dataController = appComponent.storageHelper.get();
    fileReaderActivity.handler = appComponent.mainHandler.get();
    fileReaderActivity.coroutineScope = appComponent.coroutineScope.get();
    fileReaderActivity.binding = fileReaderProvider.get();
  }

  /**
   * Password screen, index 16. A missing bannerView or toolbar still stops injection with a
   * NullPointerException, even though PasswordBinding is given neither of them.
   */
  @Override
  public final void injectPassword(PasswordActivity passwordActivity) {
    passwordActivity.nativeAdController = appComponent.adController.get();
    passwordActivity.interstitialController = appComponent.interstitialManager.get();
    passwordActivity.saveValues = appComponent.preferences.get();
    passwordActivity.inputController = appComponent.keyboardHelper.get();
    passwordActivity.inputMethodManager = appComponent.inputMethodManager.get();
    passwordActivity.printManager = appComponent.printManager.get();
    passwordActivity.internetController = appComponent.internetController.get();
    passwordActivity.dataController = appComponent.storageHelper.get();
    passwordActivity.handler = appComponent.mainHandler.get();
    passwordActivity.coroutineScope = appComponent.coroutineScope.get();
    passwordActivity.binding = passwordProvider.get();
  }

  /**
   * Like fragmentComponentBuilder, returns a new builder per call, carrying self so that view
   * components are created beneath this activity scope.
   */
  @Override
  public final ViewComponentBuilderImpl viewComponentBuilder() {
    return new ViewComponentBuilderImpl(appComponent, activityModule, self);
  }

  /**
   * Index 13. Here liner_empty is cast to ConstraintLayout, while the same id is cast to
   * LinearLayout in indices 0, 1, 10 and 11. Each layout must keep the view class its own branch
   * expects for that id.
   */
  @Override
  public final void injectNewSplitActivity(NewSplitActivity newSplitActivity) {
    newSplitActivity.nativeAdController = appComponent.adController.get();
    newSplitActivity.interstitialController = appComponent.interstitialManager.get();
    newSplitActivity.saveValues = appComponent.preferences.get();
    newSplitActivity.inputController = appComponent.keyboardHelper.get();
    newSplitActivity.inputMethodManager = appComponent.inputMethodManager.get();
    newSplitActivity.printManager = appComponent.printManager.get();
    newSplitActivity.internetController = appComponent.internetController.get();
    newSplitActivity.dataController = appComponent.storageHelper.get();
    newSplitActivity.handler = appComponent.mainHandler.get();
    newSplitActivity.coroutineScope = appComponent.coroutineScope.get();
    newSplitActivity.binding = newSplitProvider.get();
  }

  /**
   * Index 10 builds a MergeBinding from ten values, with the root passed once, first. appbar,
   * bannerView, empty_pdf and no_pdftxt are also required by the lookups, even though the binding
   * never receives them.
   */
  @Override
  public final void injectMergePdf(MergePDFActivity mergePDFActivity) {
    mergePDFActivity.nativeAdController = appComponent.adController.get();
    mergePDFActivity.interstitialController = appComponent.interstitialManager.get();
    mergePDFActivity.saveValues = appComponent.preferences.get();
    mergePDFActivity.inputController = appComponent.keyboardHelper.get();
    mergePDFActivity.inputMethodManager = appComponent.inputMethodManager.get();
    mergePDFActivity.printManager = appComponent.printManager.get();
    mergePDFActivity.internetController = appComponent.internetController.get();
    mergePDFActivity.dataController = appComponent.storageHelper.get();
    mergePDFActivity.handler = appComponent.mainHandler.get();
    mergePDFActivity.coroutineScope = appComponent.coroutineScope.get();
    mergePDFActivity.binding = mergePdfProvider.get();
  }

  /**
   * Index 20 supplies the CollapsibleBinding. A missing view anywhere among the 35 ids in
   * activity_split_pdf surfaces here on first use, after the ten shared fields have been set.
   */
  @Override
  public final void injectSplitPdf(SplitPDFActivity splitPDFActivity) {
    splitPDFActivity.nativeAdController = appComponent.adController.get();
    splitPDFActivity.interstitialController = appComponent.interstitialManager.get();
    splitPDFActivity.saveValues = appComponent.preferences.get();
    splitPDFActivity.inputController = appComponent.keyboardHelper.get();
    splitPDFActivity.inputMethodManager = appComponent.inputMethodManager.get();
    splitPDFActivity.printManager = appComponent.printManager.get();
    splitPDFActivity.internetController = appComponent.internetController.get();
    splitPDFActivity.dataController = appComponent.storageHelper.get();
    splitPDFActivity.handler = appComponent.mainHandler.get();
    splitPDFActivity.coroutineScope = appComponent.coroutineScope.get();
    splitPDFActivity.binding = splitPdfProvider.get();
  }

  /**
   * Index 17. TwoItemBinding keeps allow and permisionRequired, while cancel and
   * permisionRequiredDec must also exist for the lookups to pass.
   */
  @Override
  public final void injectPermission(PermissionActivity permissionActivity) {
    permissionActivity.nativeAdController = appComponent.adController.get();
    permissionActivity.interstitialController = appComponent.interstitialManager.get();
    permissionActivity.saveValues = appComponent.preferences.get();
    permissionActivity.inputController = appComponent.keyboardHelper.get();
    permissionActivity.inputMethodManager = appComponent.inputMethodManager.get();
    permissionActivity.printManager = appComponent.printManager.get();
    permissionActivity.internetController = appComponent.internetController.get();
    permissionActivity.dataController = appComponent.storageHelper.get();
    permissionActivity.handler = appComponent.mainHandler.get();
    permissionActivity.coroutineScope = appComponent.coroutineScope.get();
    permissionActivity.binding = permissionProvider.get();
  }

  /**
   * Index 1. ConvertPdfBinding is given rootView twice, once as its root and once beside
   * imggalryRecycle and myToolbar.
   */
  @Override
  public final void injectConvertPdfToImg(ConvertPdfToImgActivity convertPdfToImgActivity) {
    convertPdfToImgActivity.nativeAdController = appComponent.adController.get();
    convertPdfToImgActivity.interstitialController = appComponent.interstitialManager.get();
    convertPdfToImgActivity.saveValues = appComponent.preferences.get();
    convertPdfToImgActivity.inputController = appComponent.keyboardHelper.get();
    convertPdfToImgActivity.inputMethodManager = appComponent.inputMethodManager.get();
    convertPdfToImgActivity.printManager = appComponent.printManager.get();
    convertPdfToImgActivity.internetController = appComponent.internetController.get();
    convertPdfToImgActivity.dataController = appComponent.storageHelper.get();
    convertPdfToImgActivity.handler = appComponent.mainHandler.get();
    convertPdfToImgActivity.coroutineScope = appComponent.coroutineScope.get();
    convertPdfToImgActivity.binding = convertPdfProvider.get();
  }

  /**
   * Chosen by overload on the parameter type, like the other inject and injectInto methods. Index
   * 5 includes divider, which is kept as a plain View with no cast, so any view class with that id
   * is accepted.
   */
  @Override
  public final void inject(ImageToPdfActivity imageToPdfActivity) {
    imageToPdfActivity.nativeAdController = appComponent.adController.get();
    imageToPdfActivity.interstitialController = appComponent.interstitialManager.get();
    imageToPdfActivity.saveValues = appComponent.preferences.get();
    imageToPdfActivity.inputController = appComponent.keyboardHelper.get();
    imageToPdfActivity.inputMethodManager = appComponent.inputMethodManager.get();
    imageToPdfActivity.printManager = appComponent.printManager.get();
    imageToPdfActivity.internetController = appComponent.internetController.get();
    imageToPdfActivity.dataController = appComponent.storageHelper.get();
    imageToPdfActivity.handler = appComponent.mainHandler.get();
    imageToPdfActivity.coroutineScope = appComponent.coroutineScope.get();
    imageToPdfActivity.binding = imageToPdfProvider.get();
  }

  /**
   * Index 12 gives the binding seven EditText fields together with their TextView labels.
   * bannerView is the only looked-up id that is not passed on.
   */
  @Override
  public final void injectMetaDataActivity(MetaDataActivity metaDataActivity) {
    metaDataActivity.nativeAdController = appComponent.adController.get();
    metaDataActivity.interstitialController = appComponent.interstitialManager.get();
    metaDataActivity.saveValues = appComponent.preferences.get();
    metaDataActivity.inputController = appComponent.keyboardHelper.get();
    metaDataActivity.inputMethodManager = appComponent.inputMethodManager.get();
    metaDataActivity.printManager = appComponent.printManager.get();
    metaDataActivity.internetController = appComponent.internetController.get();
    metaDataActivity.dataController = appComponent.storageHelper.get();
    metaDataActivity.handler = appComponent.mainHandler.get();
    metaDataActivity.coroutineScope = appComponent.coroutineScope.get();
    metaDataActivity.binding = metaDataProvider.get();
  }

  /**
   * ViewGeneratedPDFActivity's binding comes from index 25. That case returns what
   * GeneratedPdfBindingFactory.create builds for this activity, with no id checks in this class.
   */
  @Override
  public final void injectViewGeneratedPdfActivity(
      ViewGeneratedPDFActivity viewGeneratedPDFActivity) {
    // The ten shared fields are set before the factory runs. If GeneratedPdfBindingFactory.create
    // throws, the activity is left with its helpers assigned but no binding.
    viewGeneratedPDFActivity.nativeAdController = appComponent.adController.get();
    viewGeneratedPDFActivity.interstitialController = appComponent.interstitialManager.get();
    viewGeneratedPDFActivity.saveValues = appComponent.preferences.get();
    viewGeneratedPDFActivity.inputController = appComponent.keyboardHelper.get();
    viewGeneratedPDFActivity.inputMethodManager = appComponent.inputMethodManager.get();
    viewGeneratedPDFActivity.printManager = appComponent.printManager.get();
    viewGeneratedPDFActivity.internetController = appComponent.internetController.get();
    viewGeneratedPDFActivity.dataController = appComponent.storageHelper.get();
    viewGeneratedPDFActivity.handler = appComponent.mainHandler.get();
    viewGeneratedPDFActivity.coroutineScope = appComponent.coroutineScope.get();
    viewGeneratedPDFActivity.binding = generatedPdfProvider.get();
  }

  /**
   * UpgradePrimium's binding comes from index 24. That case returns UpgradeBindingFactory.create for
   * this activity, with no inflation done here.
   */
  @Override
  public final void injectInto(UpgradePrimium upgradePrimium) {
    // A second call on the same component returns the cached UpgradeBinding instead of calling
    // UpgradeBindingFactory.create again, because the index 24 provider is wrapped in DoubleCheck.
    upgradePrimium.nativeAdController = appComponent.adController.get();
    upgradePrimium.interstitialController = appComponent.interstitialManager.get();
    upgradePrimium.saveValues = appComponent.preferences.get();
    upgradePrimium.inputController = appComponent.keyboardHelper.get();
    upgradePrimium.inputMethodManager = appComponent.inputMethodManager.get();
    upgradePrimium.printManager = appComponent.printManager.get();
    upgradePrimium.internetController = appComponent.internetController.get();
    upgradePrimium.dataController = appComponent.storageHelper.get();
    upgradePrimium.handler = appComponent.mainHandler.get();
    upgradePrimium.coroutineScope = appComponent.coroutineScope.get();
    upgradePrimium.binding = upgradeProvider.get();
  }

  /**
   * Sets only the ten shared fields. No binding provider is read, so this overload inflates
   * nothing.
   */
  @Override
  public final void inject(BasePdfActivity basePdfActivity) {
    basePdfActivity.nativeAdController = appComponent.adController.get();
    basePdfActivity.interstitialController = appComponent.interstitialManager.get();
    basePdfActivity.saveValues = appComponent.preferences.get();
    basePdfActivity.inputController = appComponent.keyboardHelper.get();
    basePdfActivity.inputMethodManager = appComponent.inputMethodManager.get();
    basePdfActivity.printManager = appComponent.printManager.get();
    basePdfActivity.internetController = appComponent.internetController.get();
    basePdfActivity.dataController = appComponent.storageHelper.get();
    basePdfActivity.handler = appComponent.mainHandler.get();
    basePdfActivity.coroutineScope = appComponent.coroutineScope.get();
  }

  /**
   * Index 4 GalleryBinding. Its first constructor argument is toolbarContainer, not the root; the
   * root fills the second and third places.
   */
  @Override
  public final void injectImageGallery(ImageGalleryActivity imageGalleryActivity) {
    imageGalleryActivity.nativeAdController = appComponent.adController.get();
    imageGalleryActivity.interstitialController = appComponent.interstitialManager.get();
    imageGalleryActivity.saveValues = appComponent.preferences.get();
    imageGalleryActivity.inputController = appComponent.keyboardHelper.get();
    imageGalleryActivity.inputMethodManager = appComponent.inputMethodManager.get();
    imageGalleryActivity.printManager = appComponent.printManager.get();
    imageGalleryActivity.internetController = appComponent.internetController.get();
    imageGalleryActivity.dataController = appComponent.storageHelper.get();
    imageGalleryActivity.handler = appComponent.mainHandler.get();
    imageGalleryActivity.coroutineScope = appComponent.coroutineScope.get();
    imageGalleryActivity.binding = imageGalleryProvider.get();
  }

  /**
   * Index 21. imggalryRecycle is the same id name used by indices 1 and 4, but here it is resolved
   * inside activity_stamp_select_image.
   */
  @Override
  public final void inject(StampSelectImageActivity stampSelectImageActivity) {
    stampSelectImageActivity.nativeAdController = appComponent.adController.get();
    stampSelectImageActivity.interstitialController = appComponent.interstitialManager.get();
    stampSelectImageActivity.saveValues = appComponent.preferences.get();
    stampSelectImageActivity.inputController = appComponent.keyboardHelper.get();
    stampSelectImageActivity.inputMethodManager = appComponent.inputMethodManager.get();
    stampSelectImageActivity.printManager = appComponent.printManager.get();
    stampSelectImageActivity.internetController = appComponent.internetController.get();
    stampSelectImageActivity.dataController = appComponent.storageHelper.get();
    stampSelectImageActivity.handler = appComponent.mainHandler.get();
    stampSelectImageActivity.coroutineScope = appComponent.coroutineScope.get();
    stampSelectImageActivity.binding = stampSelectProvider.get();
  }

  /**
   * Index 22. ToolbarListBinding receives the recycler before the toolbar, the same argument order
   * ToolbarRecyclerBinding uses for index 21.
   */
  @Override
  public final void inject(StampsLogoActivity stampsLogoActivity) {
    stampsLogoActivity.nativeAdController = appComponent.adController.get();
    stampsLogoActivity.interstitialController = appComponent.interstitialManager.get();
    stampsLogoActivity.saveValues = appComponent.preferences.get();
    stampsLogoActivity.inputController = appComponent.keyboardHelper.get();
    stampsLogoActivity.inputMethodManager = appComponent.inputMethodManager.get();
    stampsLogoActivity.printManager = appComponent.printManager.get();
    stampsLogoActivity.internetController = appComponent.internetController.get();
    stampsLogoActivity.dataController = appComponent.storageHelper.get();
    stampsLogoActivity.handler = appComponent.mainHandler.get();
    stampsLogoActivity.coroutineScope = appComponent.coroutineScope.get();
    stampsLogoActivity.binding = stampsLogoProvider.get();
  }

  /**
   * Reads stampImageProvider, the index 6 provider that ImegeForStampActivity2 also reads.
   * Whichever of the two is injected first triggers the inflation, and the other receives the
   * cached StampBinding.
   */
  @Override
  public final void injectInto(ImegeForStampActivity imegeForStampActivity) {
    imegeForStampActivity.nativeAdController = appComponent.adController.get();
    imegeForStampActivity.interstitialController = appComponent.interstitialManager.get();
    imegeForStampActivity.saveValues = appComponent.preferences.get();
    imegeForStampActivity.inputController = appComponent.keyboardHelper.get();
    imegeForStampActivity.inputMethodManager = appComponent.inputMethodManager.get();
    imegeForStampActivity.printManager = appComponent.printManager.get();
    imegeForStampActivity.internetController = appComponent.internetController.get();
    imegeForStampActivity.dataController = appComponent.storageHelper.get();
    imegeForStampActivity.handler = appComponent.mainHandler.get();
    imegeForStampActivity.coroutineScope = appComponent.coroutineScope.get();
    imegeForStampActivity.binding = stampImageProvider.get();
  }

  /**
   * Receives the ImageGalleryBinding from index 0, which is built from activity_common.
   */
  @Override
  public final void injectCommonActivity(CommonActivity commonActivity) {
    commonActivity.nativeAdController = appComponent.adController.get();
    commonActivity.interstitialController = appComponent.interstitialManager.get();
    commonActivity.saveValues = appComponent.preferences.get();
    commonActivity.inputController = appComponent.keyboardHelper.get();
    commonActivity.inputMethodManager = appComponent.inputMethodManager.get();
    commonActivity.printManager = appComponent.printManager.get();
    commonActivity.internetController = appComponent.internetController.get();
    commonActivity.dataController = appComponent.storageHelper.get();
    commonActivity.handler = appComponent.mainHandler.get();
    commonActivity.coroutineScope = appComponent.coroutineScope.get();
    commonActivity.binding = commonActivityProvider.get();
  }

  /**
   * Index 18. The RelativeLayout root cast runs before either lookup, so a wrong root type fails
   * before myWebView or progress_view is searched for.
   */
  @Override
  public final void inject(PrivacyPolicyActivity privacyPolicyActivity) {
    privacyPolicyActivity.nativeAdController = appComponent.adController.get();
    privacyPolicyActivity.interstitialController = appComponent.interstitialManager.get();
    privacyPolicyActivity.saveValues = appComponent.preferences.get();
    privacyPolicyActivity.inputController = appComponent.keyboardHelper.get();
    privacyPolicyActivity.inputMethodManager = appComponent.inputMethodManager.get();
    privacyPolicyActivity.printManager = appComponent.printManager.get();
    privacyPolicyActivity.internetController = appComponent.internetController.get();
    privacyPolicyActivity.dataController = appComponent.storageHelper.get();
    privacyPolicyActivity.handler = appComponent.mainHandler.get();
    privacyPolicyActivity.coroutineScope = appComponent.coroutineScope.get();
    privacyPolicyActivity.binding = privacyPolicyProvider.get();
  }

  /**
   * Shares stampImageProvider with ImegeForStampActivity. When both are injected through this
   * component, they hold the identical StampBinding object.
   */
  @Override
  public final void injectInto(ImegeForStampActivity2 imegeForStampActivity2) {
    imegeForStampActivity2.nativeAdController = appComponent.adController.get();
    imegeForStampActivity2.interstitialController = appComponent.interstitialManager.get();
    imegeForStampActivity2.saveValues = appComponent.preferences.get();
    imegeForStampActivity2.inputController = appComponent.keyboardHelper.get();
    imegeForStampActivity2.inputMethodManager = appComponent.inputMethodManager.get();
    imegeForStampActivity2.printManager = appComponent.printManager.get();
    imegeForStampActivity2.internetController = appComponent.internetController.get();
    imegeForStampActivity2.dataController = appComponent.storageHelper.get();
    imegeForStampActivity2.handler = appComponent.mainHandler.get();
    imegeForStampActivity2.coroutineScope = appComponent.coroutineScope.get();
    imegeForStampActivity2.binding = stampImageProvider.get();
  }

  /**
   * Index 14. OrganizePageBinding takes the same argument order as GalleryBinding, with
   * toolbarContainer first.
   */
  @Override
  public final void inject(OrganizePageActivity organizePageActivity) {
    organizePageActivity.nativeAdController = appComponent.adController.get();
    organizePageActivity.interstitialController = appComponent.interstitialManager.get();
    organizePageActivity.saveValues = appComponent.preferences.get();
    organizePageActivity.inputController = appComponent.keyboardHelper.get();
    organizePageActivity.inputMethodManager = appComponent.inputMethodManager.get();
    organizePageActivity.printManager = appComponent.printManager.get();
    organizePageActivity.internetController = appComponent.internetController.get();
    organizePageActivity.dataController = appComponent.storageHelper.get();
    organizePageActivity.handler = appComponent.mainHandler.get();
    organizePageActivity.coroutineScope = appComponent.coroutineScope.get();
    organizePageActivity.binding = organizePageProvider.get();
  }

  /**
   * Fragments injected here get only the ten shared fields from appComponent; this component
   * supplies no binding for them.
   */
  @Override
  public final void injectSomeFragment(BaseFragment baseFragment) {
    baseFragment.nativeAdController = appComponent.adController.get();
    baseFragment.interstitialController = appComponent.interstitialManager.get();
    baseFragment.saveValues = appComponent.preferences.get();
    baseFragment.inputController = appComponent.keyboardHelper.get();
    baseFragment.inputMethodManager = appComponent.inputMethodManager.get();
    baseFragment.printManager = appComponent.printManager.get();
    baseFragment.internetController = appComponent.internetController.get();
    baseFragment.dataController = appComponent.storageHelper.get();
    baseFragment.handler = appComponent.mainHandler.get();
    baseFragment.coroutineScope = appComponent.coroutineScope.get();
  }

  /**
   * Takes two bindings. exitDialogProvider is read before mainActivityProvider, so on the first
   * injection exit_dilog is inflated and checked before activity_main. A missing view in the
   * dialog layout leaves both binding fields unassigned.
   */
  @Override
  public final void inject(MainActivity mainActivity) {
    mainActivity.nativeAdController = appComponent.adController.get();
    mainActivity.interstitialController = appComponent.interstitialManager.get();
    mainActivity.saveValues = appComponent.preferences.get();
    mainActivity.inputController = appComponent.keyboardHelper.get();
    mainActivity.inputMethodManager = appComponent.inputMethodManager.get();
    mainActivity.printManager = appComponent.printManager.get();
    mainActivity.internetController = appComponent.internetController.get();
    mainActivity.dataController = appComponent.storageHelper.get();
    mainActivity.handler = appComponent.mainHandler.get();
    mainActivity.coroutineScope = appComponent.coroutineScope.get();
    mainActivity.exitDialogBinding = exitDialogProvider.get();
    mainActivity.binding = mainActivityProvider.get();
  }

  /**
   * Index 11. Of its eleven lookups, only mainView, merge_next_recyclerview, mergepdf, myToolbar,
   * searchView and toolbar_container reach MergePdfNextBinding.
   */
  @Override
  public final void injectInto(MergePDFNext mergePDFNext) {
    mergePDFNext.nativeAdController = appComponent.adController.get();
    mergePDFNext.interstitialController = appComponent.interstitialManager.get();
    mergePDFNext.saveValues = appComponent.preferences.get();
    mergePDFNext.inputController = appComponent.keyboardHelper.get();
    mergePDFNext.inputMethodManager = appComponent.inputMethodManager.get();
    mergePDFNext.printManager = appComponent.printManager.get();
    mergePDFNext.internetController = appComponent.internetController.get();
    mergePDFNext.dataController = appComponent.storageHelper.get();
    mergePDFNext.handler = appComponent.mainHandler.get();
    mergePDFNext.coroutineScope = appComponent.coroutineScope.get();
    mergePDFNext.binding = mergePdfNextProvider.get();
  }

  /**
   * Index 15 only wraps the inflated root. Its single check is for a null root, reported with the
   * message rootView rather than a resource name.
   */
  @Override
  public final void injectPageNumbering(PageNumberingActivity pageNumberingActivity) {
    pageNumberingActivity.nativeAdController = appComponent.adController.get();
    pageNumberingActivity.interstitialController = appComponent.interstitialManager.get();
    pageNumberingActivity.saveValues = appComponent.preferences.get();
    pageNumberingActivity.inputController = appComponent.keyboardHelper.get();
    pageNumberingActivity.inputMethodManager = appComponent.inputMethodManager.get();
    pageNumberingActivity.printManager = appComponent.printManager.get();
    pageNumberingActivity.internetController = appComponent.internetController.get();
    pageNumberingActivity.dataController = appComponent.storageHelper.get();
    pageNumberingActivity.handler = appComponent.mainHandler.get();
    pageNumberingActivity.coroutineScope = appComponent.coroutineScope.get();
    pageNumberingActivity.binding = pageNumberingProvider.get();
  }

  /**
   * SuggestionActivity's binding comes from index 23. That case returns SuggestionBindingFactory.create for
   * this activity.
   */
  @Override
  public final void injectSuggestion(SuggestionActivity suggestionActivity) {
    // The factory is given the Activity this component was built with, not the suggestionActivity
    // argument, and nothing here checks that the two are the same object.
    suggestionActivity.nativeAdController = appComponent.adController.get();
    suggestionActivity.interstitialController = appComponent.interstitialManager.get();
    suggestionActivity.saveValues = appComponent.preferences.get();
    suggestionActivity.inputController = appComponent.keyboardHelper.get();
    suggestionActivity.inputMethodManager = appComponent.inputMethodManager.get();
    suggestionActivity.printManager = appComponent.printManager.get();
    suggestionActivity.internetController = appComponent.internetController.get();
    suggestionActivity.dataController = appComponent.storageHelper.get();
    suggestionActivity.handler = appComponent.mainHandler.get();
    suggestionActivity.coroutineScope = appComponent.coroutineScope.get();
    suggestionActivity.binding = suggestionViewProvider.get();
  }

  // Creates the dependency selected by index; view bindings inflate their layout and
  // fail with the resource name of the first required view that is missing.
  @SuppressWarnings("unchecked")
  public static final class ViewBindingProvider<T> implements Provider<T> {
    /**
     * Owning component; get() reads its activity field each time it runs.
     */
    public final ActivityInjectorImpl component;

    /**
     * Selects the branch in get(). Valid values are 0 through 26; any other value reaches the
     * default branch and throws an AssertionError carrying that index.
     */
    public final int index;

    /**
     * Performs no validation. An out-of-range index is accepted here and fails only on the first
     * get().
     */
    public ViewBindingProvider(ActivityInjectorImpl component, int index) {
      this.component = component;
      this.index = index;
    }

    /**
     * Within a DoubleCheck wrapper this runs once, because the wrapper keeps the result. Called
     * directly, it would inflate a new tree on every call. Every branch passes component.activity,
     * never the object handed to an inject method.
     */
    @Override
    public final T get() {
      // Shared by every branch so the throw reports the id being checked at that moment. For
      // example, a missing bannerView gives a message ending in package:id/bannerView, the form
      // Resources.getResourceName returns.
      int id;
      switch (index) {
        // activity_common requires ten ids, checked in this order: appbar, bannerView, empty_pdf,
        // liner_empty, myToolbar, nativeAd, no_pdftxt, pi_recyclerview, searchView and
        // toolbar_container. appbar, bannerView, empty_pdf and no_pdftxt never reach the binding,
        // yet removing any of them from the layout still makes this call throw.
        case 0: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_common, null, false);
          AppBarLayout appbar;
          id = R.id.appbar;
          // The cast follows the lookup. A view with this id but an unrelated class fails with
          // ClassCastException rather than the NullPointerException below.
          appbar = (AppBarLayout) ViewFinder.findChild(root, id);
          if (appbar == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout bannerView;
          id = R.id.bannerView;
          bannerView = (LinearLayout) ViewFinder.findChild(root, id);
          if (bannerView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ImageView emptyPdf;
          id = R.id.empty_pdf;
          emptyPdf = (ImageView) ViewFinder.findChild(root, id);
          if (emptyPdf == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout linerEmpty;
          id = R.id.liner_empty;
          linerEmpty = (LinearLayout) ViewFinder.findChild(root, id);
          if (linerEmpty == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // The root is cast only after four lookups succeed. If the root is not a RelativeLayout
          // and a child is also missing, the missing child is what gets reported.
          RelativeLayout rootView = (RelativeLayout) root;
          ToolbarBinding myToolbar;
          id = R.id.myToolbar;
          View myToolbar2 = ViewFinder.findChild(root, id);
          if (myToolbar2 == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // The view found under myToolbar is wrapped in its own ToolbarBinding, and any check of
          // its inner views is left to ToolbarBinding.bind.
          myToolbar = ToolbarBinding.bind(myToolbar2);
          LinearLayout nativeAd;
          id = R.id.nativeAd;
          nativeAd = (LinearLayout) ViewFinder.findChild(root, id);
          if (nativeAd == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView noPdftxt;
          id = R.id.no_pdftxt;
          noPdftxt = (TextView) ViewFinder.findChild(root, id);
          if (noPdftxt == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          RecyclerView piRecyclerview;
          id = R.id.pi_recyclerview;
          piRecyclerview = (RecyclerView) ViewFinder.findChild(root, id);
          if (piRecyclerview == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          SimpleSearchView searchView;
          id = R.id.searchView;
          searchView = (SimpleSearchView) ViewFinder.findChild(root, id);
          if (searchView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          FrameLayout toolbarContainer;
          id = R.id.toolbar_container;
          toolbarContainer = (FrameLayout) ViewFinder.findChild(root, id);
          if (toolbarContainer == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // rootView is passed twice, in first and third place, with linerEmpty between them.
          return (T) new ImageGalleryBinding(rootView, linerEmpty, rootView, myToolbar, nativeAd, piRecyclerview, searchView, toolbarContainer);
        }

        // activity_convert_pdf_to_img requires seven ids. Only imggalryRecycle and myToolbar, plus
        // the root, go into ConvertPdfBinding; bannerView, empty_pdf, liner_empty and no_pdftxt
        // must be present all the same.
        case 1: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_convert_pdf_to_img, null, false);
          LinearLayout bannerView;
          id = R.id.bannerView;
          bannerView = (LinearLayout) ViewFinder.findChild(root, id);
          if (bannerView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ImageView emptyPdf;
          id = R.id.empty_pdf;
          emptyPdf = (ImageView) ViewFinder.findChild(root, id);
          if (emptyPdf == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          RecyclerView imggalryRecycle;
          id = R.id.imggalryRecycle;
          imggalryRecycle = (RecyclerView) ViewFinder.findChild(root, id);
          if (imggalryRecycle == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout linerEmpty;
          id = R.id.liner_empty;
          linerEmpty = (LinearLayout) ViewFinder.findChild(root, id);
          if (linerEmpty == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // RelativeLayout root, as in index 0, cast after four successful lookups.
          RelativeLayout rootView = (RelativeLayout) root;
          ToolbarBinding myToolbar;
          id = R.id.myToolbar;
          View myToolbar2 = ViewFinder.findChild(root, id);
          if (myToolbar2 == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          myToolbar = ToolbarBinding.bind(myToolbar2);
          TextView noPdftxt;
          id = R.id.no_pdftxt;
          noPdftxt = (TextView) ViewFinder.findChild(root, id);
          if (noPdftxt == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // Root first and third, recycler second, toolbar binding last.
          return (T) new ConvertPdfBinding(rootView, imggalryRecycle, rootView, myToolbar);
        }

        // activity_extrect_text_new: the LinearLayout root cast comes first, before message,
        // myToolbar and text are looked up, so a change of root type fails at once.
        case 2: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_extrect_text_new, null, false);
          LinearLayout rootView = (LinearLayout) root;
          TextView message;
          id = R.id.message;
          message = (TextView) ViewFinder.findChild(root, id);
          if (message == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ToolbarBinding myToolbar;
          id = R.id.myToolbar;
          View myToolbar2 = ViewFinder.findChild(root, id);
          if (myToolbar2 == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          myToolbar = ToolbarBinding.bind(myToolbar2);
          TextView text;
          id = R.id.text;
          text = (TextView) ViewFinder.findChild(root, id);
          if (text == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // Every lookup in this branch is passed on: root twice, then message, the toolbar
          // binding and text.
          return (T) new ExtractTextBinding(rootView, rootView, message, myToolbar, text);
        }

        // activity_file_reader requires eight ids. bannerView and toolbar are checked, but
        // FileReaderBinding receives only options, page_number, pdfView, pdfname, print and
        // sample_back. options, print and sample_back must be AppCompatImageView or subclasses of
        // it, or their casts fail.
        case 3: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_file_reader, null, false);
          LinearLayout bannerView;
          id = R.id.bannerView;
          bannerView = (LinearLayout) ViewFinder.findChild(root, id);
          if (bannerView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          AppCompatImageView options;
          id = R.id.options;
          options = (AppCompatImageView) ViewFinder.findChild(root, id);
          if (options == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView pageNumber;
          id = R.id.page_number;
          pageNumber = (TextView) ViewFinder.findChild(root, id);
          if (pageNumber == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          PDFView pdfView;
          id = R.id.pdfView;
          // pdfView must be the PDFView class from the barteksc viewer library.
          pdfView = (PDFView) ViewFinder.findChild(root, id);
          if (pdfView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView pdfname;
          id = R.id.pdfname;
          pdfname = (TextView) ViewFinder.findChild(root, id);
          if (pdfname == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          AppCompatImageView print;
          id = R.id.print;
          print = (AppCompatImageView) ViewFinder.findChild(root, id);
          if (print == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          AppCompatImageView sampleBack;
          id = R.id.sample_back;
          sampleBack = (AppCompatImageView) ViewFinder.findChild(root, id);
          if (sampleBack == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          Toolbar toolbar;
          id = R.id.toolbar;
          // toolbar is cast to the androidx Toolbar here, while in index 9 the same id is cast to
          // FrameLayout.
          toolbar = (Toolbar) ViewFinder.findChild(root, id);
          if (toolbar == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // The root is cast to LinearLayout only at this point, after all eight lookups.
          return (T) new FileReaderBinding((LinearLayout) root, options, pageNumber, pdfView, pdfname, print, sampleBack);
        }

        // activity_image_gallery requires seven ids. It uses mergetoolbar as an AppBarLayout where
        // other list screens look up appbar.
        case 4: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_image_gallery, null, false);
          LinearLayout bannerView;
          id = R.id.bannerView;
          bannerView = (LinearLayout) ViewFinder.findChild(root, id);
          if (bannerView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          RecyclerView imggalryRecycle;
          id = R.id.imggalryRecycle;
          imggalryRecycle = (RecyclerView) ViewFinder.findChild(root, id);
          if (imggalryRecycle == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout rootView = (LinearLayout) root;
          AppBarLayout mergetoolbar;
          id = R.id.mergetoolbar;
          mergetoolbar = (AppBarLayout) ViewFinder.findChild(root, id);
          if (mergetoolbar == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ToolbarBinding myToolbar;
          id = R.id.myToolbar;
          View myToolbar2 = ViewFinder.findChild(root, id);
          if (myToolbar2 == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          myToolbar = ToolbarBinding.bind(myToolbar2);
          SimpleSearchView searchView;
          id = R.id.searchView;
          searchView = (SimpleSearchView) ViewFinder.findChild(root, id);
          if (searchView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          FrameLayout toolbarContainer;
          id = R.id.toolbar_container;
          toolbarContainer = (FrameLayout) ViewFinder.findChild(root, id);
          if (toolbarContainer == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // toolbarContainer comes first, the root fills the second and third places, and
          // myToolbar comes last.
          return (T) new GalleryBinding(toolbarContainer, rootView, rootView, imggalryRecycle, searchView, myToolbar);
        }

        // activity_next_image_to_pdf requires eight ids. appbar and bannerView are checked and not
        // passed on, while divider is kept.
        case 5: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_next_image_to_pdf, null, false);
          AppBarLayout appbar;
          id = R.id.appbar;
          appbar = (AppBarLayout) ViewFinder.findChild(root, id);
          if (appbar == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout bannerView;
          id = R.id.bannerView;
          bannerView = (LinearLayout) ViewFinder.findChild(root, id);
          if (bannerView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          View divider;
          id = R.id.divider;
          // No cast here, so any view class with the divider id passes; only its absence can fail.
          divider = ViewFinder.findChild(root, id);
          if (divider == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout rootView = (LinearLayout) root;
          ToolbarBinding myToolbar;
          id = R.id.myToolbar;
          View myToolbar2 = ViewFinder.findChild(root, id);
          if (myToolbar2 == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          myToolbar = ToolbarBinding.bind(myToolbar2);
          RecyclerView recyclerviewNextimge;
          id = R.id.recyclerview_nextimge;
          recyclerviewNextimge = (RecyclerView) ViewFinder.findChild(root, id);
          if (recyclerviewNextimge == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          SimpleSearchView searchView;
          id = R.id.searchView;
          searchView = (SimpleSearchView) ViewFinder.findChild(root, id);
          if (searchView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          FrameLayout toolbarContainer;
          id = R.id.toolbar_container;
          toolbarContainer = (FrameLayout) ViewFinder.findChild(root, id);
          if (toolbarContainer == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // Root in first and third place, with divider between them.
          return (T) new ImageToPdfBinding(rootView, divider, rootView, myToolbar, recyclerviewNextimge, searchView, toolbarContainer);
        }

        // activity_imege_for_stamp requires three ids, and its root is cast to ConstraintLayout
        // only when StampBinding is built. Both stamp image activities receive this result through
        // stampImageProvider.
        case 6: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_imege_for_stamp, null, false);
          ToolbarBinding myToolbar;
          id = R.id.myToolbar;
          View myToolbar2 = ViewFinder.findChild(root, id);
          if (myToolbar2 == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          myToolbar = ToolbarBinding.bind(myToolbar2);
          ShapeableImageView pdfImage;
          id = R.id.pdfImage;
          pdfImage = (ShapeableImageView) ViewFinder.findChild(root, id);
          if (pdfImage == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          StickerView stickerView;
          id = R.id.sticker_view;
          // sticker_view must be the app's StickerView class; index 26 looks up the same id in
          // another layout.
          stickerView = (StickerView) ViewFinder.findChild(root, id);
          if (stickerView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          return (T) new StampBinding((ConstraintLayout) root, myToolbar, pdfImage, stickerView);
        }

        // activity_language requires seven ids. appbar and bannerView are checked and not passed
        // on; the binding keeps language_back, recycler_view_language, searchView, toolbar and
        // toolbar_container.
        case 7: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_language, null, false);
          AppBarLayout appbar;
          id = R.id.appbar;
          appbar = (AppBarLayout) ViewFinder.findChild(root, id);
          if (appbar == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout bannerView;
          id = R.id.bannerView;
          bannerView = (LinearLayout) ViewFinder.findChild(root, id);
          if (bannerView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ImageView languageBack;
          id = R.id.language_back;
          languageBack = (ImageView) ViewFinder.findChild(root, id);
          if (languageBack == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout rootView = (LinearLayout) root;
          RecyclerView recyclerViewLanguage;
          id = R.id.recycler_view_language;
          recyclerViewLanguage = (RecyclerView) ViewFinder.findChild(root, id);
          if (recyclerViewLanguage == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          SimpleSearchView searchView;
          id = R.id.searchView;
          searchView = (SimpleSearchView) ViewFinder.findChild(root, id);
          if (searchView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          Toolbar toolbar;
          id = R.id.toolbar;
          // Cast to the androidx Toolbar, as in indices 3, 13 and 16.
          toolbar = (Toolbar) ViewFinder.findChild(root, id);
          if (toolbar == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          FrameLayout toolbarContainer;
          id = R.id.toolbar_container;
          toolbarContainer = (FrameLayout) ViewFinder.findChild(root, id);
          if (toolbarContainer == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // Root in first and third place, around languageBack.
          return (T) new LanguageBinding(rootView, languageBack, rootView, recyclerViewLanguage, searchView, toolbar, toolbarContainer);
        }

        // exit_dilog requires nine ids and has a ConstraintLayout root. do_you_text and exitText
        // must exist but are not handed to ExitDialogBinding. The result ends up in
        // MainActivity.exitDialogBinding.
        case 8: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.exit_dilog, null, false);
          View divider;
          id = R.id.divider;
          divider = ViewFinder.findChild(root, id);
          if (divider == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          MaterialTextView doYouText;
          id = R.id.do_you_text;
          doYouText = (MaterialTextView) ViewFinder.findChild(root, id);
          if (doYouText == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          MaterialTextView exitText;
          id = R.id.exitText;
          exitText = (MaterialTextView) ViewFinder.findChild(root, id);
          if (exitText == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout nativeAd;
          id = R.id.nativeAd;
          nativeAd = (LinearLayout) ViewFinder.findChild(root, id);
          if (nativeAd == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          MaterialTextView no;
          id = R.id.no;
          no = (MaterialTextView) ViewFinder.findChild(root, id);
          if (no == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ConstraintLayout rootView = (ConstraintLayout) root;
          MaterialTextView rateus;
          id = R.id.rateus;
          rateus = (MaterialTextView) ViewFinder.findChild(root, id);
          if (rateus == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          AppCompatRatingBar rating;
          id = R.id.rating;
          // rating must be an AppCompatRatingBar or a subclass.
          rating = (AppCompatRatingBar) ViewFinder.findChild(root, id);
          if (rating == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          MaterialTextView thankuRating;
          id = R.id.thanku_rating;
          thankuRating = (MaterialTextView) ViewFinder.findChild(root, id);
          if (thankuRating == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          MaterialTextView yes;
          id = R.id.yes;
          yes = (MaterialTextView) ViewFinder.findChild(root, id);
          if (yes == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // Argument order: root, divider, nativeAd, no, root again, rateus, rating,
          // thanku_rating, yes.
          return (T) new ExitDialogBinding(rootView, divider, nativeAd, no, rootView, rateus, rating, thankuRating, yes);
        }

        // activity_main requires 21 ids, from History through viewpager. bannerView is the only
        // one not passed on. MainBinding takes 22 arguments because the root appears twice, in
        // first and eleventh place.
        case 9: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_main, null, false);
          LinearLayout history;
          id = R.id.History;
          history = (LinearLayout) ViewFinder.findChild(root, id);
          if (history == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout bannerView;
          id = R.id.bannerView;
          bannerView = (LinearLayout) ViewFinder.findChild(root, id);
          if (bannerView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          MaterialTextView favText;
          id = R.id.fav_text;
          favText = (MaterialTextView) ViewFinder.findChild(root, id);
          if (favText == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout favrout;
          id = R.id.favrout;
          favrout = (LinearLayout) ViewFinder.findChild(root, id);
          if (favrout == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ShapeableImageView favrtImg;
          id = R.id.favrt_img;
          favrtImg = (ShapeableImageView) ViewFinder.findChild(root, id);
          if (favrtImg == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          MaterialTextView historyText;
          id = R.id.history_text;
          historyText = (MaterialTextView) ViewFinder.findChild(root, id);
          if (historyText == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout home;
          id = R.id.home;
          home = (LinearLayout) ViewFinder.findChild(root, id);
          if (home == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ShapeableImageView homeImg;
          id = R.id.home_img;
          homeImg = (ShapeableImageView) ViewFinder.findChild(root, id);
          if (homeImg == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          MaterialTextView homeText;
          id = R.id.home_text;
          homeText = (MaterialTextView) ViewFinder.findChild(root, id);
          if (homeText == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ShapeableImageView imgHistory;
          id = R.id.img_history;
          imgHistory = (ShapeableImageView) ViewFinder.findChild(root, id);
          if (imgHistory == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ConstraintLayout rootView = (ConstraintLayout) root;
          SimpleSearchView searchView;
          id = R.id.searchView;
          searchView = (SimpleSearchView) ViewFinder.findChild(root, id);
          if (searchView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout setting;
          id = R.id.setting;
          setting = (LinearLayout) ViewFinder.findChild(root, id);
          if (setting == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ShapeableImageView settingImage;
          id = R.id.setting_image;
          settingImage = (ShapeableImageView) ViewFinder.findChild(root, id);
          if (settingImage == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          MaterialTextView settingText;
          id = R.id.setting_text;
          settingText = (MaterialTextView) ViewFinder.findChild(root, id);
          if (settingText == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          FrameLayout toolbar;
          id = R.id.toolbar;
          // In this layout toolbar is a FrameLayout, while toolbarlayout below is the view that
          // becomes a ToolbarBinding.
          toolbar = (FrameLayout) ViewFinder.findChild(root, id);
          if (toolbar == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ToolbarBinding toolbarlayout;
          id = R.id.toolbarlayout;
          View toolbarlayout2 = ViewFinder.findChild(root, id);
          if (toolbarlayout2 == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // Only this branch binds the toolbar include under the id toolbarlayout; the other
          // branches use myToolbar.
          toolbarlayout = ToolbarBinding.bind(toolbarlayout2);
          LinearLayout tools;
          id = R.id.tools;
          tools = (LinearLayout) ViewFinder.findChild(root, id);
          if (tools == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ShapeableImageView toolsImg;
          id = R.id.tools_img;
          toolsImg = (ShapeableImageView) ViewFinder.findChild(root, id);
          if (toolsImg == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ConstraintLayout toolsLi;
          id = R.id.tools_li;
          // tools_li is the only ConstraintLayout child among these lookups.
          toolsLi = (ConstraintLayout) ViewFinder.findChild(root, id);
          if (toolsLi == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          MaterialTextView toolsText;
          id = R.id.tools_text;
          toolsText = (MaterialTextView) ViewFinder.findChild(root, id);
          if (toolsText == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ViewPager2 viewpager;
          id = R.id.viewpager;
          // viewpager must be a ViewPager2.
          viewpager = (ViewPager2) ViewFinder.findChild(root, id);
          if (viewpager == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // Apart from the repeated root, the arguments follow lookup order, with bannerView
          // skipped.
          return (T) new MainBinding(rootView, history, favText, favrout, favrtImg, historyText, home, homeImg, homeText, imgHistory, rootView, searchView, setting, settingImage, settingText, toolbar, toolbarlayout, tools, toolsImg, toolsLi, toolsText, viewpager);
        }

        // activity_merge_pdfactivity requires thirteen ids. nativeAd is a LinearLayout and
        // nativeAdLayout a RelativeLayout, and both go into MergeBinding.
        case 10: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_merge_pdfactivity, null, false);
          AppBarLayout appbar;
          id = R.id.appbar;
          appbar = (AppBarLayout) ViewFinder.findChild(root, id);
          if (appbar == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout bannerView;
          id = R.id.bannerView;
          bannerView = (LinearLayout) ViewFinder.findChild(root, id);
          if (bannerView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ImageView emptyPdf;
          id = R.id.empty_pdf;
          emptyPdf = (ImageView) ViewFinder.findChild(root, id);
          if (emptyPdf == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout linerEmpty;
          id = R.id.liner_empty;
          linerEmpty = (LinearLayout) ViewFinder.findChild(root, id);
          if (linerEmpty == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout mainView;
          id = R.id.mainView;
          mainView = (LinearLayout) ViewFinder.findChild(root, id);
          if (mainView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          RecyclerView mergeRecyclerview;
          id = R.id.merge_recyclerview;
          mergeRecyclerview = (RecyclerView) ViewFinder.findChild(root, id);
          if (mergeRecyclerview == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ToolbarBinding myToolbar;
          id = R.id.myToolbar;
          View myToolbar2 = ViewFinder.findChild(root, id);
          if (myToolbar2 == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          myToolbar = ToolbarBinding.bind(myToolbar2);
          LinearLayout nativeAd;
          id = R.id.nativeAd;
          nativeAd = (LinearLayout) ViewFinder.findChild(root, id);
          if (nativeAd == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          RelativeLayout nativeAdLayout;
          id = R.id.nativeAdLayout;
          nativeAdLayout = (RelativeLayout) ViewFinder.findChild(root, id);
          if (nativeAdLayout == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView next;
          id = R.id.next;
          next = (TextView) ViewFinder.findChild(root, id);
          if (next == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView noPdftxt;
          id = R.id.no_pdftxt;
          noPdftxt = (TextView) ViewFinder.findChild(root, id);
          if (noPdftxt == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          SimpleSearchView searchView;
          id = R.id.searchView;
          searchView = (SimpleSearchView) ViewFinder.findChild(root, id);
          if (searchView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          FrameLayout toolbarContainer;
          id = R.id.toolbar_container;
          toolbarContainer = (FrameLayout) ViewFinder.findChild(root, id);
          if (toolbarContainer == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // The root is cast inline and passed once, first. The other nine arguments follow lookup
          // order, skipping appbar, bannerView, empty_pdf and no_pdftxt.
          return (T) new MergeBinding((RelativeLayout) root, linerEmpty, mainView, mergeRecyclerview, myToolbar, nativeAd, nativeAdLayout, next, searchView, toolbarContainer);
        }

        // activity_merge_pdfnext requires eleven ids. appbar, bannerView, empty_pdf, liner_empty
        // and no_pdftxt are checked but not stored, and the root is cast to RelativeLayout when
        // the binding is built.
        case 11: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_merge_pdfnext, null, false);
          AppBarLayout appbar;
          id = R.id.appbar;
          appbar = (AppBarLayout) ViewFinder.findChild(root, id);
          if (appbar == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout bannerView;
          id = R.id.bannerView;
          bannerView = (LinearLayout) ViewFinder.findChild(root, id);
          if (bannerView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ImageView emptyPdf;
          id = R.id.empty_pdf;
          emptyPdf = (ImageView) ViewFinder.findChild(root, id);
          if (emptyPdf == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout linerEmpty;
          id = R.id.liner_empty;
          linerEmpty = (LinearLayout) ViewFinder.findChild(root, id);
          if (linerEmpty == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout mainView;
          id = R.id.mainView;
          mainView = (LinearLayout) ViewFinder.findChild(root, id);
          if (mainView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          RecyclerView mergeNextRecyclerview;
          id = R.id.merge_next_recyclerview;
          mergeNextRecyclerview = (RecyclerView) ViewFinder.findChild(root, id);
          if (mergeNextRecyclerview == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView mergepdf;
          id = R.id.mergepdf;
          mergepdf = (TextView) ViewFinder.findChild(root, id);
          if (mergepdf == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ToolbarBinding myToolbar;
          id = R.id.myToolbar;
          View myToolbar2 = ViewFinder.findChild(root, id);
          if (myToolbar2 == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          myToolbar = ToolbarBinding.bind(myToolbar2);
          TextView noPdftxt;
          id = R.id.no_pdftxt;
          noPdftxt = (TextView) ViewFinder.findChild(root, id);
          if (noPdftxt == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          SimpleSearchView searchView;
          id = R.id.searchView;
          searchView = (SimpleSearchView) ViewFinder.findChild(root, id);
          if (searchView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          FrameLayout toolbarContainer;
          id = R.id.toolbar_container;
          toolbarContainer = (FrameLayout) ViewFinder.findChild(root, id);
          if (toolbarContainer == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // The root comes first, then the kept views in lookup order.
          return (T) new MergePdfNextBinding((RelativeLayout) root, mainView, mergeNextRecyclerview, mergepdf, myToolbar, searchView, toolbarContainer);
        }

        // activity_meta_data requires sixteen ids, and its LinearLayout root is cast between the
        // keyword and modifiedDate lookups. The seven et_ ids must be EditText; their labels are
        // TextViews.
        case 12: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_meta_data, null, false);
          TextView author;
          id = R.id.author;
          author = (TextView) ViewFinder.findChild(root, id);
          if (author == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout bannerView;
          id = R.id.bannerView;
          bannerView = (LinearLayout) ViewFinder.findChild(root, id);
          if (bannerView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView createddate;
          id = R.id.createddate;
          createddate = (TextView) ViewFinder.findChild(root, id);
          if (createddate == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          EditText etAuthor;
          id = R.id.et_author;
          etAuthor = (EditText) ViewFinder.findChild(root, id);
          if (etAuthor == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          EditText etCreateddate;
          id = R.id.et_createddate;
          etCreateddate = (EditText) ViewFinder.findChild(root, id);
          if (etCreateddate == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          EditText etKeywords;
          id = R.id.et_keywords;
          etKeywords = (EditText) ViewFinder.findChild(root, id);
          if (etKeywords == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          EditText etModifieddate;
          id = R.id.et_modifieddate;
          etModifieddate = (EditText) ViewFinder.findChild(root, id);
          if (etModifieddate == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          EditText etProducer;
          id = R.id.et_producer;
          etProducer = (EditText) ViewFinder.findChild(root, id);
          if (etProducer == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          EditText etSubject;
          id = R.id.et_subject;
          etSubject = (EditText) ViewFinder.findChild(root, id);
          if (etSubject == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          EditText etTitle;
          id = R.id.et_title;
          etTitle = (EditText) ViewFinder.findChild(root, id);
          if (etTitle == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView keyword;
          id = R.id.keyword;
          keyword = (TextView) ViewFinder.findChild(root, id);
          if (keyword == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout rootView = (LinearLayout) root;
          TextView modifiedDate;
          id = R.id.modifiedDate;
          modifiedDate = (TextView) ViewFinder.findChild(root, id);
          if (modifiedDate == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ToolbarBinding myToolbar;
          id = R.id.myToolbar;
          View myToolbar2 = ViewFinder.findChild(root, id);
          if (myToolbar2 == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          myToolbar = ToolbarBinding.bind(myToolbar2);
          TextView producer;
          id = R.id.producer;
          producer = (TextView) ViewFinder.findChild(root, id);
          if (producer == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView subject;
          id = R.id.subject;
          subject = (TextView) ViewFinder.findChild(root, id);
          if (subject == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView title;
          id = R.id.title;
          title = (TextView) ViewFinder.findChild(root, id);
          if (title == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // 17 arguments: the root first, then each lookup in order except bannerView, with the
          // root again in twelfth place.
          return (T) new MetaDataBinding(rootView, author, createddate, etAuthor, etCreateddate, etKeywords, etModifieddate, etProducer, etSubject, etTitle, keyword, rootView, modifiedDate, myToolbar, producer, subject, title);
        }

        // activity_new_split requires seven ids and has a ConstraintLayout root. NewSplitBinding
        // keeps only liner_empty, sample_back and split_recycle, besides the root given twice.
        case 13: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_new_split, null, false);
          ImageView emptyPdf;
          id = R.id.empty_pdf;
          emptyPdf = (ImageView) ViewFinder.findChild(root, id);
          if (emptyPdf == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ConstraintLayout rootView = (ConstraintLayout) root;
          ConstraintLayout linerEmpty;
          id = R.id.liner_empty;
          // liner_empty is a ConstraintLayout in this layout, unlike the LinearLayout cast for the
          // same id in other branches.
          linerEmpty = (ConstraintLayout) ViewFinder.findChild(root, id);
          if (linerEmpty == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView noPdftxt;
          id = R.id.no_pdftxt;
          noPdftxt = (TextView) ViewFinder.findChild(root, id);
          if (noPdftxt == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ImageView sampleBack;
          id = R.id.sample_back;
          // Cast to ImageView here but to AppCompatImageView in index 3; each cast is checked only
          // against its own layout.
          sampleBack = (ImageView) ViewFinder.findChild(root, id);
          if (sampleBack == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          RecyclerView splitRecycle;
          id = R.id.split_recycle;
          splitRecycle = (RecyclerView) ViewFinder.findChild(root, id);
          if (splitRecycle == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView text;
          id = R.id.text;
          text = (TextView) ViewFinder.findChild(root, id);
          if (text == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          Toolbar toolbar;
          id = R.id.toolbar;
          toolbar = (Toolbar) ViewFinder.findChild(root, id);
          if (toolbar == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // empty_pdf, no_pdftxt, text and toolbar were required above but are not stored.
          return (T) new NewSplitBinding(rootView, rootView, linerEmpty, sampleBack, splitRecycle);
        }

        // activity_organize_page requires six ids; appbar and bannerView are only checked for
        // presence.
        case 14: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_organize_page, null, false);
          AppBarLayout appbar;
          id = R.id.appbar;
          appbar = (AppBarLayout) ViewFinder.findChild(root, id);
          if (appbar == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout bannerView;
          id = R.id.bannerView;
          bannerView = (LinearLayout) ViewFinder.findChild(root, id);
          if (bannerView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout rootView = (LinearLayout) root;
          ToolbarBinding myToolbar;
          id = R.id.myToolbar;
          View myToolbar2 = ViewFinder.findChild(root, id);
          if (myToolbar2 == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          myToolbar = ToolbarBinding.bind(myToolbar2);
          RecyclerView orgnizeRecyclview;
          id = R.id.orgnize_recyclview;
          orgnizeRecyclview = (RecyclerView) ViewFinder.findChild(root, id);
          if (orgnizeRecyclview == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          SimpleSearchView searchView;
          id = R.id.searchView;
          searchView = (SimpleSearchView) ViewFinder.findChild(root, id);
          if (searchView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          FrameLayout toolbarContainer;
          id = R.id.toolbar_container;
          toolbarContainer = (FrameLayout) ViewFinder.findChild(root, id);
          if (toolbarContainer == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // toolbarContainer leads, the root comes second and third, then the recycler, searchView
          // and toolbar, the same order GalleryBinding uses.
          return (T) new OrganizePageBinding(toolbarContainer, rootView, rootView, orgnizeRecyclview, searchView, myToolbar);
        }

        // activity_page_no_orgnize: there are no child lookups, so id is never assigned in this
        // branch.
        case 15: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_page_no_orgnize, null, false);
          // The only check is for a null root. The message is the literal rootView, not a resource
          // name, because no id is involved. It runs before the cast, so RootBinding never
          // receives null.
          if (root == null) {
            throw new NullPointerException("rootView");
          }
          return (T) new RootBinding((ConstraintLayout) root);
        }

        // activity_password_1 requires eight ids. bannerView and toolbar are checked and not
        // stored; confirmPinView and firstPinView must be EditText, and pass_back and pass_ok
        // ImageView.
        case 16: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_password_1, null, false);
          LinearLayout bannerView;
          id = R.id.bannerView;
          bannerView = (LinearLayout) ViewFinder.findChild(root, id);
          if (bannerView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          EditText confirmPinView;
          id = R.id.confirmPinView;
          confirmPinView = (EditText) ViewFinder.findChild(root, id);
          if (confirmPinView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          EditText firstPinView;
          id = R.id.firstPinView;
          firstPinView = (EditText) ViewFinder.findChild(root, id);
          if (firstPinView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ImageView passBack;
          id = R.id.pass_back;
          passBack = (ImageView) ViewFinder.findChild(root, id);
          if (passBack == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ImageView passOk;
          id = R.id.pass_ok;
          passOk = (ImageView) ViewFinder.findChild(root, id);
          if (passOk == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout rootView = (LinearLayout) root;
          TextView textView2;
          id = R.id.textView2;
          textView2 = (TextView) ViewFinder.findChild(root, id);
          if (textView2 == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView textView3;
          id = R.id.textView3;
          textView3 = (TextView) ViewFinder.findChild(root, id);
          if (textView3 == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          Toolbar toolbar;
          id = R.id.toolbar;
          toolbar = (Toolbar) ViewFinder.findChild(root, id);
          if (toolbar == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // Root in first and sixth place. confirmPinView, firstPinView, passBack and passOk come
          // between them, then textView2 and textView3.
          return (T) new PasswordBinding(rootView, confirmPinView, firstPinView, passBack, passOk, rootView, textView2, textView3);
        }

        // activity_permission requires four ids, with a LinearLayout root cast after allow and
        // cancel are found.
        case 17: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_permission, null, false);
          TextView allow;
          id = R.id.allow;
          allow = (TextView) ViewFinder.findChild(root, id);
          if (allow == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView cancel;
          id = R.id.cancel;
          cancel = (TextView) ViewFinder.findChild(root, id);
          if (cancel == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout rootView = (LinearLayout) root;
          TextView permisionRequired;
          id = R.id.permisionRequired;
          permisionRequired = (TextView) ViewFinder.findChild(root, id);
          if (permisionRequired == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView permisionRequiredDec;
          id = R.id.permisionRequiredDec;
          permisionRequiredDec = (TextView) ViewFinder.findChild(root, id);
          if (permisionRequiredDec == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // Root twice, then allow and permisionRequired. cancel and permisionRequiredDec were
          // required above but are not stored.
          return (T) new TwoItemBinding(rootView, rootView, allow, permisionRequired);
        }

        // activity_privacy_policy: the RelativeLayout root is cast first, then myWebView and
        // progress_view are looked up, and both are passed on.
        case 18: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_privacy_policy, null, false);
          RelativeLayout rootView = (RelativeLayout) root;
          WebView myWebView;
          id = R.id.myWebView;
          // myWebView must be an android.webkit.WebView or a subclass.
          myWebView = (WebView) ViewFinder.findChild(root, id);
          if (myWebView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ProgressBar progressView;
          id = R.id.progress_view;
          progressView = (ProgressBar) ViewFinder.findChild(root, id);
          if (progressView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          return (T) new WebViewBinding(rootView, rootView, myWebView, progressView);
        }

        // activity_splash requires icon and textView. icon is not passed on, and the binding gets
        // the root, the root again, and textView.
        case 19: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_splash, null, false);
          ShapeableImageView icon;
          id = R.id.icon;
          icon = (ShapeableImageView) ViewFinder.findChild(root, id);
          if (icon == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ConstraintLayout rootView = (ConstraintLayout) root;
          MaterialTextView textView;
          id = R.id.textView;
          textView = (MaterialTextView) ViewFinder.findChild(root, id);
          if (textView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          return (T) new ConstraintPairBinding(rootView, rootView, textView);
        }

        // activity_split_pdf requires 35 ids, all but bannerView passed to CollapsibleBinding.
        // That binding takes 36 arguments, with the ScrollView root in first and twenty-seventh
        // place.
        case 20: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_split_pdf, null, false);
          TextView addRange;
          id = R.id.add_range;
          addRange = (TextView) ViewFinder.findChild(root, id);
          if (addRange == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout bannerView;
          id = R.id.bannerView;
          bannerView = (LinearLayout) ViewFinder.findChild(root, id);
          if (bannerView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          Button btnSplit;
          id = R.id.btn_split;
          // btn_split, delet_pages_btn and fixed_range_btn are all cast to Button.
          btnSplit = (Button) ViewFinder.findChild(root, id);
          if (btnSplit == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout deletLayout;
          id = R.id.delet_layout;
          deletLayout = (LinearLayout) ViewFinder.findChild(root, id);
          if (deletLayout == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          Button deletPagesBtn;
          id = R.id.delet_pages_btn;
          deletPagesBtn = (Button) ViewFinder.findChild(root, id);
          if (deletPagesBtn == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView deletTotalpages;
          id = R.id.delet_totalpages;
          deletTotalpages = (TextView) ViewFinder.findChild(root, id);
          if (deletTotalpages == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout deletePages;
          id = R.id.delete_pages;
          deletePages = (LinearLayout) ViewFinder.findChild(root, id);
          if (deletePages == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView delrange;
          id = R.id.delrange;
          delrange = (TextView) ViewFinder.findChild(root, id);
          if (delrange == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout extractAllPages;
          id = R.id.extract_all_pages;
          extractAllPages = (LinearLayout) ViewFinder.findChild(root, id);
          if (extractAllPages == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout fixedRange;
          id = R.id.fixed_range;
          fixedRange = (LinearLayout) ViewFinder.findChild(root, id);
          if (fixedRange == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          Button fixedRangeBtn;
          id = R.id.fixed_range_btn;
          fixedRangeBtn = (Button) ViewFinder.findChild(root, id);
          if (fixedRangeBtn == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout fixedRangeLayout;
          id = R.id.fixed_range_layout;
          fixedRangeLayout = (LinearLayout) ViewFinder.findChild(root, id);
          if (fixedRangeLayout == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView fixedRangeSplit;
          id = R.id.fixed_range_split;
          fixedRangeSplit = (TextView) ViewFinder.findChild(root, id);
          if (fixedRangeSplit == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView fixedRangeText;
          id = R.id.fixed_range_text;
          fixedRangeText = (TextView) ViewFinder.findChild(root, id);
          if (fixedRangeText == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView fixedRangeTotalpage;
          id = R.id.fixed_range_totalpage;
          fixedRangeTotalpage = (TextView) ViewFinder.findChild(root, id);
          if (fixedRangeTotalpage == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView fromPage;
          id = R.id.from_page;
          fromPage = (TextView) ViewFinder.findChild(root, id);
          if (fromPage == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ImageView img;
          id = R.id.img;
          img = (ImageView) ViewFinder.findChild(root, id);
          if (img == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ImageView img1;
          id = R.id.img1;
          img1 = (ImageView) ViewFinder.findChild(root, id);
          if (img1 == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ImageView img2;
          id = R.id.img2;
          img2 = (ImageView) ViewFinder.findChild(root, id);
          if (img2 == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ImageView img3;
          id = R.id.img3;
          img3 = (ImageView) ViewFinder.findChild(root, id);
          if (img3 == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          CheckBox margeAllRange;
          id = R.id.marge_all_range;
          // marge_all_range must be a CheckBox.
          margeAllRange = (CheckBox) ViewFinder.findChild(root, id);
          if (margeAllRange == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          ToolbarBinding myToolbar;
          id = R.id.myToolbar;
          View myToolbar2 = ViewFinder.findChild(root, id);
          if (myToolbar2 == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          myToolbar = ToolbarBinding.bind(myToolbar2);
          AppCompatEditText range;
          id = R.id.range;
          // range, rangeEnd and rangeStart are AppCompatEditText, not the plain EditText used in
          // index 12.
          range = (AppCompatEditText) ViewFinder.findChild(root, id);
          if (range == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          AppCompatEditText rangeEnd;
          id = R.id.rangeEnd;
          rangeEnd = (AppCompatEditText) ViewFinder.findChild(root, id);
          if (rangeEnd == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          RecyclerView rangeRecycleView;
          id = R.id.rangeRecycleView;
          rangeRecycleView = (RecyclerView) ViewFinder.findChild(root, id);
          if (rangeRecycleView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          AppCompatEditText rangeStart;
          id = R.id.rangeStart;
          rangeStart = (AppCompatEditText) ViewFinder.findChild(root, id);
          if (rangeStart == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // The ScrollView root cast sits between the rangeStart and split_by_range lookups, so a
          // wrong root type is reported only after the first 26 lookups pass.
          ScrollView rootView = (ScrollView) root;
          LinearLayout splitByRange;
          id = R.id.split_by_range;
          splitByRange = (LinearLayout) ViewFinder.findChild(root, id);
          if (splitByRange == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout splitByRangeLayout;
          id = R.id.split_by_range_layout;
          splitByRangeLayout = (LinearLayout) ViewFinder.findChild(root, id);
          if (splitByRangeLayout == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout splitt;
          id = R.id.splitt;
          splitt = (LinearLayout) ViewFinder.findChild(root, id);
          if (splitt == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView textDelPage;
          id = R.id.text_del_page;
          textDelPage = (TextView) ViewFinder.findChild(root, id);
          if (textDelPage == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView textExtractAllPages;
          id = R.id.text_extract_all_pages;
          textExtractAllPages = (TextView) ViewFinder.findChild(root, id);
          if (textExtractAllPages == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView textFixedRange;
          id = R.id.text_fixed_range;
          textFixedRange = (TextView) ViewFinder.findChild(root, id);
          if (textFixedRange == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView textSplitByRanges;
          id = R.id.text_split_by_ranges;
          textSplitByRanges = (TextView) ViewFinder.findChild(root, id);
          if (textSplitByRanges == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView toPage;
          id = R.id.to_page;
          toPage = (TextView) ViewFinder.findChild(root, id);
          if (toPage == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          TextView totalPages36;
          id = R.id.total_pages_36;
          totalPages36 = (TextView) ViewFinder.findChild(root, id);
          if (totalPages36 == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // Arguments follow lookup order without bannerView. The root's second appearance falls
          // where its cast sits among the lookups, between rangeStart and splitByRange.
          return (T) new CollapsibleBinding(rootView, addRange, btnSplit, deletLayout, deletPagesBtn, deletTotalpages, deletePages, delrange, extractAllPages, fixedRange, fixedRangeBtn, fixedRangeLayout, fixedRangeSplit, fixedRangeText, fixedRangeTotalpage, fromPage, img, img1, img2, img3, margeAllRange, myToolbar, range, rangeEnd, rangeRecycleView, rangeStart, rootView, splitByRange, splitByRangeLayout, splitt, textDelPage, textExtractAllPages, textFixedRange, textSplitByRanges, toPage, totalPages36);
        }

        // activity_stamp_select_image requires three ids; bannerView is checked and not stored.
        case 21: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_stamp_select_image, null, false);
          LinearLayout bannerView;
          id = R.id.bannerView;
          bannerView = (LinearLayout) ViewFinder.findChild(root, id);
          if (bannerView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          RecyclerView imggalryRecycle;
          id = R.id.imggalryRecycle;
          imggalryRecycle = (RecyclerView) ViewFinder.findChild(root, id);
          if (imggalryRecycle == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout rootView = (LinearLayout) root;
          ToolbarBinding myToolbar;
          id = R.id.myToolbar;
          View myToolbar2 = ViewFinder.findChild(root, id);
          if (myToolbar2 == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          myToolbar = ToolbarBinding.bind(myToolbar2);
          // Root twice, then imggalryRecycle before myToolbar.
          return (T) new ToolbarRecyclerBinding(rootView, rootView, imggalryRecycle, myToolbar);
        }

        // activity_stamps_logo requires three ids; bannerView is checked and not stored, and
        // stamp_recycler is kept.
        case 22: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_stamps_logo, null, false);
          LinearLayout bannerView;
          id = R.id.bannerView;
          bannerView = (LinearLayout) ViewFinder.findChild(root, id);
          if (bannerView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          LinearLayout rootView = (LinearLayout) root;
          ToolbarBinding myToolbar;
          id = R.id.myToolbar;
          View myToolbar2 = ViewFinder.findChild(root, id);
          if (myToolbar2 == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          myToolbar = ToolbarBinding.bind(myToolbar2);
          RecyclerView stampRecycler;
          id = R.id.stamp_recycler;
          stampRecycler = (RecyclerView) ViewFinder.findChild(root, id);
          if (stampRecycler == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // Root twice, then stampRecycler before the toolbar binding, matching index 21.
          return (T) new ToolbarListBinding(rootView, rootView, stampRecycler, myToolbar);
        }

        case 23:
          // No inflation or lookup runs in this class for this index. The factory's result is cast
          // unchecked to T, so a wrong type surfaces only where injectSuggestion assigns it.
          return (T) SuggestionBindingFactory.create(component.activity);

        case 24:
          // Handed to UpgradeBindingFactory with the component's activity and cast unchecked, like
          // every other branch.
          return (T) UpgradeBindingFactory.create(component.activity);

        case 25:
          // Handed to GeneratedPdfBindingFactory; no view checks run in this branch.
          return (T) GeneratedPdfBindingFactory.create(component.activity);

        // activity_sticker: the root is cast to LinearLayout before the lookup, and a missing
        // sticker_view throws a NullPointerException naming its resource.
        case 26: {
          View root = ViewInflater.inflate(component.activity, "appContext", R.layout.activity_sticker, null, false);
          LinearLayout rootView = (LinearLayout) root;
          StickerView stickerView;
          id = R.id.sticker_view;
          stickerView = (StickerView) ViewFinder.findChild(root, id);
          if (stickerView == null) {
            throw new NullPointerException(
                "Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
          }
          // The value produced is the shared AppConfig.INSTANCE; neither the inflated tree nor
          // stickerView is part of it.
          return (T) AppConfig.INSTANCE;
        }

        // Reached only by an index outside 0 through 26; the constructor creates none.
        default: throw new AssertionError(index);
      }
    }
  }
}
