/*
 * Reads the card form from the purchase fragment's binding and acts only when the name, number,
 * expiry and CVV are all filled in. It then builds a card payment JSON object with the amount in
 * hundredths, the currency, the contact details and the order id. That object goes to
 * razorpay.validateFields with a PaymentValidationListener, which submits it or shows the failure
 * state. The fragment's currency and razorpay must therefore be set before a click, because both
 * are forced non-null.
 */
package com.valmerix.activity

import android.text.TextUtils
import android.util.Log
import android.view.View
import org.json.JSONObject
import java.util.Locale

class CardPaymentClickListener(private val fragment: PlansPurchaseFragment,
                               private val amount: String, private val phone: String,
                               private val email: String) : View.OnClickListener
{
    override fun onClick(v: View)
    {
        Log.e("pppp", "card  razorpppppppp" + fragment.payableAmount + "__" + amount + "__" + fragment.planPrice)

        val nameStr = fragment.binding.cardLayout.etCardName.text.toString()

        val cardNumber = fragment.binding.cardLayout.etCardNumber.text.toString().replace(" ", "")

        val expiry= fragment.binding.cardLayout.etExpiry.text.toString()

        // Expiry is entered as "month/year"
        var cardMonth: String? = ""
        var cardYear: String? = ""
        if (!TextUtils.isEmpty(expiry))
        {
            try
            {
                // For "07/27", mIndex is 2, which gives month "07" and year "27". With no slash,
                // indexOf returns -1 and substring throws, so both parts stay empty strings.
                val mIndex = expiry.indexOf('/')
                cardMonth = expiry.substring(0, mIndex)
                cardYear = expiry.substring(mIndex + 1)
            }
            catch (e: Exception)
            {
                cardMonth = ""
                e.printStackTrace()
            }
        }

        val cvv = fragment.binding.cardLayout.etCvv.text.toString()
        if (!TextUtils.isEmpty(cvv) && !TextUtils.isEmpty(expiry) && !TextUtils.isEmpty(nameStr) &&
            !TextUtils.isEmpty(cardNumber))
        {
            var dAmount = fragment.payableAmount
            if (!TextUtils.isEmpty(amount))
                dAmount = amount.toDouble()

            // The amount is sent in hundredths of the currency unit: 499.99 becomes about 49999.0,
            // and Math.round then gives the whole number 49999.
            dAmount *= 100

            Log.e("pppp", "card  razorpppppppp"+dAmount)

            var payObj: JSONObject? = null
            try
            {
                payObj = JSONObject()
                payObj.put("currency", fragment.currency!!.uppercase(Locale.getDefault()))
                payObj.put("amount", Math.round(dAmount).toInt())
                payObj.put("contact", phone)
                payObj.put("email", email)
            }
            catch (e: Exception)
            {
                e.printStackTrace()
            }

            if (payObj != null)
            {
                try
                {
                    payObj.put("method", "card")
                    payObj.put("card[name]", nameStr)
                    payObj.put("card[number]", cardNumber)
                    payObj.put("card[expiry_month]", cardMonth)
                    payObj.put("card[expiry_year]", cardYear)
                    payObj.put("card[cvv]", cvv)
                    payObj.put("order_id", fragment.orderId)

                    fragment.razorpay!!.validateFields(payObj, PaymentValidationListener(fragment,payObj))
                }
                catch (e: Exception)
                {
                    e.printStackTrace()
                }
            }
        }
    }
}
