/*
 * Pairs a stock entry id with the product it holds and the percentage of it left, as read from
 * JSON.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

public class Stock {

    @SerializedName("Id")
    private int id;
    @SerializedName("PercentageLeft")
    private double percentageLeft;
    @SerializedName("Product")
    private Product product;

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public double getPercentageLeft() {
        return percentageLeft;
    }

    /**
     * Takes an int that is widened to double, so values set here are whole numbers even though
     * JSON can carry fractions.
     */
    public void setPercentageLeft(int percentageLeft) {
        this.percentageLeft = percentageLeft;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
