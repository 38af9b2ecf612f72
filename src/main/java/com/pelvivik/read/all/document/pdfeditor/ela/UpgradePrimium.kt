package com.pelvivik.read.all.document.pdfeditor.ela

import android.os.Bundle
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.billing.DataController
import app.binding.UpgradeBinding
import app.ui.ActivityClickListener2
import app.ui.BaseUpgradeActivity
import app.ui.DialogActionClickListener2
import app.ui.PlanAdapter
import app.ui.UpgradeLinkRunnable
import com.android.billingclient.api.ProductDetails

/**
 * Upgrade screen that loads billing products and lists plans.
 */
class UpgradePrimium : BaseUpgradeActivity() {
    lateinit var binding: UpgradeBinding

    var productDetails: ProductDetails? = null

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onBackAction() {
        finish()
    }

    // Setup upgrade screen with billing
    // Load available products and setup UI components
    override fun onCreate(savedInstanceState: Bundle?) {
        // Setup UI
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        // Setup DataController for purchases
        val dataController = this.dataController
        // Billing callbacks go through runOnUiThread, so their UI work runs on the main thread. A
        // purchase (recorded by DataController) closes the screen; a failed one says so.
        val statusListener: DataController.StatusListener = object : DataController.StatusListener {
            override fun onSuccess() {
                val activity = this@UpgradePrimium
                activity.runOnUiThread { activity.goBack() }
            }

            override fun onFailure() {
                val activity = this@UpgradePrimium
                activity.runOnUiThread { Toast.makeText(activity, activity.getString(R.string.purchase_failed), Toast.LENGTH_SHORT).show() }
            }
        }
        val productListener: DataController.ProductListener = object : DataController.ProductListener {
            override fun onProductLoaded(productDetails: ProductDetails?) {
                this@UpgradePrimium.runOnUiThread(UpgradeLinkRunnable(this@UpgradePrimium, productDetails))
            }
        }
        // Both listeners are set before querying or connecting, so the first result reaches them.
        dataController.statusListener = statusListener
        dataController.productListener = productListener
        // Query products when connected, else connect first
        if (dataController.isReady) {
            dataController.queryProducts()
        } else {
            dataController.connect()
        }
        // RecyclerView setup
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = PlanAdapter(this.activity)
        // The final layout manager is horizontal with reverseLayout true, so in a left-to-right
        // layout the first plan sits at the right end.
        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true)

        // Button listeners
        binding.buyButton.setOnClickListener(ActivityClickListener2(2, this))
        binding.restoreButton.setOnClickListener(DialogActionClickListener2(3, this))

    }
}
