package com.valmerix.model;

/** The package offered with a category: what it holds and its price. */
public class BuyTogetherPackage {
    private String title;
    private int price;

    public String getTitle() {
        return title;
    }

    public int getPrice() {
        return price;
    }
}
