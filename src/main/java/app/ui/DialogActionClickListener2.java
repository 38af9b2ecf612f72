/*
 * One listener class serves four click actions, picked by the int kind given at construction, with
 * the target object cast to the type each action needs. Three actions are one call each. The
 * default action runs a chain of guards before a purchase: network through the activity's internet
 * controller, a DataController that exists, a billing client that exists and reports ready,
 * product details present, and network again through the controller's own network helper. Only
 * when all pass does it build BillingFlowParams for that single product and launch the billing
 * flow.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import app.billing.DataController;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import app.binding.CollapsibleBinding;
import com.pelvivik.read.all.document.pdfeditor.ela.MainActivity;
import com.pelvivik.read.all.document.pdfeditor.ela.R;
import com.pelvivik.read.all.document.pdfeditor.ela.UpgradePrimium;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Click listener chosen by id: 0 dismisses a dialog, 1 switches MainActivity to tab 4, 2 toggles
 * the third collapsible section, and any other id starts a purchase on the upgrade screen.
 */
public final class DialogActionClickListener2 implements View.OnClickListener {
    // Selects which click action this listener runs.
    public final int kind;
    /**
     * Object the chosen action works on; its runtime type must match kind, otherwise the cast in
     * onClick throws ClassCastException.
     */
    public final Object target;

    /**
     * The kind and target pair is fixed for the listener's lifetime, so each button needs its own
     * instance.
     */
    public DialogActionClickListener2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Java matches case labels regardless of their order, so kind 3, or any unlisted value
        // including a negative one, reaches the default purchase branch.
        switch (this.kind) {
            case 0:
                Dialog $dialog = (Dialog)this.target;
                Intrinsics.checkNotNullParameter($dialog, "$dialog");
                $dialog.dismiss();
                return;
            case 2:
                CollapsibleBinding $this$apply = (CollapsibleBinding)this.target;
                Intrinsics.checkNotNullParameter($this$apply, "$this_apply");
                // Collapse the third section if it is open, otherwise open it and close the others.
                if (View.VISIBLE == $this$apply.thirdSection.getVisibility()) {
                    // Closing the third section leaves the
                    // other two as they are.
                    $this$apply.thirdSection.setVisibility(View.GONE);
                    // Rotation 0 about the X axis puts the arrow back in its closed orientation.
                    $this$apply.thirdArrow.setRotationX(0.0f);
                    return;
                }
                // 180 degrees about the X axis flips the arrow to mark the open section; the other
                // two arrows are reset to 0 to match their hidden sections.
                $this$apply.thirdArrow.setRotationX(180.0f);
                $this$apply.secondArrow.setRotationX(0.0f);
                $this$apply.firstArrow.setRotationX(0.0f);
                // Opening the third section closes the first and second, so only the third is open
                // after this click.
                $this$apply.thirdSection.setVisibility(View.VISIBLE);
                $this$apply.firstSection.setVisibility(View.GONE);
                $this$apply.secondSection.setVisibility(View.GONE);
                return;
            case 1:
                MainActivity this$0 = (MainActivity)this.target;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.switchToTab(4);
                return;
            default:
                UpgradePrimium upgradeActivity = (UpgradePrimium)this.target;
                int initialState = UpgradePrimium.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(upgradeActivity, "this$0");
                // First network check; when it fails, only the toast at the end of the branch runs
                // and no billing state is touched.
                if (upgradeActivity.getInternetController().isNetworkAvailable()) {
                    // A null dataController reaches the throw further down, the Kotlin error for
                    // an uninitialized late-init property, not a quiet return.
                    DataController dataController = upgradeActivity.dataController;
                    if (dataController != null) {
                        // Ready only when the billing client exists and reports isReady(); a
                        // client that has not connected yet ends the click silently, with no
                        // message.
                        boolean notReady = true;
                        if (dataController.billingClient != null && dataController.billingClient.isReady()) {
                            notReady = false;
                        }
                        if (!notReady) {
                            // Missing product details also end the click silently.
                            ProductDetails productDetails = upgradeActivity.getProductDetails();
                            if (productDetails != null) {
                                DataController productsPurchaseHelper = upgradeActivity.dataController;
                                if (productsPurchaseHelper == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("productsPurchaseHelper");
                                    throw null;
                                } else if (!productsPurchaseHelper.networkHelper.isNetworkAvailable()) {
                                    Toast.makeText(upgradeActivity, "Internet not available", Toast.LENGTH_SHORT).show();
                                } else {
                                    boolean noClient = true;
                                    // A null billing client at this point returns without a
                                    // message.
                                    if (productsPurchaseHelper.billingClient != null) {
                                        noClient = false;
                                    }
                                    if (!noClient) {
                                        try {
                                            if (productDetails != null) {
                                                // Build the purchase flow parameters for the selected product.
                                                ArrayList productParamsList = new ArrayList();
                                                // Exactly one ProductDetailsParams is built, so the
                                                // flow always covers a single product.
                                                BillingFlowParams.ProductDetailsParams.Builder productParamsBuilder = BillingFlowParams.ProductDetailsParams.newBuilder();
                                                productParamsBuilder.setProductDetails(productDetails);
                                                productParamsList.add(productParamsBuilder.build());
                                                BillingFlowParams.Builder flowParamsBuilder = BillingFlowParams.newBuilder();
                                                // The list handed to the builder is a fresh copy of
                                                // productParamsList.
                                                flowParamsBuilder.setProductDetailsParamsList(new ArrayList(productParamsList));
                                                BillingFlowParams billingFlowParams = flowParamsBuilder.build();
                                                // The BillingResult returned by launchBillingFlow is
                                                // only checked for null and is not inspected further
                                                // here.
                                                Intrinsics.checkNotNullExpressionValue(productsPurchaseHelper.billingClient.launchBillingFlow(upgradeActivity, billingFlowParams), "{\n                val li…FlowParams)\n            }");
                                            }
                                            return;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                                            return;
                                        }
                                    } else {
                                        return;
                                    }
                                }
                            } else {
                                return;
                            }
                        } else {
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("productsPurchaseHelper");
                        throw null;
                    }
                } else {
                    // Reached only when the first network check fails; the message comes from the
                    // check_Your_internet_connection resource.
                    Toast.makeText(upgradeActivity.getActivity(), upgradeActivity.getResources().getString(R.string.check_Your_internet_connection), Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
