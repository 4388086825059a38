package com.dorvivel.tracks

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.dorvivel.tracks.asyncTask.BillingClientLifecycle
import adapter.ProductAdapter
import bindings.SubscriptionBinding
import products.ProductId
import unnamed.BaseAppCompatActivity

/**
 * Shows the subscription products when started with the "purchase" extra; otherwise it forwards to
 * MainActivity.
 */
public class SubscriptionActivity : BaseAppCompatActivity() {
    lateinit var binding: SubscriptionBinding

    private lateinit var adapter: ProductAdapter

    private var purchaseMode = false

    val className = SubscriptionActivity::class.java.simpleName

    val productDetailsList: ArrayList<ProductDetails> = arrayListOf()

    /**
     * Outside purchase mode, a finish event from the billing client moves on to MainActivity and
     * closes this screen.
     */
    fun observeFinishEvent() {
        BillingClientLifecycle.getInstance(application).finishEvent()
            .observe(this) {
                if (purchaseMode) return@observe
                Intent().apply {
                    setClass(this@SubscriptionActivity, MainActivity::class.java)
                    startActivity(this)
                    finish()
                }
            }
    }

    fun observeProducts() {
        BillingClientLifecycle.getInstance(application).productDetails().observe(this) {
            if (purchaseMode) {
                // The adapter holds this same list, so it is refilled in place rather than
                // replaced.
                productDetailsList.clear()
                // Only ProductOne is listed; other product details are dropped.
                it.forEach { productDetails ->
                    if (productDetails.productId == ProductId.ProductOne.productId)
                        productDetailsList.add(productDetails)
                }

                adapter.notifyDataSetChanged()
            } else {
                // Without the purchase extra, any product emission leaves for MainActivity.
                finish()
                Intent().apply {
                    setClass(this@SubscriptionActivity, MainActivity::class.java)
                    startActivity(this)
                }
            }
        }
    }

    fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SubscriptionActivity, LinearLayoutManager.VERTICAL, false)
            // The field is assigned first because the listener below is set on it.
            this@SubscriptionActivity.adapter = ProductAdapter(this@SubscriptionActivity, productDetailsList)
            this.adapter = this@SubscriptionActivity.adapter
        }
        adapter.setOfferSelectListener(object : ProductAdapter.OfferSelectListener {
            override fun onOfferSelected(productPosition: Int, offerToken: String) {
                Log.d(className, productPosition.toString())

                val productDetailsParamsList = ArrayList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(this@SubscriptionActivity.productDetailsList[productPosition])
                            .setOfferToken(offerToken)
                            .build(),
                    ),
                )

                val billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build()

                BillingClientLifecycle.getInstance(application)
                    .launchBillingFlow(this@SubscriptionActivity, billingFlowParams)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subscription)

        // Read before the observers are added, since both callbacks branch on it.
        purchaseMode = intent.getBooleanExtra("purchase", false)

        lifecycle.addObserver(BillingClientLifecycle.getInstance(application))

        // Must run before observeProducts, whose callback uses the lateinit adapter.
        setupRecyclerView()
        observeProducts()
        observeFinishEvent()
    }
}
