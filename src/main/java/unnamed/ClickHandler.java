/*
 * One click listener that runs one of four actions, chosen by `mode`, with `target` and `data`
 * cast to the types that action needs. Mode 0 marks a string as chosen in a MultiTypeAdapter and
 * passes it to the adapter's listener. Mode 1 deletes a file listed in FileActivity and removes
 * its row. Mode 2 starts the subscription purchase flow for the product at `position`. Any other
 * mode toggles a TrackRecord's checkbox and keeps the selection order numbers consecutive. The
 * fields are fixed when the listener is built, so a row's listener repeats the same action;
 * passing objects of the wrong types makes onClick throw ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.dorvivel.tracks.FileActivity;
import com.dorvivel.tracks.MainActivity;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.asyncTask.BillingClientLifecycle;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog;

public final class ClickHandler implements View.OnClickListener
{
    /**
     * Its type depends on the mode: MultiTypeAdapter, AlertDialog, MultiTypeAdapter2 or
     * TrackRecord.
     */
    public final Object target;
    public final Object data;
    public final int position;
    /**
     * Chooses the switch branch in onClick; 0, 1 and 2 are named cases and every other value takes
     * the default checkbox branch.
     */
    public final int mode;

    /**
     * Fixes the mode to 2; `data` is a StateCell whose value must hold the offer token as a
     * String.
     */
    public ClickHandler(final MultiTypeAdapter2 target, final int position, final StateCell data) {
        super();
        this.mode = 2;
        this.target = target;
        this.position = position;
        this.data = data;
    }

    @Override
    public final void onClick(final View view) {
        // Used both as the order number an unchecked record returns to and as the "true" flag
        // value.
        final int one = 1;
        int index = 0;
        final int mode = this.mode;
        final int position = this.position;
        final Object data = this.data;
        final Object target = this.target;
        switch (mode) {
            case 0: {
                final MultiTypeAdapter choiceAdapter = (MultiTypeAdapter)target;
                final String text = (String)data;
                // The old selected row is refreshed before selectedPosition is reassigned, so both
                // the previously chosen row and the clicked row rebind. indexOf gives -1 when the
                // text is not in the data array.
                choiceAdapter.payload = text;
                choiceAdapter.notifyItemChanged(choiceAdapter.selectedPosition);
                choiceAdapter.notifyItemChanged(position);
                choiceAdapter.selectedPosition = ArraysKt.indexOf((String[])choiceAdapter.data, text);
                // The tag must hold the listener; if it is null, an
                // UninitializedPropertyAccessException is thrown after the rows have already been
                // refreshed.
                final ViewHolderAdapter listener = (ViewHolderAdapter)choiceAdapter.tag;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onItemClickListener");
                    throw null;
                }
                listener.onItemClick(text);
                return;
            }
            case 1: {
                final AlertDialog alertDialogHolder = (AlertDialog)target;
                final FileActivity fileActivity = (FileActivity)data;
                int defaultIndex = FileActivity.DEFAULT_INDEX;
                // The dialog is closed before the deletion, so it closes even when the steps below
                // fail.
                alertDialogHolder.dismiss();
                // Any exception in this block, such as a position out of range or an unset
                // adapter, is printed and not rethrown.
                try {
                    final String path = ((MapFileEntry)fileActivity.files.get(position)).getFile().getPath();
                    // The boolean returned by delete is not checked, so the row below is removed
                    // either way.
                    new File(path).delete();
                    final MapListAdapter adapter = fileActivity.adapter;
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                    adapter.dataList.remove(position);
                    adapter.notifyItemRemoved(position);
                    // Rebinds every row after the removed one so their positions update; for
                    // example, with 5 rows and position 1 removed, 4 remain and rows 1 to 3 are
                    // refreshed.
                    adapter.notifyItemRangeChanged(position, adapter.dataList.size() - position, null);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                return;
            }
            default: {
                final TrackRecord trackRecord = (TrackRecord)target;
                final TrackAdapter selectionAdapter = (TrackAdapter)data;
                // The view must be the CheckBox itself, and its state already reflects this click.
                final boolean checked = ((CheckBox)view).isChecked();
                trackRecord.setChecked(checked);
                final int count = selectionAdapter.selectedCount;
                if (checked) {
                    // A newly checked record takes the next order number; with 2 already checked,
                    // it gets 3.
                    trackRecord.setOrder(selectionAdapter.selectedCount = count + 1);
                    selectionAdapter.notifyItemChanged(position);
                    return;
                }
                // Every checked record ordered after the unchecked one moves down by one. For
                // example, with orders 1, 2 and 3, unchecking order 2 turns 3 into 2. The
                // unchecked record is skipped because setChecked(false) already ran.
                selectionAdapter.selectedCount = count - 1;
                for (final Object next : selectionAdapter.items) {
                    final int nextIndex = index + 1;
                    // The index only goes negative if the count passes Integer.MAX_VALUE, and in
                    // that case an overflow exception is thrown.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    final TrackRecord other = (TrackRecord)next;
                    if (other.isChecked() && other.getOrder() > trackRecord.getOrder()) {
                        other.setOrder(other.getOrder() - 1);
                        selectionAdapter.notifyItemChanged(index);
                    }
                    index = nextIndex;
                }
                // The unchecked record goes back to order 1 after the others have been shifted.
                trackRecord.setOrder(one);
                selectionAdapter.notifyItemChanged(position);
                return;
            }
            case 2: {
                final MultiTypeAdapter2 offerAdapter = (MultiTypeAdapter2)target;
                final StateCell stateCell = (StateCell)data;
                // The adapter's selected field must hold a TaskDispatcher that pairs the offer
                // dialog with the MainActivity.
                final TaskDispatcher dispatcher = (TaskDispatcher)offerAdapter.selected;
                if (dispatcher == null) {
                    CoroutineErrors.throwUninitialized("mItemClickListener");
                    throw null;
                }
                final String offerToken = (String)stateCell.value;
                final LatLngCallback dialog = (LatLngCallback) dispatcher.first;
                final MainActivity mainActivity = (MainActivity) dispatcher.second;
                final String[] labels = MainActivity.readStoragePermissions;
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                final ArrayList paramsList = new ArrayList();
                // The product's own offer token is set first, and the StateCell's token then
                // replaces it once that token is checked to be non-empty.
                final EditorWrapper editorWrapper = new EditorWrapper(7, false);
                final ProductInfo product = (ProductInfo)mainActivity.subscriptionProducts.get(position);
                editorWrapper.item = product;
                if (product.purchaseOffer() != null) {
                    product.purchaseOffer().getClass();
                    final String token = product.purchaseOffer().token;
                    if (token != null) {
                        editorWrapper.label = token;
                    }
                }
                // getClass acts as a null check, so a null token throws NullPointerException
                // before the emptiness test.
                offerToken.getClass();
                if (!TextUtils.isEmpty((CharSequence)offerToken)) {
                    editorWrapper.label = offerToken;
                    if ((ProductInfo)editorWrapper.item != null) {
                        paramsList.add(new ProductParams(editorWrapper));
                        final ArrayList list = new ArrayList(paramsList);
                        if (!list.isEmpty()) {
                            final Iterator iterator = list.iterator();
                            // A single null entry rejects the whole purchase before any flow
                            // parameters are built.
                            while (iterator.hasNext()) {
                                if ((ProductParams)iterator.next() == null) {
                                    ArgumentErrors.reject("ProductDetailsParams cannot be null.");
                                    return;
                                }
                            }
                            final FlowParams flowParams = new FlowParams(0);
                            // optString returns an empty string when the key is missing, so the
                            // flag is true only when the first product's JSON has a non-empty
                            // packageName.
                            flowParams.packageNamePresent = !((ProductParams)list.get(0)).product.json.optString("packageName").isEmpty();
                            int hasOldPurchase;
                            if (TextUtils.isEmpty((CharSequence)null) && TextUtils.isEmpty((CharSequence)null)) {
                                hasOldPurchase = 0;
                            }
                            else {
                                hasOldPurchase = one;
                            }
                            final boolean empty = TextUtils.isEmpty((CharSequence)null);
                            if (hasOldPurchase != 0 && !empty) {
                                ArgumentErrors.reject("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                                return;
                            }
                            flowParams.updateParams = new BaseTaskFactory(22);
                            flowParams.extraItems = new ArrayList();
                            // The product params are stored as a frozen copy of the list built
                            // above.
                            flowParams.productParams = FrozenCollection.copyOf(list);
                            final Application application = mainActivity.getApplication();
                            // Gets the billing lifecycle instance for this application; its
                            // billingClient must already be set or an exception is thrown.
                            final BillingClientLifecycle billingClientLifecycle = BillingClientLifecycle.Companion.getInstance(application);
                            final Context context = billingClientLifecycle.application;
                            final BillingConnection billingClient = billingClientLifecycle.billingClient;
                            if (billingClient == null) {
                                CoroutineErrors.throwUninitialized("billingClient");
                                throw null;
                            }
                            // When the client is not ready, a toast is shown and state 47 is
                            // posted, and execution still goes on to launchFlow below.
                            if (!billingClient.isReady()) {
                                ToastWrapper.create(context.getApplicationContext(), context.getApplicationContext().getString(R.string.subscription_error), 0).show();
                                billingClientLifecycle.purchaseState.postState(47);
                            }
                            final BillingConnection billingClient2 = billingClientLifecycle.billingClient;
                            if (billingClient2 == null) {
                                CoroutineErrors.throwUninitialized("billingClient");
                                throw null;
                            }
                            // getClass null-checks the result of launchFlow.
                            billingClient2.launchFlow(mainActivity, flowParams).getClass();
                            return;
                        }
                        ArgumentErrors.reject("Details of the products must be provided.");
                    }
                    else {
                        StateErrors.fail("ProductDetails is required for constructing ProductDetailsParams.");
                    }
                }
                else {
                    ArgumentErrors.reject("offerToken can not be empty");
                }
                return;
            }
        }
    }

    /**
     * The general constructor; note that its argument order, target then data then position then
     * mode, differs from the mode-2 constructor.
     */
    public ClickHandler(final Object target, final Object data, final int position, final int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.data = data;
        this.position = position;
    }
}
