/*
 * ListAdapter of tool cards and ad cards, diffed by ToolDiffCallback whenever a new list is
 * submitted. Each ToolItem's type is used as its view type: onCreateViewHolder builds an ad holder
 * for typeAds and a tool holder for any other type. Tool rows tint their icon and text by night
 * mode and load the icon through Coil. Ad rows request one native ad each through the shared
 * adManager, and purchase state and network checks decide whether the ad frame is shown.
 */
package app.browse2

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.pelvivik.read.all.document.pdfeditor.ela.R

import app.browse.ShowInterstitialLambda
import app.pdfutils.NetworkChecker
import app.ui.MultiClickListener
import app.ui.PdfPreferences

import app.ads.AdListener
import app.ads.AdLoader
import app.binding.AdCardBinding
import config.AppConfig
import app.binding.ToolsCardBinding
import model.ToolItem

/**
 * Mixes tool cards and ad cards in one list. Each item's type is its view type, and typeAds marks
 * ad rows.
 */
class ToolListAdapter(
    activity: FragmentActivity,
    var prefs: PdfPreferences,
    val adPolicy: NetworkChecker,
    val adManager: AdLoader,
    onIntentClick: ShowInterstitialLambda
) : ListAdapter<ToolItem, RecyclerView.ViewHolder>(ToolDiffCallback()) {

    /**
     * Kept as a plain Activity, widened from the FragmentActivity the constructor receives.
     */
    var activity: Activity = activity

    var onIntentClick: (Intent) -> Unit = onIntentClick

    override fun getItemViewType(position: Int): Int {
        // Example: an item of type typeAds (100) returns 100 here and gets an AdViewHolder; any
        // other type gets a ToolViewHolder.
        return getItem(position).type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val cardData = getItem(position)

        // The cast matches onCreateViewHolder, which built an AdViewHolder for this same type.
        if (cardData.type == typeAds) {
            (holder as AdViewHolder).apply {
                // Purchased users get a hidden ad frame. The early return skips loadAd and the
                // night-mode styling.
                if (prefs.isPurchased == true) {
                    binding.adFrame.visibility = View.GONE
                    return
                }
                loadAd()
                // Night mode is pushed to the shared adManager on every bind, after loadAd may
                // have started a request.
                adManager.setNightMode(prefs.isNightMode)

                binding.apply {

                    // Both branches set every color because holders are recycled; a missing branch
                    // would leave the previous theme's colors.
                    if (prefs.isNightMode == true) {
                        adFrame.setBackgroundColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.ad_card_bg_in_night_mod
                            )
                        )
                        adTitleText.setTextColor(Color.WHITE)

                    } else {
                        adTitleText.setTextColor(Color.BLACK)
                        adFrame.setBackgroundColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.ad_card_bg_in_day_mod
                            )
                        )
                    }
                }

            }
        } else {

            (holder as ToolViewHolder).apply {

                if (prefs.isNightMode == true) {
                    binding.toolsText.setTextColor(Color.WHITE)
                    // In night mode the day background color tints the icon, drawn over the blue
                    // background.
                    binding.toolsImage.setColorFilter(dayBgColor)
                    binding.toolsImage.setBackgroundColor(blueColor)

                } else {
                    binding.toolsText.setTextColor(Color.BLACK)
                    binding.toolsImage.setColorFilter(redColor)
                    binding.toolsImage.setBackgroundColor(pinkColor)
                }

                coil.Coil.imageLoader(binding.toolsImage.context).enqueue(
                    coil.request.ImageRequest.Builder(binding.toolsImage.context).apply {
                        data(cardData.icon)
                        target(binding.toolsImage)
                    }.build()
                )

                // The item's name is a string resource id, resolved through the activity.
                binding.toolsText.text = activity.getString(cardData.name)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Any type other than typeAds inflates a tool card.
        if (viewType == typeAds) {
            val binding = AdCardBinding.inflate(LayoutInflater.from(parent.context), parent)
            return AdViewHolder(binding)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.tools_card, parent, false)
            // Looks up each child view; the id of the first missing one is reported
            var missingId = R.id.tools_image
            val toolsImage = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.tools_image) as ShapeableImageView?
            if (toolsImage != null) {
                // The root view is a LinearLayout. It is passed to the binding both as the root
                // and as its container.
                val layout = view as LinearLayout
                // If this lookup fails, missingId is switched to tools_text below, so the
                // exception names whichever view was absent.
                val toolsText = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.tools_text) as MaterialTextView?
                if (toolsText != null) {
                    val binding = ToolsCardBinding(layout, toolsImage, layout, toolsText)
                    return ToolViewHolder(binding)
                }
                missingId = R.id.tools_text
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }

    }

    inner class ToolViewHolder(val binding: ToolsCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Colors are resolved once per holder at creation, not on every bind.
         */
        val dayBgColor = ContextCompat.getColor(activity, R.color.bg_in_day_mod)
        val blueColor = ContextCompat.getColor(activity, R.color.litblue)
        val redColor = ContextCompat.getColor(activity, R.color.red)
        val pinkColor = ContextCompat.getColor(activity, R.color.litpink)

        init {
            binding.root.setOnClickListener(MultiClickListener(2, this, this@ToolListAdapter))
        }
    }

    inner class AdViewHolder(val binding: AdCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Stays null until onAdLoaded stores an ad, after which this holder makes no further
         * requests.
         */
        var nativeAd: com.google.android.gms.ads.nativead.NativeAd? = null

        fun loadAd() {
            // A request is made only when ads are enabled, the user has not purchased, and the
            // network is available; otherwise the frame is hidden and emptied. The nativeAd check
            // stops a holder that already has an ad from requesting again.
            if (AppConfig.adsEnabled == true && prefs.isPurchased != true && adPolicy.isNetworkAvailable()==true) {
                if (nativeAd == null) {
                    // The listener is set on the adapter-wide loader, so a later holder's request
                    // replaces this one's listener.
                    adManager.listener = AdLoadCallback(this@ToolListAdapter, this@AdViewHolder)
                    adManager.loadNativeAd(
                        activity,
                        AppConfig.adsEnabled,
                        binding.adFrame,
                        prefs.isNightMode,
                        false
                    )
                }
            } else {
                binding.adFrame.visibility = View.GONE
                binding.adFrame.removeAllViews()
            }
        }

        /**
         * The adapter and the holder are passed in explicitly, so each request reports back to the
         * holder that started it.
         */
        inner class AdLoadCallback(
            val adapter: ToolListAdapter,
            val holder: AdViewHolder): AdListener {

            override fun onAdLoaded(nativeAds: com.google.android.gms.ads.nativead.NativeAd) {
                // Callbacks are ignored while the activity is finishing, destroyed or changing
                // configuration. This avoids touching views that are going away.
                if (!adapter.activity.isFinishing && !adapter.activity.isDestroyed && !adapter.activity.isChangingConfigurations) {
                    // Clearing the shared loader's listener stops later loader events from
                    // reaching this callback.
                    adapter.adManager.listener = null
                    holder.nativeAd = nativeAds
                }
            }

            override fun onAdClicked() {}
            override fun onAdHidden() {
                if (!adapter.activity.isFinishing && !adapter.activity.isDestroyed && !adapter.activity.isChangingConfigurations) {
                    //take action on ad close
                    holder.binding.adFrame.visibility = View.GONE
                    holder.binding.adFrame.removeAllViews()
                }
            }

            /**
             * A failure retries only while this holder has no ad. loadAd re-checks its conditions,
             * so without network it hides the frame instead of requesting.
             */
            override fun onAdFailed() {
                if (!adapter.activity.isFinishing && !adapter.activity.isDestroyed && !adapter.activity.isChangingConfigurations) {
                    if (holder.nativeAd == null) {
                        holder.loadAd()
                    }
                }
            }
        }
    }

    /**
     * Example: renaming a tool makes it a different item, which is removed and inserted. Changing
     * only its type keeps it the same item with changed content, so that row is rebound.
     */
    class ToolDiffCallback : DiffUtil.ItemCallback<ToolItem>() {

        /**
         * Items with the same icon and name count as the same entry. Only a change of type counts
         * as changed content.
         */
        override fun areItemsTheSame(oldItem: ToolItem, newItem: ToolItem): Boolean {
            return (oldItem.icon == newItem.icon) && (oldItem.name == newItem.name)
        }

        override fun areContentsTheSame(oldItem: ToolItem, newItem: ToolItem): Boolean {
            return oldItem.type == newItem.type
        }
    }

    companion object {
        /**
         * Must differ from every tool type, since the view type alone decides which card is built.
         */
        const val typeAds = 100
    }
}
