/*
 * Item click callback whose kind selects the action. Kind 0 records the clicked position and
 * purchase on the purchases activity, sets selectionMode to 1 and opens that purchase. Any other
 * kind reads the CategoryItem at the clicked position from a shared list reference and starts
 * PaymentBaseActivity with its catId and catName.
 */
package com.valmerix.ui.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.valmerix.activity.PaymentBaseActivity
import com.valmerix.callback.ItemClickCallback
import com.valmerix.datamodels.CategoryItem
import com.valmerix.model.MyPurchaseNew
import kotlin.jvm.internal.Ref

class ItemClickListener(
    val kind: Int,
    val target: Any,
    val arg: Any
) : ItemClickCallback {
    override fun onItemClick(pos: Int, v: View) {
        when (kind) {
            0 -> {
                val activity = target as MyPurchasesActivityK
                activity.selectionMode = 1
                activity.selectedPosition = pos
                val purchase = arg as MyPurchaseNew
                activity.selectedPurchase = purchase
                activity.openPurchase(pos, purchase)
            }
            else -> {
                // The ObjectRef is read at click time, so the list it holds then must cover pos or
                // the index lookup throws.
                val relatedExams = target as Ref.ObjectRef<*>
                val activity = arg as NewCompProfileActivity
                val bundle = Bundle()
                bundle.putString("catId", ((relatedExams.element as ArrayList<*>)[pos] as CategoryItem).getCatId())
                bundle.putString("catName", ((relatedExams.element as ArrayList<*>)[pos] as CategoryItem).getCatName())
                Log.e("category_name1", ((relatedExams.element as ArrayList<*>)[pos] as CategoryItem).getCatName())
                val intent = Intent(activity, PaymentBaseActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }
}
