/*
 * Scan screen listing candidate devices. Each onCreateView seeds the list with exactly one entry,
 * DiagnosticActivity.deviceName, and shows it through ScanDiagDeviceAdapter. Refresh and restart
 * reset the status panels, then ask the host activity (ScanAction) for a scan, but only when
 * Bluetooth is enabled and mScanning is false. notifyDeviceListUpdated switches between an error
 * state and a success state depending on whether the adapter is empty. Next opens the data screen
 * for the first entry and finishes the host.
 */
package com.selmetia.flipr.features.diagnostic.fragment

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.selmetia.flipr.databinding.FragDiagScanBinding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.features.diagnostic.DiagnosticActivity
import com.selmetia.flipr.features.diagnostic.adapter.ScanDiagDeviceAdapter
import java.util.ArrayList

class DiagScanFragment : Fragment()
{
    private var _binding: FragDiagScanBinding? = null
    private val binding get() = _binding!!

    var listener: ScanAction? = null

    var mBluetoothAdapter: BluetoothAdapter? = null
    /**
     * Handed to the adapter, which reads the entries from it for its rows and count.
     */
    var list: ArrayList<String> = ArrayList()
    var bluetoothManager: BluetoothManager? = null
    private var mScanning: Boolean = false
    private var mScanDeviceListAdapter: ScanDiagDeviceAdapter? = null

    interface ScanAction {
        fun scan()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Clearing first keeps the list at one entry when the view is created again.
        list.clear()
        list.add(DiagnosticActivity.deviceName)
        _binding = FragDiagScanBinding.inflate(inflater, container, false)
        initEventAndData()
        return binding.root
    }

    private fun initEventAndData() {
        bluetoothManager =
            requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        mBluetoothAdapter = bluetoothManager!!.adapter
        prepareDeviceList()
        binding.swipeContainer.setOnRefreshListener {
            // Pull-to-refresh does nothing while mScanning is true; in this class only
            // scanDevice(false) clears it.
            if (!mScanning) {
                clearDeviceList()
                scanDevice(true)
            }
        }

        binding.bnNext.setOnClickListener {
            // getItem(0) is the first entry, normally the seeded device name.
            if (mScanDeviceListAdapter!!.count > 0) {
                Navigator.openDiagnosticData( requireContext(), mScanDeviceListAdapter!!.getItem(0).toString() )
                requireActivity().finish()
            }
        }

        binding.bnRestart.setOnClickListener {
            clearDeviceList()
            scanDevice(true)
        }

        binding.bnCancel.setOnClickListener {
            requireActivity().onBackPressed()
            requireActivity().finish()
        }
    }

    fun prepareDeviceList() {
        mScanDeviceListAdapter = ScanDiagDeviceAdapter(requireContext(), list)
        binding.listViewDevices.adapter = mScanDeviceListAdapter
        notifyDeviceListUpdated()
    }

    /**
     * Hides every button and both status panels, then recomputes them from the adapter; the
     * entries in the list stay as they are.
     */
    private fun clearDeviceList() {
        binding.bnRestart.visibility = View.GONE
        binding.bnCancel.visibility = View.GONE
        binding.llScanError.visibility = View.GONE
        binding.llScanSuccess.visibility = View.GONE
        binding.bnNext.visibility = View.GONE
        if (mScanDeviceListAdapter != null) {
            // With the seeded entry present, the adapter is non-empty, so the success panel, Next
            // and Cancel are shown again at once.
            notifyDeviceListUpdated()
        }
    }

    private fun notifyDeviceListUpdated() {
        // Any exception here is printed, and the visibilities keep whatever state they had
        // reached.
        try {
            mScanDeviceListAdapter!!.notifyDataSetChanged()
            // Empty list: error panel with Restart and Cancel. Non-empty list: success panel with
            // Next and Cancel.
            if (mScanDeviceListAdapter!!.isEmpty()){
                binding.bnRestart.visibility = View.VISIBLE
                binding.bnCancel.visibility = View.VISIBLE
                binding.llScanError.visibility = View.VISIBLE
                binding.llScanSuccess.visibility = View.GONE
                binding.bnNext.visibility = View.GONE
            } else {
                binding.bnRestart.visibility = View.GONE
                binding.bnCancel.visibility = View.VISIBLE
                binding.llScanError.visibility = View.GONE
                binding.llScanSuccess.visibility = View.VISIBLE
                binding.bnNext.visibility = View.VISIBLE
            }
        } catch (e: Exception)
        { e.printStackTrace() }
    }


    private fun scanDevice(enable: Boolean) {
        // With Bluetooth disabled, nothing happens and mScanning keeps its value.
        if (mBluetoothAdapter!!.isEnabled) {
            if (enable) {
                // The flag is set before the scan is requested, so a repeated tap is ignored until
                // the flag is cleared.
                if (!mScanning) {
                    mScanning = true
                    startScan()
                }
            } else {
                mScanning = false
            }
        }
    }

    private fun startScan(){
        // Without a ScanAction host, mScanning is still set to true but no scan is requested.
        if (listener!=null)
            listener!!.scan()
    }

    override fun onAttach(context: Context) {
        // Only a host that implements ScanAction receives scan requests.
        if (activity is ScanAction) {
            listener = activity as ScanAction
        }
        super.onAttach(context)
    }

    override fun onDestroy() {
        // After this, any access through binding throws.
        _binding = null
        super.onDestroy()
    }
}
