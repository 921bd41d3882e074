package com.valmerix.activity

import com.valmerix.ui.activities.MyPurchasesActivityK

/** Hands a tap on a purchased bundle to the purchases screen. */
class PurchaseItemClickHandler(@JvmField val activity: MyPurchasesActivityK)
