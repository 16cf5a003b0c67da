/*
 * Runs a CameraX capture screen. Once the camera provider arrives asynchronously, a 4:3 preview
 * and a maximum-quality ImageCapture are bound to the view's lifecycle for the back or front lens.
 * Taps on the controls take a photo, toggle the torch or switch lenses, and pinch gestures on the
 * preview scale the zoom ratio. A saved photo brings a vibration and a toast, and then this
 * fragment is replaced by CameraPreviewFragment with the file path. The activity window is
 * fullscreen only while the fragment is resumed.
 */
package com.peltador.homeloan.fragments

import android.content.Context
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.ScaleGestureDetector
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.camera.core.AspectRatio
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.peltador.homeloan.R
import com.peltador.homeloan.databinding.FragmentCameraBinding
import java.io.File

class CameraFragment : Fragment() {
    private var flashButton: ImageView? = null
    private var switchCameraButton: ImageView? = null
    private var param1: String? = null
    private var param2: String? = null
    private var cameraProvider: ProcessCameraProvider? = null
    private var camera: Camera? = null
    private lateinit var binding: FragmentCameraBinding
    /**
     * Chooses the lens for the next bind, and toggleCamera flips it.
     */
    private var useBackCamera = true
    /**
     * Null until the provider listener runs, so takePhoto does nothing before then.
     */
    private var imageCapture: ImageCapture? = null

    private lateinit var scaleGestureDetector: ScaleGestureDetector
    private var zoomLevel = 1.0f


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCameraBinding.inflate(inflater, container, false)

        switchCameraButton = binding.switchCamera
        flashButton = binding.flashToggle
        flashButton!!.setImageResource(R.drawable.ic_flash_off_black_24dp)

        setupZoomGesture()
        setupCameraProvider()

        binding.captureButton.setOnClickListener { takePhoto() }
        binding.flashToggle.setOnClickListener { toggleTorch() }
        binding.switchCamera.setOnClickListener { toggleCamera() }

        // Returning true consumes every touch on the preview, so touches there only drive pinch
        // zoom.
        binding.previewView.setOnTouchListener { _, event ->
            scaleGestureDetector.onTouchEvent(event)
            true
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Fullscreen is set in onResume and cleared here, so it lasts only while this fragment is
        // in front.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    private var flashSupported = true
    private fun setupCameraProvider() {
        val future = ProcessCameraProvider.getInstance(requireContext())
        future.addListener({
            // The provider can arrive after the view is destroyed, when requireView and
            // viewLifecycleOwner would throw, so binding is skipped.
            if (view == null) return@addListener
            cameraProvider = future.get()
            val preview =
                Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3)
                    .setTargetRotation(requireView().display?.rotation ?: Surface.ROTATION_0).build()
            imageCapture =
                ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                    .setFlashMode(ImageCapture.FLASH_MODE_OFF).build()
            bindCamera(preview)
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun bindCamera(preview: Preview) {
        val selector = if (useBackCamera) CameraSelector.DEFAULT_BACK_CAMERA
        else CameraSelector.DEFAULT_FRONT_CAMERA
        // The surface is attached before binding, so frames reach previewView as soon as the
        // camera starts.
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        try {
            // unbindAll drops the previous use cases, so switching lens rebinds instead of adding
            // a second camera.
            cameraProvider?.unbindAll()
            // Bound to the view lifecycle, the camera closes when the view is destroyed, for
            // example after this fragment is replaced; exceptions such as a missing lens are only
            // printed.
            camera = cameraProvider?.bindToLifecycle(
                viewLifecycleOwner, selector, preview, imageCapture
            )
            // Resets the icon: off for the back lens, and none for the front.
            updateFlashIcon()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun takePhoto() {
        val imageCaptureInstance = imageCapture ?: return
        // Saved in the first external media directory as IMG_ followed by the current epoch
        // milliseconds, so each capture gets its own name.
        val photoDir = requireContext().getExternalMediaDirs().first()
        val photoFile = File(photoDir, "IMG_${System.currentTimeMillis()}.jpg")
        val output = ImageCapture.OutputFileOptions.Builder(photoFile).build()
        // Callbacks run on the main executor, so the toast and the fragment transaction happen on
        // the UI thread.
        imageCaptureInstance.takePicture(
            output,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    // A 100 ms vibration confirms the save.
                    vibrate2(requireActivity(), 100)
                    Toast.makeText(
                        requireContext(),
                        "Image Captured",
                        Toast.LENGTH_SHORT
                    ).show()
                    showImagePreviewScreen(photoFile.absolutePath)
                }

                override fun onError(exception: ImageCaptureException) {
                    Toast.makeText(requireContext(), "Capture failed", Toast.LENGTH_SHORT).show()
                }
            })
    }

    private fun showImagePreviewScreen(imagePath: String) {
        // Replacing camera_container removes this fragment, which ends its view lifecycle and so
        // releases the camera.
        val fragment = CameraPreviewFragment.Companion().newInstance(imagePath, "")
        requireActivity().supportFragmentManager.beginTransaction()
            .replace(R.id.camera_container, fragment)
            .commit()
    }

    private var torchEnabled = false
    private fun toggleTorch() {
        // Before binding there is no camera control, so the tap is ignored.
        if (camera == null || camera?.cameraControl == null) return
        // This flag is the only record of torch state, and toggleCamera clears it when another
        // lens is bound.
        torchEnabled = !torchEnabled
        camera?.cameraControl?.enableTorch(torchEnabled)
        if (torchEnabled) binding.flashToggle.setImageResource(R.drawable.ic_flash_on_black_24dp)
        else binding.flashToggle.setImageResource(R.drawable.ic_flash_off_black_24dp)
    }

    private fun updateFlashIcon() {
        if (useBackCamera) binding.flashToggle.setImageResource(R.drawable.ic_flash_off_black_24dp)
        else binding.flashToggle.setImageResource(0)
    }

    private fun setupZoomGesture() {
        scaleGestureDetector = ScaleGestureDetector(
            requireContext(),
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    // A null zoom state, meaning no camera is bound or it is not yet reporting,
                    // ends the step; returning false lets the detector keep accumulating the
                    // scale. Example: a ratio of 2.0 and a pinch factor of 1.1 request 2.2, and
                    // the product is not clamped here.
                    val currentZoom = camera?.cameraInfo?.zoomState?.value?.zoomRatio ?: return false
                    val zoomFactor = detector.scaleFactor
                    camera?.cameraControl?.setZoomRatio(currentZoom * zoomFactor)
                    return true
                }
            })
    }

    private fun toggleCamera() {
        useBackCamera = !useBackCamera
        // Clears the torch flag to match the flash icon that bindCamera resets.
        torchEnabled = false
        // This fresh Preview has no target rotation, and the existing imageCapture is reused.
        val preview = Preview.Builder().setTargetAspectRatio(AspectRatio.RATIO_4_3).build()
        bindCamera(preview)
    }


    /**
     * Vibrates for effect milliseconds through the system vibrator service.
     */
    fun vibrate2(context: Context, effect: Long) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        vibrator.vibrate(effect)
    }


    /**
     * Stores both strings as arguments, which onCreate reads back into param1 and param2.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CameraFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}
