package com.valmerix.datamodels;

/** Whether the user is subscribed to an exam category. */
public class SubscriptionDetails {
    private boolean isSubscribed;

    public boolean isSubscribed() {
        return isSubscribed;
    }
}
