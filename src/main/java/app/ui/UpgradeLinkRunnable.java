/*
 * Applies loaded product details to the upgrade screen. It stores them on the activity and, when
 * they are present, shows the one-time purchase formatted price in the title text.
 */
package app.ui;

import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;

import app.binding.UpgradeBinding;
import com.pelvivik.read.all.document.pdfeditor.ela.UpgradePrimium;
import kotlin.jvm.internal.Intrinsics;

public final class UpgradeLinkRunnable implements Runnable {
    public final UpgradePrimium activity;
    public final ProductDetails info;

    public UpgradeLinkRunnable(UpgradePrimium upgradePrimium, ProductDetails productDetails) {
        this.activity = upgradePrimium;
        this.info = productDetails;
    }

    @Override
    public final void run() {
        String title;
        UpgradePrimium activity = this.activity;
        ProductDetails info = this.info;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The details are stored even when null; in that case the title text is left unchanged.
        activity.setProductDetails(info);
        if (info != null) {
            UpgradeBinding binding = activity.binding;
            // binding must be set before this runs. Otherwise a non-null product makes run throw
            // UninitializedPropertyAccessException naming binding, after the details were already
            // stored.
            if (binding != null) {
                TextView textView = binding.titleText;
                if (info == null) {
                    title = null;
                } else {
                    // A product without one-time purchase offer details yields null, which empties
                    // the title text.
                    ProductDetails.OneTimePurchaseOfferDetails productPricingInfo = info.getOneTimePurchaseOfferDetails();
                    title = productPricingInfo != null ? productPricingInfo.getFormattedPrice() : null;
                }
                textView.setText(title);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
