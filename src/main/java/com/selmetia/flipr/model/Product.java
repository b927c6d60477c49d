/*
 * Holds one treatment product as Gson reads it from JSON: capability flags, dosage figures, unit
 * and packaging names, and nested objects for brand, type, packaging, units and application
 * methods. Each field is bound to its JSON key by @SerializedName, so Java names can change freely
 * but the keys must match the payload exactly. Getters and setters only pass values through, with
 * no checks, conversions or derived values. Flags are boxed Booleans that stay null when a key is
 * absent, while the int and double fields keep 0 or 0.0.
 */
package com.selmetia.flipr.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Product {
    /**
     * Bound to the key IsValidated although the field and its setter say IsValidate; only the
     * annotation decides which JSON key fills it.
     */
    @SerializedName("IsValidated")
    private Boolean IsValidate;
    /**
     * This flag and the six after it are the product's own copies of the flags ProductType also
     * carries; the two sets are separate fields and nothing here keeps them in step.
     */
    @SerializedName("HasChockDosage")
    private Boolean hasChockDosage;
    @SerializedName("HasInitialDosage")
    private Boolean hasInitialDosage;
    @SerializedName("EAN")
    private String ean;
    @SerializedName("HasAdjustment")
    private Boolean hasAdjustment;
    @SerializedName("HasDifferentDissolutionSpeeds")
    private Boolean hasDifferentDissolutionSpeeds;
    @SerializedName("CanBeMultifunction")
    private Boolean canBeMultifunction;
    @SerializedName("CanBeStabilized")
    private Boolean canBeStabilized;
    @SerializedName("CanIncrementOrDecrementMeasure")
    private Boolean canIncrementOrDecrementMeasure;
    /**
     * Primitive, so a product whose JSON has no Id reads as 0 rather than null.
     */
    @SerializedName("Id")
    private int id;
    @SerializedName("Name")
    private String name;
    @SerializedName("BrandName")
    private String brandName;
    /**
     * The four Is* flags are read through isX() methods that return Boolean, so each can be null
     * when its key is missing.
     */
    @SerializedName("IsMultiFunction")
    private Boolean isMultiFunction;
    @SerializedName("IsSlowDissolution")
    private Boolean isSlowDissolution;
    @SerializedName("IsStabilized")
    private Boolean isStabilized;
    @SerializedName("IsReducer")
    private Boolean isReducer;
    /**
     * The dosage and measure figures are primitive doubles, so a missing key and a real 0.0 look
     * the same to callers.
     */
    @SerializedName("Adjustment")
    private double adjustment;
    @SerializedName("WeeklyDosage")
    private double weeklyDosage;
    @SerializedName("InitialDosage")
    private double initialDosage;
    @SerializedName("ChockDosage")
    private double chockDosage;
    /**
     * Filled from ReferenceWaterVolumeForDosage and exposed as getWaterVolume.
     */
    @SerializedName("ReferenceWaterVolumeForDosage")
    private double waterVolume;
    @SerializedName("PebbleWeight")
    private double pebbleWeight;
    @SerializedName("Quantity")
    private double quantity;
    /**
     * These name strings arrive beside the nested DoseUnit, Conditioning and ConditioningUnit
     * objects and are stored apart from them, so doseUnitName need not equal doseUnit.getName().
     */
    @SerializedName("DoseUnitName")
    private String doseUnitName;
    @SerializedName("ConditioningName")
    private String conditioningName;
    @SerializedName("ConditioningUnitName")
    private String conditioningUnitName;
    @SerializedName("ProductType")
    private ProductType productType;
    @SerializedName("Brand")
    private Brand brand;
    /**
     * The key is spelled Conditionning, unlike ConditioningName above; this field is only filled
     * when the payload uses that exact spelling.
     */
    @SerializedName("Conditionning")
    private Conditioning conditioning;
    @SerializedName("ConditioningUnit")
    private ConditioningUnit conditioningUnit;
    @SerializedName("DoseUnit")
    private DoseUnit doseUnit;
    /**
     * Package-private, unlike the other fields; a JSON array under ApplicationMethod becomes this
     * list, which stays null when the key is missing.
     */
    @SerializedName("ApplicationMethod")
    List<ApplicationMethod> applicationMethodList;


    public String getEan() {
        return ean;
    }

    public void setEan(String ean) {
        this.ean = ean;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the value read from IsValidated, or null when it was absent; unboxing that null into
     * a boolean throws NullPointerException.
     */
    public Boolean IsValidated() {
        return IsValidate;
    }

    /**
     * Writes the same field that IsValidated reads.
     */
    public void setIsValidate(Boolean isValidate) {
        IsValidate = isValidate;
    }

    public Boolean getHasChockDosage() {
        return hasChockDosage;
    }

    public void setHasChockDosage(Boolean hasChockDosage) {
        this.hasChockDosage = hasChockDosage;
    }

    public Boolean getHasInitialDosage() {
        return hasInitialDosage;
    }

    public void setHasInitialDosage(Boolean hasInitialDosage) {
        this.hasInitialDosage = hasInitialDosage;
    }

    public Boolean getHasAdjustment() {
        return hasAdjustment;
    }

    public void setHasAdjustment(Boolean hasAdjustment) {
        this.hasAdjustment = hasAdjustment;
    }

    public Boolean getHasDifferentDissolutionSpeeds() {
        return hasDifferentDissolutionSpeeds;
    }

    public void setHasDifferentDissolutionSpeeds(Boolean hasDifferentDissolutionSpeeds) {
        this.hasDifferentDissolutionSpeeds = hasDifferentDissolutionSpeeds;
    }

    public Boolean getCanBeMultifunction() {
        return canBeMultifunction;
    }

    public void setCanBeMultifunction(Boolean canBeMultifunction) {
        this.canBeMultifunction = canBeMultifunction;
    }

    public Boolean getCanBeStabilized() {
        return canBeStabilized;
    }

    public void setCanBeStabilized(Boolean canBeStabilized) {
        this.canBeStabilized = canBeStabilized;
    }

    public Boolean getCanIncrementOrDecrementMeasure() {
        return canIncrementOrDecrementMeasure;
    }

    public void setCanIncrementOrDecrementMeasure(Boolean canIncrementOrDecrementMeasure) {
        this.canIncrementOrDecrementMeasure = canIncrementOrDecrementMeasure;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public ProductType getProductType() {
        return productType;
    }

    public void setProductType(ProductType productType) {
        this.productType = productType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getAdjustment() {
        return adjustment;
    }

    public void setAdjustment(double adjustment) {
        this.adjustment = adjustment;
    }

    public double getWeeklyDosage() {
        return weeklyDosage;
    }

    public void setWeeklyDosage(double weeklyDosage) {
        this.weeklyDosage = weeklyDosage;
    }

    public double getInitialDosage() {
        return initialDosage;
    }

    public void setInitialDosage(double initialDosage) {
        this.initialDosage = initialDosage;
    }

    public double getChockDosage() {
        return chockDosage;
    }

    public void setChockDosage(double chockDosage) {
        this.chockDosage = chockDosage;
    }

    public double getWaterVolume() {
        return waterVolume;
    }

    public void setWaterVolume(double waterVolume) {
        this.waterVolume = waterVolume;
    }

    public double getPebbleWeight() {
        return pebbleWeight;
    }

    public void setPebbleWeight(double pebbleWeight) {
        this.pebbleWeight = pebbleWeight;
    }

    public double getQuantity() {
        return quantity;
    }

    public void setQuantity(double quantity) {
        this.quantity = quantity;
    }

    public Brand getBrand() {
        return brand;
    }

    public Conditioning getConditioning() {
        return conditioning;
    }

    public void setConditioning(Conditioning conditioning) {
        this.conditioning = conditioning;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * product.
     */
    public List<ApplicationMethod> getApplicationMethodList() {
        return applicationMethodList;
    }

    /**
     * Keeps the caller's list reference as given; later edits to that list change this product.
     */
    public void setApplicationMethodList(List<ApplicationMethod> applicationMethodList) {
        this.applicationMethodList = applicationMethodList;
    }

    public ConditioningUnit getConditioningUnit() {
        return conditioningUnit;
    }

    public void setConditioningUnit(ConditioningUnit conditioningUnit) {
        this.conditioningUnit = conditioningUnit;
    }

    public DoseUnit getDoseUnit() {
        return doseUnit;
    }

    public void setDoseUnit(DoseUnit doseUnit) {
        this.doseUnit = doseUnit;
    }

    public void setBrand(Brand brand) {
        this.brand = brand;
    }

    /**
     * Boxed return: null when IsMultiFunction was not in the JSON, so check before using it in a
     * condition.
     */
    public Boolean isMultiFunction() {
        return isMultiFunction;
    }

    /**
     * Takes a primitive boolean that is autoboxed into the field, so this setter can never put the
     * flag back to null; the same holds for setSlowDissolution and setStabilized.
     */
    public void setMultiFunction(boolean multiFunction) {
        isMultiFunction = multiFunction;
    }

    public Boolean isSlowDissolution() {
        return isSlowDissolution;
    }

    public void setSlowDissolution(boolean slowDissolution) {
        isSlowDissolution = slowDissolution;
    }

    public Boolean isStabilized() {
        return isStabilized;
    }

    public void setStabilized(boolean stabilized) {
        isStabilized = stabilized;
    }

    public Boolean isReducer() {
        return isReducer;
    }

    /**
     * Unlike the other three Is* setters, this one takes a boxed Boolean and so can store null.
     */
    public void setReducer(Boolean reducer) {
        isReducer = reducer;
    }

    /**
     * Non-static inner class, so code outside Product must create it as product.new Brand(); holds
     * the id and name of the nested Brand object, separate from the brandName string.
     */
    public class Brand {
        @SerializedName("Id")
        int id;
        @SerializedName("Name")
        String name;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Read from the nested ProductType object and carries the same seven capability flags as the
     * product itself, each boxed and null when its key is missing.
     */
    public class ProductType {
        @SerializedName("Id")
        int id;
        @SerializedName("Name")
        String name;
        @SerializedName("HasChockDosage")
        Boolean hasChockDosage;
        @SerializedName("HasInitialDosage")
        Boolean hasInitialDosage;
        @SerializedName("HasAdjustment")
        Boolean hasAdjustment;
        @SerializedName("HasDifferentDissolutionSpeeds")
        Boolean hasDifferentDissolutionSpeeds;
        @SerializedName("CanBeMultifunction")
        Boolean canBeMultifunction;
        @SerializedName("CanBeStabilized")
        Boolean canBeStabilized;
        @SerializedName("CanIncrementOrDecrementMeasure")
        Boolean canIncrementOrDecrementMeasure;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Boolean getHasChockDosage() {
            return hasChockDosage;
        }

        public void setHasChockDosage(Boolean hasChockDosage) {
            this.hasChockDosage = hasChockDosage;
        }

        public Boolean getHasInitialDosage() {
            return hasInitialDosage;
        }

        public void setHasInitialDosage(Boolean hasInitialDosage) {
            this.hasInitialDosage = hasInitialDosage;
        }

        public Boolean getHasAdjustment() {
            return hasAdjustment;
        }

        public void setHasAdjustment(Boolean hasAdjustment) {
            this.hasAdjustment = hasAdjustment;
        }

        public Boolean getHasDifferentDissolutionSpeeds() {
            return hasDifferentDissolutionSpeeds;
        }

        public void setHasDifferentDissolutionSpeeds(Boolean hasDifferentDissolutionSpeeds) {
            this.hasDifferentDissolutionSpeeds = hasDifferentDissolutionSpeeds;
        }

        public Boolean getCanBeMultifunction() {
            return canBeMultifunction;
        }

        public void setCanBeMultifunction(Boolean canBeMultifunction) {
            this.canBeMultifunction = canBeMultifunction;
        }

        public Boolean getCanBeStabilized() {
            return canBeStabilized;
        }

        public void setCanBeStabilized(Boolean canBeStabilized) {
            this.canBeStabilized = canBeStabilized;
        }

        public Boolean getCanIncrementOrDecrementMeasure() {
            return canIncrementOrDecrementMeasure;
        }

        public void setCanIncrementOrDecrementMeasure(Boolean canIncrementOrDecrementMeasure) {
            this.canIncrementOrDecrementMeasure = canIncrementOrDecrementMeasure;
        }
    }

    /**
     * One element of applicationMethodList, holding only an id and a name.
     */
    public class ApplicationMethod {
        @SerializedName("Id")
        int id;
        @SerializedName("Name")
        String name;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Nested ConditioningUnit object, with an id and a name kept apart from conditioningUnitName.
     */
    public class ConditioningUnit {
        @SerializedName("Id")
        int id;
        @SerializedName("Name")
        String name;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Filled from the key Conditionning, with an id and a name kept apart from conditioningName.
     */
    public class Conditioning {
        @SerializedName("Id")
        int id;
        @SerializedName("Name")
        String name;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Nested DoseUnit object, with an id and a name kept apart from doseUnitName.
     */
    public class DoseUnit {
        @SerializedName("Id")
        int id;
        @SerializedName("Name")
        String name;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
