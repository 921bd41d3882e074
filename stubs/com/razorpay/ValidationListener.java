// Stand-in for Razorpay's checkout SDK (com.razorpay): the answer of Razorpay.validateFields.
package com.razorpay;

import java.util.Map;

public interface ValidationListener {
    void onValidationError(Map<String, Object> error);

    void onValidationSuccess();
}
