package com.valmerix.model;

/** One of the user's purchases: what was bought, for which category, and until when it runs. */
public class MyPurchaseNew {
    private String purchaseId;
    private String catId;
    private String catName;
    private String title;
    private String validTill;

    public String getPurchaseId() {
        return purchaseId;
    }

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public String getTitle() {
        return title;
    }

    public String getValidTill() {
        return validTill;
    }
}
