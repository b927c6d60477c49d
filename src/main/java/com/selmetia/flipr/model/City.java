/*
 * Holds a city's name, postal code and coordinates as a Realm object. Gson fills it from the JSON
 * keys ZipCode, Name, Longitude and Latitude. It can also be built from an Android Address. Plain
 * getters and setters expose each field.
 */
package com.selmetia.flipr.model;

import android.location.Address;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

public class City extends RealmObject implements Serializable {
    @SerializedName("ZipCode")
    private String zipCode;

    @SerializedName("Name")
    private String name;

    @SerializedName("Longitude")
    private double longitude;

    @SerializedName("Latitude")
    private double latitude;

    /**
     * Realm requires a public no-argument constructor for its model classes, so this one must
     * stay.
     */
    public City() {
    }

    /**
     * Copies locality, postal code, latitude and longitude from the Address as they are. Address
     * can return null for locality or postal code, and those nulls are then stored.
     */
    public City(Address address) {
        this.name = address.getLocality();
        this.zipCode = address.getPostalCode();
        this.latitude = address.getLatitude();
        this.longitude = address.getLongitude();
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
}
