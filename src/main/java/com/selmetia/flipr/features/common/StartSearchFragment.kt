/*
 * Shows the start-search layout and reports errors as toasts. It wires no events or data and
 * injects nothing, and its scan flag is not read in this class.
 */
package com.selmetia.flipr.features.common

import android.widget.Toast
import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseFragment
import com.selmetia.flipr.features.startDevicePair.StartDevicePairPresenter

class StartSearchFragment : BaseFragment<StartDevicePairPresenter>() {


    override fun getLayoutId(): Int =
        R.layout.fragment_start_search

    override fun initInject() {
    }

    override fun initEventAndData() {


    }

    var scan = false

    /**
     * An empty message stands for a connection problem and shows the generic internet error; any
     * other text is shown as it is.
     */
    override fun showError(msg: String) {
        if (msg == "") {
            Toast.makeText(
                requireContext(),
                getText(R.string.error_check_internet_connexion),
                Toast.LENGTH_LONG
            ).show()
        } else {
            Toast.makeText(requireContext(), "" + msg, Toast.LENGTH_LONG)
                .show()
        }
    }

}
