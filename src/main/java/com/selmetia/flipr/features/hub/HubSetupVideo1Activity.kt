/*
 * First step of the hub setup walk-through. It plays a looping instruction video and names the
 * chosen equipment in the description. The "following" button opens a bottom sheet whose next
 * button moves to the second video screen.
 */
package com.selmetia.flipr.features.hub

import android.media.MediaPlayer
import android.net.Uri
import android.widget.Button
import android.widget.ImageView
import com.selmetia.flipr.R
import com.selmetia.flipr.base.BaseActivity3
import com.selmetia.flipr.databinding.FragmentHubSetupVideo1Binding
import com.selmetia.flipr.features.Navigator
import com.selmetia.flipr.util.SPUtil
import com.google.android.material.bottomsheet.BottomSheetDialog

class HubSetupVideo1Activity : BaseActivity3<FragmentHubSetupVideo1Binding>() {

    var equipmentName: String? = null

    /**
     * VideoView streams this remote clip, so playback needs network access.
     */
    var step_0: String = "https://video.poolapp.example/couper_electricite.mp4"


    override fun initEventAndData() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.videoView.setVideoURI(Uri.parse(step_0))

        // Playback starts only once the clip is prepared, and looping repeats it until the screen
        // goes away.
        binding.videoView.setOnPreparedListener { mediaPlayer: MediaPlayer ->
            mediaPlayer.isLooping = true
            binding.videoView.start()
        }


        // The saved "select_equipment" code picks the name shown: 84 gives lighting, 85 heat pump
        // and 86 filtration pump.
        when(SPUtil.getEquipParam(this ,"select_equipment")) {
            84 ->
                equipmentName = resources.getString(R.string.lighting)
            85 ->
                equipmentName = resources.getString(R.string.heat_pump)
            86 ->
                equipmentName = resources.getString(R.string.filtration_pump)
        }

       binding.tvDesc.setText(resources.getString(R.string.instruction1_text)+" ("+equipmentName+").")

        binding.bnFollowing.setOnClickListener {
            showDialog()
        }
    }

    override fun getViewBinding(): FragmentHubSetupVideo1Binding {
        return FragmentHubSetupVideo1Binding.inflate(layoutInflater)
    }

    private fun showDialog() {
        // Because the sheet is not cancelable, back presses and outside taps do nothing. Only the
        // close icon or the next button dismiss it.
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)

        dialog.setContentView(R.layout.bottom_dialog)
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
        val bnNext = dialog.findViewById<Button>(R.id.bn_next)

        ivClose?.setOnClickListener { dialog.dismiss() }
        // Closing the sheet before navigating means that coming back from the next step shows this
        // screen without the sheet.
        bnNext?.setOnClickListener {
            dialog.dismiss()
            val context = this
            Navigator.openHubSetupVideo2(context)
        }

        dialog.show()
    }
}
