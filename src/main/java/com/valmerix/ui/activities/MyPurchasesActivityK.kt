/*
 * My-purchases screen that loads the user's enrolled categories and purchases in two independent
 * requests, both on creation and on each retry, and then calls buyTogetherPackageCoroutine.
 * Purchases become tappable rows in llPurchases. An offer observed from NewPurchaseViewModel shows
 * or hides the buy-together text. openPurchase stores the tapped purchase's category in shared
 * preferences and opens the home screen.
 */
package com.valmerix.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.valmerix.LayoutIds
import com.valmerix.R
import com.valmerix.activity.BaseActivity
import com.valmerix.databinding.ActivityMyPurchasesBinding
import com.valmerix.databinding.MyPurchasesBinding
import com.valmerix.datamodels.CategoryItem
import com.valmerix.home.HomeActivity
import com.valmerix.model.MyPurchaseNew
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.CommonParams
import com.valmerix.retrofit2.ResponseResolver
import com.valmerix.retrofit2.RestClient
import com.valmerix.util.UserCacheManager
import com.valmerix.viewmodels.NewPurchaseViewModel

/**
 * My purchases: the categories the user is enrolled in, the package offered with the current
 * category, and the purchases, each of which opens its category.
 */
class MyPurchasesActivityK : BaseActivity() {
    /**
     * Both bindings wrap the same inflated root; requireBinding throws before onCreate sets the
     * second.
     */
    var binding: ActivityMyPurchasesBinding? = null
    private var purchasesBinding: MyPurchasesBinding? = null
    /**
     * The adapter holds this same list, but it shows none of it until its visibleCount is raised
     * above 0.
     */
    val enrolledCategories = ArrayList<CategoryItem>()
    var categoryAdapter: EnrolledCategoryAdapter? = null
    var userCacheManager: UserCacheManager? = null
    /**
     * Read once in onCreate from preferences, and "0" when none is stored.
     */
    var catId = "0"
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Looked up again on every read.
     */
    val preferences: android.content.SharedPreferences?
        get() = PreferenceManager.getDefaultSharedPreferences(this)
    /**
     * The ViewModel is created on the first access to value, which happens in onCreate when the
     * offer is observed.
     */
    val purchaseViewModelLazy = lazy { ViewModelProvider(this).get(NewPurchaseViewModel::class.java) }
    var selectionMode = 0
    /**
     * -1 means no purchase is selected; openPurchaseDetail sets it.
     */
    var selectedPosition = -1
    var selectedPurchase: MyPurchaseNew? = null
    /** The failed purchase that "retry" pays again. */
    var categoryId: String? = null
    var categoryName: String? = null
    var bundleId: String? = null
    var courseId: String? = null
    /** When the last accepted tap on a purchase came, and how many were accepted. */
    var lastClickTime = 0L
    var clickCount = 0
    var selectedPurchasesData: Any? = null
    /** The category whose bundles are listed, and those bundles. */
    var catName: String? = null
    val bundleList = ArrayList<Any>()

    fun requireBinding(): MyPurchasesBinding = purchasesBinding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(LayoutIds.my_purchases, null, false) as ViewGroup
        binding = ActivityMyPurchasesBinding(root, root.findViewById(R.id.btnRetry)!!)
        purchasesBinding = MyPurchasesBinding(root, root.findViewById(R.id.llEnrolledCategories)!!, root.findViewById(R.id.tvViewAll)!!)
        setContentView(root)
        userCacheManager = UserCacheManager(this)
        // The elvis covers a stored null as well as a missing key.
        catId = PreferenceManager.getDefaultSharedPreferences(this).getString("catId", "0") ?: "0"
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        categoryAdapter = EnrolledCategoryAdapter(enrolledCategories)
        root.findViewById<RecyclerView>(R.id.rvCategories)!!.apply {
            layoutManager = LinearLayoutManager(this@MyPurchasesActivityK)
            adapter = categoryAdapter
        }
        purchaseViewModelLazy.value.buyTogetherPackage.observe(this) { offer ->
            val tvBuyTogether = root.findViewById<TextView>(R.id.tvBuyTogether)!!
            // A null offer hides the text; otherwise its title and price fill the buy_together
            // string.
            tvBuyTogether.visibility = if (offer == null) View.GONE else View.VISIBLE
            if (offer != null) {
                tvBuyTogether.text = getString(R.string.buy_together, offer.getTitle(), offer.getPrice())
            }
        }
        // Retry reruns every request in load, not only the one that failed.
        binding!!.btnRetry.setOnClickListener { load() }
        load()
    }

    private fun params(): CommonParams {
        val builder = CommonParams.Builder()
        builder.add("YOUR_API_KEY", "apiKey")
        builder.add(userCacheManager?.getToken(), "token")
        return CommonParams(builder)
    }

    fun load() {
        // Hidden at each start; a failed purchases request shows it again.
        binding!!.btnRetry.visibility = View.GONE
        // Each request gets its own params object, so their maps and logged text are separate.
        val enrolledParams = params()
        RestClient.getApiService().getUserEnrolledCategory(enrolledParams.getMap())
            .enqueue(EnrolledCategoryResolver(this, enrolledParams.toString()))
        val purchaseParams = params()
        RestClient.getApiService().getMyPurchases(purchaseParams.getMap())
            .enqueue(object : ResponseResolver<List<MyPurchaseNew>>(this, "getMyPurchases", purchaseParams.toString()) {
                // A null body counts as no purchases and shows the empty text; this resolver shows
                // no dialog and no toast.
                override fun success(purchases: List<MyPurchaseNew>?) = showPurchases(purchases ?: emptyList())

                override fun failure(error: APIError) {
                    binding!!.btnRetry.visibility = View.VISIBLE
                }
            })
        buyTogetherPackageCoroutine(this)
    }

    private fun showPurchases(purchases: List<MyPurchaseNew>) {
        val list = findViewById<LinearLayout>(R.id.llPurchases)!!
        // Cleared first so a reload replaces the rows rather than adding to them.
        list.removeAllViews()
        purchases.forEachIndexed { index, purchase ->
            val row = TextView(this)
            row.text = purchase.getTitle()
            // The row's index goes to the click listener along with the purchase.
            row.setOnClickListener { ItemClickListener(0, this, purchase).onItemClick(index, it) }
            list.addView(row)
        }
        findViewById<View>(R.id.tvNoPurchases)!!.visibility = if (purchases.isEmpty()) View.VISIBLE else View.GONE
    }

    /** Switches the app to the purchase's category and opens it on the home screen. */
    fun openPurchase(position: Int, purchase: MyPurchaseNew) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // the home screen reads the new catId.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
            .putString("catId", purchase.getCatId())
            .putString("catName", purchase.getCatName())
            .apply()
        startActivity(Intent(this, HomeActivity::class.java))
    }

    /** Selects the purchase at this position for its details. */
    fun openPurchaseDetail(position: Int, data: Any?) {
        // Only records the choice; nothing is opened here.
        selectedPosition = position
        selectedPurchasesData = data
    }
}
