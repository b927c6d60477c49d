/*
 * Shows a place's stocked products and its equipment on one screen with two tabs, loading both
 * through the presenter for the place id of the current user's module. On start it builds two
 * RecyclerViews over lists the activity owns and asks for equipments; each resume asks for stocks,
 * and the presenter's callbacks then refill those lists and notify the adapters. Tab clicks switch
 * which list and which add or barcode controls are visible, and the products tab's background also
 * acts as the flag that setPorducts reads. Item views pass their model in the view tag to toggle
 * equipment or to delete or edit a stock, and adding a product requests camera permission before
 * opening the scanner.
 */
package com.selmetia.flipr.features.stocks

import android.Manifest
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindString
import butterknife.BindView
import butterknife.OnClick
import com.afollestad.materialdialogs.MaterialDialog
import com.selmetia.flipr.R
import com.selmetia.flipr.app.App
import com.selmetia.flipr.base.BaseActivity
import com.selmetia.flipr.databinding.LayoutProductsEquipmentsBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.equipments.EquipmentsAdapter
import com.selmetia.flipr.model.EquipmentCategory
import com.selmetia.flipr.model.ModuleResume
import com.selmetia.flipr.model.Stock
import com.selmetia.flipr.util.ProgressDialog
import com.orhanobut.hawk.Hawk
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable

class StocksActivity : BaseActivity<StocksPresenter, LayoutProductsEquipmentsBinding>(), StocksContract.View {
    @BindView(R.id.stocks_recycler_view)
    lateinit var stockRecyclerView: RecyclerView

    @BindView(R.id.recycler_view)
    lateinit var equipmentRecyclerView: RecyclerView

    @BindView(R.id.start_advise)
    lateinit var startAdvise: ConstraintLayout


    @BindString(com.selmetia.flipr.R.string.loading)
    lateinit var stringLoading: String

    @BindString(R.string.please_authorize_camera)
    lateinit var pleaseAuthorizeCamera: String

    /**
     * Stays 0 until a current module exists; every presenter call below sends this id.
     */
    private var placeid = 0

    private lateinit var mAdapter: StocksAdapter
    /**
     * The same list instance is handed to StocksAdapter, so it is changed in place and the adapter
     * is notified, never replaced.
     */
    private lateinit var mList: MutableList<Stock>

    /**
     * Mixed list for EquipmentsAdapter: category names as Strings followed by each category's
     * Equipment items.
     */
    private lateinit var mList1: MutableList<Any>
    /**
     * Equipments currently attached to the place; shared with the adapter so it can show their
     * switches as on.
     */
    private lateinit var mSelectedList1: MutableList<EquipmentCategory.Equipment>
    private lateinit var mAdapter1: EquipmentsAdapter


    private var mProgressDialog: ProgressDialog? = null
    var dialog:ProgressDialog = ProgressDialog()

    override fun initInject() {
        activityComponent
                .inject(this)
    }

    override fun getViewBinding(): LayoutProductsEquipmentsBinding = LayoutProductsEquipmentsBinding.inflate(layoutInflater)

    override fun getLayout(): Int = binding.root.id

    override fun initEventAndData() {
        var moduleResume = Hawk.get<ModuleResume>("ModuleResume");

        if(moduleResume !=null) {
            if (moduleResume.subscription != null) {
                val isValid: Boolean = moduleResume.subscription.isValid
                if (isValid) {
                    startAdvise.visibility = View.GONE
                }
                else{
                    startAdvise.visibility = View.GONE
                }
            }
            else{
                startAdvise.visibility = View.GONE
            }
        }
        else{
            startAdvise.visibility = View.GONE
        }

        mList = ArrayList()
        mAdapter = StocksAdapter(mList, R.layout.stocks_item)
        stockRecyclerView.layoutManager = LinearLayoutManager(mContext)
        stockRecyclerView.adapter = mAdapter

        mList1 = ArrayList()
        mSelectedList1 = ArrayList()
        mAdapter1 = EquipmentsAdapter(mList1, mSelectedList1, R.layout.equipment_item)

        equipmentRecyclerView.layoutManager = LinearLayoutManager(mContext)
        equipmentRecyclerView.adapter = mAdapter1

        // Without a current module, placeid stays 0 and no equipments are requested.
        if (App.getCurrentUser().currentNewModule != null) {
            placeid = App.getCurrentUser().currentNewModule.placeid
            mPresenter!!.getEquipments(placeid)
        }

        // Selecting products gives this tab a background, which setPorducts later checks to know
        // the products tab is active.
        binding.tvProducts.setOnClickListener{
            binding.tvProducts.setBackground(ContextCompat.getDrawable(this,R.drawable.rounded_darkgrey_corners))
            binding.tvEquipments.setBackground(null)

            binding.addProduct.visibility = View.VISIBLE
            stockRecyclerView.visibility = View.VISIBLE
            equipmentRecyclerView.visibility = View.GONE

            // An empty stock list shows the barcode prompt instead of the empty RecyclerView.
            if(mList.size > 0){
                stockRecyclerView.visibility = View.VISIBLE
                binding.layoutBarcode.visibility = View.GONE
            }
            else{
                stockRecyclerView.visibility = View.GONE
                binding.layoutBarcode.visibility = View.VISIBLE
            }
        }

    // Clearing the products tab's background here is what makes setPorducts keep the equipment
    // list visible.
    binding.tvEquipments.setOnClickListener{
        binding.tvEquipments.setBackground(ContextCompat.getDrawable(this,R.drawable.rounded_darkgrey_corners))
        binding.tvProducts.setBackground(null)

        binding.addProduct.visibility = View.GONE
        stockRecyclerView.visibility = View.GONE
        equipmentRecyclerView.visibility = View.VISIBLE

        binding.layoutBarcode.visibility= View.GONE
        }
    }

    override fun onResume() {
            super.onResume()
            // Stocks are reloaded on every resume, so a product added from the scanner screen
            // appears on return.
            if (App.getCurrentUser().currentNewModule != null) {
                mPresenter!!.getStocks(placeid)
            }
    }

    override fun showError(error: String) {
        Toast.makeText(this, error, Toast.LENGTH_LONG).show()
    }

    override fun showLoading() {
        // Errors are only printed, so a failure to show the dialog never breaks the presenter's
        // callback.
        try {
            dialog.showProgress(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun hideLoading() {
        try {
            dialog.hideProgress()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()

        }
    }

    override fun showEquipments(equipmentsCategories: MutableList<EquipmentCategory>?, poolEquipments: MutableList<EquipmentCategory.Equipment>?) {
        // Flattens categories into headers and items, e.g. A{x,y} and B{z} become ["A", x, y, "B",
        // z].
        mList1.clear()
        equipmentsCategories!!.forEach { category ->
            mList1.add(category.name)
            category.equipments.forEach { mList1.add(it) }
        }
        mSelectedList1.clear()
        // A null argument throws here; the lists are cleared first, so they would be left empty.
        poolEquipments!!.forEach { mSelectedList1.add(it) }
        mAdapter1.notifyDataSetChanged()
    }

    fun onSelectEquipment(v: View) {
        val sw = v as Switch
        if (sw.isChecked) {
            val e = sw.tag as EquipmentCategory.Equipment
            // Turning a switch on records it locally and sends just this one id under the "Ids"
            // key.
            mSelectedList1.add(e)
            val map = HashMap<String, List<*>>()
            val list = ArrayList<Int>()
            list.add(e.id)
            map["Ids"] = list
            mPresenter!!.updatePlaceEquipment(placeid, map)
        } else {
            // Matches by id rather than by reference, so an Equipment from the server list is
            // found even when the tag holds another instance.
            val equipmentToRemove = mSelectedList1.findLast { it.id == (sw.tag as EquipmentCategory.Equipment).id }
            if (equipmentToRemove != null) {
                mSelectedList1.remove(equipmentToRemove)
                mPresenter?.deletePlaceEquipment(placeid, equipmentToRemove.id)
            }
        }
    }

    private fun addEquipment() {
        val list = ArrayList<Int>()
        mSelectedList1.forEach { list.add(it.id) }
        val map = HashMap<String, List<*>>()
        map["Ids"] = list
        mPresenter?.updatePlaceEquipment(placeid, map)
    }

    override fun equipmentsSaved() {
    }

    override fun setPorducts(products: List<Stock>) {
        // A non-null background means the products tab is active; otherwise the incoming products
        // are not stored and the equipment list stays visible.
        if(binding.tvProducts.background != null) {
            mList.clear()
            mList.addAll(products)
            mAdapter.notifyDataSetChanged()
            if (products.isNotEmpty()) {
                stockRecyclerView.visibility = View.VISIBLE
                binding.layoutBarcode.visibility = View.GONE
            } else {
                stockRecyclerView.visibility = View.GONE
                binding.layoutBarcode.visibility = View.VISIBLE
            }
        }
        else{
            stockRecyclerView.visibility = View.GONE
            equipmentRecyclerView.visibility = View.VISIBLE

            binding.layoutBarcode.visibility= View.GONE
        }
    }

    @OnClick(R.id.add_product)
    fun onClickAddProduct() {
        var rxPermissions: Observable<Boolean>
        rxPermissions = RxPermissions(this).request(Manifest.permission.CAMERA)

        // RxPermissions emits one boolean per request: true opens the scanner, false shows the
        // camera message.
        rxPermissions.subscribe { granted ->
            if (granted) {
                Navigator.openBarCodeScannerScreen(this)
            } else {
                showError(pleaseAuthorizeCamera)
            }
        }
    }

    @OnClick(R.id.close_button)
    fun onClickCloseButton() = onBackPressed()

    /**
     * Same flow as the add_product button.
     */
    @OnClick(R.id.add_stock_button)
    fun onAddStockButton() = onClickAddProduct()

    fun onDeleteStock(v: View) {
        val stock: Stock = v.tag as Stock
        // Asks for confirmation first; the stock is only deleted on the positive button and only
        // while a current module exists.
        MaterialDialog.Builder(this)
                .title(R.string.delete_stock_title)
                .content(R.string.delete_stock_text)
                .positiveText(R.string.delete)
                .negativeText(R.string.cancel)
                .onPositive { dialog, which ->
                    if (App.getCurrentUser().currentNewModule != null) {
                        mPresenter!!.deleteStock(placeid, stock.id)
                    }
                }
                .show()
    }

    fun onEditStock(v: View) {
        val stock: Stock = v.tag as Stock
        val product = stock.product

        val inflater = baseContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.stocks_dialog, null)

        val bar = view.findViewById(R.id.stocks_seek_bar) as SeekBar //the seekbar
        val valueTextView = view.findViewById(R.id.stocks_value) as TextView //the TextView

        // Keeps the label in sync while dragging, e.g. progress 45 shows "45.0%".
        bar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            var progress = stock.percentageLeft

            override fun onProgressChanged(seekBar: SeekBar, progresValue: Int, fromUser: Boolean) {
                progress = progresValue / 1.0
                valueTextView.setText("$progress%")
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })

        // Sets the starting position; percentageLeft is scaled by 100 to the bar's integer
        // progress.
        bar.progress = (stock.percentageLeft*100).toInt()

        MaterialDialog.Builder(this)
                .title(R.string.stock_dialog_title)
                .customView(view, true)
                .positiveText(R.string.stock_dialog_ok)
                .negativeText(R.string.cancel)
                .onPositive { dialog, which ->

                    product.quantity = bar.progress/100.0

                    if (App.getCurrentUser().currentNewModule != null) {
                        mPresenter!!.editStock(placeid, stock.id, product)
                    }
                }
                .show()
    }

    @OnClick(R.id.start_advise)
    fun onClickStartAdvise() {
        Navigator.openBuyScreen(this);
    }

    override fun onBackPressed() {
        // Closes any open progress dialog before the activity leaves.
        hideLoading();
        super.onBackPressed()
    }
}
