/*
 * Shows a square camera preview, takes a photo, turns it upright, crops it to a square, burns a
 * sticker onto it and saves it as a JPEG in the public Pictures album, from where it can be
 * shared. Capture runs takePicture, whose result goes to saveImage, either directly or after the
 * write-permission answer reaches onRequestPermissionsResult. Whether binding.result holds a
 * drawable decides the mode: when empty the buttons shoot and switch lenses, and when filled they
 * share and go back to the preview. The fields bitmap, file, activeCameraBack and selectedSticker
 * carry state between these callbacks. The sticker shows the rounded temperature from the
 * ModuleResume kept in Hawk.
 */
package com.selmetia.flipr.features.cameraview

import androidx.lifecycle.ViewModelProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.selmetia.flipr.R
import com.selmetia.flipr.databinding.CameraActivityBinding
import com.selmetia.flipr.model.ModuleResume
import com.selmetia.flipr.util.PermissionsDelegate
import com.jaeger.library.StatusBarUtil
import com.orhanobut.hawk.Hawk

import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.log.loggers
import io.fotoapparat.log.logcat
import io.fotoapparat.result.BitmapPhoto
import io.fotoapparat.result.WhenDoneListener
import io.fotoapparat.selector.standardRatio
import io.fotoapparat.selector.firstAvailable
import io.fotoapparat.selector.autoRedEye
import io.fotoapparat.selector.autoFlash
import io.fotoapparat.selector.torch
import io.fotoapparat.selector.off
import io.fotoapparat.selector.continuousFocusPicture
import io.fotoapparat.selector.autoFocus
import io.fotoapparat.selector.fixed
import io.fotoapparat.selector.back
import io.fotoapparat.selector.front
import io.fotoapparat.selector.highestFps
import io.fotoapparat.selector.highestResolution
import io.fotoapparat.selector.highestSensorSensitivity

import java.io.File
import java.io.FileOutputStream
import java.text.DecimalFormat
import java.util.Date

class CameraActivity : AppCompatActivity() {

    /**
     * Built in onCreate. onStart and onStop touch it only when hasCameraPermission is true, so a
     * camera is never started without the permission.
     */
    private lateinit var fotoapparat: Fotoapparat
    private lateinit var binding: CameraActivityBinding
    /**
     * Read once in onCreate and set to true in onRequestPermissionsResult, which also starts the
     * camera because onStart has already run by then.
     */
    private var hasCameraPermission: Boolean = false
    private val permissionsDelegate = PermissionsDelegate(this)
    /**
     * Holds the last capture so that saveImage can still run after the write permission is granted
     * in onRequestPermissionsResult.
     */
    private var bitmap: Bitmap? = null
    private var file: File? = null
    /**
     * Picks the lens on each switch and the turn in saveImage: +90° for the back lens, and -90°
     * followed by a mirror for the front lens.
     */
    private var activeCameraBack = true
    private val stickerAdapter=StickersAdapter()
    /** The sticker picked in the list; null keeps the default one. */
    private var selectedSticker: Bitmap? = null
    /**
     * Passed only to switchTo. The first camera, built in onCreate, gets none of these settings.
     */
    private val cameraConfiguration = CameraConfiguration
        .builder()
        .photoResolution(standardRatio(highestResolution()))  // (optional) we want to have the highest possible photo resolution (height and width)
        .focusMode(firstAvailable(                                       // (optional) define the focus mode
            continuousFocusPicture(),
            autoFocus(),                                                 // if Continuous Focus Picture is not available, try with Auto Focus.
            fixed()
        ))
        .flash(firstAvailable(                                           // (optional) define the flash mode
            autoRedEye(),                                                // if Auto Red Eye is not available, try with Auto Flash.
            autoFlash(),                                                 // if Auto Flash is not available, try with Torch.
            torch(),                                                     // if Torch is not available, the flash will be switched off.
            off()
        ))
        .previewFpsRange(highestFps())                                   // (optional) we want to have the highest possible FPS
        .sensorSensitivity(highestSensorSensitivity())                   // (optional) we want to have the highest possible sensor sensitivity (ISO) ;)
        .build()

    /**
     * Without permission the camera is started later, from onRequestPermissionsResult.
     */
    override fun onStart() {
        super.onStart()
        if (hasCameraPermission) fotoapparat.start()
    }

    override fun onStop() {
        super.onStop()
        if (hasCameraPermission) fotoapparat.stop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CameraActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        hasCameraPermission = permissionsDelegate.hasCameraPermission()
        // Screen width is used for both sides, so the result, the preview and the sticker overlay
        // are squares, for example 1080×1080 on a screen 1080 pixels wide.
        val with: Int = ScreenUtils.getScreenWidth()
        binding.result.layoutParams =
            ConstraintLayout.LayoutParams(with, with)
        binding.cameraView.layoutParams =
            ConstraintLayout.LayoutParams(with, with)
        binding.sticker.layoutParams =
            ConstraintLayout.LayoutParams(with, with)
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }

        // Opens on the back lens, which matches the starting value of activeCameraBack.
        fotoapparat = Fotoapparat(
                context = this,
                view = binding.cameraView,
                logger = loggers(
                        logcat()
                ),
                lensPosition = back()
        )


        if (hasCameraPermission) {
            binding.cameraView.visibility = android.view.View.VISIBLE
            binding.cameraView.layoutParams =
                ConstraintLayout.LayoutParams(with, with)
        } else {
            permissionsDelegate.requestCameraPermission()
        }
        // Send stays hidden until saveImage has produced a file.
        binding.send.visibility = android.view.View.GONE
        binding.capture.setOnClickListener {
            takePicture()
        }
        switchCameraOnClick()
        val m:ModuleResume? =
            Hawk.get("ModuleResume")
        // Default sticker. If drawing the temperature fails, this bitmap is shown unchanged.
        val stickerSource = BitmapFactory.decodeResource(resources, R.drawable.sharesocial)
        var stickerBitmap=stickerSource
        // If no ModuleResume is stored, m!! throws here. The catch keeps stickerBitmap, so the
        // sticker shows without the temperature.
        try {
            // The decoded resource is copied to a mutable ARGB_8888 bitmap, because a Canvas can
            // only draw into a mutable bitmap.
            stickerBitmap = stickerSource.copy(Bitmap.Config.ARGB_8888, true)
            val canvas = Canvas()
            val paintText = Paint()
            canvas.setBitmap(stickerBitmap)
            paintText.typeface=Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            paintText.color=ContextCompat.getColor(this, R.color.pinkStart)
            // Text size grows with the sticker's geometric mean size. For an 800×800 sticker,
            // sqrt(640000)/200 = 4, so the size is 4 times the shared_temp dimension in pixels.
            paintText.textSize = (Math.sqrt(canvas.width * canvas.height.toDouble())/200).toFloat()*resources.getDimension(R.dimen.shared_temp)
            // "#0" rounds to a whole number, so 21.6 becomes "22°". The baseline sits at width/5.2
            // and height/3.5, which is about (153.8, 228.6) on an 800×800 sticker.
            canvas.drawText(
                DecimalFormat("#0").format(m!!.currentMeasure.temperature)+"°",
                0 + stickerBitmap.width / 5.2f,
                0 + stickerBitmap.height / 3.5f,
                paintText
            )
            // The same text is drawn a second time as a white outline over the pink fill. The
            // stroke width uses the same factor, 4 pixels at 800×800.
            paintText.style = Paint.Style.STROKE
            paintText.strokeWidth = 1f*((Math.sqrt(canvas.width * canvas.height.toDouble())/200).toFloat())
            paintText.color=Color.WHITE
            canvas.drawText(
                DecimalFormat("#0").format(m!!.currentMeasure.temperature)+"°",
                0 + stickerBitmap.width / 5.2f,
                0 + stickerBitmap.height / 3.5f,
                paintText
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        binding.sticker.setImageDrawable(BitmapDrawable(resources,stickerBitmap))
        binding.stickersRecycler.adapter=stickerAdapter
        // A null list from the view model is shown as an empty list.
        ViewModelProvider(this).get(StickersViewModel::class.java).getStickers().observe(this) { stickerAdapter.setData(it ?: emptyList()) }
        StatusBarUtil.setColor(this, Color.parseColor("blue"))
    }

    private fun takePicture() {
        // A filled result means a photo is under review, so the capture button shares the saved
        // file instead of taking a new photo.
        if (binding.result.drawable != null) {

            val with: Int = ScreenUtils.getScreenWidth()
            binding.result.layoutParams =
                ConstraintLayout.LayoutParams(with, with)

            sharePhoto()
        } else fotoapparat
                .takePicture()
                .toBitmap()
                .whenDone(object : WhenDoneListener<BitmapPhoto> {
                    override fun whenDone(it: io.fotoapparat.result.BitmapPhoto?) {
                        // A null photo is dropped and no save takes place.
                        it ?: return
                        bitmap = it.bitmap
                        // Up to API 32 (S_V2) writing needs the write permission. If it is
                        // missing, the request is sent and onRequestPermissionsResult saves the
                        // kept bitmap once request 11 is granted. Newer versions save right away.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2)
                        if (permissionsDelegate.hasWritePermission())
                            saveImage(bitmap!!)
                        else
                            permissionsDelegate.requestWritePermission()
                        else
                            saveImage(bitmap!!)
                    }

                })

    }

    private fun switchCameraOnClick() {
        // The switch button is shown and wired only when a front lens exists.
        val front = fotoapparat.isAvailable(front())

        binding.switchCamera.visibility = if (front) View.VISIBLE else View.GONE

        if (front) {
            binding.switchCamera.switchCameraOnClick()
        }
    }

    private fun View.switchCameraOnClick() {
        setOnClickListener {
            // One button, two roles. In review mode it clears the result, hides send, shows the
            // sticker list again and restores the switch icon. Otherwise it toggles the lens and
            // reapplies cameraConfiguration.
            if (binding.result.drawable != null) {
                binding.result.setImageResource(0)
                binding.send.visibility = View.GONE
                binding.stickersRecycler.visibility = View.VISIBLE
                binding.switchCamera.setImageDrawable(AppCompatResources.getDrawable(this@CameraActivity, R.drawable.btn_switch))
            } else {
                activeCameraBack = !activeCameraBack
                fotoapparat.switchTo(
                        lensPosition = if (activeCameraBack) back() else front(),
                        cameraConfiguration = cameraConfiguration
                )
            }
        }
    }

    /**
     * Called with a list item view whose tag must hold its Int index, because the cast throws for
     * any other tag. The overlay shows the plain picked image, while saveImage redraws it with the
     * temperature.
     */
    fun onStickerClick(view: View){
        Log.d("onStickerClick",""+view.tag)
        stickerAdapter.selectedIndex = view.tag as Int
        // Kept so saveImage draws on the picked sticker instead of the default one. It stays null
        // if the item has no drawable.
        selectedSticker = view.findViewById<ImageView>(R.id.image).drawable?.toBitmap()
        binding.sticker.setImageDrawable(view.findViewById<ImageView>(R.id.image).drawable)
        stickerAdapter.notifyDataSetChanged()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request 11 answers the write permission, and a granted answer saves the photo kept in
        // bitmap. Any other code is treated as the camera request.
        if(requestCode == 11) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && bitmap!=null) {
                saveImage(bitmap!!)
            }
        }else
        if (permissionsDelegate.resultGranted(requestCode, permissions, grantResults)) {
            hasCameraPermission = true
            fotoapparat.start()
            
            val with: Int = ScreenUtils.getScreenWidth()
            binding.cameraView.visibility = android.view.View.VISIBLE
            binding.cameraView.layoutParams =
                ConstraintLayout.LayoutParams(with, with)
        }

    }

    private fun sharePhoto() {
        if(file!=null){
            // The authority must match a FileProvider declared for the app, or getUriForFile
            // throws.
            val contentUri = FileProvider.getUriForFile(applicationContext, "com.selmetia.flipr.provider", file!!)
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
            shareIntent.putExtra(Intent.EXTRA_TEXT, "#flipr")
            shareIntent.type = "image/jpeg"

            // The chooser lets the user pick the target app. The image goes as a content URI with
            // the "#flipr" text.
            startActivity(Intent.createChooser(shareIntent, "Partager avec..."))
        }
    }

    fun saveImage(pBitmap: Bitmap){
        // Switches to review mode before processing. If any step below fails, the catch hides send
        // again.
        binding.send.visibility=View.VISIBLE
        binding.stickersRecycler.visibility=View.GONE
        binding.switchCamera.setImageDrawable(AppCompatResources.getDrawable(this@CameraActivity, R.drawable.ic_autorenew_white))
        try {
            var b = if (activeCameraBack){
                pBitmap.rotate(90f)
            }else{
                pBitmap.rotate(-90f).flip()
            }
            val with: Int = ScreenUtils.getScreenWidth()
            binding.result.layoutParams =
                ConstraintLayout.LayoutParams(with, with)
            binding.cameraView.layoutParams =
                ConstraintLayout.LayoutParams(with, with)
            binding.sticker.layoutParams =
                ConstraintLayout.LayoutParams(with, with)
            Glide.with(this)
                .load(b)
                .into(binding.result)
            // The temperature is redrawn on every save, on a fresh mutable copy, so
            // selectedSticker itself is never drawn on.
            val stickerSource=selectedSticker ?: BitmapFactory.decodeResource(resources,R.drawable.sharesocial)
            var stickerBitmap=stickerSource
            try {
                val m: ModuleResume? =
                    Hawk.get("ModuleResume")
                stickerBitmap=stickerSource.copy(Bitmap.Config.ARGB_8888, true)
                val canvas = Canvas()
                val paintText = Paint()
                canvas.setBitmap(stickerBitmap)
                paintText.typeface=Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                paintText.color=ContextCompat.getColor(this, R.color.pinkStart)
                paintText.textSize = (Math.sqrt(canvas.width * canvas.height.toDouble())/200).toFloat()*resources.getDimension(R.dimen.shared_temp)
                canvas.drawText(
                    DecimalFormat("#0").format(m!!.currentMeasure.temperature)+"°",
                    0 + stickerBitmap.width / 5.2f,
                    0 + stickerBitmap.height / 3.5f,
                    paintText
                )
                paintText.style = Paint.Style.STROKE
                paintText.strokeWidth = 1f*((Math.sqrt(canvas.width * canvas.height.toDouble())/200).toFloat())
                paintText.color=Color.WHITE
                canvas.drawText(
                    DecimalFormat("#0").format(m!!.currentMeasure.temperature)+"°",
                    0 + stickerBitmap.width / 5.2f,
                    0 + stickerBitmap.height / 3.5f,
                    paintText
                )
                // Puts the version with the temperature on the overlay. If drawing fails, the
                // overlay keeps its last image and stickerBitmap stays without text.
                try {
                    val with: Int = ScreenUtils.getScreenWidth()
                    binding.sticker.layoutParams =
                            ConstraintLayout.LayoutParams(with, with)
                    binding.sticker.setImageDrawable(
                        BitmapDrawable(resources,
                            stickerBitmap
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            var cropped:Bitmap
            // Takes the centred square of the turned photo. For 4000×3000 the square starts at x =
            // 2000 - 1500 = 500 with side 3000. For 3000×4000 it starts at y = 500.
            if (b.width >= b.height){

                cropped = Bitmap.createBitmap(
                    b,
                    b.width / 2 - b.height / 2,
                    0,
                    b.height,
                    b.height
                )

            }else{

                cropped = Bitmap.createBitmap(
                    b,
                    0,
                    b.height / 2 - b.width / 2,
                    b.width,
                    b.width
                )
            }
            // The sticker drawn in the inner block is burned onto the cropped photo. That block is
            // the same drawing as in onCreate, on the picked sticker if there is one.
            val cs = addImage(cropped, stickerBitmap)
            // The name uses epoch milliseconds, so two saves in the same millisecond would write
            // to the same file.
            val imageFileName = "Image-${Date().time}.jpg"
            // file is kept for sharePhoto. It is set before writing and cleared again if the
            // write fails.
            file = File(getPublicAlbumStorageDir(), imageFileName)
            val imagePath= file!!
            val fos = FileOutputStream(imagePath)
            // JPEG at quality 90. The composed bitmap is what gets shared, not the raw capture.
            cs.compress(Bitmap.CompressFormat.JPEG, 90, fos)
            fos.flush()
            fos.close()
            // Registers the file with the media store so gallery apps can list it. The callback
            // only logs.
            MediaScannerConnection.scanFile(
                applicationContext,
                arrayOf(imagePath.toString()), null
            ) { path, uri ->
                Log.i(
                    "ExternalStorage",
                    "Scanned $path:"
                )
                Log.i(
                    "ExternalStorage",
                    "-> uri=$uri"
                )
            }

        } catch (e: Exception) {
            // Catches any failure from turning the photo through to writing it, so no share is
            // offered for a photo that was not saved.
            e.printStackTrace()
            file = null
            binding.send.visibility = View.GONE
        }
    }

    /**
     * Returns Pictures/<app label>. mkdirs also returns false when the folder already exists, so
     * the error is logged on every save after the first.
     */
    private fun getPublicAlbumStorageDir(): File {
        // Get the directory for the user's public pictures directory.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), applicationInfo.loadLabel(packageManager).toString())
        if (!file.mkdirs()) {
            Log.e("PublicAlbumStorageDir", "Directory not created")
        }
        return file
    }

    /**
     * Rotates through a matrix with filtering. A 90° turn swaps the sides, so 4000×3000 becomes
     * 3000×4000.
     */
    fun Bitmap.rotate(degrees:Float): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        val rotatedBitmap= Bitmap.createBitmap(
            this, 0, 0, this.width,
            this.height, matrix, true
        )
        return rotatedBitmap
    }

    /**
     * Mirrors left to right, which is used after turning a front-lens photo. The result's density
     * is set to the default of 160 dpi.
     */
    private fun Bitmap.flip():Bitmap {
        val matrix = Matrix()
        matrix.preScale(-1.0f, 1.0f)
        val dstBmp = Bitmap.createBitmap(this, 0, 0, width, height, matrix, false)
        dstBmp!!.density = DisplayMetrics.DENSITY_DEFAULT
        return dstBmp
    }

    /**
     * Stretches the sticker to the size of base, ignoring its aspect ratio, and draws it over base
     * from the top-left corner. For example, an 800×800 sticker is drawn at 3000×3000 on a
     * 3000×3000 crop. The output uses base's pixel config.
     */
    private fun addImage(base:Bitmap, imageToAdd:Bitmap):Bitmap {
        val bmp= Bitmap.createScaledBitmap(imageToAdd, base.width, base.height, false)
        val cs = Bitmap.createBitmap(base.width, base.height, base.config)
        val comboImage = Canvas(cs)
        comboImage.drawBitmap(base, Matrix(), null)
        comboImage.drawBitmap(bmp, 0f, 0f, null)
        return cs
    }

}
