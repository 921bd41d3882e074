package com.valmerix

import com.valmerix.datamodels.UserData
import com.valmerix.retrofit2.APIError
import com.valmerix.retrofit2.ResponseResolver

/** Keeps the user the backend sends after a payment, then closes the payment screen if asked. */
class UserInfoCallback(
    private val activity: PaymentCardsActivity,
    private val refreshUser: Boolean,
    private val finishAfterUpdate: Boolean,
    params: String,
) : ResponseResolver<UserData>(activity, "getUserInfo", params) {
    override fun success(user: UserData?) {
        if (refreshUser && user != null) activity.userCacheManager!!.saveUserData(user)
        if (finishAfterUpdate) activity.finish()
    }

    override fun failure(error: APIError) {
        if (finishAfterUpdate) activity.finish()
    }
}
