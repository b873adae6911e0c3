/*
 * Renders observed values into a TicketInvoicesFragment, and branchIndex picks the handler. Index
 * 0 expects a TicketInvoiceResponse; any other index expects a CommonResponse that carries a
 * StateCallResponse. Branch 0 fills the invoice number and detail text, stores the response on the
 * fragment, and switches between the invoice layout and an empty-state layout. The other branch
 * stores the event name in pendingQuery and builds a logo URL into lastQuery when event data
 * exists, or shows a snackbar on error. It then sets the state-call loading flag to false on both
 * paths. The type of obj must match the branch the observer was built with, or the cast throws
 * ClassCastException.
 */
package app.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.binding.EmptyScreenBinding2;
import app.cover.AppEnvironmentConfig;
import app.util.AppUtils;

import com.torritra.di.Store;
import com.torritra.ecnoviembre2022.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.profile.Currency;
import com.torritra.models.profile.TicketInvoiceResponse;
import com.torritra.models.profile.TicketsItem;
import com.torritra.models.statecall.EventDataItem;
import com.torritra.models.statecall.StateCallResponse;

import java.util.Collection;
import java.util.List;

/**
 * A raw Observer, so onChanged receives Object and each branch casts the value itself.
 */
public final class FragmentResponseObserver implements Observer {
    public final TicketInvoicesFragment fragment;
    /**
     * 0 selects the invoice handler; every other value selects the state-call handler.
     */
    public final int branchIndex;

    @Override
    public final void onChanged(Object obj) {
        List<EventDataItem> eventData;
        EventDataItem eventDataItem;
        String baseUrl;
        String logoUrl;
        StateCallResponse data;
        StateCallResponse data1;
        String eventName;
        Integer price;
        TicketsItem ticketsItem;
        switch (this.branchIndex) {
            case 0:
                TicketInvoicesFragment ticketInvoicesFragment = this.fragment;
                TicketInvoiceResponse ticketInvoiceResponse = (TicketInvoiceResponse) obj;
                // A null response means there is no invoice, and control falls through to the
                // empty-state code at the end of this case.
                if (ticketInvoiceResponse != null) {
                    String invoiceNo = ticketInvoiceResponse.getInvoiceNo();
                    // A null or empty invoice number still sets the label, formatted with an empty
                    // string as the argument.
                    if (invoiceNo == null || invoiceNo.length() == 0) {
                        ticketInvoicesFragment.getBinding().tvInvoiceNumber.setText(ticketInvoicesFragment.getString(R.string.INVOICE_NUMBER, ""));
                    } else {
                        ticketInvoicesFragment.getBinding().tvInvoiceNumber.setText(ticketInvoicesFragment.getString(R.string.INVOICE_NUMBER, ticketInvoiceResponse.getInvoiceNo()));
                    }
                    // Stored on the fragment even when the ticket list below is null or empty.
                    ticketInvoicesFragment.ticketInvoiceResponse = ticketInvoiceResponse;
                    Collection<TicketsItem> tickets = ticketInvoiceResponse.getTickets();
                    // The detail line is written only when at least one ticket exists; otherwise
                    // tvInvoiceDetail keeps whatever text it had before.
                    if (!(tickets == null || tickets.isEmpty())) {
                        TextView textView = ticketInvoicesFragment.getBinding().tvInvoiceDetail;
                        // Arguments for R.string.INVOICE_DETAIL, in order: invoice date, currency
                        // symbol (null when there is no currency), formatted price.
                        Object[] detailArgs = new Object[3];
                        detailArgs[0] = ticketInvoiceResponse.getInvoiceDate();
                        Currency currency = ticketInvoiceResponse.getCurrency();
                        detailArgs[1] = currency == null ? null : currency.getSymbol();
                        // Defaults to 0, so a missing first ticket or a null price still formats;
                        // for example, a null price gives formatDouble(0).
                        Object priceValue = 0;
                        AppUtils appUtils = AppUtils.instance;
                        List<TicketsItem> tickets2 = ticketInvoiceResponse.getTickets();
                        // Only the first ticket's price is used; any later tickets do not affect
                        // the detail line.
                        if (!(tickets2 == null || (ticketsItem = tickets2.get(0)) == null || (price = ticketsItem.getPrice()) == null)) {
                            priceValue = price;
                        }
                        // Mask 6 leaves the last two arguments at their defaults.
                        detailArgs[2] = AppUtils.formatDouble(((Number) priceValue).intValue());
                        textView.setText(ticketInvoicesFragment.getString(R.string.INVOICE_DETAIL, detailArgs));
                    }
                    // This hides the empty state and
                    // shows the invoice.
                    ticketInvoicesFragment.getBinding().layoutEmpty.setVisibility(View.GONE);
                    ticketInvoicesFragment.getBinding().layoutInvoice.setVisibility(View.VISIBLE);
                    return;
                }
                // Null-response path: swaps to the empty layout and fills it with the no-files
                // icon, the not-found title and a blank description.
                ticketInvoicesFragment.getBinding().layoutInvoice.setVisibility(View.GONE);
                ticketInvoicesFragment.getBinding().layoutEmpty.setVisibility(View.VISIBLE);
                EmptyScreenBinding2 emptyScreenBinding = ticketInvoicesFragment.getBinding().emptyScreen;
                String notFoundMessage = ticketInvoicesFragment.getString(R.string.INVOICE_DATA_NOT_FOUND);
                emptyScreenBinding.ivEmpty.setImageResource(R.drawable.ic_no_files);
                emptyScreenBinding.tvEmptyTitle.setText(notFoundMessage);
                emptyScreenBinding.tvEmptyDescription.setText("");
                return;
            default:
                TicketInvoicesFragment ticketInvoicesFragment2 = this.fragment;
                CommonResponse commonResponse = (CommonResponse) obj;
                // Error-free response: success may still be null, and then pendingQuery becomes
                // empty and no logo URL is built.
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    // pendingQuery gets the event name, or an empty string if success, its data or
                    // the event name is null.
                    ticketInvoicesFragment2.pendingQuery = (success == null || (data = (StateCallResponse) success.getData()) == null || (eventName = data.getEventName()) == null) ? "" : eventName;
                    Success success1 = commonResponse.getSuccess();
                    // Counts the event items and treats a null anywhere along the path as 0; only
                    // a positive count builds the logo URL.
                    if ((success1 != null && (data1 = (StateCallResponse) success1.getData()) != null && (eventData = data1.getEventData()) != null ? eventData.size() : 0) > 0) {
                        String imageName = "";
                        Success success2 = commonResponse.getSuccess();
                        if (success2 != null) {
                            StateCallResponse data2 = (StateCallResponse) success2.getData();
                            if (data2 != null) {
                                List<EventDataItem> eventData2 = data2.getEventData();
                                // Only the first event item's image name is used; if the item or
                                // its name is null, the URL ends with an empty name.
                                if (eventData2 != null && (eventDataItem = eventData2.get(0)) != null) {
                                    String imgFileName = eventDataItem.getImgFileName();
                                    if (imgFileName != null) {
                                        imageName = imgFileName;
                                    }
                                }
                            }
                        }
                        baseUrl = String.valueOf(Store.cdnBaseUrl);
                        AppEnvironmentConfig appEnvironmentConfig = AppEnvironmentConfig.instance;
                        // Base B, appId X and image a.png give B + "logo/X/300/a.png"; the base is
                        // joined with no separator, so it must end with its own slash.
                        logoUrl = baseUrl + "logo/" + AppEnvironmentConfig.appId + "/300/" + imageName;
                        // Written only when event data exists, so otherwise lastQuery keeps its
                        // earlier value.
                        ticketInvoicesFragment2.lastQuery = logoUrl;
                    }
                } else {
                    // Error path: the message goes to a snackbar anchored on the activity's decor
                    // view with a duration argument of 3000, and pendingQuery and lastQuery are
                    // left untouched.
                    String message = commonResponse.getError().getMessage();
                    AppUtils appUtils2 = AppUtils.instance;
                    FragmentActivity requireActivity = ticketInvoicesFragment2.requireActivity();
                    // Mask 48 leaves the two flags at their defaults.
                    AppUtils.showSnackbar(requireActivity, message, (ViewGroup) ticketInvoicesFragment2.requireActivity().getWindow().getDecorView(), 3000);
                }
                // Runs after both the success and the error path, so the loading state is cleared
                // either way.
                ticketInvoicesFragment2.getStateCallViewModel().getLoading().setValue(false);
                return;
        }
    }

    /**
     * The branch is fixed at construction, and every later observed value must be of that branch's
     * type.
     */
    public FragmentResponseObserver(TicketInvoicesFragment ticketInvoicesFragment, int branchIndex) {
        this.branchIndex = branchIndex;
        this.fragment = ticketInvoicesFragment;
    }
}
