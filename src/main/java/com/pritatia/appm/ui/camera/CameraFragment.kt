/*
 * Runs a capture screen that takes a photo with CameraX or picks one from the gallery, shows it in
 * a crop view, and on "next" passes the cropped file to the result screen. Camera permission leads
 * to setCameraEnabled, then bindCameraUseCases, whose provider future calls startCameraIfNeeded to
 * bind preview, capture and analysis use cases. A capture or gallery pick ends in
 * viewModel.setImageUri. The imageUri observer then switches the layout to crop mode, and
 * CropImageView's callbacks finish the flow. Other screens talk back through keys on this back
 * stack entry's savedStateHandle: back, capture again, allow permission and same-menu clicks.
 */
package com.pritatia.appm.ui.camera

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.hardware.Camera
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCapture.OnImageSavedCallback
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.camera.coroutine.BaseHiltFragment
import base.Event
import app.camera.EventObserver
import com.pritatia.appm.R
import app.binding.CameraFragmentBinding
import com.pritatia.core.cropper.CropImageView
import com.pritatia.core.cropper.CropImageView.CropResult
import com.pritatia.core.cropper.CropImageView.OnCropImageCompleteListener
import com.pritatia.core.cropper.CropImageView.OnSetImageUriCompleteListener
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import dagger.hilt.android.AndroidEntryPoint
import app.ui.util.FragmentKt
import app.ui.util.hideProgressBar
import app.ui.util.navigateSafely
import app.ui.util.showToastMessage
import app.ui.util.showToastResource
import app.data.model.PermissionType
import app.settings.usecase.SetShowPermissionDeniedDialog
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Acts as its own callback for crop image loading, crop completion and CameraX image saving, so
 * the three result paths arrive in this class.
 */
@AndroidEntryPoint
internal class CameraFragment :
    BaseHiltFragment<CameraFragmentBinding>(),
    OnSetImageUriCompleteListener,
    OnCropImageCompleteListener,
    OnImageSavedCallback {

    /**
     * Shared state: imageUri drives the switch between camera mode and crop mode, and isLoading
     * drives the permission dialog.
     */
    val viewModel by viewModels<CameraViewModel>()

    /**
     * Assigned in onViewCreated; being lateinit, any read before that throws.
     */
    lateinit var outputDirectory: File
    /**
     * Stays null until startCameraIfNeeded builds it, and takePhoto does nothing while it is null.
     */
    @JvmField var imageCapture: ImageCapture? = null
    private var preview: Preview? = null
    private var imageAnalyzer: ImageAnalysis? = null
    /**
     * Set only when bindToLifecycle succeeds; onResume treats null as "not bound yet".
     */
    @JvmField var camera: androidx.camera.core.Camera? = null
    /**
     * A new executor is created for each view in onViewCreated and shut down in onDestroyView.
     */
    @JvmField var cameraExecutor: ExecutorService? = null
    private var cameraProvider: ProcessCameraProvider? = null
    @JvmField var photoFile: File? = null
    @JvmField var isFlashEnabled = false
    /**
     * Passed to requireLensFacing, so the back lens is used unless this is changed before binding.
     */
    @JvmField var cameraSelectorOption = CameraSelector.LENS_FACING_BACK
    /**
     * Starts true so the first onResume asks for the permission. A denial clears it so later
     * resumes don't prompt again, and the "allow_permission" event sets it again.
     */
    private var isPermissionRequested = true
    @JvmField var isGalleryLaunchable = true
    /**
     * Mirrors the last isLoading value; onResume uses it to retry binding once the permission is
     * granted, for example after returning from the permission dialog.
     */
    private var isCameraStarting = false

    /**
     * Registered at construction, as activity result launchers must be; a cancelled pick gives a
     * null uri and is ignored.
     */
    private val galleryLauncher = registerForActivityResult(
        GetContent(),
    ) { uri -> uri?.let { viewModel.setImageUri(it) } }

    @JvmField val permissionLauncher = registerForActivityResult(
        RequestPermission(),
    ) { granted -> setCameraEnabled(granted) }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): CameraFragmentBinding = CameraFragmentBinding.inflate(inflater, container, false)

    /**
     * The fade runs only when error is null. It takes the crop view from the alpha 0 set by
     * resetCropView to 1 over 300 ms. An error whose message is null returns before
     * hideProgressBar.
     */
    override fun onSetImageUriComplete(error: Exception?) {
        error?.let {
            Timber.e(it)
            showToastMessage(it.message ?: return)
        } ?: binding.cropImageView.animate().apply {
            alpha(1f)
            duration = 300
            interpolator = AccelerateInterpolator()
        }

        hideProgressBar()
    }

    /**
     * Nothing happens when the crop gives no uri. toFile throws for a uri whose scheme is not
     * file, so the path passed on assumes a file uri.
     */
    override fun onCropImageComplete(result: CropResult) {
        val uri = result.uri ?: return

        viewModel.setImageUri(uri)
        findNavController().navigateSafely(
            R.id.action_to_cameraResult,
            Bundle().apply {
                putString("path", uri.toFile().path)
                putString("type", "camera")
            },
        )
    }

    override fun onResume() {
        super.onResume()

        viewModel.logScreen("CameraFragment")

        // Skipped after a denial until "allow_permission" sets isPermissionRequested again, so the
        // system prompt is not relaunched on every resume.
        if (!hasCameraPermission() && isPermissionRequested) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }

        // Retries binding only when loading was signalled, the permission is now held and no
        // camera is bound yet.
        if (isCameraStarting && hasCameraPermission() && camera == null) {
            setCameraEnabled(true)
        }
    }

    override fun onDestroyView() {
        // Cleanup runs before super.onDestroyView, while binding is still reachable. The pending
        // image load is cancelled and the preview is detached from the surface.
        binding.cropImageView.imageLoadingJob?.cancel()
        preview?.setSurfaceProvider(null)
        preview = null
        cameraExecutor?.shutdown()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Callbacks are attached only between onStart and onStop, so results that arrive while
        // stopped are not delivered to this fragment.
        binding.cropImageView.setOnSetImageUriCompleteListener(this)
        binding.cropImageView.setOnCropImageCompleteListener(this)
    }

    override fun onStop() {
        super.onStop()
        binding.cropImageView.setOnSetImageUriCompleteListener(null)
        binding.cropImageView.setOnCropImageCompleteListener(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        cameraExecutor = Executors.newSingleThreadExecutor()
        // Uses a "translator_app" folder in the first external media dir. It falls back to
        // filesDir when there are no such dirs, when the first entry is null, or when the folder
        // still doesn't exist after mkdirs.
        outputDirectory = run {
            val context = requireActivity().applicationContext
            val externalMediaDirs = requireActivity().externalMediaDirs
            if (externalMediaDirs.isNullOrEmpty()) {
                context.filesDir
            } else {
                externalMediaDirs[DEFAULT_INDEX]?.let { dir ->
                    val mediaDir = File(dir, "translator_app").apply { mkdirs() }
                    if (mediaDir.exists()) mediaDir else context.filesDir
                } ?: context.filesDir
            }
        }
        setGalleryListener()
        binding.textViewNext.setOnClickListener { binding.cropImageView.getCroppedImageAsync() }

        // Any non-null uri, from the gallery or from a capture, opens the crop step; null (set by
        // captureAgain) is ignored.
        viewModel.imageUri.observe(viewLifecycleOwner) { uri -> uri?.let { handleImageUri(it) } }
        viewModel.isLoading.observe(viewLifecycleOwner) { loading -> setLoading(loading) }

        val navController = findNavController()

        // These keys are written by other destinations onto this entry's savedStateHandle; each
        // handler ignores the Event's content.
        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Event<Boolean>>("on_back_pressed")
            ?.observe(viewLifecycleOwner, EventObserver<Bundle> { handleBackPressed() })

        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Event<Boolean>>("capture_again")
            ?.observe(viewLifecycleOwner, EventObserver<Bundle> { captureAgain() })

        navController.currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Event<Boolean>>("allow_permission")
            ?.observe(viewLifecycleOwner, EventObserver<Bundle> { allowPermission() })

        // Starts in camera mode: preview and capture button visible, crop view hidden.
        resetCropView()

        // Deferred to the view's queue so that it runs after previewView is attached, because
        // startCameraIfNeeded reads previewView.display.
        binding.previewView.post {
            if (hasCameraPermission()) setCameraEnabled(true)
        }
    }

    /**
     * Builds preview, capture and analysis with one shared aspect ratio and rotation, then rebinds
     * them all to this fragment's lifecycle.
     */
    private fun startCameraIfNeeded() {
        // The view may already be gone when the provider becomes ready
        if (_binding == null) {
            return
        }

        val metrics = DisplayMetrics().also { binding.previewView.display.getRealMetrics(it) }
        Timber.d("Screen metrics: ${metrics.widthPixels} x ${metrics.heightPixels}")

        // Use whichever supported ratio is closest to the screen's
        val aspectRatio = with(metrics) {
            // For example, 1080x2340 gives 2.167, which is 0.389 from 16:9 and 0.833 from 4:3, so
            // 16:9 is chosen; 1536x2048 gives exactly 4:3. A tie picks 4:3.
            val previewRatio = max(widthPixels, heightPixels).toDouble() / min(widthPixels, heightPixels)
            if (abs(previewRatio - 4.0 / 3.0) <= abs(previewRatio - 16.0 / 9.0)) {
                AspectRatio.RATIO_4_3
            } else {
                AspectRatio.RATIO_16_9
            }
        }
        Timber.d("Preview aspect ratio: $aspectRatio")

        // Target rotation follows the current display, so captured images and frames match how the
        // device is held.
        val rotation = binding.previewView.display.rotation

        // Throws IllegalStateException if the provider is unset; the only caller assigns it just
        // before the call.
        val cameraProvider = checkNotNull(cameraProvider) { "Camera initialization failed." }

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(cameraSelectorOption)
            .build()

        preview = Preview.Builder()
            .setTargetAspectRatio(aspectRatio)
            .setTargetRotation(rotation)
            .build()

        imageCapture = androidx.camera.core.ImageCapture.Builder()
            .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
            .setTargetAspectRatio(aspectRatio)
            .setTargetRotation(rotation)
            .build()
        imageAnalyzer = ImageAnalysis.Builder()
            .setTargetAspectRatio(aspectRatio)
            .setTargetRotation(rotation)
            .build()

        // Clears earlier bindings so repeated calls, from onResume or a new grant, don't stack use
        // cases on the same lifecycle.
        cameraProvider.unbindAll()

        try {
            // On failure, such as no camera with the requested lens, the error is only logged and
            // camera keeps its previous value.
            camera = cameraProvider.bindToLifecycle(
                this,
                cameraSelector,
                preview!!,
                imageCapture!!,
                imageAnalyzer!!,
            )
            preview?.setSurfaceProvider(binding.previewView.surfaceProvider)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * A grant wires the capture button and binds the camera. A denial stops re-prompting and lets
     * the view model decide about the dialog through isLoading.
     */
    private fun setCameraEnabled(enable: Boolean) {
        if (enable) {
            bindSameMenu()
            bindCameraUseCases()
        } else {
            isPermissionRequested = false
            viewModel.onPermissionDenied()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Only the capture wiring is redone here; the camera is not rebound.
        bindSameMenu()
    }

    private fun bindCameraUseCases() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        // The listener runs on the main executor, so startCameraIfNeeded can touch views; get does
        // not block because the future has already completed.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            startCameraIfNeeded()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Returns to camera mode. Alpha 0 lets onSetImageUriComplete fade the crop view in the next
     * time an image loads.
     */
    private fun resetCropView() {
        binding.cropImageView.apply {
            reset()
            cropWindowRect = null
        }
        binding.cropImageView.alpha = 0f
        binding.cropImageView.visibility = View.GONE
        binding.previewView.visibility = View.VISIBLE
        binding.buttonCapture.visibility = View.VISIBLE
        binding.textViewNext.visibility = View.GONE
        binding.textViewLeft.setText(R.string.gallery)
        binding.textViewLeft.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_gallery_in_oval, 0, 0)
        bindSameMenu()
        setGalleryListener()
    }

    private fun bindSameMenu() {
        // While an image is pending the crop step is showing, so capture and same-menu handling
        // are not rewired.
        if (viewModel.imageUri.value != null) {
            return
        }

        findNavController()
            .currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Event<Bundle>>("same_menu_clicked")
            ?.observe(viewLifecycleOwner, EventObserver(::handleSameMenuClicked))

        binding.buttonCapture.setOnClickListener {
            takePhoto()
        }
    }

    private fun handleSameMenuClicked(bundle: Bundle) {
        // Reselecting the camera destination while it is shown acts as pressing the capture
        // button.
        if (bundle.getInt("id") == R.id.nav_camera) {
            binding.buttonCapture.callOnClick()
        }
    }

    /**
     * Handles the "capture_again" event from the result screen.
     */
    private fun captureAgain() {
        viewModel.logScreen("capture_again")
        // The camera comes back without the last image, ready to capture.
        viewModel.imageUri.value = null
        resetCropView()
    }

    private fun allowPermission() {
        isPermissionRequested = true
    }

    fun hasCameraPermission() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun setGalleryListener() {
        binding.textViewLeft.setOnClickListener {
            // Runs in lifecycleScope, so the 500 ms delay is cancelled with the fragment. A
            // missing picker app shows a toast instead of crashing.
            lifecycleScope.launch {
                try {
                    galleryLauncher.launch("image/*")
                } catch (e: ActivityNotFoundException) {
                    showToastResource(R.string.no_application_found_pick_intent)
                }

                isGalleryLaunchable = false

                delay(500)

                isGalleryLaunchable = true
            }
        }
        // Only flips isFlashEnabled; nothing else is changed here.
        binding.imageViewFlash.setOnClickListener { toggleFlash() }
    }

    private fun toggleFlash() {
        isFlashEnabled = !isFlashEnabled
    }

    /**
     * An IOException is rethrown unchecked, so a failure to create the file ends the capture with
     * a crash rather than an error toast.
     */
    private fun createOutputUri(): Uri = try {
        OutputFileFactory.create(outputDirectory).toUri()
    } catch (e: IOException) {
        throw RuntimeException("Failed to create file for output image", e)
    }

    private fun takePhoto() {
        // No-op until the camera has been bound.
        val imageCapture = imageCapture ?: return

        // Kept in photoFile so that onImageSaved can fall back to it when CameraX reports no saved
        // uri.
        photoFile = createOutputUri().toFile()

        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile!!).build()

        // Setup image capture listener which is triggered after photo has been taken
        imageCapture.takePicture(
            outputOptions,
            Dispatchers.Main.asExecutor(),
            this,
        )
    }

    private fun handleBackPressed() {
        findNavController().popBackStack()
    }

    private fun handleImageUri(uri: Uri) {
        // The crop step takes the preview's place until resetCropView; onSetImageUriComplete hides the progress bar.
        FragmentKt.showProgressBar(this)
        binding.previewView.visibility = View.GONE
        binding.buttonCapture.visibility = View.GONE
        binding.textViewNext.visibility = View.VISIBLE
        binding.cropImageView.visibility = View.VISIBLE
        // Loads asynchronously; the result comes back through onSetImageUriComplete only while the
        // listener set in onStart is attached.
        binding.cropImageView.setImageUriAsync(uri)
    }

    private fun setLoading(loading: Boolean) {
        // Every isLoading change, true or false, also opens the permission dialog.
        isCameraStarting = loading
        // The value comes from onPermissionDenied: whether the rationale may still be shown.
        showPermissionDeniedDialog(loading)
    }

    /**
     * After a camera permission denial: records that the denial dialog was shown and opens the
     * permission dialog; [show] tells it whether to ask again or to send the user to the settings.
     */
    private fun showPermissionDeniedDialog(show: Boolean) {
        // Records the denial dialog for the camera permission in the view model's scope, so the
        // work is not tied to this view.
        viewModel.setShowPermissionDeniedDialog.invoke(SetShowPermissionDeniedDialog.Params(PermissionType.Camera), viewModel.viewModelScope)
        findNavController().navigateSafely(
            R.id.action_to_permissionDialog,
            Bundle().apply {
                putString("type", "camera")
                putBoolean("show_permission_dialog", show)
            },
        )
    }

    override fun onError(ex: ImageCaptureException) {
        Timber.e(ex)
        // An exception without a message is only logged.
        showToastMessage(ex.message ?: return)
    }

    override fun onImageSaved(output: ImageCapture.OutputFileResults) {
        // savedUri can be null with file-based output options, so the file chosen in takePhoto is
        // used instead.
        val savedUri = output.savedUri ?: Uri.fromFile(photoFile)

        // The legacy new-picture broadcast is sent only below API 24.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Suppress deprecated Camera usage needed for API level 23 and below
            requireActivity().sendBroadcast(Intent(@Suppress("DEPRECATION") Camera.ACTION_NEW_PICTURE, savedUri))
        }

        val mimeTypeMap = MimeTypeMap.getSingleton()
        // The type comes from the file extension, so a ".jpg" name maps through MimeTypeMap; a
        // name without a dot passes an empty extension.
        val mimeType = mimeTypeMap.getMimeTypeFromExtension(
            savedUri.toFile().name.substringAfterLast('.', ""),
        )

        // Asks the media scanner to index the new file; the completion callback is ignored.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(savedUri.toFile().absolutePath),
            arrayOf(mimeType),
        ) { _, _ -> }

        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.analytics.logEvent("image_captured")

            // Publishing the uri triggers the imageUri observer, which opens the crop step.
            viewModel.setImageUri(savedUri)
        }
    }

    /** Java's gallery click (DialogClickHandler case 0) runs the gallery listener set in setGalleryListener. */
    class GalleryLaunchCoroutine(
        private val fragment: CameraFragment,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
        override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
            // Needs binding to still exist; performClick runs the same listener a user tap would.
            fragment.binding.textViewLeft.performClick()
        }
    }

    companion object OutputFileFactory {
        /**
         * Index into externalMediaDirs; the first directory is the device's primary storage.
         */
        const val DEFAULT_INDEX = 0

        /**
         * Names the file from the current time down to milliseconds, in the pattern
         * yyyy-MM-dd-HH-mm-ss-SSS plus ".jpg". Locale.US keeps the digits ASCII on any device
         * locale, and two captures in the same millisecond would get the same name.
         */
        fun create(baseFolder: File): File =
            File(baseFolder, SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(System.currentTimeMillis()) + ".jpg")
    }
}
