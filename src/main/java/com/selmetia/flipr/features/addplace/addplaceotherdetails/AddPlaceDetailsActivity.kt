/*
 * Collects the remaining details of a new pool before it is sent to the server. On start it asks
 * the presenter for shape, treatment, filtration and place-type lists and keeps each reply in
 * companion-object fields; once place types arrive it shows AddPlaceTypeFragment in the container.
 * A fragment result under "callAddPlaceAPI" sets fixed coating, integration and location ids on
 * the shared poolDetails and submits it. On success the returned id is stored through Hawk and the
 * strip screen opens; on failure the add-place screen opens again.
 */
package com.selmetia.flipr.features.addplace.addplaceotherdetails

import android.content.Context
import android.widget.Toast

import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.ActivityAddPlaceDetailsBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.addplace.addplaceotherdetails.fragment.AddPlaceLoadingFragment
import com.selmetia.flipr.features.addplace.addplaceotherdetails.fragment.AddPlaceTypeFragment
import com.selmetia.flipr.model.MultiPlaceType
import com.selmetia.flipr.model.Pool
import com.selmetia.flipr.model.PoolValue
import com.selmetia.flipr.model.Shape
import com.selmetia.flipr.util.ProgressDialog
import com.orhanobut.hawk.Hawk

import java.util.ArrayList

class AddPlaceDetailsActivity : BaseActivity<AddPlaceDetailsPresenter, ActivityAddPlaceDetailsBinding>(),
    AddPlaceDetailsContract.View {
    /**
     * Created eagerly, so the null checks in showLoading and hideLoading only matter if something
     * later sets it to null.
     */
    var dialog: ProgressDialog? = ProgressDialog()

    /**
     * Class-level state, reachable without an activity instance and kept across instances; each
     * list is replaced whole by the latest response, never merged.
     */
    companion object {
        var types = ArrayList<MultiPlaceType>()
        var shapeList = ArrayList<Shape>()
        var coatingList = ArrayList<Shape>()
        var integrationList = ArrayList<Shape>()
        var treatmentList = ArrayList<Shape>()
        var filtrationList = ArrayList<Shape>()
        var poolDetails = Pool()
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayout(): Int = binding.root.id

    override fun initEventAndData() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        // These four requests run at the same time and may answer in any order; only placesList
        // shows the loading dialog.
        mPresenter.shapeList()
        mPresenter.treatmentList()
        mPresenter.filtrationList()
        mPresenter.placesList()

        // The listener is tied to this activity's lifecycle and ignores the request key and bundle
        // it receives, so any result posted under this key triggers a submission.
        supportFragmentManager.setFragmentResultListener(
            "callAddPlaceAPI", this) { _, _ ->
            // Default coating, integration and location before submitting the place
            val coating = PoolValue()
            // These assignments overwrite any coating, integration or location that earlier steps
            // put into poolDetails.
            coating.id = 2
            poolDetails.coating = coating

            val integration = PoolValue()
            integration.id = 6
            poolDetails.integration = integration

            val location = PoolValue()
            location.id = 2
            poolDetails.location = location
            mPresenter.addPlace(poolDetails)
        }
    }

    override fun getViewBinding(): ActivityAddPlaceDetailsBinding {
        return ActivityAddPlaceDetailsBinding.inflate(layoutInflater)
    }



    override fun showLoading() {
        try {
            if (dialog != null) dialog!!.showProgress(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            if (dialog != null) dialog!!.hideProgress()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showError(msg: String?) {
   // An empty message shows the long connectivity text; any other value, null included, is shown
   // briefly as given.
   if (msg.equals("")) {
            Toast.makeText(this, getString(R.string.error_check_internet_connexion), Toast.LENGTH_LONG).show()
        } else Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show()
    }

    override fun placesList(placesList: ArrayList<MultiPlaceType>) {
        types = placesList
        // The container is emptied before the fragment is added, and no back stack entry is made,
        // so Back here is not undone by popBackStack.
        binding.container.removeAllViews()
        supportFragmentManager.beginTransaction().add(R.id.container,
            AddPlaceTypeFragment::class.java, null).commit()
    }

    override fun shapeList(shapes: ArrayList<Shape>) {
        shapeList = shapes

    }

    override fun coatingList(coatings: ArrayList<Shape>) {
        coatingList = coatings
    }

    override fun integrationList(integrations: ArrayList<Shape>) {
        integrationList = integrations

    }

    override fun treatmentList(treatment: ArrayList<Shape>) {
        treatmentList = treatment
    }

    override fun filtrationList(filtration: ArrayList<Shape>) {
        filtrationList = filtration
    }

    override fun onRequestCompleted(pPool: Pool?) {
        // The activity finishes before the Hawk writes and navigation. A null pPool stores a null
        // id under "select_place_id".
        finish()
        Hawk.put("select_place_id", pPool?.id)
        Hawk.put("navigation", "default")
        Navigator.openStripScreen(this)
    }

    override fun onRequestFailure() {
        Navigator.openAddPlace(this)
    }

    override fun onBackPressed() {
        hideLoading()
        // While the loading fragment fills the container, Back does nothing, after hideLoading has
        // already dismissed the dialog.
        if (supportFragmentManager.findFragmentById(R.id.container) is AddPlaceLoadingFragment) return
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }


}
