package com.selmetia.flipr.util;

import android.content.res.Resources;

import com.selmetia.flipr.R;
import com.selmetia.flipr.app.App;

/**
 * Request codes of the pool screens, in the manner of ProductUtil. They start at 101 so they never
 * meet ProductUtil's codes (1..13) or the permission codes.
 */
public class PoolUtil
{
    /**
     * The pool path titles, in code order: the first gets 101, the next 102, and so on.
     */
    private static final int[] POOL_PATHS = {
            R.string.pool_path_mode,
            R.string.pool_path_city,
            R.string.pool_path_coatings,
            R.string.pool_path_construction_year,
            R.string.pool_path_filtrations,
            R.string.pool_path_integration,
            R.string.pool_path_location,
            R.string.pool_path_nb_users,
            R.string.pool_path_shapes,
            R.string.pool_path_spa_kind,
            R.string.pool_path_surface,
            R.string.pool_path_treatment,
            R.string.pool_path_volume
    };

    /**
     * Compares the title, ignoring case, with the localized pool path titles; the first match
     * gives its code, and a title that matches none gives 100.
     */
    public static int getRequestCode(String mName)
    {
        Resources resources = App.getAppComponent().getContext().getResources();
        for (int i = 0; i < POOL_PATHS.length; i++) {
            if (mName.equalsIgnoreCase(resources.getString(POOL_PATHS[i])))
                return 101 + i;
        }
        return 100;
    }
}
