/*
 * Displays the add-place loading layout after FiltrationFragment swaps it in; it is typed to
 * AddPlaceDetailsPresenter, and its setup, injection and error hooks do nothing.
 */
package com.selmetia.flipr.features.addplace.addplaceotherdetails.fragment

import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseFragment
import com.selmetia.flipr.features.addplace.addplaceotherdetails.AddPlaceDetailsPresenter

class AddPlaceLoadingFragment : BaseFragment<AddPlaceDetailsPresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_add_place_loading
    }

    override fun initInject() {

    }

    override fun initEventAndData() {

    }

    override fun showError(msg: String?) {

    }


}
