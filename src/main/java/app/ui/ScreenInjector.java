/*
 * Builds fragment view bindings and fills fragment fields for five screens that share one
 * activity. The constructor only wraps five SwitchingProvider instances, ids 0 to 4, in
 * DoubleCheck. Nothing is inflated until an inject method first asks for a binding, and after that
 * every later get through this injector returns the same binding object. Each SwitchingProvider
 * inflates its layout against the activity held by activityComponent, looks up each required child
 * in a fixed order and throws NullPointerException naming the first id it cannot find. Adapters,
 * unlike bindings, are built fresh by createListAdapter on every injection.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FavoritesFragmentBinding;
import app.binding.FragmentHistoryBinding;
import app.binding.ListFragmentBinding;
import app.binding.RecyclerLayoutBinding;
import app.binding.SettingsBinding;
import app.browse.FavoritesFragment;
import app.browse.FragmentInflater;
import app.browse.HistoryFragment;
import app.browse.PdfBaseFragment;
import app.browse.PdfListFragment;
import app.browse.SettingsFragment;
import app.browse.ToolsFragment;
import app.browse2.PdfListAdapter;
import com.pelvivik.read.all.document.pdfeditor.ela.R;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Fills fragment fields from the parent component's providers and from five per-screen binding
 * providers over one activity component. Every fragment inject method first sets the same four base
 * fields, then only the fields of its own screen.
 */
public final class ScreenInjector extends FragmentComponentBase {

    /**
     * Source of the adController, interstitialManager, preferences, internetController, coroutineScope and
     * keyboardHelper providers read on every injection. It is final, so all injections made
     * through this instance read the same component.
     */
    public final AppComponent parentComponent;

    /**
     * Supplies the activity that every SwitchingProvider inflates against and that
     * createListAdapter hands to each PdfListAdapter, and it answers
     * getHiltInternalFactoryFactory. All five SwitchingProvider objects get this same instance, so
     * every binding this injector makes comes from one activity. Being final, it cannot be swapped
     * after construction, which keeps cached bindings and new adapters tied to the same activity.
     */
    public final ActivityInjectorImpl activityComponent;

    /**
     * Each of these five providers is assigned once in the constructor and is not reassigned
     * anywhere in this class. toolsProvider is declared first but built last, with id 4.
     * Declaration order has no effect: only the id handed to SwitchingProvider decides which
     * layout is inflated and which binding type comes back.
     */
    public Provider<RecyclerLayoutBinding> toolsProvider;
    /**
     * Built with id 0, which inflates fragment_favorites. Read only by inject(FavoritesFragment).
     */
    public Provider<FavoritesFragmentBinding> favoritesProvider;
    /**
     * Built with id 1, which inflates fragment_history. Read only by inject(HistoryFragment).
     */
    public Provider<FragmentHistoryBinding> historyProvider;
    /**
     * Built with id 2, which inflates fragment_home even though the field holds a
     * ListFragmentBinding. Read only by inject(PdfListFragment).
     */
    public Provider<ListFragmentBinding> homeProvider;
    /**
     * Built with id 3, which inflates fragment_settings and runs the longest lookup chain. Read
     * only by inject(SettingsFragment).
     */
    public Provider<SettingsBinding> settingsProvider;

    /**
     * Neither stored component is checked for null here. parentComponent is dereferenced in every
     * inject method, and activityComponent on every first binding get and every adapter build, so
     * a null would surface later as a NullPointerException at first use rather than at
     * construction.
     */
    public ScreenInjector(AppComponent parentComponent, ActivityRetainedComponentImpl deps, ActivityInjectorImpl activityComponent) {
        this.parentComponent = parentComponent;
        this.activityComponent = activityComponent;
        // DoubleCheck.provider makes the wrapped SwitchingProvider's get run at most once. The
        // first call inflates and binds, and every later call returns that cached binding. Its
        // double-checked locking also keeps two threads from inflating the same layout twice.
        // Without the wrapper, each FavoritesFragment injected would inflate fragment_favorites
        // anew and receive its own view tree.
        this.favoritesProvider = DoubleCheck.provider(new SwitchingProvider<FavoritesFragmentBinding>(activityComponent, 0));
        // Id 1 must stay paired with FragmentHistoryBinding. SwitchingProvider.get uses an
        // unchecked (T) cast, so a mismatched id would still compile and would fail only when
        // inject(HistoryFragment) stores the result in historyFragment.binding, as a
        // ClassCastException at that assignment.
        this.historyProvider = DoubleCheck.provider(new SwitchingProvider<FragmentHistoryBinding>(activityComponent, 1));
        // Id 2 inflates fragment_home and yields a ListFragmentBinding, which
        // inject(PdfListFragment) stores. It is the only one of the three list screens whose
        // layout is not checked for a nativeAd child.
        this.homeProvider = DoubleCheck.provider(new SwitchingProvider<ListFragmentBinding>(activityComponent, 2));
        // Id 3 selects the settings case, the longest chain in SwitchingProvider.get. It runs only
        // when inject(SettingsFragment) first reads settingsProvider, so the cost of dozens of
        // lookups is paid once per injector and never up front.
        this.settingsProvider = DoubleCheck.provider(new SwitchingProvider<SettingsBinding>(activityComponent, 3));
        // Id 4 is the highest id the switch handles. Any larger or negative id would reach the
        // default branch and throw AssertionError on first get, not here, because
        // DoubleCheck.provider does not call get when wrapping.
        this.toolsProvider = DoubleCheck.provider(new SwitchingProvider<RecyclerLayoutBinding>(activityComponent, 4));
    }

    @Override
    public void injectBaseFragment(final PdfBaseFragment pdfBaseFragment) {
        // nativeAdController receives adController, interstitialController interstitialManager and
        // saveValues preferences. All six inject methods repeat these four assignments in the same
        // order, so changing one means changing all six.
        pdfBaseFragment.nativeAdController = parentComponent.adController.get();
        pdfBaseFragment.interstitialController = parentComponent.interstitialManager.get();
        pdfBaseFragment.saveValues = parentComponent.preferences.get();
        // internetController is the fourth base field and is set last. Each get() on a parent
        // provider is called again for every injection. Whether fragments end up sharing these
        // objects therefore depends on how those providers are scoped in AppComponent, not on
        // anything in this class.
        pdfBaseFragment.internetController = parentComponent.internetController.get();
    }

    @Override
    public void inject(final FavoritesFragment favoritesFragment) {
        // The first four assignments match injectBaseFragment line for line. Only the adapter and
        // binding lines below are specific to favorites.
        favoritesFragment.nativeAdController = parentComponent.adController.get();
        favoritesFragment.interstitialController = parentComponent.interstitialManager.get();
        favoritesFragment.saveValues = parentComponent.preferences.get();
        favoritesFragment.internetController = parentComponent.internetController.get();
        // Calls createListAdapter, so each FavoritesFragment injected gets a new PdfListAdapter,
        // even though the binding assigned next is shared across injections through this injector.
        favoritesFragment.adapter = this.createListAdapter();
        // The first read of favoritesProvider inflates fragment_favorites. A second
        // FavoritesFragment injected through this same ScreenInjector receives the identical
        // binding object and therefore the same view tree. If any of the four required children is
        // absent, NullPointerException is thrown here before binding is set, leaving the four base
        // fields and the adapter already filled.
        favoritesFragment.binding = favoritesProvider.get();
    }

    @Override
    public void inject(final SettingsFragment settingsFragment) {
        // Settings gets only the four base fields and its binding. No adapter is created, so the
        // coroutineScope and keyboardHelper providers are not read on this path.
        settingsFragment.nativeAdController = parentComponent.adController.get();
        settingsFragment.interstitialController = parentComponent.interstitialManager.get();
        settingsFragment.saveValues = parentComponent.preferences.get();
        settingsFragment.internetController = parentComponent.internetController.get();
        // The first read runs the settings case of SwitchingProvider.get, which looks up 62 child
        // ids before building the binding. A failure on any of them throws NullPointerException
        // from this line, after the four base fields above are already set.
        settingsFragment.binding = settingsProvider.get();
    }

    @Override
    public void inject(final PdfListFragment pdfListFragment) {
        pdfListFragment.nativeAdController = parentComponent.adController.get();
        pdfListFragment.interstitialController = parentComponent.interstitialManager.get();
        pdfListFragment.saveValues = parentComponent.preferences.get();
        pdfListFragment.internetController = parentComponent.internetController.get();
        // A fresh adapter per injection, as for favorites and history, so list state held in one
        // adapter never leaks to another fragment.
        pdfListFragment.adapter = this.createListAdapter();
        // homeProvider uses id 2 and inflates fragment_home. Unlike the favorites and history
        // bindings, this one performs no nativeAd lookup, so the home layout may omit that view
        // without failing.
        pdfListFragment.binding = homeProvider.get();
    }

    @Override
    public void inject(final ToolsFragment toolsFragment) {
        // Tools, like settings, gets no adapter, only the base fields and its binding.
        toolsFragment.nativeAdController = parentComponent.adController.get();
        toolsFragment.interstitialController = parentComponent.interstitialManager.get();
        toolsFragment.saveValues = parentComponent.preferences.get();
        toolsFragment.internetController = parentComponent.internetController.get();
        // This fragment's field is toolsBinding rather than binding. The tools binding needs only
        // tools_recycler, so it is the cheapest of the five bindings to build.
        toolsFragment.toolsBinding = toolsProvider.get();
    }

    @Override
    public void inject(final HistoryFragment historyFragment) {
        historyFragment.nativeAdController = parentComponent.adController.get();
        historyFragment.interstitialController = parentComponent.interstitialManager.get();
        historyFragment.saveValues = parentComponent.preferences.get();
        historyFragment.internetController = parentComponent.internetController.get();
        // The third and last adapter consumer. Favorites, list and history each call
        // createListAdapter exactly once per injection.
        historyFragment.adapter = this.createListAdapter();
        // historyProvider uses id 1. The history and favorites bindings are built with the same
        // six-argument shape, the root passed twice.
        historyFragment.binding = historyProvider.get();
    }

    /**
     * Builds a new PdfListAdapter on every call, so the favorites, list and history fragments each
     * get their own adapter, never a shared one. The arguments run activity, preferences,
     * coroutineScope, internetController, adController, keyboardHelper. This order must match
     * PdfListAdapter's constructor.
     */
    public PdfListAdapter createListAdapter() {
        // The six arguments are evaluated left to right, calling each parent provider's get on
        // every invocation, while the activity comes from activityComponent rather than the
        // parent. Worked count for one FavoritesFragment injection: preferences,
        // internetController and adController are each read twice, once for the base fields and
        // once here, and coroutineScope and keyboardHelper once each.
        return new PdfListAdapter(this.activityComponent.activity, parentComponent.preferences.get(), parentComponent.coroutineScope.get(), parentComponent.internetController.get(), parentComponent.adController.get(), parentComponent.keyboardHelper.get());
    }

    /**
     * Delegates entirely to the activity component; this injector adds nothing to the result.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    // Each id inflates one fragment layout and binds its required views.
    public static final class SwitchingProvider<T> implements Provider<T> {
        /**
         * The source of the activity used as the inflation context in every case. The owning
         * ScreenInjector passes its own activityComponent, so the providers and the adapters share
         * it.
         */
        public final ActivityInjectorImpl activityComponent;

        /**
         * Picks the switch case in get: 0 favorites, 1 history, 2 home, 3 settings, 4 tools. It is
         * final, so one provider instance always builds the same kind of binding.
         */
        public final int id;

        /**
         * The id is not validated here. An out-of-range value is detected only on the first get,
         * as an AssertionError from the default branch.
         */
        public SwitchingProvider(final ActivityInjectorImpl activityComponent, final int id) {
            this.activityComponent = activityComponent;
            this.id = id;
        }

        /**
         * Each call inflates a fresh view tree and returns a new binding. Caching comes only from
         * the DoubleCheck wrapper in ScreenInjector, not from this class. The (T) casts are
         * unchecked, so the type the caller declares must match the case that id selects, or the
         * caller gets a ClassCastException when it stores the result.
         */
        @Override
        public T get() {
            // Every case ends in a return or a throw on every path, so none falls through into the
            // next even though there are no break statements.
            switch (id) {
            // Favorites layout: fav_empty_pdf, fav_no_pdftxt, fav_recyclerview and nativeAd must
            // all exist below the root, and they are checked in that order.
            case 0: {
                // The returned view becomes the binding's root and is cast to ConstraintLayout
                // further down. The top element of fragment_favorites must therefore be a
                // ConstraintLayout, or a ClassCastException is thrown.
                final View inflated = FragmentInflater.inflate(this.activityComponent.activity, "appContext", R.layout.fragment_favorites, null, false);
                // findChildViewById searches beneath the root, not the root itself, and returns
                // null when no view carries the id. If a view with the id exists but is not an
                // ImageView, this cast throws ClassCastException instead of the missing-view
                // exception.
                final ImageView emptyPdf = (ImageView) ViewBindings.findChildViewById(inflated, R.id.fav_empty_pdf);
                if (emptyPdf != null) {
                    // The root cast runs only after fav_empty_pdf is found. A layout lacking that
                    // view therefore reports the missing id, not a wrong root type.
                    final ConstraintLayout constraintLayout = (ConstraintLayout) inflated;
                    final TextView noPdftxt = (TextView) ViewBindings.findChildViewById(inflated, R.id.fav_no_pdftxt);
                    if (noPdftxt != null) {
                        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflated, R.id.fav_recyclerview);
                        if (recyclerView != null) {
                            // nativeAd is the same id name the history layout uses. Here it must
                            // resolve to a LinearLayout.
                            final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflated, R.id.nativeAd);
                            if (linearLayout != null) {
                                // The root is passed twice, as the fourth and fifth arguments.
                                // FavoritesFragmentBinding's constructor decides what each slot
                                // means, so the order here must follow it exactly.
                                final FavoritesFragmentBinding favoritesFragmentBinding = new FavoritesFragmentBinding(emptyPdf, linearLayout, noPdftxt, constraintLayout, constraintLayout, recyclerView);
                                // The unchecked cast always succeeds at runtime whatever T is. The
                                // real type check happens when inject(FavoritesFragment) stores
                                // the result.
                                return (T) favoritesFragmentBinding;
                            }
                            // Reached only when the first three views were found and nativeAd was
                            // not. getResourceName returns the full package:type/entry name, so
                            // the message ends in :id/nativeAd after the package name.
                            String include = inflated.getResources().getResourceName(R.id.nativeAd);
                            throw new NullPointerException("Missing required view with ID: ".concat(include));
                        } else {
                            // Thrown when fav_recyclerview is absent. nativeAd is never looked up
                            // in that case, because the checks stop at the first failure.
                            String include = inflated.getResources().getResourceName(R.id.fav_recyclerview);
                            throw new NullPointerException("Missing required view with ID: ".concat(include));
                        }
                    } else {
                        // Thrown when fav_no_pdftxt is absent, after the root cast has already
                        // succeeded.
                        String include = inflated.getResources().getResourceName(R.id.fav_no_pdftxt);
                        throw new NullPointerException("Missing required view with ID: ".concat(include));
                    }
                } else {
                    // Example: a fragment_favorites with none of the four children fails here, and
                    // the message names only fav_empty_pdf, because that id is checked first.
                    String include = inflated.getResources().getResourceName(R.id.fav_empty_pdf);
                    throw new NullPointerException("Missing required view with ID: ".concat(include));
                }
            }
            // History layout: the same four-child pattern as favorites with his_empty_pdf,
            // his_no_pdftxt, history_recyclerview and nativeAd, except that the root cast comes
            // after the second lookup instead of the first.
            case 1: {
                final View inflated2 = FragmentInflater.inflate(this.activityComponent.activity, "appContext", R.layout.fragment_history, null, false);
                final ImageView hisEmptyPdf = (ImageView) ViewBindings.findChildViewById(inflated2, R.id.his_empty_pdf);
                if (hisEmptyPdf != null) {
                    final TextView hisNoPdftxt = (TextView) ViewBindings.findChildViewById(inflated2, R.id.his_no_pdftxt);
                    if (hisNoPdftxt != null) {
                        // The cast to ConstraintLayout sits after his_no_pdftxt is found, so a
                        // wrong root type is reported only when both earlier views exist.
                        final ConstraintLayout bannner = (ConstraintLayout) inflated2;
                        final RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflated2, R.id.history_recyclerview);
                        if (recyclerView2 != null) {
                            final LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflated2, R.id.nativeAd);
                            if (linearLayout2 != null) {
                                // Same argument shape as the favorites binding: image, native ad
                                // container, text, the root twice, then the list.
                                final FragmentHistoryBinding historyBinding = new FragmentHistoryBinding(hisEmptyPdf, linearLayout2, hisNoPdftxt, bannner, bannner, recyclerView2);
                                return (T) historyBinding;
                            }
                            // The message ends in :id/nativeAd, the same text as the favorites
                            // case. The stack trace, not the message, tells which layout failed.
                            String include = inflated2.getResources().getResourceName(R.id.nativeAd);
                            throw new NullPointerException("Missing required view with ID: ".concat(include));
                        } else {
                            String include = inflated2.getResources().getResourceName(R.id.history_recyclerview);
                            // Thrown when history_recyclerview is absent. Both earlier views exist
                            // and the root cast has already succeeded by this point.
                            throw new NullPointerException("Missing required view with ID: ".concat(include));
                        }
                    } else {
                        String include = inflated2.getResources().getResourceName(R.id.his_no_pdftxt);
                        throw new NullPointerException("Missing required view with ID: ".concat(include));
                    }
                } else {
                    // The first check of this case. When it fails, nothing else in
                    // fragment_history is examined.
                    String include = inflated2.getResources().getResourceName(R.id.his_empty_pdf);
                    throw new NullPointerException("Missing required view with ID: ".concat(include));
                }
            }
            // Home layout, yielding a ListFragmentBinding: three required children, empty_pdf,
            // no_pdftxt and recyclerview, and no nativeAd.
            case 2: {
                final View inflated3 = FragmentInflater.inflate(this.activityComponent.activity, "appContext", R.layout.fragment_home, null, false);
                final ImageView emptyPdf2 = (ImageView) ViewBindings.findChildViewById(inflated3, R.id.empty_pdf);
                if (emptyPdf2 != null) {
                    // As in favorites, the root cast follows the first successful lookup, so a
                    // wrong root type surfaces only if empty_pdf exists.
                    final ConstraintLayout constraintLayout2 = (ConstraintLayout) inflated3;
                    final TextView noPdftxt2 = (TextView) ViewBindings.findChildViewById(inflated3, R.id.no_pdftxt);
                    if (noPdftxt2 != null) {
                        final RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflated3, R.id.recyclerview);
                        if (recyclerView3 != null) {
                            // Five arguments, with the root first and third. This shape differs
                            // from the six-argument favorites and history bindings, and the order
                            // must stay in step with ListFragmentBinding's constructor.
                            final ListFragmentBinding listFragmentBinding = new ListFragmentBinding(constraintLayout2, emptyPdf2, constraintLayout2, noPdftxt2, recyclerView3);
                            return (T) listFragmentBinding;
                        }
                        // recyclerview here is the plain id, separate from fav_recyclerview and
                        // history_recyclerview in the other layouts, so renaming one layout's list
                        // does not affect the others.
                        String include = inflated3.getResources().getResourceName(R.id.recyclerview);
                        throw new NullPointerException("Missing required view with ID: ".concat(include));
                    } else {
                        String include = inflated3.getResources().getResourceName(R.id.no_pdftxt);
                        throw new NullPointerException("Missing required view with ID: ".concat(include));
                    }
                } else {
                    // Thrown for the first id of this case when it is absent.
                    String include = inflated3.getResources().getResourceName(R.id.empty_pdf);
                    throw new NullPointerException("Missing required view with ID: ".concat(include));
                }
            }
            // Settings layout: 62 ids are looked up, each one level deeper than the last, in
            // ascending character order of their names, uppercase names first. Each found view
            // except five is kept for the binding. The five icon ids digital_compass_icon,
            // qr_code_reader_icon, qr_code_scaner_icon, stiker_maker_icon and translate_icon are
            // only tested for presence. The matching throws follow the closing braces in reverse
            // order, innermost first.
            case 3: {
                final View inflated4 = FragmentInflater.inflate(this.activityComponent.activity, "appContext", R.layout.fragment_settings, null, false);
                // The outermost check. If Language1_text is absent, control drops to the very last
                // throw of this case, which names Language1_text.
                final TextView language1Text = (TextView) ViewBindings.findChildViewById(inflated4, R.id.Language1_text);
                if (language1Text != null) {
                    // Language_icon must be an AppCompatImageView or a subclass. A view of another
                    // type under that id fails this cast with ClassCastException, not the
                    // missing-view exception.
                    final AppCompatImageView languageIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.Language_icon);
                    if (languageIcon != null) {
                        final TextView languageName = (TextView) ViewBindings.findChildViewById(inflated4, R.id.Language_name);
                        if (languageName != null) {
                            final AppCompatImageView shareIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.Share_icon);
                            if (shareIcon != null) {
                                final TextView about = (TextView) ViewBindings.findChildViewById(inflated4, R.id.about);
                                if (about != null) {
                                    final TextView colorMode = (TextView) ViewBindings.findChildViewById(inflated4, R.id.color_mode);
                                    if (colorMode != null) {
                                        // dar_switch must be a SwitchCompat or a subclass for this
                                        // cast to pass.
                                        final SwitchCompat darSwitch = (SwitchCompat) ViewBindings.findChildViewById(inflated4, R.id.dar_switch);
                                        if (darSwitch != null) {
                                            final AppCompatImageView darkIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.dark_icon);
                                            if (darkIcon != null) {
                                                final TextView darkText1 = (TextView) ViewBindings.findChildViewById(inflated4, R.id.dark_text1);
                                                if (darkText1 != null) {
                                                    // Presence-only check: digital_compass_icon must
                                                    // exist, but the view is not kept and does not
                                                    // appear among the binding arguments.
                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.digital_compass_icon) != null) {
                                                        final LinearLayout digitalCompassText = (LinearLayout) ViewBindings.findChildViewById(inflated4, R.id.digital_compass_text);
                                                        if (digitalCompassText != null) {
                                                            final TextView digitalCompassText2 = (TextView) ViewBindings.findChildViewById(inflated4, R.id.digital_compass_text1);
                                                            if (digitalCompassText2 != null) {
                                                                // The lowercase id language is held in language2.
                                                                // The uppercase Language ids sort before it and were
                                                                // looked up first.
                                                                final TextView language2 = (TextView) ViewBindings.findChildViewById(inflated4, R.id.language);
                                                                if (language2 != null) {
                                                                    final LinearLayout languageLayout = (LinearLayout) ViewBindings.findChildViewById(inflated4, R.id.languageLayout);
                                                                    if (languageLayout != null) {
                                                                        final TextView moreap = (TextView) ViewBindings.findChildViewById(inflated4, R.id.moreap);
                                                                        if (moreap != null) {
                                                                            // The ten next_ ids, from next_digital_compass to
                                                                            // next_translate, are all required
                                                                            // AppCompatImageView children, looked up back to
                                                                            // back.
                                                                            final AppCompatImageView nextDigitalCompass = (AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.next_digital_compass);
                                                                            if (nextDigitalCompass != null) {
                                                                                final AppCompatImageView nextLanguage = (AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.next_language);
                                                                                if (nextLanguage != null) {
                                                                                    final AppCompatImageView nextPremium = (AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.next_premium);
                                                                                    if (nextPremium != null) {
                                                                                        final AppCompatImageView nextPrivetPolicy = (AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.next_privet_policy);
                                                                                        if (nextPrivetPolicy != null) {
                                                                                            final AppCompatImageView nextQrCodeReader = (AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.next_qr_code_reader);
                                                                                            if (nextQrCodeReader != null) {
                                                                                                final AppCompatImageView nextQrCodeScaner = (AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.next_qr_code_scaner);
                                                                                                if (nextQrCodeScaner != null) {
                                                                                                    final AppCompatImageView nextRateus = (AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.next_rateus);
                                                                                                    if (nextRateus != null) {
                                                                                                        final AppCompatImageView nextStikerMaker = (AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.next_stiker_maker);
                                                                                                        if (nextStikerMaker != null) {
                                                                                                            final AppCompatImageView nextSuggest = (AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.next_suggest);
                                                                                                            if (nextSuggest != null) {
                                                                                                                final AppCompatImageView nextTranslate = (AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.next_translate);
                                                                                                                if (nextTranslate != null) {
                                                                                                                    // Reaching this line means the 25 ids before
                                                                                                                    // nightModLayout have all been found.
                                                                                                                    final LinearLayout nightModLayout = (LinearLayout) ViewBindings.findChildViewById(inflated4, R.id.nightModLayout);
                                                                                                                    if (nightModLayout != null) {
                                                                                                                        final AppCompatImageView ourStoreImage = (AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.ourStoreImage);
                                                                                                                        if (ourStoreImage != null) {
                                                                                                                            final TextView preimum1Text = (TextView) ViewBindings.findChildViewById(inflated4, R.id.preimum1_text);
                                                                                                                            if (preimum1Text != null) {
                                                                                                                                final LinearLayout preimumText = (LinearLayout) ViewBindings.findChildViewById(inflated4, R.id.preimum_text);
                                                                                                                                if (preimumText != null) {
                                                                                                                                    final AppCompatImageView premiumIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.premium_icon);
                                                                                                                                    if (premiumIcon != null) {
                                                                                                                                        final TextView primium = (TextView) ViewBindings.findChildViewById(inflated4, R.id.primium);
                                                                                                                                        if (primium != null) {
                                                                                                                                            final AppCompatImageView privetPolicyIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.privet_policy_icon);
                                                                                                                                            if (privetPolicyIcon != null) {
                                                                                                                                                final LinearLayout privetPolicyText = (LinearLayout) ViewBindings.findChildViewById(inflated4, R.id.privet_policy_text);
                                                                                                                                                if (privetPolicyText != null) {
                                                                                                                                                    final TextView privetText1 = (TextView) ViewBindings.findChildViewById(inflated4, R.id.privet_text1);
                                                                                                                                                    if (privetText1 != null) {
                                                                                                                                                        // qr_code_reader is a LinearLayout kept in the
                                                                                                                                                        // binding, while the qr_code_reader_icon sibling
                                                                                                                                                        // checked next is only tested for presence.
                                                                                                                                                        final LinearLayout qrCodeReader = (LinearLayout) ViewBindings.findChildViewById(inflated4, R.id.qr_code_reader);
                                                                                                                                                        if (qrCodeReader != null) {
                                                                                                                                                            // Presence-only, like digital_compass_icon: the view
                                                                                                                                                            // must exist but gets no variable.
                                                                                                                                                            if ((AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.qr_code_reader_icon) != null) {
                                                                                                                                                                final TextView qrCodeReaderText = (TextView) ViewBindings.findChildViewById(inflated4, R.id.qr_code_reader_text);
                                                                                                                                                                if (qrCodeReaderText != null) {
                                                                                                                                                                    // Presence-only as well. qr_code_scaner_icon has no
                                                                                                                                                                    // variable and is not passed on.
                                                                                                                                                                    if ((AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.qr_code_scaner_icon) != null) {
                                                                                                                                                                        final LinearLayout qrCodeScanerText = (LinearLayout) ViewBindings.findChildViewById(inflated4, R.id.qr_code_scaner_text);
                                                                                                                                                                        if (qrCodeScanerText != null) {
                                                                                                                                                                            final TextView qrCodeScanerText2 = (TextView) ViewBindings.findChildViewById(inflated4, R.id.qr_code_scaner_text1);
                                                                                                                                                                            if (qrCodeScanerText2 != null) {
                                                                                                                                                                                final AppCompatImageView rateIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.rate_icon);
                                                                                                                                                                                if (rateIcon != null) {
                                                                                                                                                                                    final LinearLayout rateText = (LinearLayout) ViewBindings.findChildViewById(inflated4, R.id.rate_text);
                                                                                                                                                                                    if (rateText != null) {
                                                                                                                                                                                        final TextView rateText2 = (TextView) ViewBindings.findChildViewById(inflated4, R.id.rate_text1);
                                                                                                                                                                                        if (rateText2 != null) {
                                                                                                                                                                                            // Despite its variable name, setting_view is cast to
                                                                                                                                                                                            // LinearLayout, not ScrollView. The ScrollView is
                                                                                                                                                                                            // the root, which is cast only at the very end.
                                                                                                                                                                                            final LinearLayout scrollView = (LinearLayout) ViewBindings.findChildViewById(inflated4, R.id.setting_view);
                                                                                                                                                                                            if (scrollView != null) {
                                                                                                                                                                                                final LinearLayout shareText = (LinearLayout) ViewBindings.findChildViewById(inflated4, R.id.share_text);
                                                                                                                                                                                                if (shareText != null) {
                                                                                                                                                                                                    final TextView shareText2 = (TextView) ViewBindings.findChildViewById(inflated4, R.id.share_text1);
                                                                                                                                                                                                    if (shareText2 != null) {
                                                                                                                                                                                                        // Presence-only check for stiker_maker_icon, the
                                                                                                                                                                                                        // 47th id in the chain.
                                                                                                                                                                                                        if ((AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.stiker_maker_icon) != null) {
                                                                                                                                                                                                            final LinearLayout stikerMakerText = (LinearLayout) ViewBindings.findChildViewById(inflated4, R.id.stiker_maker_text);
                                                                                                                                                                                                            if (stikerMakerText != null) {
                                                                                                                                                                                                                final TextView stikerMakerText2 = (TextView) ViewBindings.findChildViewById(inflated4, R.id.stiker_maker_text1);
                                                                                                                                                                                                                if (stikerMakerText2 != null) {
                                                                                                                                                                                                                    final AppCompatImageView suggestIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.suggest_icon);
                                                                                                                                                                                                                    if (suggestIcon != null) {
                                                                                                                                                                                                                        final LinearLayout suggestText = (LinearLayout) ViewBindings.findChildViewById(inflated4, R.id.suggest_text);
                                                                                                                                                                                                                        if (suggestText != null) {
                                                                                                                                                                                                                            final TextView suggestText2 = (TextView) ViewBindings.findChildViewById(inflated4, R.id.suggest_text1);
                                                                                                                                                                                                                            if (suggestText2 != null) {
                                                                                                                                                                                                                                // translate_icon is the fifth and last presence-only
                                                                                                                                                                                                                                // check.
                                                                                                                                                                                                                                if ((AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.translate_icon) != null) {
                                                                                                                                                                                                                                    final LinearLayout translateText = (LinearLayout) ViewBindings.findChildViewById(inflated4, R.id.translate_text);
                                                                                                                                                                                                                                    if (translateText != null) {
                                                                                                                                                                                                                                        final TextView translateText2 = (TextView) ViewBindings.findChildViewById(inflated4, R.id.translate_text1);
                                                                                                                                                                                                                                        if (translateText2 != null) {
                                                                                                                                                                                                                                            // version_icon through visitOurStoreText are the
                                                                                                                                                                                                                                            // final seven lookups.
                                                                                                                                                                                                                                            final AppCompatImageView versionIcon = (AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.version_icon);
                                                                                                                                                                                                                                            if (versionIcon != null) {
                                                                                                                                                                                                                                                final TextView versionNumber = (TextView) ViewBindings.findChildViewById(inflated4, R.id.version_number);
                                                                                                                                                                                                                                                if (versionNumber != null) {
                                                                                                                                                                                                                                                    final LinearLayout versionText = (LinearLayout) ViewBindings.findChildViewById(inflated4, R.id.version_text);
                                                                                                                                                                                                                                                    if (versionText != null) {
                                                                                                                                                                                                                                                        final TextView versionText2 = (TextView) ViewBindings.findChildViewById(inflated4, R.id.version_text1);
                                                                                                                                                                                                                                                        if (versionText2 != null) {
                                                                                                                                                                                                                                                            final AppCompatImageView visitOurStoreArrowImage = (AppCompatImageView) ViewBindings.findChildViewById(inflated4, R.id.visitOurStoreArrowImage);
                                                                                                                                                                                                                                                            if (visitOurStoreArrowImage != null) {
                                                                                                                                                                                                                                                                final LinearLayout visitOurStoreLayout = (LinearLayout) ViewBindings.findChildViewById(inflated4, R.id.visitOurStoreLayout);
                                                                                                                                                                                                                                                                if (visitOurStoreLayout != null) {
                                                                                                                                                                                                                                                                    final TextView visitOurStoreText = (TextView) ViewBindings.findChildViewById(inflated4, R.id.visitOurStoreText);
                                                                                                                                                                                                                                                                    if (visitOurStoreText != null) {
                                                                                                                                                                                                                                                                        // The root cast to ScrollView is the last step,
                                                                                                                                                                                                                                                                        // after all 62 lookups succeed. A layout whose top
                                                                                                                                                                                                                                                                        // element is not a ScrollView therefore fails only
                                                                                                                                                                                                                                                                        // once every child has been found, with a
                                                                                                                                                                                                                                                                        // ClassCastException rather than the missing-view
                                                                                                                                                                                                                                                                        // exception.
                                                                                                                                                                                                                                                                        final ScrollView shareIcon2 = (ScrollView) inflated4;
                                                                                                                                                                                                                                                                        // 58 arguments: the ScrollView root, then the 57
                                                                                                                                                                                                                                                                        // kept views in lookup order. A new view has to be
                                                                                                                                                                                                                                                                        // added in three places kept in step: a lookup at
                                                                                                                                                                                                                                                                        // its sorted position in the chain, a throw at the
                                                                                                                                                                                                                                                                        // mirrored position after the closing braces, and an
                                                                                                                                                                                                                                                                        // argument where SettingsBinding's constructor
                                                                                                                                                                                                                                                                        // expects it.
                                                                                                                                                                                                                                                                        final SettingsBinding settingsBinding = new SettingsBinding(shareIcon2, language1Text, languageIcon, languageName, shareIcon, about, colorMode, darSwitch, darkIcon, darkText1, digitalCompassText, digitalCompassText2, language2, languageLayout, moreap, nextDigitalCompass, nextLanguage, nextPremium, nextPrivetPolicy, nextQrCodeReader, nextQrCodeScaner, nextRateus, nextStikerMaker, nextSuggest, nextTranslate, nightModLayout, ourStoreImage, preimum1Text, preimumText, premiumIcon, primium, privetPolicyIcon, privetPolicyText, privetText1, qrCodeReader, qrCodeReaderText, qrCodeScanerText, qrCodeScanerText2, rateIcon, rateText, rateText2, scrollView, shareText, shareText2, stikerMakerText, stikerMakerText2, suggestIcon, suggestText, suggestText2, translateText, translateText2, versionIcon, versionNumber, versionText, versionText2, visitOurStoreArrowImage, visitOurStoreLayout, visitOurStoreText);
                                                                                                                                                                                                                                                                        // Same unchecked cast as the other cases.
                                                                                                                                                                                                                                                                        // inject(SettingsFragment) performs the real type
                                                                                                                                                                                                                                                                        // check when storing the result.
                                                                                                                                                                                                                                                                        return (T) settingsBinding;
                                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                                    // The throws from here on mirror the lookups above,
                                                                                                                                                                                                                                                                    // innermost first. This one fires when every view up
                                                                                                                                                                                                                                                                    // to visitOurStoreLayout exists and
                                                                                                                                                                                                                                                                    // visitOurStoreText does not.
                                                                                                                                                                                                                                                                    String include2 = inflated4.getResources().getResourceName(R.id.visitOurStoreText);
                                                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                                String include2 = inflated4.getResources().getResourceName(R.id.visitOurStoreLayout);
                                                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                                            // visitOurStoreArrowImage is the 60th id, so
                                                                                                                                                                                                                                                            // reaching this throw means 59 views were found.
                                                                                                                                                                                                                                                            String include2 = inflated4.getResources().getResourceName(R.id.visitOurStoreArrowImage);
                                                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                        String include2 = inflated4.getResources().getResourceName(R.id.version_text1);
                                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                    String include2 = inflated4.getResources().getResourceName(R.id.version_text);
                                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                                String include2 = inflated4.getResources().getResourceName(R.id.version_number);
                                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                            String include2 = inflated4.getResources().getResourceName(R.id.version_icon);
                                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                        String include2 = inflated4.getResources().getResourceName(R.id.translate_text1);
                                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                    String include2 = inflated4.getResources().getResourceName(R.id.translate_text);
                                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                // translate_icon is presence-only, yet it still has
                                                                                                                                                                                                                                // its own throw. A layout without it fails even
                                                                                                                                                                                                                                // though the binding never stores it.
                                                                                                                                                                                                                                String include2 = inflated4.getResources().getResourceName(R.id.translate_icon);
                                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                            String include2 = inflated4.getResources().getResourceName(R.id.suggest_text1);
                                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                        String include2 = inflated4.getResources().getResourceName(R.id.suggest_text);
                                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                    String include2 = inflated4.getResources().getResourceName(R.id.suggest_icon);
                                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                                                }
                                                                                                                                                                                                                String include2 = inflated4.getResources().getResourceName(R.id.stiker_maker_text1);
                                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                                            }
                                                                                                                                                                                                            String include2 = inflated4.getResources().getResourceName(R.id.stiker_maker_text);
                                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                                        }
                                                                                                                                                                                                        // Example trace: a layout with every id except
                                                                                                                                                                                                        // stiker_maker_icon passes 46 checks, fails the 47th
                                                                                                                                                                                                        // at its if and lands here. The message ends in
                                                                                                                                                                                                        // :id/stiker_maker_icon.
                                                                                                                                                                                                        String include2 = inflated4.getResources().getResourceName(R.id.stiker_maker_icon);
                                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                                    }
                                                                                                                                                                                                    String include2 = inflated4.getResources().getResourceName(R.id.share_text1);
                                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                                }
                                                                                                                                                                                                String include2 = inflated4.getResources().getResourceName(R.id.share_text);
                                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                            }
                                                                                                                                                                                            // setting_view is the 44th id. The message names
                                                                                                                                                                                            // setting_view, not the scrollView variable.
                                                                                                                                                                                            String include2 = inflated4.getResources().getResourceName(R.id.setting_view);
                                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                        }
                                                                                                                                                                                        String include2 = inflated4.getResources().getResourceName(R.id.rate_text1);
                                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                    }
                                                                                                                                                                                    String include2 = inflated4.getResources().getResourceName(R.id.rate_text);
                                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                                }
                                                                                                                                                                                String include2 = inflated4.getResources().getResourceName(R.id.rate_icon);
                                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                            }
                                                                                                                                                                            String include2 = inflated4.getResources().getResourceName(R.id.qr_code_scaner_text1);
                                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                        }
                                                                                                                                                                        String include2 = inflated4.getResources().getResourceName(R.id.qr_code_scaner_text);
                                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                    }
                                                                                                                                                                    String include2 = inflated4.getResources().getResourceName(R.id.qr_code_scaner_icon);
                                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                                }
                                                                                                                                                                String include2 = inflated4.getResources().getResourceName(R.id.qr_code_reader_text);
                                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                            }
                                                                                                                                                            // qr_code_reader_icon is the 36th id and one of the
                                                                                                                                                            // five presence-only checks.
                                                                                                                                                            String include2 = inflated4.getResources().getResourceName(R.id.qr_code_reader_icon);
                                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                        }
                                                                                                                                                        String include2 = inflated4.getResources().getResourceName(R.id.qr_code_reader);
                                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                    }
                                                                                                                                                    String include2 = inflated4.getResources().getResourceName(R.id.privet_text1);
                                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                                }
                                                                                                                                                String include2 = inflated4.getResources().getResourceName(R.id.privet_policy_text);
                                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                            }
                                                                                                                                            String include2 = inflated4.getResources().getResourceName(R.id.privet_policy_icon);
                                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                        }
                                                                                                                                        String include2 = inflated4.getResources().getResourceName(R.id.primium);
                                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                    }
                                                                                                                                    String include2 = inflated4.getResources().getResourceName(R.id.premium_icon);
                                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                                }
                                                                                                                                String include2 = inflated4.getResources().getResourceName(R.id.preimum_text);
                                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                            }
                                                                                                                            String include2 = inflated4.getResources().getResourceName(R.id.preimum1_text);
                                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                        }
                                                                                                                        String include2 = inflated4.getResources().getResourceName(R.id.ourStoreImage);
                                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                    }
                                                                                                                    // nightModLayout is the 26th id. The 25 lookups
                                                                                                                    // nested above it all succeeded before this throw.
                                                                                                                    String include2 = inflated4.getResources().getResourceName(R.id.nightModLayout);
                                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                                }
                                                                                                                String include2 = inflated4.getResources().getResourceName(R.id.next_translate);
                                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                            }
                                                                                                            String include2 = inflated4.getResources().getResourceName(R.id.next_suggest);
                                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                        }
                                                                                                        String include2 = inflated4.getResources().getResourceName(R.id.next_stiker_maker);
                                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                    }
                                                                                                    String include2 = inflated4.getResources().getResourceName(R.id.next_rateus);
                                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                                }
                                                                                                String include2 = inflated4.getResources().getResourceName(R.id.next_qr_code_scaner);
                                                                                                throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                            }
                                                                                            String include2 = inflated4.getResources().getResourceName(R.id.next_qr_code_reader);
                                                                                            throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                        }
                                                                                        String include2 = inflated4.getResources().getResourceName(R.id.next_privet_policy);
                                                                                        throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                    }
                                                                                    // Thrown for next_premium, the third of the ten
                                                                                    // next_ ids.
                                                                                    String include2 = inflated4.getResources().getResourceName(R.id.next_premium);
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                                }
                                                                                String include2 = inflated4.getResources().getResourceName(R.id.next_language);
                                                                                throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                            }
                                                                            String include2 = inflated4.getResources().getResourceName(R.id.next_digital_compass);
                                                                            throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                        }
                                                                        String include2 = inflated4.getResources().getResourceName(R.id.moreap);
                                                                        throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                    }
                                                                    String include2 = inflated4.getResources().getResourceName(R.id.languageLayout);
                                                                    throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                                }
                                                                String include2 = inflated4.getResources().getResourceName(R.id.language);
                                                                throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                            }
                                                            String include2 = inflated4.getResources().getResourceName(R.id.digital_compass_text1);
                                                            throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                        }
                                                        String include2 = inflated4.getResources().getResourceName(R.id.digital_compass_text);
                                                        throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                    }
                                                    // digital_compass_icon is the tenth id and the first
                                                    // presence-only check in the chain.
                                                    String include2 = inflated4.getResources().getResourceName(R.id.digital_compass_icon);
                                                    throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                                }
                                                String include2 = inflated4.getResources().getResourceName(R.id.dark_text1);
                                                throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                            }
                                            String include2 = inflated4.getResources().getResourceName(R.id.dark_icon);
                                            throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                        }
                                        String include2 = inflated4.getResources().getResourceName(R.id.dar_switch);
                                        throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                    }
                                    String include2 = inflated4.getResources().getResourceName(R.id.color_mode);
                                    throw new NullPointerException("Missing required view with ID: ".concat(include2));
                                }
                                String include2 = inflated4.getResources().getResourceName(R.id.about);
                                throw new NullPointerException("Missing required view with ID: ".concat(include2));
                            }
                            String include2 = inflated4.getResources().getResourceName(R.id.Share_icon);
                            throw new NullPointerException("Missing required view with ID: ".concat(include2));
                        }
                        String include2 = inflated4.getResources().getResourceName(R.id.Language_name);
                        throw new NullPointerException("Missing required view with ID: ".concat(include2));
                    }
                    String include2 = inflated4.getResources().getResourceName(R.id.Language_icon);
                    throw new NullPointerException("Missing required view with ID: ".concat(include2));
                }
                // The last throw of the case, for the first id checked.
                String include2 = inflated4.getResources().getResourceName(R.id.Language1_text);
                throw new NullPointerException("Missing required view with ID: ".concat(include2));
            }
            // Tools layout: one required child, tools_recycler, checked before the root is cast to
            // ConstraintLayout.
            case 4: {
                final View inflated5 = FragmentInflater.inflate(this.activityComponent.activity, "appContext", R.layout.fragment_tools, null, false);
                final RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(inflated5, R.id.tools_recycler);
                if (recyclerView4 != null) {
                    final ConstraintLayout rootView = (ConstraintLayout) inflated5;
                    // Two arguments, the root and then the list, matching RecyclerLayoutBinding's
                    // constructor order.
                    final RecyclerLayoutBinding recyclerLayoutBinding = new RecyclerLayoutBinding(rootView, recyclerView4);
                    return (T) recyclerLayoutBinding;
                }
                // The message ends in :id/tools_recycler after the package name.
                String include2 = inflated5.getResources().getResourceName(R.id.tools_recycler);
                throw new NullPointerException("Missing required view with ID: ".concat(include2));
            }
            default: {
                // Reached for any id outside 0 to 4. The int passed to AssertionError becomes its
                // message, so id 7 yields the message 7. The ScreenInjector constructor passes
                // only 0 to 4.
                throw new AssertionError(this.id);
            }
            }
        }
    }
}
