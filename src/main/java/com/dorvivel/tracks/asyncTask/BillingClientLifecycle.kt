/*
 * Ties one Play Billing client to a lifecycle owner. onCreate builds the client with this object
 * as the purchase listener and starts a connection; onResume and a successful setup query existing
 * purchases; onDestroy cancels the IO job and ends the connection. Billing results come in through
 * onPurchasesUpdated, onSetupFinished and onBillingResult, which show toasts and pass numeric
 * codes to purchaseState. processPurchases checks the signature of each subscription purchase and
 * acknowledges it when needed. getInstance shares one instance, and onCreate must set
 * billingClient before queryPurchases or scheduleReconnect runs.
 */
package com.dorvivel.tracks.asyncTask

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.dorvivel.tracks.R
import com.dorvivel.tracks.utility.AppKey
import java.io.IOException
import java.util.HashSet
import unnamed.AcknowledgeParams
import unnamed.BillingClientBuilder
import unnamed.BillingResultData
import unnamed.CoroutineLauncher as Coroutines
import unnamed.ExtendedBillingClient
import unnamed.Failures
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext
import androidx.lifecycle.DefaultLifecycleObserver as LifecycleObserverCallbacks
import androidx.lifecycle.LifecycleOwner as LifecycleSource
import java.util.Collections as Lists
import unnamed.PendingPurchasesConfig
import unnamed.PlayBillingClient
import unnamed.ProductDetailsCoroutines
import unnamed.ProductDetailsParams
import unnamed.ProductQuery
import unnamed.ProductQueryBuilder
import unnamed.PurchaseRecord
import unnamed.PurchasesResponseListener
import unnamed.QueryPurchasesTask
import unnamed.SetupCoroutines
import unnamed.SharedCallbacks
import unnamed.SignatureVerifier
import unnamed.StateLiveData
import android.app.Activity
import androidx.lifecycle.LiveData
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import unnamed.SubscriptionProduct
import unnamed.TimeoutRunnables
import android.widget.Toast as Toasts

/**
 * This is the lifecycle of Play Billing Client
 * Once implemented, this can get the purchase data,
 * handle/process purchases and unlock purchases
 */
class BillingClientLifecycle(@JvmField val application: Application) : LifecycleObserverCallbacks {

    /**
     * Instantiate a new BillingClient instance.
     */
    lateinit var billingClient: PlayBillingClient

    override fun onStart(owner: LifecycleSource) {
    }

    override fun onDestroy(owner: LifecycleSource) {
        // The job is cancelled first, which stops the coroutines in scope, such as the setup
        // coroutine, before the connection is ended.
        job.cancel(null)

        // If BillingClient was successfully instantiated, release it.
        if (::billingClient.isInitialized && billingClient.isReady()) {
            billingClient.endConnection()
        }
    }

    // Purchase update events
    @JvmField
    val purchaseEvents = StateLiveData()

    /**
     * Purchase state that the Activity observes
     */
    @JvmField
    val purchaseState = StateLiveData()

    /**
     * Details of the subscription products, posted when the product query answers: the purchase
     * events that the Remove ads sheet lists.
     */
    @JvmField
    val productDetailsData = purchaseEvents

    /**
     * Posted when the subscription screen may close.
     */
    @JvmField
    val finishEventData = StateLiveData()

    /**
     * The cast is unchecked, so the element type is not checked until an observer reads the list.
     * productDetailsData is the same object as purchaseEvents.
     */
    @Suppress("UNCHECKED_CAST")
    fun productDetails(): LiveData<List<ProductDetails>> = productDetailsData as LiveData<List<ProductDetails>>

    /**
     * Exposes finishEventData to observers as a plain LiveData.
     */
    fun finishEvent(): LiveData<Any> = finishEventData

    /**
     * Starts Google Play's purchase screen for the given offer.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams) {
        // If the client is not initialized or not ready, this returns quietly, with no callback
        // and no error.
        if (::billingClient.isInitialized && billingClient.isReady()) {
            billingClient.client.launchBillingFlow(activity, params)
        }
    }

    override fun onPause(owner: LifecycleSource) {
    }

    /**
     * Queries purchases again each time the owner resumes, so purchases completed elsewhere are
     * picked up.
     */
    override fun onResume(owner: LifecycleSource) {
        // Update purchase status and other purchase states
        queryPurchases()
    }

    override fun onCreate(owner: LifecycleSource) {

        // The declared type allows null; a null context goes to the "valid Context" branch, and no
        // client is created.
        val context: Context? = application.applicationContext

        val f = BillingClientBuilder(context)
        f.listener = this
        f.pendingPurchasesParams = PendingPurchasesConfig()

        if (context != null) {
            if (f.listener == null) {
                Failures.illegalArgument("Please provide a valid listener for purchases updates.")
            } else if (f.pendingPurchasesParams == null) {
                Failures.illegalArgument("Pending purchases for one-time products must be supported.")
            } else {
                val pendingPurchasesParams = f.pendingPurchasesParams as PendingPurchasesConfig
                val listener = f.listener
                // The choice between the extended and plain client depends on
                // shouldUseExtendedClient; with a listener, this object receives purchase updates.
                billingClient = if (listener != null) {
                    if (f.shouldUseExtendedClient()) {
                        ExtendedBillingClient(
                                pendingPurchasesParams, context, listener,
                                f
                        )
                    } else {
                        PlayBillingClient(pendingPurchasesParams, context, listener, f)
                    }
                } else if (f.shouldUseExtendedClient()) {
                    ExtendedBillingClient(pendingPurchasesParams, context, f)
                } else {
                    PlayBillingClient(pendingPurchasesParams, context, f)
                }
                if (!billingClient.isReady()) {
                    // If there's no connection to the service currently,
                    // start a connection to the Google Play.
                    billingClient.startConnection(this)
                }
            }
        } else {
            Failures.illegalArgument("Please provide a valid Context.")
        }
    }

    /**
     * Queries the purchases of the account and passes them to the purchases response listener.
     */
    fun queryPurchases() {
        // Query for existing subscription products that have been purchased.
        val listener = PurchasesResponseListener(this)
        // Submits QueryPurchasesTask with the client's own handler and executor; the same listener
        // is also handed to TimeoutRunnables.
        val querySubscriptionsAsync = PlayBillingClient.submitAsync(
                QueryPurchasesTask(billingClient, listener),
                30000L,
                TimeoutRunnables(14, billingClient, listener),
                billingClient.getHandler(),
                billingClient.getExecutor()
        )
        // A null return means the task was not submitted; the failure is then logged and given
        // straight to the listener.
        if (querySubscriptionsAsync == null) {

            val responseCode: BillingResultData = billingClient.getFailureResult()
            billingClient.logBillingResult(
                    25,
                    9,
                    responseCode
            )

            // The query could not be started, so report the failure with an empty list.
            listener.onQueryPurchasesResponse(responseCode, emptyList<PurchaseRecord>())
        }
    }

    /**
     * When we need to handle any purchases that are already confirmed and ready to navigate
     * on the next screen.
     */
    fun processPurchases(purchasesList: List<PurchaseRecord>) {
        // Handles only purchases that include ProductOne. If purchaseState is not 4 (a missing
        // value reads as 1), the signature is checked. A verified purchase that is not
        // acknowledged gets acknowledged; a verified, acknowledged one posts 48 and shows a toast.
        // A failed check posts 47 and returns, so later purchases in the list are skipped. A
        // purchaseState of 4 shows the pending toast instead.
        for (purchase in purchasesList) {
            val purchaseListJson = purchase.getProducts()

            Log.d("BillingClientLifecycle", "product:$purchaseListJson")
            if (purchase.getProducts().contains(SubscriptionProduct.ProductOne.id)
                    && purchase.parsedJson.optInt("purchaseState", 1) != 4
            ) {
                val signedData = purchase.originalJson
                val signature = purchase.signature
                var verified: Boolean
                try {
                    // An IOException while loading the key or checking the signature counts as not
                    // verified.
                    val base64Key = AppKey.getBase64PublicKey(application.applicationContext)
                    verified = SignatureVerifier.verifyPurchase(base64Key, signedData, signature)
                } catch (e: IOException) {
                    verified = false
                }

                if (verified) {
                    // check if the purchase is acknowledged
                    if (!purchase.parsedJson.optBoolean("acknowledged", true)) {
                        // The "token" field comes first, and "purchaseToken" is used when it is
                        // absent.
                        val purchaseToken =
                                purchase.parsedJson.optString("token", purchase.parsedJson.optString("purchaseToken"))
                        if (purchaseToken == null) {
                            Failures.illegalArgument("Purchase token must be set")
                            return
                        }
                        val acknowledgePurchaseParams = AcknowledgeParams()
                        acknowledgePurchaseParams.purchaseToken = purchaseToken
                        // This object is passed as the listener that receives the
                        // acknowledgement's result.
                        billingClient.acknowledgePurchase(
                                acknowledgePurchaseParams,
                                this@BillingClientLifecycle
                        )
                    } else {
                        purchaseState.h(48)

                        Toasts.makeText(
                                application.applicationContext,
                                "Item Purchased",
                                Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    purchaseState.h(47)

                    Toasts.makeText(
                            application.applicationContext,
                            "Error : Invalid Purchase",
                            Toast.LENGTH_SHORT
                    ).show()
                    return
                }
            } else if (purchase.getProducts().contains(SubscriptionProduct.ProductOne.id)) {
                val acknowledgeState: Int
                acknowledgeState = if (purchase.parsedJson.optInt("purchaseState", 1)
                        == 4
                ) {
                    2
                } else {
                    1
                }
                if (acknowledgeState == 2) {

                    Toasts.makeText(
                            application.applicationContext,
                            "Purchase is Pending. Please complete Transaction",
                            Toast.LENGTH_SHORT
                    ).show()
                } else if (purchase.getProducts().contains(SubscriptionProduct.ProductOne.id)) {
                    purchase.parsedJson.optInt("purchaseState", 1)
                }
            }
        }
    }

    /**
     * Reconnection backoff: the delay doubles after each attempt up to the maximum.
     */
    private val maxRetryDelay = 15 * 60 * 1000L
    /**
     * The delay starts at 1000 ms.
     */
    private var retryDelay = 1000L
    /**
     * The handler is on the main looper, so reconnect attempts run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * A failing child coroutine does not cancel its siblings; onDestroy cancels the whole job.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)


    /**
     * The attempt uses the current delay, and the delay doubles only after it is posted: 1000,
     * 2000, 4000 and so on up to 512000 ms. The next doubling, 1024000, is capped to 900000 ms,
     * which is then used for every later attempt.
     */
    fun scheduleReconnect() {
        handler.postDelayed(
            {
                // Skips the attempt if the connection came back during the wait.
                if (!billingClient.isReady()) {
                    billingClient.startConnection(this)
                }
            },
            retryDelay
        )

        retryDelay = (retryDelay * 2).coerceAtMost(maxRetryDelay)
    }

    /**
     * Called by the Play Billing Library when new purchases are detected.
     */
    fun onPurchasesUpdated(
            billingResult: BillingResultData,
            purchases: List<PurchaseRecord>?
    ) {
        Log.e(
                "BillingClientLifecycle",
                "${billingResult.responseCode} / ${billingResult.debugMessage}"
        )
        // For code 0 with purchases, it processes them, queries again, shows the success toast and
        // posts 46; a null or empty list returns with no toast. Code 1 posts 47, code 5 posts 49,
        // code 7 queries again, and other codes only get logged.
        when (billingResult.responseCode) {
            0 -> {
                if (purchases.isNullOrEmpty()) return
                processPurchases(purchases)

                // Queries again after processing, so the purchase state reflects any
                // acknowledgement or other change.
                queryPurchases()

                Toasts.makeText(application.applicationContext,application.applicationContext.getString(R.string.subscription_success),
                        Toast.LENGTH_SHORT).show()
                purchaseState.h(46)
            }
            1 -> {
                // Handle an error caused by a user cancelling the purchase flow.
                Toasts.makeText(application.applicationContext,application.applicationContext.getString(R.string.subscription_cancel),
                        Toast.LENGTH_SHORT).show()
                purchaseState.h(47)
            }
            5 -> {
                Toasts.makeText(application.applicationContext,application.applicationContext.getString(R.string.subscription_error),
                        Toast.LENGTH_SHORT).show()
                purchaseState.h(49)
            }
            // Already owned (7): the owned purchase is queried and verified like any other.
            7 -> {
                Toasts.makeText(application.applicationContext,application.applicationContext.getString(R.string.subscription_own),
                        Toast.LENGTH_SHORT).show()
                queryPurchases()
            }
        }
    }

    /**
     * Code 0 posts 48; the listed codes post 47; other codes, such as 5, post nothing.
     */
    fun onBillingResult(billingResult: BillingResultData) {
        when (billingResult.responseCode) {
            -2,
            -1,
            1,
            2,
            3,
            4,
            6,
            7,
            8 -> {
                purchaseState.h(47)
            }
            0 -> {
                purchaseState.h(48)
            }
        }
    }

    /**
     * Acts only on code 0: it launches the setup coroutine in the IO scope and queries purchases.
     * Other codes do nothing here.
     */
    fun onSetupFinished(billingResult: BillingResultData) {
        if (billingResult.responseCode == 0) {
            // The billing client is ready. You can query purchases here.
            Coroutines.launch(scope, Dispatchers.IO, null, SetupCoroutines(this, null, 0), 2)
            queryPurchases()
        }
    }

    /**
     * Builds the product details query for the subscription and runs it on the IO dispatcher.
     */
    suspend fun launchSubscription() {
        val productParams = ProductQueryBuilder()
        productParams.productId = SubscriptionProduct.ProductOne.id
        productParams.productType = "subs"
        if (productParams.productId == null) {
            Failures.illegalArgument("Product id must be provided.")
            return
        }
        // A single-product list, so the checks below always see one entry.
        val productList = Lists.singletonList(ProductQuery(productParams))
        val paramsBuilder = SharedCallbacks(20, false)
        if (productList.isEmpty()) {
            Failures.illegalArgument("Product list cannot be empty.")
            return
        }
        val productTypes = HashSet<String>()
        for (product in productList as List<ProductQuery>) {
            // play_pass_subs is left out of the same-type check; every other type must match, so
            // mixed types are rejected.
            if ("play_pass_subs" != product.productType) {
                productTypes.add(product.productType)
            }
        }
        if (productTypes.size > 1) {
            Failures.illegalArgument("All products should be of the same product type.")
            return
        }
        paramsBuilder.productList = productList.toList()
        if (paramsBuilder.productList == null) {
            Failures.illegalArgument("Product list must be set to a non empty list.")
            return
        }
        val params = ProductDetailsParams(paramsBuilder)
        // Runs the product details coroutine on the IO dispatcher, and the caller stays suspended
        // until it returns.
        withContext(Dispatchers.IO, ProductDetailsCoroutines(this, params, null, 0))
    }

    companion object {
        @JvmField
        @Volatile
        var instance: BillingClientLifecycle? = null

        fun getInstance(app: Application): BillingClientLifecycle =
                instance ?: synchronized(this) {
                    instance ?: BillingClientLifecycle(app).also { instance = it }
                }
    }
}
