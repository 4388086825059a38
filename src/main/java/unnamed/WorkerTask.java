/*
 * A Callable whose call() chooses a branch by taskId and casts owner, first and second to the
 * types that branch needs, so the constructor arguments must match the taskId. The branches parse
 * a render theme, add view signals to impression and click URIs, call the billing service (bundle
 * query, consume, product details), build ad request info and dictionary results from futures,
 * merge signal futures into a JSON array, write a payload, and present a track action. The billing
 * branches read the bound service under billingClient.lock and use that local copy. Several
 * branches block on Future.get.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.common.util.concurrent.ListenableFuture;
import com.dorvivel.tracks.R;
import com.dorvivel.tracks.asyncTask.BillingClientLifecycle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public final class WorkerTask implements Callable {
    /**
     * Picks the branch in call(); values 0 to 10 have their own cases and every other value takes
     * the default.
     */
    public final int taskId;
    /**
     * Its role depends on taskId: billing client, signal manager, request info factory, future
     * holder, list of futures, payload dispatcher or track task.
     */
    public final Object owner;
    public final Object first;
    public final Object second;

    public WorkerTask(int taskId, Object owner, Object first, Object second) {
        this.taskId = taskId;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    /**
     * Runs the consume flow for taskId 4. Failed precondition checks log a code and send their
     * result straight to the lifecycle. Service errors go to handleConsumeError, and a returned
     * bundle becomes the final result. The method always returns null.
     */
    private final Object consumePurchase() {
        BillingClientCore billingClient = (BillingClientCore) this.owner;
        BillingClientLifecycle billingClientLifecycle = (BillingClientLifecycle) this.first;
        ConsumeRequest consumeRequest = (ConsumeRequest) this.second;
        Bundle bundle;
        try {
            // The checks run in order (connection, token, consume support), so a disconnected
            // client reports disconnection even when the token is also empty.
            if (!billingClient.isFeatureReady(BillingFeature.CONNECTION)) {
                ResponseResult disconnected = BillingResults.SERVICE_DISCONNECTED;
                billingClient.logResult(2, 3, disconnected);
                billingClientLifecycle.onBillingResult(disconnected);
                return null;
            } else if (TextUtils.isEmpty(consumeRequest.purchaseToken)) {
                BillingUtils.logWarning("BillingClient", "Please provide a valid purchase token.");
                ResponseResult invalidToken = BillingResults.INVALID_PURCHASE_TOKEN;
                billingClient.logResult(26, 3, invalidToken);
                billingClientLifecycle.onBillingResult(invalidToken);
                return null;
            } else if (!billingClient.consumeEnabled) {
                ResponseResult notSupported = BillingResults.CONSUME_NOT_SUPPORTED;
                billingClient.logResult(27, 3, notSupported);
                billingClientLifecycle.onBillingResult(notSupported);
                return null;
            }
            BillingService service = null;
            // The service reference is read under the lock and used from the local copy. Null
            // there means the service was reset, and that is reported as SERVICE_DISCONNECTED.
            synchronized (billingClient.lock) {
                if (billingClient.service != null) {
                    service = billingClient.service;
                }
            }
            if (service == null) {
                billingClient.handleConsumeError(billingClientLifecycle, BillingResults.SERVICE_DISCONNECTED, 107, null);
                return null;
            }
            String packageName = billingClient.context.getPackageName();
            String purchaseToken = consumeRequest.purchaseToken;
            String sessionId = billingClient.sessionId;
            long sessionTimestamp = billingClient.sessionTimestamp;
            int versionCode = BillingUtils.VERSION_CODE;
            Bundle params = new Bundle();
            // The session id and timestamp go into params, which the consume call gets along with
            // the package name and the token.
            BillingUtils.putSessionInfo(params, sessionId, sessionTimestamp);
            bundle = ((BillingServiceProxy) service).consume(packageName, params, purchaseToken);
        } catch (DeadObjectException e) {
            // A dead binder object maps to SERVICE_DISCONNECTED and any other exception to
            // SERVICE_ERROR. Both pass the same code 28.
            billingClient.handleConsumeError(billingClientLifecycle, BillingResults.SERVICE_DISCONNECTED, 28, e);
            return null;
        } catch (Exception e) {
            billingClient.handleConsumeError(billingClientLifecycle, BillingResults.SERVICE_ERROR, 28, e);
            return null;
        }
        // Reached only when a bundle came back: its response code and debug message become the
        // result, whether the service succeeded or failed.
        billingClientLifecycle.onBillingResult(BillingResults.create(BillingUtils.getResponseCode("BillingClient", bundle), BillingUtils.getDebugMessage("BillingClient", bundle)));
        return null;
    }

    /**
     * Handles taskId 6 in three cases: disconnected, supported and not supported. In the supported
     * case the products are sent in batches, fetched and unfetched entries are collected, and the
     * first failure stops the whole loop. The response code of the final ProductDetailsResult
     * decides the outcome: code 0 posts the list to the lifecycle's productDetailsData, and listed
     * error codes only log subscription_error.
     */
    private final Object queryProductDetailsAsync() {
        BillingClientCore billingClient = (BillingClientCore) this.owner;
        ProductDetailsCallback callback = (ProductDetailsCallback) this.first;
        ProductQuery productQuery = (ProductQuery) this.second;
        if (!billingClient.isFeatureReady(BillingFeature.CONNECTION)) {
            ResponseResult disconnected = BillingResults.SERVICE_DISCONNECTED;
            billingClient.logResult(2, 7, disconnected);
            ListMarker marker = ImmutableArrayList.MARKER;
            ImmutableObjectArrayList emptyList = ImmutableObjectArrayList.EMPTY;
            BillingClientLifecycle lifecycle = callback.lifecycle;
            // The switch uses whatever code the constant carries. Code 0 would post an empty list,
            // listed error codes log subscription_error, and any other code does nothing.
            switch (disconnected.responseCode) {
                case -2:
                case 1:
                case 7:
                case 8:
                    Log.e("error", lifecycle.application.getApplicationContext().getString(R.string.subscription_error));
                    return null;
                case -1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    Log.e("error", lifecycle.application.getApplicationContext().getString(R.string.subscription_error));
                    return null;
                case 0:
                    lifecycle.productDetailsData.post(emptyList);
                    return null;
                default:
                    break;
            }
            return null;
        } else if (billingClient.productDetailsSupported) {
            ArrayList productDetailsList = new ArrayList<>();
            ArrayList unfetchedProductList = new ArrayList<>();
            // The type comes from the first entry only and is sent for every batch. An entry of
            // another type is still queried under the first entry's type, and an empty product
            // list fails at get(0).
            String productType = ((ProductEntry) ((ImmutableArrayList) productQuery.products).get(0)).productType;
            List products = (ImmutableArrayList) productQuery.products;
            int productCount = products.size();
            int batchStart = 0;
            ProductDetailsResult detailsResult;
            // Products are requested in batches of at most 20.
            batches:
            while (true) {
                // The loop ends normally only once batchStart reaches productCount. It then yields
                // code 0, an empty debug message and both collected lists; every failure path
                // breaks with a productDetailsFailure result instead.
                if (batchStart >= productCount) {
                    detailsResult = new ProductDetailsResult(0, "", productDetailsList, unfetchedProductList);
                    break;
                }
                // Example with 45 products: the batches are [0,20), [20,40) and [40,45). batchEnd
                // clamps to productCount, while batchStart moves on to nextStart (60 after the
                // last batch), which ends the loop.
                int nextStart = batchStart + 20;
                int batchEnd = nextStart > productCount ? productCount : nextStart;
                // The subList view is copied into its own list before it is used for ids, request
                // params and placeholder matching.
                ArrayList batch = new ArrayList<>(products.subList(batchStart, batchEnd));
                ArrayList<String> productIds = new ArrayList<>();
                int batchSize = batch.size();
                for (int i = 0; i < batchSize; i++) {
                    productIds.add(((ProductEntry) batch.get(i)).productId);
                }
                Bundle request = new Bundle();
                // The request bundle carries only the ids and the library version. Session info,
                // the batch and a Counter go into the separate extra params.
                request.putStringArrayList("ITEM_ID_LIST", productIds);
                request.putString("playBillingLibraryVersion", billingClient.libraryVersion);
                Bundle response;
                try {
                    BillingService service = null;
                    synchronized (billingClient.lock) {
                        if (billingClient.service != null) {
                            service = billingClient.service;
                        }
                    }
                    if (service == null) {
                        detailsResult = billingClient.productDetailsFailure(BillingResults.SERVICE_DISCONNECTED, 107, "Service has been reset to null.", null);
                        break;
                    }
                    if (billingClient.configEnabled) {
                        billingClient.serviceConfig.getClass();
                    }
                    billingClient.checkState();
                    billingClient.checkState();
                    billingClient.checkState();
                    billingClient.checkState();
                    Counter counter = new Counter(11);
                    // API version 20 is sent when supportsApi20 is set, otherwise 17.
                    int apiVersion = true != billingClient.supportsApi20 ? 17 : 20;
                    String packageName = billingClient.context.getPackageName();
                    Bundle extraParams = BillingUtils.createExtraParams(billingClient.sessionId, batch, counter, billingClient.sessionTimestamp);
                    response = ((BillingServiceProxy) service).getProductDetails(apiVersion, packageName, productType, request, extraParams);
                } catch (DeadObjectException e) {
                    detailsResult = billingClient.productDetailsFailure(BillingResults.SERVICE_DISCONNECTED, 43, "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                    break;
                } catch (Exception e) {
                    detailsResult = billingClient.productDetailsFailure(BillingResults.SERVICE_ERROR, 43, "queryProductDetailsAsync got a remote exception (try to reconnect).", e);
                    break;
                }
                // Each check below ends the whole query, not just this batch: a null bundle, a
                // missing DETAILS_LIST key, or a null list.
                if (response == null) {
                    detailsResult = billingClient.productDetailsFailure(BillingResults.EMPTY_RESPONSE, 44, "queryProductDetailsAsync got empty product details response.", null);
                    break;
                }
                if (!response.containsKey("DETAILS_LIST")) {
                    int responseCode = BillingUtils.getResponseCode("BillingClient", response);
                    String debugMessage = BillingUtils.getDebugMessage("BillingClient", response);
                    // When the key is missing, a nonzero code is passed through as it is. A zero
                    // code becomes code 6, because the bundle had neither an error nor a list.
                    if (responseCode != 0) {
                        detailsResult = billingClient.productDetailsFailure(BillingResults.create(responseCode, debugMessage), 23, StringBuilderUtil.append(responseCode, "getSkuDetails() failed for queryProductDetailsAsync. Response code: "), null);
                    } else {
                        detailsResult = billingClient.productDetailsFailure(BillingResults.create(6, debugMessage), 45, "getSkuDetails() returned a bundle with neither an error nor a product detail list for queryProductDetailsAsync.", null);
                    }
                    break;
                }
                List<String> detailsJsonList = response.getStringArrayList("DETAILS_LIST");
                if (detailsJsonList == null) {
                    detailsResult = billingClient.productDetailsFailure(BillingResults.EMPTY_RESPONSE, 46, "queryProductDetailsAsync got null response list", null);
                    break;
                }
                ArrayList<ProductDetailsEntry> fetchedDetails = new ArrayList<>();
                int detailsCount = detailsJsonList.size();
                // A single entry that fails JSON parsing aborts every batch through the labeled
                // break, not just that entry.
                for (int i = 0; i < detailsCount; i++) {
                    String detailsJson = detailsJsonList.get(i);
                    ProductDetailsEntry details;
                    try {
                        details = new ProductDetailsEntry(detailsJson);
                    } catch (JSONException e) {
                        detailsResult = billingClient.productDetailsFailure(BillingResults.create(6, "Error trying to decode SkuDetails."), 47, "Got a JSON exception trying to decode ProductDetails. \n Exception: ", e);
                        break batches;
                    }
                    BillingUtils.logVerbose("BillingClient", "Got product details: ".concat(details.toString()));
                    fetchedDetails.add(details);
                }
                // An UNFETCHED_PRODUCT_LIST from the service is parsed as given. If it is absent,
                // placeholders are built from the batch.
                ArrayList<String> unfetchedJsonList = response.getStringArrayList("UNFETCHED_PRODUCT_LIST");
                new ArrayList<>();
                ArrayList<UnfetchedProductEntry> unfetchedProducts;
                try {
                    unfetchedProducts = new ArrayList<>();
                    if (unfetchedJsonList != null) {
                        for (String unfetchedJson : unfetchedJsonList) {
                            UnfetchedProductEntry unfetchedProduct = new UnfetchedProductEntry(unfetchedJson);
                            BillingUtils.logVerbose("BillingClient", "Got unfetchedProduct: ".concat(unfetchedProduct.toString()));
                            unfetchedProducts.add(unfetchedProduct);
                        }
                    } else {
                        // Requested products without returned details are reported with status code 0.
                        for (Object item : batch) {
                            ProductEntry product = (ProductEntry) item;
                            boolean matched = false;
                            // A product counts as fetched only when both id and type match. For
                            // example, id "a" that comes back under a different type still gets a
                            // placeholder.
                            for (ProductDetailsEntry fetched : fetchedDetails) {
                                if (product.productId.equals(fetched.productId) && product.productType.equals(fetched.productType)) {
                                    matched = true;
                                    break;
                                }
                            }
                            if (!matched) {
                                JSONObject placeholder = new JSONObject().put("productId", product.productId).put("type", product.productType)
                                        .put("statusCode", 0);
                                unfetchedProducts.add(new UnfetchedProductEntry(placeholder.toString()));
                            }
                        }
                    }
                } catch (JSONException e) {
                    detailsResult = billingClient.productDetailsFailure(BillingResults.create(6, "Error trying to decode SkuDetails."), 47, "Got a JSON exception trying to decode UnfetchedProduct. \n Exception: ", e);
                    break;
                }
                // A batch's entries are added only after the whole batch parsed, so a failed batch
                // adds nothing to the totals.
                productDetailsList.addAll(fetchedDetails);
                unfetchedProductList.addAll(unfetchedProducts);
                batchStart = nextStart;
            }
            // Only code 0 posts productDetails to productDetailsData. Listed error codes log
            // subscription_error, and any other code returns silently.
            ResponseResult result = BillingResults.create(detailsResult.responseCode, detailsResult.debugMessage);
            ArrayList resultDetails = detailsResult.productDetails;
            BillingClientLifecycle lifecycle = callback.lifecycle;
            switch (result.responseCode) {
                case -2:
                case 1:
                case 7:
                case 8:
                    Log.e("error", lifecycle.application.getApplicationContext().getString(R.string.subscription_error));
                    return null;
                case -1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    Log.e("error", lifecycle.application.getApplicationContext().getString(R.string.subscription_error));
                    return null;
                case 0:
                    lifecycle.productDetailsData.post(resultDetails);
                    return null;
                default:
                    return null;
            }
        } else {
            // The not-supported path works like the disconnected path, using
            // PRODUCT_DETAILS_NOT_SUPPORTED and its own logged code.
            BillingUtils.logWarning("BillingClient", "Querying product details is not supported.");
            ResponseResult notSupported = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
            billingClient.logResult(20, 7, notSupported);
            ListMarker marker = ImmutableArrayList.MARKER;
            ImmutableObjectArrayList emptyList = ImmutableObjectArrayList.EMPTY;
            BillingClientLifecycle lifecycle = callback.lifecycle;
            switch (notSupported.responseCode) {
                case -2:
                case 1:
                case 7:
                case 8:
                    Log.e("error", lifecycle.application.getApplicationContext().getString(R.string.subscription_error));
                    return null;
                case -1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    Log.e("error", lifecycle.application.getApplicationContext().getString(R.string.subscription_error));
                    return null;
                case 0:
                    lifecycle.productDetailsData.post(emptyList);
                    return null;
                default:
                    break;
            }
            return null;
        }
    }

    @Override
    public final Object call() throws Exception {
        switch (this.taskId) {
            case 0:
                // Returns null when either the definition or the display is null. Parse and I/O
                // failures are rethrown as IllegalArgumentException with the cause kept and
                // different messages.
                Object theme = null;
                ThemeDefinition themeDefinition = (ThemeDefinition) this.first;
                if (themeDefinition != null) {
                    ThemeDisplay themeDisplay = (ThemeDisplay) this.second;
                    if (themeDisplay != null) {
                        try {
                            theme = ThemeParser.parse((ThemeGraphics) this.owner, themeDisplay, themeDefinition);
                        } catch (XmlPullParserException e) {
                            throw new IllegalArgumentException("Parse error for XML rendertheme", e);
                        } catch (IOException e) {
                            throw new IllegalArgumentException("File error for XML rendertheme", e);
                        }
                    }
                }
                return theme;
            case 1:
                // View signals are computed once for the unwrapped view. Each URI that
                // SignalManager.isGoogleUrl accepts gets them as the "ms" parameter; other URIs
                // are logged and kept unchanged.
                SignalManager signalManager = (SignalManager) this.owner;
                List<Uri> uris = (List) this.first;
                ObjectHandle viewHandle = (ObjectHandle) this.second;
                ViewSignalGenerator generator = signalManager.signalClient.generator;
                // A missing generator gives "", which fails the same way as an empty result from
                // the generator.
                String viewSignals = generator != null ? generator.getSignals(signalManager.context, (View) AdSessionInfo.unwrap(viewHandle), null) : "";
                if (TextUtils.isEmpty(viewSignals)) {
                    throw new Exception("Failed to get view signals.");
                }
                ArrayList signedUris = new ArrayList();
                for (Uri uri : uris) {
                    if (!SignalManager.isGoogleUrl(uri, signalManager.allowedDomains, signalManager.allowedPaths)) {
                        String uriText = String.valueOf(uri);
                        int logLevel = Logger2.level;
                        Logger2.log("Not a Google URL: ".concat(uriText));
                        signedUris.add(uri);
                    } else {
                        signedUris.add(SignalManager.withParameter(uri, "ms", viewSignals));
                    }
                }
                // The output has one entry per input URI, so only an empty input list reaches the
                // "Empty impression URLs" exception.
                if (!signedUris.isEmpty()) {
                    return signedUris;
                }
                throw new Exception("Empty impression URLs result.");
            case 2:
                // For a click URI, the signer is used when the flag is on and urlSigner is set.
                // Otherwise signalClient.appendSignals is used.
                SignalManager clickManager = (SignalManager) this.owner;
                Uri clickUri = (Uri) this.first;
                ObjectHandle clickViewHandle = (ObjectHandle) this.second;
                try {
                    // The flag value is unboxed, so a null from flags.get would throw
                    // NullPointerException here, outside the SignalException catch.
                    if (((Boolean) SdkRuntime.instance.flags.get(ConfigKeys.URL_SIGNER_ENABLED)).booleanValue()) {
                        UrlSigner urlSigner = clickManager.urlSigner;
                        if (urlSigner != null) {
                            clickUri = urlSigner.sign(clickUri, clickManager.context, (View) AdSessionInfo.unwrap(clickViewHandle), null);
                        } else {
                            clickUri = clickManager.signalClient.appendSignals(clickUri, clickManager.context, (View) AdSessionInfo.unwrap(clickViewHandle), null);
                        }
                    } else {
                        clickUri = clickManager.signalClient.appendSignals(clickUri, clickManager.context, (View) AdSessionInfo.unwrap(clickViewHandle), null);
                    }
                } catch (SignalException e) {
                    int errorLevel = Logger2.level;
                    Logger2.logException("", e);
                }
                if (clickUri.getQueryParameter("ms") != null) {
                    return clickUri;
                }
                throw new Exception("Failed to append spam signals to click url.");
            case 3:
                // Queries a bundle from the billing service. Failures come back as error bundles
                // and are never thrown.
                BillingClientCore billingClient = (BillingClientCore) this.owner;
                String requestType = (String) this.first;
                String requestData = (String) this.second;
                try {
                    BillingService billingService = null;
                    synchronized (billingClient.lock) {
                        if (billingClient.service != null) {
                            billingService = billingClient.service;
                        }
                    }
                    if (billingService == null) {
                        // A reset service gives an error bundle with code 107 and
                        // SERVICE_DISCONNECTED.
                        return BillingUtils.createErrorBundle(107, BillingResults.SERVICE_DISCONNECTED);
                    }
                    return ((BillingServiceProxy) billingService).queryBundle(billingClient.context.getPackageName(), requestType, requestData);
                } catch (DeadObjectException e) {
                    // Both exception paths build an error bundle with code 5. They differ only in
                    // the result constant and add ADDITIONAL_LOG_DETAILS when
                    // ErrorDetails.describe returns non-null.
                    ResponseResult disconnected = BillingResults.SERVICE_DISCONNECTED;
                    String details = ErrorDetails.describe(e);
                    BaseBundle errorBundle = BillingUtils.createErrorBundle(5, disconnected);
                    if (details != null) {
                        errorBundle.putString("ADDITIONAL_LOG_DETAILS", details);
                    }
                    return errorBundle;
                } catch (Exception e) {
                    ResponseResult serviceError = BillingResults.SERVICE_ERROR;
                    String errorDetails = ErrorDetails.describe(e);
                    BaseBundle failureBundle = BillingUtils.createErrorBundle(5, serviceError);
                    if (errorDetails != null) {
                        failureBundle.putString("ADDITIONAL_LOG_DETAILS", errorDetails);
                    }
                    return failureBundle;
                }
            case 4:
                return consumePurchase();
            case 5:
                SignalManager requestManager = (SignalManager) this.owner;
                SignalRequest signalRequest = (SignalRequest) this.first;
                Bundle bundle = (Bundle) this.second;
                // Passes the request's query info, format, ad unit id and options, plus the
                // bundle, to collectSignals with the manager's context.
                return requestManager.collectSignals(requestManager.context, signalRequest.queryInfo, signalRequest.format, signalRequest.adUnitId, signalRequest.options, bundle);
            case 6:
                return queryProductDetailsAsync();
            case 7:
                // Blocks first on the extras future and then on the signals future, one after the
                // other.
                RequestInfoFactory infoFactory = (RequestInfoFactory) this.owner;
                FutureHolder extrasHolder = (FutureHolder) this.first;
                Bundle requestExtras = (Bundle) this.second;
                Bundle extras = (Bundle) extrasHolder.future.get();
                String signals = (String) ((ListenableFuture) ((FutureProvider) infoFactory.signalsProvider).request()).get();
                // The flag test comes first in the session-state check, so isActive is not called
                // while the flag is off.
                return new AdRequestInfo(extras, (SdkVersion) infoFactory.sdkVersion, (ApplicationInfo) infoFactory.applicationInfo, (String) infoFactory.packageName, (ArrayList) infoFactory.entries, (PackageInfo) infoFactory.packageInfo, signals, (String) infoFactory.versionName, null, null, ((Boolean) SdkRuntime.instance.flags.get(ConfigKeys.SESSION_STATE_CHECK)).booleanValue() && ((Result3) infoFactory.sessionState).isActive(), ((PrivacySetting) infoFactory.privacySetting).isEnabled(), requestExtras);
            case 8:
                // Blocks on the dictionary future before the flag check. Timings are written only
                // when the flag is on and the request has a timings bundle, and the JSON future is
                // awaited last.
                AdDictionary dictionary = (AdDictionary) ((FutureHolder) this.owner).future.get();
                if (((Boolean) SdkRuntime.instance.flags.get(ConfigKeys.DICTIONARY_TIMING_LOGGING)).booleanValue()) {
                    BaseBundle timingBundle = ((AdRequestInfo) this.first).timings;
                    if (timingBundle != null) {
                        timingBundle.putLong("get-ad-dictionary-sdkcore-start", dictionary.startTime);
                        timingBundle.putLong("get-ad-dictionary-sdkcore-end", dictionary.endTime);
                    }
                }
                return new AdDictionaryResult((JSONObject) ((FutureHolder) this.second).future.get(), dictionary);
            case 9:
                SignalsResult emptyResult = SignalDefaults.EMPTY;
                JSONArray signalArray = new JSONArray();
                // Each future's non-null JSON result is added to the array, so three futures with
                // one null result give an array of two. get is called twice, and a completed
                // future returns the same value both times.
                for (ListenableFuture signalFuture : (List<ListenableFuture>) this.owner) {
                    if (((JSONObject) signalFuture.get()) != null) {
                        signalArray.put(signalFuture.get());
                    }
                }
                String signalsKey = (String) this.second;
                Bundle signalsExtras = (Bundle) this.first;
                // An empty signal list is only reported when the flag allows it.
                if (signalArray.length() == 0 && !((Boolean) SdkRuntime.instance.flags.get(ConfigKeys.EMPTY_SIGNALS_ALLOWED)).booleanValue()) {
                    return null;
                }
                return new SignalsResult(signalArray.toString(), signalsExtras, signalsKey);
            case 10:
                ((PayloadDispatcher) this.owner).sink.write((PayloadKey) this.first, null, (byte[]) this.second);
                return null;
            default:
                // Every taskId outside 0 to 10, including negative values, lands here. It presents
                // the action on the track task's target and returns TRUE.
                TrackTask trackTask = (TrackTask) this.owner;
                TrackAction trackAction = (TrackAction) this.first;
                TrackOptions trackOptions = (TrackOptions) this.second;
                TrackPresenter.present(trackTask.target, trackAction, trackOptions);
                return Boolean.TRUE;
        }
    }
}
