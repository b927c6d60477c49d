/*
 * Maps a screen title to an integer request code by comparing it, ignoring case, against localized
 * string resources. ProductValues holds fixed codes 1 to 13. getRequestCode reads the resources
 * through the app component's context, tests the titles in a fixed order and returns the code of
 * the first match, else a fallback code.
 */
package com.selmetia.flipr.util;

import android.content.res.Resources;

import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;

public class ProductUtil
{
    /**
     * Each constant stores an explicit code rather than relying on ordinal(), so reordering the
     * constants does not change any code.
     */
    public enum ProductValues
    {
        brandPick(1),
        conditioning(2),
        conditioningUnit(3),
        doseUnit(4),
        applicationMethod(5),
        filtrations(6),
        city(7),
        mode(8),
        location(9),
        spaKind(10),
        productType(11),
        timeline(12),
        product(13);

        private final int value;
        ProductValues(final int mode)
        {
            value = mode;
        }
        public int getValue()
        {
            return value;
        }
    }

    /**
     * mName must be non-null, because equalsIgnoreCase is called on it. The checks run top to
     * bottom and return at the first match, so if two resource strings are equal, the earlier
     * check wins.
     */
    public static int getRequestCode(String mName)
    {
         /*
         * Check Request code of activity by title
         */
        Resources resources = App.getAppComponent().getContext().getResources();

        if(mName.equalsIgnoreCase(resources.getString(R.string.product_type)))
        {
            return ProductValues.productType.getValue();
        }
        if(mName.equalsIgnoreCase(resources.getString(R.string.product_path_brand)))
        {
            return ProductValues.brandPick.getValue();
        }
        if(mName.equalsIgnoreCase(resources.getString(R.string.product_path_conditioning)))
        {
            return ProductValues.conditioning.getValue();
        }
        if(mName.equalsIgnoreCase(resources.getString(R.string.product_path_conditioning_unit)))
        {
            return ProductValues.conditioningUnit.getValue();
        }
        if(mName.equalsIgnoreCase(resources.getString(R.string.product_path_conditioning_dosage_unit)))
        {
            return ProductValues.doseUnit.getValue();
        }
        if(mName.equalsIgnoreCase(resources.getString(R.string.product_path_application_method)))
        {
            return ProductValues.applicationMethod.getValue();
        }
        if(mName.equalsIgnoreCase(resources.getString(R.string.timeline)))
        {
            return ProductValues.timeline.getValue();
        }
        if(mName.equalsIgnoreCase(resources.getString(R.string.product)))
        {
            return ProductValues.product.getValue();
        }
        // A title that matches none of the resources, an empty one included, falls through to
        // city's code, 7.
        return ProductValues.city.getValue();
    }

}
