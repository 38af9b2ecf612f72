package app.ui;

import android.widget.TextView;

import app.binding.UpgradeBinding;
import com.pelvivik.read.all.document.pdfeditor.ela.UpgradePrimium;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores the given product details on the activity and shows their pricing title.
 */
public final class UpgradeLinkRunnable implements Runnable {
    public final UpgradePrimium activity;
    public final x2.e_2 info;

    public UpgradeLinkRunnable(UpgradePrimium upgradePrimium, x2.e_2 productDetails) {
        this.activity = upgradePrimium;
        this.info = productDetails;
    }

    @Override
    public final void run() {
        String title;
        UpgradePrimium activity = this.activity;
        x2.e_2 info = this.info;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Stored even when null; a null value clears earlier details and leaves the title text
        // unchanged.
        activity.productDetails = info;
        if (info != null) {
            UpgradeBinding binding = activity.binding;
            if (binding != null) {
                TextView textView = binding.titleText;
                if (info == null) {
                    title = null;
                } else {
                    x2.e_2.a_2 productPricingInfo = info.a();
                    // Missing pricing info gives a null title, which empties the TextView.
                    title = productPricingInfo != null ? productPricingInfo.a : null;
                }
                textView.setText(title);
            } else {
                // binding must be assigned before this runs, or it throws.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
