/*
 * Connects to Play Billing, reads the details of the remove_ads product and mirrors ownership into
 * the app_purchase preference. connect must run first: a successful setup queries both products
 * and owned purchases. Later purchase results arrive in onPurchasesUpdated because this object is
 * the client's listener. Product details, purchase outcomes and restore outcomes each go to their
 * own listener field, which is null-checked when the callback fires.
 */
package app.billing

import android.content.Context
import app.pdfutils.NetworkChecker
import app.ui.PdfPreferences
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * Play Billing for the one in-app product that removes the ads. What Play reports as bought or
 * owned is kept in the "app_purchase" preference that PdfPreferences.isPurchased reads. The
 * purchase flow itself is launched on billingClient by the upgrade screen.
 */
class DataController(
    val context: Context,
    @JvmField val networkHelper: NetworkChecker,
    val myPref: PdfPreferences
) : PurchasesUpdatedListener {

    /**
     * Serves both purchase results (statusListener) and the owned-purchases check
     * (restoreCallback).
     */
    interface StatusListener {
        fun onSuccess()
        fun onFailure()
    }

    interface ProductListener {
        fun onProductLoaded(productDetails: ProductDetails?)
    }

    /**
     * Built at construction with this object as the purchases listener, but not connected until
     * connect is called.
     */
    @JvmField
    var billingClient: BillingClient? =
        BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build()

    /** Result of a purchase flow. */
    var statusListener: StatusListener? = null

    /** Result of the owned-purchases query: onSuccess when the product is owned. */
    var restoreCallback: StatusListener? = null
    var productListener: ProductListener? = null

    /**
     * False while the client is null or not yet connected.
     */
    val isReady: Boolean
        get() = billingClient?.isReady() == true

    fun connect() {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any other setup result leaves products and purchases unqueried.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    queryProducts()
                    queryPurchases()
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    fun queryProducts() {
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(PRODUCT_ID).setProductType(BillingClient.ProductType.INAPP).build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        // firstOrNull hands the listener null when Play returns no product, for example for an
        // unknown id.
        billingClient?.queryProductDetailsAsync(params) { _, productDetailsList ->
            productListener?.onProductLoaded(productDetailsList.firstOrNull())
        }
    }

    /** Restores a purchase made earlier (or on another device), or finds that there is none. */
    fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        // A non-OK result returns early, leaving the stored flag and restoreCallback untouched.
        billingClient?.queryPurchasesAsync(params) { billingResult, purchases ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) return@queryPurchasesAsync
            // Only PURCHASED counts: a list holding just a PENDING purchase gives false, which
            // overwrites the preference and calls onFailure, so a purchase no longer owned clears
            // the flag.
            val owned = purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            myPref.editor.putBoolean("app_purchase", owned).apply()
            if (owned) restoreCallback?.onSuccess() else restoreCallback?.onFailure()
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        val bought = purchases.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // A cancelled flow, an error or only pending purchases all end in onFailure without
        // touching the preference.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || bought.isEmpty()) {
            statusListener?.onFailure()
            return
        }
        for (purchase in bought) {
            // Unacknowledged purchases are acknowledged, since Play Billing refunds those left
            // unacknowledged. The result is ignored, and the flag is set without waiting for it.
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient?.acknowledgePurchase(params) {}
            }
        }
        myPref.editor.putBoolean("app_purchase", true).apply()
        statusListener?.onSuccess()
    }

    companion object {
        /**
         * Used only by queryProducts; queryPurchases counts any owned in-app purchase.
         */
        const val PRODUCT_ID = "remove_ads"
    }
}
