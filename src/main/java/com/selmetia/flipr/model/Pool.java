/*
 * Pool is a pool or spa description that Realm stores under the integer id and Gson fills from
 * capitalised JSON keys. Sizes, counts and coordinates are held as primitives. Categorical traits
 * such as coating, shape, filtration, treatment, mode, location and spa kind are each held as a
 * linked PoolValue object. The city and place type are linked objects too. Most fields are private
 * behind getters and setters, but PrivateName and type are also public.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Pool extends RealmObject {


    // Info de la piscine

    @PrimaryKey @SerializedName("Id") private int id; //cle primaire pour realm
    /**
     * This field is public and also has accessors, so code can write it either way.
     */
    @SerializedName("PrivateName") public String PrivateName;
    @SerializedName("BuiltYear") private int builtYear;
    /**
     * Volume and surface are primitive doubles, so a missing key leaves 0.0, which reads the same
     * as a real zero.
     */
    @SerializedName("Volume") private double volume;
    @SerializedName("ElectrolyzerThreshold") private double electrolyzerThreshold;
    @SerializedName("Surface") private double surface;
    /**
     * Each PoolValue here is a separate linked object, and any of them stays null when its key is
     * absent.
     */
    @SerializedName("Coating") private PoolValue coating;
    @SerializedName("Integration")private PoolValue integration;
    @SerializedName("Shape") private PoolValue shape;
    @SerializedName("Filtration") private PoolValue filtration;
    @SerializedName("Treatment") private PoolValue treatment;
    @SerializedName("IsPublic") private boolean isPublic;
    @SerializedName("NumberOfUsers") private int numberOfUsers;
    /**
     * Missing coordinates become 0.0, which cannot be told apart from a real position at latitude
     * or longitude zero.
     */
    @SerializedName("Latitude") private double latitude;
    @SerializedName("Longitude") private double longitude;
    @SerializedName("City") private City city;
    @SerializedName("Mode") private PoolValue mode;
    @SerializedName("Location") private PoolValue location;
    @SerializedName("SpaKind") private PoolValue spaKind;
    /**
     * A primitive int, so an absent key reads as 0 places.
     */
    @SerializedName("NumberOfPlaces") private int numberOfPlaces;
    /**
     * Public, but reached through getPlaceType/setPlaceType rather than getType.
     */
    @SerializedName("Type") public Type type;

    public Pool(){}

    public String getPrivateName() {
        return PrivateName;
    }

    public void setPrivateName(String privateName) {
        PrivateName = privateName;
    }

    /**
     * The id is a primitive primary key, so pools whose id was never set all share key 0 in Realm.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getBuiltYear() {
        return builtYear;
    }

    public void setBuiltYear(int builtYear) {
        this.builtYear = builtYear;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public double getElectrolyzerThreshold() {
        return electrolyzerThreshold;
    }

    public void setElectrolyzerThreshold(double electrolyzerThreshold) {
        this.electrolyzerThreshold = electrolyzerThreshold;
    }

    public double getSurface() {
        return surface;
    }

    public void setSurface(double surface) {
        this.surface = surface;
    }

    public PoolValue getCoating() {
        return coating;
    }

    public void setCoating(PoolValue coating) {
        this.coating = coating;
    }

    public PoolValue getIntegration() {
        return integration;
    }

    public void setIntegration(PoolValue integration) {
        this.integration = integration;
    }

    public PoolValue getShape() {
        return shape;
    }

    public void setShape(PoolValue shape) {
        this.shape = shape;
    }

    public PoolValue getFiltration() {
        return filtration;
    }

    public void setFiltration(PoolValue filtration) {
        this.filtration = filtration;
    }

    public PoolValue getTreatment() {
        return treatment;
    }

    public void setTreatment(PoolValue treatment) {
        this.treatment = treatment;
    }

    public boolean isPublic() {
        return isPublic;
    }

    /**
     * Writes isPublic; the parameter name avoids the reserved word public.
     */
    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public int getNumberOfUsers() {
        return numberOfUsers;
    }

    public void setNumberOfUsers(int numberOfUsers) {
        this.numberOfUsers = numberOfUsers;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public PoolValue getMode() {
        return mode;
    }

    public void setMode(PoolValue mode) {
        this.mode = mode;
    }

    public PoolValue getLocation() {
        return location;
    }

    public void setLocation(PoolValue location) {
        this.location = location;
    }

    public PoolValue getSpaKind() {
        return spaKind;
    }

    public void setSpaKind(PoolValue spaKind) {
        this.spaKind = spaKind;
    }

    public int getNumberOfPlaces() {
        return numberOfPlaces;
    }

    public void setNumberOfPlaces(int numberOfPlaces) {
        this.numberOfPlaces = numberOfPlaces;
    }

    /**
     * Returns the public type field; the method name says "PlaceType" although the field is named
     * type.
     */
    public Type getPlaceType() {
        return type;
    }

    public void setPlaceType(Type type) {
        this.type = type;
    }

}
