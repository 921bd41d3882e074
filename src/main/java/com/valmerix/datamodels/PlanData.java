package com.valmerix.datamodels;

import java.util.List;

/** The plans of a category, bundle or course, the bundles it offers and its questions. */
public class PlanData {
    private String catId;
    private String catName;
    private List<Plan> plans;
    private List<CategoryItem> bundles;
    private List<String> faqs;
    private List<Course> courses;
    private Popup halfScreenPopup;
    private int defaultPaymentGatewayGpay;
    private int defaultPaymentGatewayPhonepe;

    public String getCatId() {
        return catId;
    }

    public String getCatName() {
        return catName;
    }

    public List<Plan> getPlans() {
        return plans;
    }

    public List<CategoryItem> getBundles() {
        return bundles;
    }

    public List<String> getFaqs() {
        return faqs;
    }

    /** The courses for you: the category's courses. */
    public List<Course> getCourses() {
        return courses;
    }

    public Popup getHalfScreenPopup() {
        return halfScreenPopup;
    }

    /** The gateway that pays by GPay (and UPI) by default: 8 is Razorpay, any other id PayU. */
    public int getDefaultPaymentGatewayGpay() {
        return defaultPaymentGatewayGpay;
    }

    /** The gateway that pays by PhonePe by default, numbered as GPay's. */
    public int getDefaultPaymentGatewayPhonepe() {
        return defaultPaymentGatewayPhonepe;
    }

    /** The plans screen's half-screen popup: 2 offers the automatic coupon, 3 a banner whose link holds an invite code. */
    public static class Popup {
        private int popup;
        private String text;
        private String link;

        public int getPopup() {
            return popup;
        }

        public String getText() {
            return text;
        }

        public String getLink() {
            return link;
        }
    }

    /** One plan: its price before and after the standing discount, in the plan's currency. */
    public static class Plan {
        private String planId;
        private String title;
        private int purchasedType;
        private double price;
        private double actualPrice;
        private String currency;
        private String currencySymbol;
        private String bundleEndDate;

        public String getPlanId() {
            return planId;
        }

        public String getTitle() {
            return title;
        }

        public int getPurchasedType() {
            return purchasedType;
        }

        public double getPrice() {
            return price;
        }

        public double getActualPrice() {
            return actualPrice;
        }

        public String getCurrency() {
            return currency;
        }

        public String getCurrencySymbol() {
            return currencySymbol;
        }

        public String getBundleEndDate() {
            return bundleEndDate;
        }
    }
}
