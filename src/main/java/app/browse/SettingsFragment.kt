/*
 * Runs the settings screen from a binding it does not inflate. onViewCreated paints theme colours
 * and wires the rows to store links, a share intent, a language dialog, an ad-gated upgrade screen
 * and a night-mode switch. onResume refreshes what can change while the screen is away: it hides
 * the upgrade rows after a purchase, reloads the language label from the "language_name"
 * preference that the language dialog writes, and hides each promoted-app row whose package is
 * installed. The night switch writes saveValues.isNightMode first, then calls applyThemeColors,
 * which reads that flag, and then recreates the activity.
 */
package app.browse

import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.graphics.drawable.DrawableCompat
import ads.interstitial.AdEventListener
import ads.interstitial.InterstitialManager
import app.binding.SettingsBinding
import app.ui.RateUsClickListener
import com.pelvivik.read.all.document.pdfeditor.ela.BuildConfig
import com.pelvivik.read.all.document.pdfeditor.ela.R
import app.ui.ActivityClickListener
import app.ui.DialogClickListener
import app.ui.IntentClickListener
import com.pelvivik.read.all.document.pdfeditor.ela.UpgradePrimium
import config.AppConfig

class SettingsFragment : SettingsHiltFragment() {
    /**
     * Nothing in this class assigns it. onCreateView, onResume and applyThemeColors all read it,
     * and reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var binding: SettingsBinding

    companion object {
        const val NO_RESULT = 0
    }

    /**
     * Registered in a property initializer, so registration happens at construction as AndroidX
     * requires. The result callback is empty, and purchase state is read again in onResume
     * instead.
     */
    val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
    }

    override fun onResume() {
        val binding = this.binding

        // A purchase can finish while the upgrade screen is on top, so the upgrade card and its
        // label are recomputed on each resume rather than once in onViewCreated.
        if (saveValues.isPurchased) {
            binding.cardRow.visibility = View.GONE
            binding.cardRowLabel.visibility = View.GONE
        } else {
            binding.cardRow.visibility = View.VISIBLE
            binding.cardRowLabel.visibility = View.VISIBLE
        }
        // Falls back to "English" until the language dialog callback has stored a choice under
        // this key.
        binding.firstLabel.text = saveValues.prefs.getString("language_name", "English")

        // Each check runs again on every resume, so a row hides once its app is installed and
        // comes back if that app is later removed.
        val isSQRInstalled = isPackageInstalled("com.entertaininglogixapps.qr.code.reader.barcode.scanner")
        val isAlltimeatSpeechInstalled = isPackageInstalled("com.entertaininglogixapps.all.language.translator.phrases.and.correction")
        val isQRCReaderPInstalled = isPackageInstalled("com.qrcodereader.barcodescanner.qrcodescanner.qrscanner.scan")
        val isDigitaCompassInstalled = isPackageInstalled("com.entertaininglogixapps.free.digital.compass.forandroid")
        val isFreeWAStickerAppsInstalled = isPackageInstalled("com.entertaininglogixapps.freewastickerapps.emojissticker.maker")

        // This runs on each resume, but setOnClickListener replaces the earlier listener, so
        // repeated resumes still leave a single listener on the row.
        binding.versionRow.setOnClickListener {
            openUrl("https://play.google.com/store/apps/developer?id=Sample+Studio&hl=en")
        }
        // Each row matches one package checked above and the store link set for it in
        // onViewCreated. Changing a package means editing both places.
        binding.itemLayoutTwo.visibility = if (isSQRInstalled) View.GONE else View.VISIBLE
        binding.bottomRowThree.visibility = if (isAlltimeatSpeechInstalled) View.GONE else View.VISIBLE
        binding.itemLayoutThree.visibility = if (isQRCReaderPInstalled) View.GONE else View.VISIBLE
        binding.rowLayout.visibility = if (isDigitaCompassInstalled) View.GONE else View.VISIBLE
        binding.bottomRow.visibility = if (isFreeWAStickerAppsInstalled) View.GONE else View.VISIBLE

        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyThemeColors()
        val binding = this.binding
        binding.versionLabel.text = BuildConfig.VERSION_NAME
        // Set before the change listener is attached below, so restoring the saved flag does not
        // run the save-and-recreate path. Moved after that listener, it would recreate the
        // activity whenever the view is created.
        binding.toggleSwitch.isChecked = saveValues.isNightMode
        (requireActivity() as AppCompatActivity).supportActionBar?.show()

        // These rows open store listings through openUrl, which ignores a failed launch. The first
        // five use the same packages that onResume checks, while bottomLayoutTwo gets no installed
        // check and keeps its layout visibility.
        binding.itemLayoutTwo.setOnClickListener { openUrl("https://play.google.com/store/apps/details?id=com.entertaininglogixapps.qr.code.reader.barcode.scanner") }
        binding.bottomRowThree.setOnClickListener { openUrl("https://play.google.com/store/apps/details?id=com.entertaininglogixapps.all.language.translator.phrases.and.correction") }
        binding.itemLayoutThree.setOnClickListener { openUrl("https://play.google.com/store/apps/details?id=com.qrcodereader.barcodescanner.qrcodescanner.qrscanner.scan") }
        binding.rowLayout.setOnClickListener { openUrl("https://play.google.com/store/apps/details?id=com.entertaininglogixapps.free.digital.compass.forandroid") }
        binding.bottomRow.setOnClickListener { openUrl("https://play.google.com/store/apps/details?id=com.entertaininglogixapps.freewastickerapps.emojissticker.maker") }
        binding.bottomLayoutTwo.setOnClickListener { openUrl("https://play.google.com/store/apps/details?id=com.entertaininglogixapps.freemp3converter.audioeditor.free") }
        // The privacy-policy and suggestion rows open their screens.
        binding.fifthRow.setOnClickListener(IntentClickListener(1, this))
        binding.twelfthRow.setOnClickListener(DialogClickListener(this, 2))
        // The language label itself gets a separate listener; the versionLayout row further down
        // is what opens the language dialog.
        binding.firstLabel.setOnClickListener(ActivityClickListener(this, 5))

        // The flag is saved before repainting because applyThemeColors reads it. recreate then
        // rebuilds this fragment, and the new onViewCreated reads the saved flag again for both
        // the colours and the switch state.
        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            saveValues.setIsNightMode(isChecked)
            applyThemeColors()
            activity?.recreate()
        }
        binding.itemLayoutFour.setOnClickListener {
            // A new listener is built on each tap, and the tapped view is forwarded to it.
            RateUsClickListener(1, this@SettingsFragment).onClick(
                it
            )
        }
        binding.bottomRowTwo.setOnClickListener {
            // Passes the build's version name and application id, so the about sheet follows
            // whichever build is installed.
            AppUtils.showAboutBottomSheet(
                requireContext(), BuildConfig.VERSION_NAME, BuildConfig.APPLICATION_ID
            )
        }

        binding.itemLayout.setOnClickListener {
            // The shared text embeds BuildConfig.APPLICATION_ID, so the link points at this
            // build's own store listing.
            Intent(Intent.ACTION_SEND).also {
                it.type = "text/plain"
                it.putExtra(Intent.EXTRA_TEXT, "App Link\nhttps://play.google.com/store/apps/details?id=${BuildConfig.APPLICATION_ID}")
                startActivity(it)
            }
        }
        binding.versionLayout.setOnClickListener {


            // The list is rebuilt on each tap. Each entry pairs a flag drawable, the name stored
            // under "language_name" and the code stored under "language_code", and entries reach
            // the dialog in this order.
            val listLanguage: MutableList<LanguageDomain> = ArrayList()
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_en, "English", "en"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_spanish, "Spanish", "es"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_french, "French", "fr"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_ge, "German", "de"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_ar, "Arabic", "ar"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_bd, "Bengali(Bd)", "bn"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_kr, "Korean", "ko"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_sa, "Bengali(India)", "bn-IN"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_in, "Hindi", "hi"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_es, "Swahili", "sw"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_pr, "Portuguese", "pt"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_it, "Italian", "it"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_real, "Russian", "ru"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_cn, "Chinese", "zh"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_jp, "Japanese", "ja"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_be, "Dutch", "nl"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_germany, "Austrian", "de"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_ja, "Javanese", "jv"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_bg, "Bulagariyn", "bg"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_gk, "Greek", "el"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_hu, "Hungarian", "hu"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_pb, "Punjabi", "pa-IN"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_ka, "Georgian", "ka"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_hr, "Croatian", "hr"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_se, "Swedish", "sv"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_ro, "Romanian", "ro"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_rs, "Serbian", "sr"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_pook, "Persian", "fa"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_cz, "Czech", "cs"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_gx, "Albanian", "sq"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_fn, "Finnish", "fi"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_nr, "Norwegian", "no"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_za, "Afrikaans", "af"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_se, "Swedish", "sv"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_nr, "Norwegian", "no"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_tu, "Turkish", "tr"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_ph, "Filipino", "tl"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_ind, "Indonesian", "id"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_th, "Thai", "th"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_ir, "Urdu", "ur"
                )
            )
            listLanguage.add(
                LanguageDomain(
                    R.drawable.flag_vn, "Vietnamese", "vi"
                )
            )

            // The display name is stored under "language_name" and the code under "language_code",
            // which the locale wrappers read.
            val settings = saveValues.prefs
            // The callback runs with the picked entry. It shows a toast, writes both preferences,
            // then refreshes the label from the stored value so it matches what onResume will show
            // next time.
            LanguageSelectionDialog(requireActivity(), listLanguage) { selectedLanguage ->
                Toast.makeText(
                    requireActivity(),
                    "Selected Language: ${selectedLanguage.language}",
                    Toast.LENGTH_SHORT
                ).show()
                // The core-ktx edit block uses apply() by default, which updates the in-memory
                // values at once, so the getString a few lines below already returns the new name.
                settings.edit {
                    putString("language_name", selectedLanguage.language)
                    putString("language_code", selectedLanguage.code)
                }
                binding.firstLabel.text = settings.getString("language_name", "English")
            }.showLayoutDialog()
        }
        binding.cardRow.setOnClickListener {
            // showIfAllowed receives the interstitial config flag. Only onAdSkipped opens the
            // upgrade screen, and onAdShown does nothing here.
            interstitialController.showIfAllowed(
                requireActivity(), AppConfig.interstitialEnabled,
                object : AdEventListener {
                    override fun onAdShown() {}

                    override fun onAdSkipped() {
                        // The extra under "id" carries ScreenNames.SETTING; ToolsFragment uses the
                        // same key with its fragment tag.
                        val i = Intent(
                            requireActivity(), UpgradePrimium::class.java
                        ).putExtra("id", ScreenNames.SETTING)

                        // Goes through the launcher registered above, whose result is not used;
                        // the upgrade rows update in onResume when this screen returns.
                        launcher.launch(i)
                    }

                })
        }
        binding.footerLayout.setOnClickListener {
            // Ends the host activity rather than only this fragment.
            activity?.finish()
        }
        binding.cardLayout.setOnClickListener {
            openUrl("https://apps.example/?source=app2")
        }
    }


    /**
     * Counts a package as installed when getPackageInfo returns without NameNotFoundException; any
     * other exception propagates to the caller. On Android 11 and later, getPackageInfo only sees
     * packages visible under the platform's package-visibility rules, so an installed app can
     * still come back false.
     */
    fun isPackageInstalled(packageName: String): Boolean {
        val pm: PackageManager = requireActivity().packageManager
        return try {
            // Fetches package info to check if the app is installed
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false // App not installed
        }
    }

    /**
     * Any failure to parse or launch, such as no activity for the URI, is caught and dropped, so a
     * tap can end with no visible result.
     */
    fun openUrl(url: String) {
        try {
            val i = Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(url) }
            startActivity(i)
        } catch (_: Exception) {
        }
    }

    fun applyThemeColors() {
        val binding = this.binding
        // The light_red accent is used in both branches for the same few labels, so only the white
        // and black colours swap between modes.
        val sekelton_color = ContextCompat.getColor(requireActivity(), R.color.light_red)
        val blackColor = ContextCompat.getColor(requireActivity(), R.color.black)
        val whiteColor = ContextCompat.getColor(requireActivity(), R.color.white)
        // Both branches must recolour the same views, or a view missed in one branch would keep
        // the other mode's colour after the switch is toggled.
        if (saveValues.isNightMode) {
            // Only the background colour comes from a mode-specific resource; the text and icon
            // colours below are the shared white and black.
            binding.bottomLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.bg_in_night_mod))
            binding.cardLabel.setTextColor(whiteColor)
            binding.cardRowLabel.setTextColor(sekelton_color)
            binding.rowValue.setTextColor(sekelton_color)
            binding.headerText.setTextColor(whiteColor)
            binding.firstLabel.setTextColor(whiteColor)
            binding.thirdLabel.setTextColor(sekelton_color)
            binding.toggleLabel.setTextColor(whiteColor)
            binding.secondLabel.setTextColor(sekelton_color)
            binding.bottomRowLabel.setTextColor(whiteColor)
            binding.itemLabelFour.setTextColor(whiteColor)
            binding.versionRowLabel.setTextColor(whiteColor)
            binding.bottomRowLabelTwo.setTextColor(whiteColor)
            binding.itemLabel.setTextColor(whiteColor)
            binding.versionText.setTextColor(whiteColor)
            binding.versionLabel.setTextColor(whiteColor)
            binding.cardRowIcon.setColorFilter(whiteColor)
            binding.headerIcon.setColorFilter(whiteColor)
            binding.toggleIcon.setColorFilter(whiteColor)
            binding.firstIcon.setColorFilter(whiteColor)
            binding.bottomIcon.setColorFilter(whiteColor)
            binding.itemIconTwo.setColorFilter(whiteColor)
            binding.itemIcon.setColorFilter(whiteColor)
            binding.bottomRowIcon.setColorFilter(whiteColor)
            binding.arrowTwo.setColorFilter(whiteColor)
            binding.arrowThree.setColorFilter(whiteColor)
            binding.arrowSeven.setColorFilter(whiteColor)
            binding.arrowNine.setColorFilter(whiteColor)
            binding.arrowFour.setColorFilter(whiteColor)
            binding.footerLabel.setTextColor(sekelton_color)
            binding.arrowFive.setColorFilter(whiteColor)
            binding.itemLabelTwo.setTextColor(whiteColor)
            binding.versionIcon.setColorFilter(whiteColor)
            binding.arrowSix.setColorFilter(whiteColor)
            binding.rowLabel.setTextColor(whiteColor)
            binding.arrowTen.setColorFilter(whiteColor)
            binding.bottomRowLabelThree.setTextColor(whiteColor)
            binding.arrowOne.setColorFilter(whiteColor)
            binding.rowLabelTwo.setTextColor(whiteColor)
            binding.arrowEight.setColorFilter(whiteColor)
            binding.bottomLabel.setTextColor(whiteColor)
            // The store icon uses the same drawable in both modes, so it does not change when the
            // mode flips.
            binding.cardIcon.setImageResource(R.drawable.ic_visit_our_store)
        } else {

            binding.cardIcon.setImageResource(R.drawable.ic_visit_our_store)
            binding.bottomLayout.setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.bg_in_day_mod))
            binding.rowValue.setTextColor(sekelton_color)
            binding.cardRowLabel.setTextColor(sekelton_color)

            binding.thirdLabel.setTextColor(sekelton_color)
            binding.secondLabel.setTextColor(sekelton_color)
            binding.cardLabel.setTextColor(blackColor)
            binding.versionRowLabel.setTextColor(blackColor)
            binding.headerText.setTextColor(blackColor)
            binding.firstLabel.setTextColor(blackColor)
            binding.toggleLabel.setTextColor(blackColor)
            binding.bottomRowLabel.setTextColor(blackColor)
            binding.itemLabelFour.setTextColor(blackColor)
            binding.bottomRowLabelTwo.setTextColor(blackColor)
            binding.itemLabel.setTextColor(blackColor)
            binding.versionText.setTextColor(blackColor)
            binding.versionLabel.setTextColor(blackColor)
            binding.cardRowIcon.setColorFilter(blackColor)
            binding.headerIcon.setColorFilter(blackColor)
            binding.toggleIcon.setColorFilter(blackColor)
            binding.firstIcon.setColorFilter(blackColor)
            binding.bottomIcon.setColorFilter(blackColor)
            binding.itemIconTwo.setColorFilter(blackColor)
            binding.itemIcon.setColorFilter(blackColor)
            binding.bottomRowIcon.setColorFilter(blackColor)
            binding.arrowTwo.setColorFilter(blackColor)
            binding.arrowThree.setColorFilter(blackColor)
            binding.arrowSeven.setColorFilter(blackColor)
            binding.arrowNine.setColorFilter(blackColor)
            binding.arrowFour.setColorFilter(blackColor)
            binding.footerLabel.setTextColor(sekelton_color)
            binding.arrowFive.setColorFilter(blackColor)
            binding.versionIcon.setColorFilter(blackColor)
            binding.itemLabelTwo.setTextColor(blackColor)
            binding.arrowSix.setColorFilter(blackColor)
            binding.rowLabel.setTextColor(blackColor)
            binding.arrowTen.setColorFilter(blackColor)
            binding.bottomRowLabelThree.setTextColor(blackColor)
            binding.arrowOne.setColorFilter(blackColor)
            binding.rowLabelTwo.setTextColor(blackColor)
            binding.arrowEight.setColorFilter(blackColor)
            binding.versionIcon.setColorFilter(blackColor)
            binding.bottomLabel.setTextColor(blackColor)

            // Only the day branch tints the switch thumb. In night mode the thumb keeps whatever
            // tint it already has.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_checked), intArrayOf(android.R.attr.state_checked)
            )

            val colors = intArrayOf(
                Color.WHITE,  // OFF
                Color.WHITE   // ON
            )

            // ColorStateList picks the first state set that matches: an unchecked switch matches
            // -state_checked and a checked one matches state_checked. Both map to white, so the
            // thumb looks the same either way.
            val colorStateList = ColorStateList(states, colors)
            // wrap lets the tint apply on older API levels. On API 23 and later it returns the
            // drawable itself, so the tint lands directly on the switch's thumb.
            val thumbWrap = DrawableCompat.wrap(binding.toggleSwitch.thumbDrawable)
            DrawableCompat.setTintList(thumbWrap, colorStateList)
        }
    }
    /**
     * Nothing is inflated here, so the inflater and container go unused and the binding has to
     * exist before the framework asks for the view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.scrollView
    }
}
