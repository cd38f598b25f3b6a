/*
 * Resolves fifteen data-bound payment layouts the same way the media mapper does. layoutIds turns
 * a layout resource id into an index from 1 to 15 for the switch in getDataBinder, which checks
 * the root view's tag before building a binding. LayoutTagLookup turns a tag back into a layout id
 * for getLayoutId. collectDependencies returns the base adapters mapper and the media mapper from
 * the helpers package. Ids and tags not in these tables give null or 0 rather than an error; only
 * a registered id paired with a missing or wrong tag throws.
 */
package com.zalvara.payments;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources2.Layout2;

import app.databinding.WebViewFragmentBindingImpl;
import paymentbindings.ThankYouPageOrderListItemBindingImpl;
import paymentbindings.ActivityThankYouPageBindingImpl;
import app.databinding.MandateConsentBinding;
import paymentbindings.layoutConsumptionPageBinding;
import paymentbindings.PaymentSummaryAppBindingImpl;
import app.databinding.PaymentSummaryBindingImpl;
import app.databinding.PaymentProductDetailsBindingImpl;
import app.databinding.ProgressFrameBinding2;
import paymentbindings.LayoutPtpWithTimerBindingImpl;
import paymentbindings.LayoutUpiAppBindingImpl;
import paymentbindings.ItemPaymentFeaturedBenefitsBindingImpl;
import app.databinding.UpiAppsBindingImpl;

import app.databinding.ThankYouFragmentBindingImpl;
import paymentbindings.Pp2V2BankListItemLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the index used by getDataBinder.
    private static final SparseIntArray layoutIds = new SparseIntArray(15);

    /**
     * Stateless; every method reads only the static tables.
     */
    public DataBinderMapperImpl() {
    }

    static {
        // Indices 1 to 15 follow the alphabetical order of the layout names, and each must match a
        // case label in getDataBinder. None is 0, because SparseIntArray.get returns 0 for an
        // absent key and getDataBinder uses that to mean not handled. Adding a layout means a new
        // index here, a new case and a new tag entry in LayoutTagLookup.
        layoutIds.put(Layout2.activity_payments, 1);
        layoutIds.put(Layout2.activity_thank_you_page, 2);
        layoutIds.put(Layout2.fragment_thank_you_page, 3);
        layoutIds.put(Layout2.item_payment_featured_benefits, 4);
        layoutIds.put(Layout2.layout_confirm_upi_mandate_vpa, 5);
        layoutIds.put(Layout2.layout_consumption_page, 6);
        layoutIds.put(Layout2.layout_payment_process_page, 7);
        layoutIds.put(Layout2.layout_payment_process_page_v2, 8);
        layoutIds.put(Layout2.layout_payment_product_details, 9);
        layoutIds.put(Layout2.layout_payment_products, 10);
        layoutIds.put(Layout2.layout_ptp_with_timer, 11);
        layoutIds.put(Layout2.layout_upi_app, 12);
        layoutIds.put(Layout2.layout_upi_apps, 13);
        layoutIds.put(Layout2.pp2_v2_bank_list_item_layout, 14);
        layoutIds.put(Layout2.thank_you_page_order_list_item, 15);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // They cover layouts that are not listed in layoutIds. The capacity is only a starting
        // size: the ui, kmm core and paytm modules have no mapper in this app.
        ArrayList<DataBinderMapper> dependencies = new ArrayList(5);
        // Each call builds new mapper instances. The media mapper's own collectDependencies also
        // lists the base adapters mapper, so that mapper appears on both paths.
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        dependencies.add(new com.evvitix.helpers.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: Layout2.layout_upi_app gives 12. An id absent from the static block gives 0 and
        // goes straight to the final return null, leaving the view unread, so a null view throws
        // NullPointerException only for a registered id.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A registered layout with an untagged root is an error, not a null result, so callers
            // can tell an unexpected view from a layout this mapper does not own.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case 1:
                    // Each case compares the tag with one exact literal; a non-String tag never
                    // equals it and so takes the throw below.
                    if ("layout/activity_payments_0".equals(tag)) {
                        return new WebViewFragmentBindingImpl(bindingComponent, view);
                    }

                    // The message carries the received tag so the mismatch can be traced.
                    throw new IllegalArgumentException("The tag for activity_payments is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_thank_you_page_0".equals(tag)) {
                        return new ActivityThankYouPageBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_thank_you_page is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_thank_you_page_0".equals(tag)) {
                        return new ThankYouFragmentBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for fragment_thank_you_page is invalid. Received: " + tag);
                case 4:
                    if ("layout/item_payment_featured_benefits_0".equals(tag)) {
                        return new ItemPaymentFeaturedBenefitsBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for item_payment_featured_benefits is invalid. Received: " + tag);
                case 5:
                    if ("layout/layout_confirm_upi_mandate_vpa_0".equals(tag)) {
                        return new MandateConsentBinding(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for layout_confirm_upi_mandate_vpa is invalid. Received: " + tag);
                case 6:
                    if ("layout/layout_consumption_page_0".equals(tag)) {
                        return new layoutConsumptionPageBinding(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for layout_consumption_page is invalid. Received: " + tag);
                case 7:
                    // Exact equality keeps the two process pages apart: a view tagged
                    // "layout/layout_payment_process_page_v2_0" arriving with the id for
                    // layout_payment_process_page is rejected here, not built as the wrong
                    // binding.
                    if ("layout/layout_payment_process_page_0".equals(tag)) {
                        return new PaymentSummaryAppBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for layout_payment_process_page is invalid. Received: " + tag);
                case 8:
                    if ("layout/layout_payment_process_page_v2_0".equals(tag)) {
                        return new PaymentSummaryBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for layout_payment_process_page_v2 is invalid. Received: " + tag);
                case 9:
                    if ("layout/layout_payment_product_details_0".equals(tag)) {
                        return new PaymentProductDetailsBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for layout_payment_product_details is invalid. Received: " + tag);
                case 10:
                    if ("layout/layout_payment_products_0".equals(tag)) {
                        return new ProgressFrameBinding2(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for layout_payment_products is invalid. Received: " + tag);
                case 11:
                    if ("layout/layout_ptp_with_timer_0".equals(tag)) {
                        return new LayoutPtpWithTimerBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for layout_ptp_with_timer is invalid. Received: " + tag);
                case 12:
                    // Example: id Layout2.layout_upi_app (index 12) with tag
                    // "layout/layout_upi_apps_0" fails this check, because the tag is longer, and
                    // throws; a shared prefix never counts as a match.
                    if ("layout/layout_upi_app_0".equals(tag)) {
                        return new LayoutUpiAppBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for layout_upi_app is invalid. Received: " + tag);
                case 13:
                    if ("layout/layout_upi_apps_0".equals(tag)) {
                        return new UpiAppsBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for layout_upi_apps is invalid. Received: " + tag);
                case 14:
                    if ("layout/pp2_v2_bank_list_item_layout_0".equals(tag)) {
                        return new Pp2V2BankListItemLayoutBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for pp2_v2_bank_list_item_layout is invalid. Received: " + tag);
                case 15:
                    if ("layout/thank_you_page_order_list_item_0".equals(tag)) {
                        return new ThankYouPageOrderListItemBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for thank_you_page_order_list_item is invalid. Received: " + tag);
                // Unreachable while every index 1 to 15 in layoutIds has its case.
                default:
                    return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Evaluated left to right: null or empty arrays and unregistered ids return null before
        // views[0] is touched. For a registered id only the first view is checked, and a tagged
        // first view still yields null, so no binding comes from this overload.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // First access to tagToLayoutId runs LayoutTagLookup's static block, so the tag table
            // is built on the first getLayoutId call rather than with this class.
            Integer tmpVal = DataBinderMapperImpl.LayoutTagLookup.tagToLayoutId.get(tag);
            // Example: "layout/layout_upi_apps_0" returns Layout2.layout_upi_apps, while
            // "layout/layout_upi_apps_1" or any unlisted tag returns 0. The null check keeps a
            // missing entry from being unboxed into a NullPointerException.
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    /**
     * Names a BR id. The bindings of this mapper declare no BR ids, so there is no name to give.
     */
    @Override
    public String convertBrIdToString(int localId) {
      return null;
    }

    // Maps view tags to layout resource ids.
    private static class LayoutTagLookup {
        /**
         * Starting capacity only; the map grows as needed for the fifteen entries.
         */
        static final HashMap<String, Integer> tagToLayoutId = new HashMap(15);

        LayoutTagLookup() {
        }

        static {
            // Keys must equal the literals in getDataBinder character for character; if one side
            // changes alone, getLayoutId hands back an id whose binding creation then throws for
            // that same tag.
            tagToLayoutId.put("layout/activity_payments_0", Layout2.activity_payments);
            tagToLayoutId.put("layout/activity_thank_you_page_0", Layout2.activity_thank_you_page);
            tagToLayoutId.put("layout/fragment_thank_you_page_0", Layout2.fragment_thank_you_page);
            tagToLayoutId.put("layout/item_payment_featured_benefits_0", Layout2.item_payment_featured_benefits);
            tagToLayoutId.put("layout/layout_confirm_upi_mandate_vpa_0", Layout2.layout_confirm_upi_mandate_vpa);
            tagToLayoutId.put("layout/layout_consumption_page_0", Layout2.layout_consumption_page);
            tagToLayoutId.put("layout/layout_payment_process_page_0", Layout2.layout_payment_process_page);
            tagToLayoutId.put("layout/layout_payment_process_page_v2_0", Layout2.layout_payment_process_page_v2);
            tagToLayoutId.put("layout/layout_payment_product_details_0", Layout2.layout_payment_product_details);
            tagToLayoutId.put("layout/layout_payment_products_0", Layout2.layout_payment_products);
            tagToLayoutId.put("layout/layout_ptp_with_timer_0", Layout2.layout_ptp_with_timer);
            tagToLayoutId.put("layout/layout_upi_app_0", Layout2.layout_upi_app);
            tagToLayoutId.put("layout/layout_upi_apps_0", Layout2.layout_upi_apps);
            tagToLayoutId.put("layout/pp2_v2_bank_list_item_layout_0", Layout2.pp2_v2_bank_list_item_layout);
            tagToLayoutId.put("layout/thank_you_page_order_list_item_0", Layout2.thank_you_page_order_list_item);
        }
    }
}
