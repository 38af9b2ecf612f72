/*
 * The main screen hosts a five-page pager that users cannot swipe, so pages change only through
 * the bottom tabs or the back action. Tab taps go through the interstitial controller, and the
 * pager moves only when that controller reports a skipped ad. updateTabColors restyles the bar and
 * the title for one index. On the home page, back closes the search or opens an exit dialog that
 * loads a native ad, may offer a rating, and ends the task when exit is pressed. onCreate must
 * inflate both lateinit bindings before any listener or observer can read them, and two shared
 * flags repaint the screen or recreate it.
 */
package com.pelvivik.read.all.document.pdfeditor.ela

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AdListener
import com.google.android.gms.ads.nativead.NativeAd
import app.browse2.HomePagerAdapter
import ads.interstitial.AdEventListener
import ads.interstitial.InterstitialManager
import app.navigation.BackPressHandler
import config.AppConfig
import app.binding.ExitDialogBinding
import app.binding.MainBinding
import app.ui.MainBaseActivity
import app.ui.PageChangeListener
import app.ui.PdfFileUtils
import app.ui.RatingChangeListener
import app.ui.SharedLiveFlags

class MainActivity : MainBaseActivity() {

    /**
     * Assigned in onCreate; any call to getBinding before that throws, because the property is
     * lateinit.
     */
    internal lateinit var binding: MainBinding
    /**
     * When set, it gets the first say on a home-page back press. Only when its onBackPressed
     * returns true does the activity go on to close the search or show the exit dialog; false ends
     * the back action there.
     */
    var currentFragment : BackPressHandler? = null

    /**
     * On any page other than home, back only returns the pager to home. That call goes straight to
     * the pager and skips switchToTab, so no interstitial is offered.
     */
    override fun onBackAction() {

        if (getBinding().viewPager.currentItem == HOME_PAGE_INDEX) {
            if (currentFragment != null) {
                if (currentFragment!!.onBackPressed()) {
                    if (getBinding().searchView.isSearchOpen) {
                        getBinding().searchView.closeSearch(true)
                    } else showExitDialog(exitDialogBinding.root)
                }
            } else {
                if (getBinding().searchView.isSearchOpen) {
                    getBinding().searchView.closeSearch(true)
                } else showExitDialog(exitDialogBinding.root)
            }
        } else getBinding().viewPager.setCurrentItem(HOME_PAGE_INDEX)
    }

    /**
     * Inflated once in onCreate and reused by every exit dialog, so showExitDialog has to detach
     * its root before each reuse.
     */
    lateinit var exitDialogBinding : ExitDialogBinding

    /**
     * The exit dialog's native ad, kept so that closing the dialog after a rating can release it.
     */
    @JvmField
    var nativeAd: NativeAd? = null



    var selectedTab = 0
    companion object {
        /**
         * Page 0 is the home tab in updateTabColors and in the tab click handlers of onCreate.
         */
        const val HOME_PAGE_INDEX = 0

    }

    fun getBinding(): MainBinding {
        return binding
    }

    /**
     * All five tabs are first reset to the unselected style, then only the tab for index is
     * highlighted and titled. Indexes: 0 home, 1 device, 2 history, 3 favorite, 4 settings,
     * matching the switchToTab calls in onCreate. Any other value leaves every tab unselected and
     * keeps the previous title. The toolbar icon is hidden on every call.
     */
    fun updateTabColors(index: Int) {
        val mainBinding = getBinding()
        mainBinding.toolbarLayout.toolbarIcon.visibility = View.GONE
        // The two branches differ only in the text color of unselected tabs; the icons are gray in
        // both modes.
        if (!saveValues.isNightMode) {
            mainBinding.homeIcon.setColorFilter(Color.GRAY)
            mainBinding.deviceIcon.setColorFilter(Color.GRAY)
            mainBinding.historyIcon.setColorFilter(Color.GRAY)
            mainBinding.favoriteIcon.setColorFilter(Color.GRAY)
            mainBinding.settingsIcon.setColorFilter(Color.GRAY)


            val color = ContextCompat.getColor(activity, R.color.sub_heading)

            mainBinding.homeText.setTextColor(color)
            mainBinding.historyText.setTextColor(color)
            mainBinding.favoriteText.setTextColor(color)
            mainBinding.settingsText.setTextColor(color)
            mainBinding.deviceText.setTextColor(color)



        } else {

            mainBinding.homeIcon.setColorFilter(Color.GRAY)
            mainBinding.deviceIcon.setColorFilter(Color.GRAY)
            mainBinding.historyIcon.setColorFilter(Color.GRAY)
            mainBinding.favoriteIcon.setColorFilter(Color.GRAY)
            mainBinding.settingsIcon.setColorFilter(Color.GRAY)


            val color = ContextCompat.getColor(activity, R.color.main_color)

            mainBinding.homeText.setTextColor(color)
            mainBinding.historyText.setTextColor(color)
            mainBinding.favoriteText.setTextColor(color)
            mainBinding.settingsText.setTextColor(color)
            mainBinding.deviceText.setTextColor(color)

        }
        val white = ContextCompat.getColor(activity, R.color.white)
        // Index 0 is handled in the final else branch, which sets a fixed title rather than a
        // string resource.
        if (index != 0) {
            when (index) {
                1-> {
                    mainBinding.toolbarLayout.titleText.text = getString(R.string.device)
                    if (!saveValues.isNightMode) {
                        mainBinding.deviceIcon.setColorFilter(Color.RED)

                        mainBinding.deviceText.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.light_red
                            )
                        )
                    } else {
                        mainBinding.deviceIcon.setColorFilter(white)
                        mainBinding.deviceText.setTextColor(white)
                    }
                }

                2 -> {
                    mainBinding.toolbarLayout.titleText.text = getString(R.string.history)
                    if (!saveValues.isNightMode) {
                        mainBinding.historyIcon.setColorFilter(Color.RED)
                        mainBinding.historyText.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.light_red
                            )
                        )
                    } else {
                        mainBinding.historyIcon.setColorFilter(white)
                        mainBinding.historyText.setTextColor(white)
                    }
                }

                3 -> {
                    mainBinding.toolbarLayout.titleText.text = getString(R.string.favorite)
                    if (!saveValues.isNightMode) {
                        mainBinding.favoriteIcon.setColorFilter(Color.RED)
                        mainBinding.favoriteText.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.light_red
                            )
                        )
                    } else {
                        mainBinding.favoriteIcon.setColorFilter(white)
                        mainBinding.favoriteText.setTextColor(white)
                    }
                }

                4 -> {
                    mainBinding.toolbarLayout.titleText.text = getString(R.string.settings)
                    if (!saveValues.isNightMode) {
                        mainBinding.settingsIcon.setColorFilter(Color.RED)
                        mainBinding.settingsText.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.light_red
                            )
                        )
                    } else {
                        mainBinding.settingsIcon.setColorFilter(white)
                        mainBinding.settingsText.setTextColor(white)
                    }
                }
            }
        } else {
            mainBinding.toolbarLayout.titleText.text = String.format("PDF Reader")
            if (!saveValues.isNightMode) {
                mainBinding.homeIcon.setColorFilter(Color.RED)
                mainBinding.homeText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.light_red
                    )
                )
            } else {
                mainBinding.homeIcon.setColorFilter(white)
                mainBinding.homeText.setTextColor(white)
            }
        }
    }

    /**
     * Tapping the tab that is already showing returns early, so it neither offers an ad nor
     * touches the pager.
     */
    fun switchToTab(tab: Int) {
        if (getBinding().viewPager.currentItem == tab) return

        // The page changes without animation, and only from onAdSkipped; onAdShown leaves the
        // pager where it is.
        interstitialController.showIfAllowed(
            activity,
            AppConfig.showInterstitial,
            object : AdEventListener {
                override fun onAdSkipped() {
                    getBinding().viewPager.setCurrentItem(tab, false)
                }

                override fun onAdShown() {}
            }
        )
    }

    /**
     * frameLayout is the reused exit dialog root. A view can have only one parent, so the parent
     * left over from an earlier dialog is cleared before the root goes into a new dialog.
     */
    fun showExitDialog(frameLayout: ConstraintLayout) {
        if (frameLayout.parent != null) {
            (frameLayout.parent as ViewGroup).removeAllViews()
        }
        val binding = exitDialogBinding
        val dialog = PdfFileUtils.createFullWidthDialog(frameLayout, activity)
        // The listener is replaced on every call. Only a successful load does anything, and it
        // keeps the latest ad in nativeAd.
        nativeAdController.listener = object : AdListener {
            override fun onAdLoaded(ad: NativeAd) {
                nativeAd = ad
            }
            override fun onAdFailed() {}
            override fun onAdHidden() {}
            override fun onAdClicked() {}
        }
        // The ad is loaded into the dialog's nativeAd container and styled with the current
        // night-mode setting.
        nativeAdController.loadNativeAd(activity, AppConfig.showExitNative, binding.nativeAd, saveValues.isNightMode, false)
        if (!saveValues.isNightMode) {
            binding.container.setBackgroundResource(R.drawable.dilog_bg_in_day_mood)
            val color = ContextCompat.getColor(activity, R.color.light_gray)
            val black = ContextCompat.getColor(activity, R.color.black)
            val lightRed = ContextCompat.getColor(activity, R.color.light_red)
            val subHeading = ContextCompat.getColor(activity, R.color.sub_heading)

            binding.rateSubtitle.setTextColor(color)
            binding.rateTitle.setTextColor(black)
            binding.exitButton.setTextColor(lightRed)
            binding.cancelButton.setTextColor(subHeading)
        } else {
            binding.container.setBackgroundResource(R.drawable.dilog_bg_in_night_mood)
            val color = ContextCompat.getColor(activity, R.color.white)
            binding.rateSubtitle.setTextColor(color)
            binding.rateTitle.setTextColor(color)
            binding.exitButton.setTextColor(color)
            binding.cancelButton.setTextColor(color)
        }



        // The preference defaults to true, so the rating bar shows until something stores false.
        // Only the false branch hides the title and divider; the true branch leaves their
        // visibility as it already is.
        if (saveValues.prefs.getBoolean("first_time_rate",true)){

            binding.ratingBar.visibility = View.VISIBLE
            binding.rateSubtitle.visibility = View.VISIBLE

        }else{
            binding.ratingBar.visibility = View.GONE
            binding.rateSubtitle.visibility = View.GONE
            binding.rateTitle.visibility = View.GONE
            binding.rateDivider.visibility = View.GONE
        }

        // The rating listener receives this activity, the dialog binding and the dialog itself.
        binding.ratingBar.onRatingBarChangeListener = RatingChangeListener(this@MainActivity,binding,dialog)
        // Exit is offered through the interstitial controller; DismissAndDelay acts only when the
        // ad is skipped.
        binding.exitButton.setOnClickListener {
            interstitialController.showIfAllowed(
                activity,
                AppConfig.showInterstitial,
                DismissAndDelay(dialog, this@MainActivity)
            )
        }

        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.create()
        // The dialog is shown only while the activity is alive and not already showing it. Any
        // exception from show is caught and ignored, so the back press simply ends without a
        // dialog.
        if (!this@MainActivity.isFinishing && !this@MainActivity.isDestroyed ) {
            if (!dialog.isShowing) {
                try {
                    dialog.show()
                }catch (_:Exception){

                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Both bindings are set here, before any listener or observer below can reach them through
        // getBinding or showExitDialog.
        exitDialogBinding = ExitDialogBinding.inflate(layoutInflater)
        binding = MainBinding.inflate(this.layoutInflater)
        setContentView(getBinding().root)

        val mainBinding = getBinding()
        setSupportActionBar(mainBinding.toolbarLayout.toolbar)
        // The home screen has no screen to go back to.
        mainBinding.toolbarLayout.backImage.visibility = View.GONE
        // Setting wasInBackground right away, before the observer is added, makes this block run
        // once per process, even if addObserver throws.
        val app = AppClass.appContext as AppClass
        val saveValue = app.appState
        // Register the app-open ad observer only once and only when ads are active
        if (!saveValue.isPurchased && AppConfig.showAppOpen && !app.wasInBackground) {

            app.wasInBackground = true
            val openAd = app.appOpenManager
            openAd.application = app
            try {
                ProcessLifecycleOwner.get().lifecycle.addObserver(openAd)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        // Tapping the toolbar icon only hides it; updateTabColors also hides it on every tab
        // change.
        mainBinding.toolbarLayout.toolbarIcon.setOnClickListener {
            if (mainBinding.toolbarLayout.toolbarIcon.visibility == View.VISIBLE) mainBinding.toolbarLayout.toolbarIcon.visibility = View.GONE
        }
        val interstitials = interstitialController
        val activity = this.activity
        // The interstitial is preloaded only when it is enabled and the network check passes.
        if (AppConfig.showInterstitial && interstitials.internetController.isNetworkAvailable()) interstitials.loadAd(activity)

        mainBinding.viewPager.adapter = HomePagerAdapter(activity)

        // With swiping off, the tab handlers below and onBackAction are the only ways the page
        // changes.
        mainBinding.viewPager.isUserInputEnabled = false
        mainBinding.viewPager.registerOnPageChangeCallback(PageChangeListener(this, mainBinding))
        // Starts with the home tab highlighted, to match the pager's first page.
        updateTabColors(0)
        // Tab indexes here match updateTabColors: home 0, device 1, history 2, favorite 3,
        // settings 4.
        mainBinding.homeTab.setOnClickListener {
            switchToTab(0)
        }
        mainBinding.favoriteTab.setOnClickListener {
            switchToTab(3)
        }
        mainBinding.settingsTab.setOnClickListener {
            switchToTab(4)
        }
        mainBinding.deviceTab.setOnClickListener {
            switchToTab(1)
        }
        mainBinding.historyTab.setOnClickListener {
            switchToTab(2)
        }

        val processing = SharedLiveFlags.processing
        // Every emission repaints the content and bottom bar backgrounds for the current mode,
        // whatever value it carries. It then reapplies the tab styling for the page that is
        // showing.
        processing.observe(activity) {


                    if (!saveValues.isNightMode) {
                        mainBinding.contentLayout.setBackgroundColor(
                        ContextCompat.getColor(
                        activity,
                        R.color.bg_in_day_mod
                    )
                    )
                        mainBinding.bottomBar.setBackgroundColor(
                        ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                    )
                    } else {
                        mainBinding.contentLayout.setBackgroundColor(
                        ContextCompat.getColor(
                        activity,
                        R.color.bg_in_night_mod
                    )
                    )
                        mainBinding.bottomBar.setBackgroundColor(
                        ContextCompat.getColor(
                        activity,
                        R.color.main_back
                    )
                    )
                    }
                updateTabColors(mainBinding.viewPager.currentItem)
        }


        // Only a true value recreates the activity; false is ignored.
        SharedLiveFlags.loading.observe(activity) { reload ->

                if (reload) {
                    recreate()
                }

        }
    }

    /**
     * Listener for the exit button's interstitial. Nothing happens when the ad is shown. When it
     * is skipped, the dialog closes first and the whole task is finished 1000 ms later.
     */
    class DismissAndDelay(private val dialog: Dialog, private val activity: MainActivity) :
        AdEventListener {
        override fun onAdShown() {}
        override fun onAdSkipped() {
            dialog.dismiss()
            // The finish is posted through the activity's handler; if that handler is null,
            // nothing is posted and the activity stays open.
            activity.handler?.postDelayed(Runnable {
                activity.finishAffinity()
            }, 1000)
        }
    }
}
