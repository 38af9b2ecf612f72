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
import app.navigation.AdManager
import config.AppConfig
import app.binding.ExitDialogBinding
import app.binding.MainBinding
import app.ui.MainBaseActivity
import app.ui.PageChangeListener
import app.ui.PdfFileUtils
import app.ui.RatingChangeListener
import app.ui.SharedLiveFlags

class MainActivity : MainBaseActivity() {

    internal lateinit var binding: MainBinding
    /**
     * When this is null, back presses on home are never gated.
     */
    var currentFragment : AdManager? = null

    /**
     * Back from any page other than home returns to home. On home, an open search is closed before
     * the exit dialog is offered.
     */
    override fun onBackAction() {

        if (getBinding().viewPager.currentItem == HOME_PAGE_INDEX) {
            if (currentFragment != null) {
                // When adManager is set and refuses, the back press is consumed with no visible
                // effect.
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

    lateinit var exitDialogBinding : ExitDialogBinding

    /**
     * The exit dialog's native ad, kept so that closing the dialog after a rating can release it.
     */
    @JvmField
    var nativeAd: NativeAd? = null



    var selectedTab = 0
    companion object {
        const val HOME_PAGE_INDEX = 0

    }

    fun getBinding(): MainBinding {
        return binding
    }

    /**
     * All five tabs are first reset to the unselected style, then only the tab for i is
     * highlighted and titled. Indexes: 0 home, 1 device, 2 history, 3 favorite, 4 settings,
     * matching the switchToTab calls in onCreate. Any other value leaves every tab unselected and
     * keeps the previous title. The toolbar icon is hidden on every call.
     */
    fun updateTabColors(i: Int) {
        val h = getBinding()
        h.toolbarLayout.toolbarIcon.visibility = View.GONE
        if (!saveValues.isNightMode) {
            h.homeIcon.setColorFilter(Color.GRAY)
            h.deviceIcon.setColorFilter(Color.GRAY)
            h.historyIcon.setColorFilter(Color.GRAY)
            h.favoriteIcon.setColorFilter(Color.GRAY)
            h.settingsIcon.setColorFilter(Color.GRAY)


            val color = ContextCompat.getColor(activity, R.color.sub_heading)

            h.homeText.setTextColor(color)
            h.historyText.setTextColor(color)
            h.favoriteText.setTextColor(color)
            h.settingsText.setTextColor(color)
            h.deviceText.setTextColor(color)



        } else {

            h.homeIcon.setColorFilter(Color.GRAY)
            h.deviceIcon.setColorFilter(Color.GRAY)
            h.historyIcon.setColorFilter(Color.GRAY)
            h.favoriteIcon.setColorFilter(Color.GRAY)
            h.settingsIcon.setColorFilter(Color.GRAY)


            val color = ContextCompat.getColor(activity, R.color.main_color)

            h.homeText.setTextColor(color)
            h.historyText.setTextColor(color)
            h.favoriteText.setTextColor(color)
            h.settingsText.setTextColor(color)
            h.deviceText.setTextColor(color)

        }
        val color11 = ContextCompat.getColor(activity, R.color.white)
        if (i != 0) {
            when (i) {
                1-> {
                    h.toolbarLayout.titleText.text = getString(R.string.device)
                    if (!saveValues.isNightMode) {
                        h.deviceIcon.setColorFilter(Color.RED)

                        h.deviceText.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.light_red
                            )
                        )
                    } else {
                        h.deviceIcon.setColorFilter(color11)
                        h.deviceText.setTextColor(color11)
                    }
                }

                2 -> {
                    h.toolbarLayout.titleText.text = getString(R.string.history)
                    if (!saveValues.isNightMode) {
                        h.historyIcon.setColorFilter(Color.RED)
                        h.historyText.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.light_red
                            )
                        )
                    } else {
                        h.historyIcon.setColorFilter(color11)
                        h.historyText.setTextColor(color11)
                    }
                }

                3 -> {
                    h.toolbarLayout.titleText.text = getString(R.string.favorite)
                    if (!saveValues.isNightMode) {
                        h.favoriteIcon.setColorFilter(Color.RED)
                        h.favoriteText.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.light_red
                            )
                        )
                    } else {
                        h.favoriteIcon.setColorFilter(color11)
                        h.favoriteText.setTextColor(color11)
                    }
                }

                4 -> {
                    h.toolbarLayout.titleText.text = getString(R.string.settings)
                    if (!saveValues.isNightMode) {
                        h.settingsIcon.setColorFilter(Color.RED)
                        h.settingsText.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.light_red
                            )
                        )
                    } else {
                        h.settingsIcon.setColorFilter(color11)
                        h.settingsText.setTextColor(color11)
                    }
                }
            }
        } else {
            h.toolbarLayout.titleText.text = String.format("PDF Reader")
            if (!saveValues.isNightMode) {
                h.homeIcon.setColorFilter(Color.RED)
                h.homeText.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.light_red
                    )
                )
            } else {
                h.homeIcon.setColorFilter(color11)
                h.homeText.setTextColor(color11)
            }
        }
    }

    fun switchToTab(b: Int) {
        // Choosing the tab that is already current returns early, so no interstitial is requested
        // for a switch that would do nothing.
        if (getBinding().viewPager.currentItem == b) return

        interstitialController.showIfAllowed(
            activity,
            AppConfig.showInterstitial,
            object : AdEventListener {
                // The page changes only from onAdSkipped. onAdShown does nothing here, so this
                // callback alone decides whether the tab switches. The change is applied without
                // smooth scrolling.
                override fun onAdSkipped() {
                    getBinding().viewPager.setCurrentItem(b, false)
                }

                override fun onAdShown() {}
            }
        )
    }

    /**
     * The same exitDialogBinding root is reused for every dialog, and a View can have only one
     * parent. Clearing the old parent before creating a new dialog prevents adding an already
     * attached view. Note that this removes every child of that parent, not just this root.
     */
    fun showExitDialog(frameLayout: ConstraintLayout) {
        if (frameLayout.parent != null) {
            (frameLayout.parent as ViewGroup).removeAllViews()
        }
        val binding = exitDialogBinding
        val dialog = PdfFileUtils.createFullWidthDialog(frameLayout, activity)
        nativeAdController.listener = object : AdListener {
            override fun onAdLoaded(ad: NativeAd) {
                nativeAd = ad
            }
            override fun onAdFailed() {}
            override fun onAdHidden() {}
            override fun onAdClicked() {}
        }
        nativeAdController.loadNativeAd(activity, AppConfig.showExitNative, binding.nativeAd, saveValues.isNightMode, false)
        if (!saveValues.isNightMode) {
            binding.container.setBackgroundResource(R.drawable.dilog_bg_in_day_mood)
            val color = ContextCompat.getColor(activity, R.color.light_gray)
            val color1 = ContextCompat.getColor(activity, R.color.black)
            val color2 = ContextCompat.getColor(activity, R.color.light_red)
            val color3 = ContextCompat.getColor(activity, R.color.sub_heading)

            binding.rateSubtitle.setTextColor(color)
            binding.rateTitle.setTextColor(color1)
            binding.exitButton.setTextColor(color2)
            binding.cancelButton.setTextColor(color3)
        } else {
            binding.container.setBackgroundResource(R.drawable.dilog_bg_in_night_mood)
            val color = ContextCompat.getColor(activity, R.color.white)
            binding.rateSubtitle.setTextColor(color)
            binding.rateTitle.setTextColor(color)
            binding.exitButton.setTextColor(color)
            binding.cancelButton.setTextColor(color)
        }



        // The rating views are shown until "first_time_rate" has been stored as false. A missing
        // key counts as the first time.
        if (saveValues.prefs.getBoolean("first_time_rate",true)){

            binding.ratingBar.visibility = View.VISIBLE
            binding.rateSubtitle.visibility = View.VISIBLE

        }else{
            binding.ratingBar.visibility = View.GONE
            binding.rateSubtitle.visibility = View.GONE
            binding.rateTitle.visibility = View.GONE
            binding.rateDivider.visibility = View.GONE
        }

        binding.ratingBar.onRatingBarChangeListener = RatingChangeListener(this@MainActivity,binding,dialog)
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
        // Showing a dialog on a finishing or destroyed activity fails. Any exception from show()
        // is swallowed, so the dialog may silently not appear.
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


        // The dialog binding is inflated before the content view is set, so handleBackPress and
        // showExitDialog can rely on it being initialized.
        exitDialogBinding = ExitDialogBinding.inflate(layoutInflater)
        binding = MainBinding.inflate(this.layoutInflater)
        setContentView(getBinding().root)

        val mainActivity = getBinding()
        setSupportActionBar(mainActivity.toolbarLayout.toolbar)
        // The home screen has no screen to go back to.
        mainActivity.toolbarLayout.backImage.visibility = View.GONE
        val app = AppClass.appContext as AppClass
        val saveValue = app.appState
        // Register the app-open ad observer only once and only when ads are active
        if (!saveValue.isPurchased && AppConfig.showAppOpen && !app.wasInBackground) {

            // Setting the flag before adding the observer means it is registered at most once per
            // app process, even if this activity is created again. If registration throws, the
            // flag stays set and it is not retried.
            app.wasInBackground = true
            val openAd = app.appOpenManager
            openAd.application = app
            try {
                ProcessLifecycleOwner.get().lifecycle.addObserver(openAd)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        mainActivity.toolbarLayout.toolbarIcon.setOnClickListener {
            if (mainActivity.toolbarLayout.toolbarIcon.visibility == View.VISIBLE) mainActivity.toolbarLayout.toolbarIcon.visibility = View.GONE
        }
        val blob = interstitialController
        val activity = this.activity
        // The interstitial is preloaded only when interstitials are enabled and the controller
        // reports a connection.
        if (AppConfig.showInterstitial && blob.internetController.isNetworkAvailable()) blob.loadAd(activity)

        val phone = getBinding()
        phone.viewPager.adapter = HomePagerAdapter(activity)

        // Swiping is disabled, so the page changes only through the tab clicks and
        // handleBackPress.
        phone.viewPager.isUserInputEnabled = false
        phone.viewPager.registerOnPageChangeCallback(PageChangeListener(this, phone))
        // Applies the home styling before any page callback has fired.
        updateTabColors(0)
        phone.homeTab.setOnClickListener {
            switchToTab(0)
        }
        phone.favoriteTab.setOnClickListener {
            switchToTab(3)
        }
        phone.settingsTab.setOnClickListener {
            switchToTab(4)
        }
        phone.deviceTab.setOnClickListener {
            switchToTab(1)
        }
        phone.historyTab.setOnClickListener {
            switchToTab(2)
        }

        val processing = SharedLiveFlags.processing
        // Each emission reapplies the day or night backgrounds and restyles the tabs for the
        // current page, whatever value was emitted.
        processing.observe(activity) {


                    val n : MainBinding = getBinding()
                    if (!saveValues.isNightMode) {
                        n.contentLayout.setBackgroundColor(
                        ContextCompat.getColor(
                        activity,
                        R.color.bg_in_day_mod
                    )
                    )
                        n.bottomBar.setBackgroundColor(
                        ContextCompat.getColor(
                        activity,
                        R.color.white
                    )
                    )
                    } else {
                        n.contentLayout.setBackgroundColor(
                        ContextCompat.getColor(
                        activity,
                        R.color.bg_in_night_mod
                    )
                    )
                        n.bottomBar.setBackgroundColor(
                        ContextCompat.getColor(
                        activity,
                        R.color.main_back
                    )
                    )
                    }
                updateTabColors(n.viewPager.currentItem)
        }


        SharedLiveFlags.loading.observe(activity) { p ->

                if (p) {
                    // Only a true value rebuilds the activity. False is ignored.
                    recreate()
                }

        }
    }

    /**
     * This listener is used by the exit button. It closes the dialog and then the whole task.
     */
    class DismissAndDelay(private val dialog: Dialog, private val activity: MainActivity) :
        AdEventListener {
        override fun onAdShown() {}
        /**
         * The dialog is dismissed at once, but the activity task only finishes 1000 ms later
         * through the activity's handler. finishAffinity also finishes the activities below this
         * one in the same task.
         */
        override fun onAdSkipped() {
            dialog.dismiss()
            activity.handler?.postDelayed(Runnable {
                activity.finishAffinity()
            }, 1000)
        }
    }
}
