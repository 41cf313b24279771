/*
 * Full-screen dialog that shows one image, loaded by Glide from the ImageUrl argument, with a
 * spinning placeholder, a close button and a download button. The factory fills the arguments.
 * onAttach injects the PhotoDownloader, onCreateView reads the arguments and wires the view, and
 * onStart stretches the window. A download starts when onRequestPermissionsResult sees every
 * requested permission granted, or when startDownload is called directly, and the outcome is
 * reported by toast.
 */
package app.dialog

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.databinding.AbstractImageActionBinding
import app.download.PhotoDownloader
import app.result.ActivityHolder
import com.bumptech.glide.Glide
import com.quavivio.watchlist.Cinelist
import com.quavivio.watchlist.R
import javax.inject.Inject

class PreviewImageDialog : DialogFragment() {
    @Inject
    lateinit var downloadManager: PhotoDownloader
    lateinit var mPermissionManager: ActivityHolder
    private lateinit var binding: AbstractImageActionBinding
    private var imageUrl: String? = null
    private var title: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (requireContext().applicationContext as Cinelist).run {
            // Field injection sets downloadManager, which must happen before startDownload runs.
            component.injectBaseActivity(this@PreviewImageDialog)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_preview_image, container, false)
        // A new holder is built for the hosting activity each time the view is created.
        mPermissionManager = ActivityHolder(requireActivity())
        arguments.run {
            imageUrl = this?.getString("ImageUrl")
            title = this?.getString("Title")
            // With no arguments or no BgColor key there is no accent background; only
            // newInstanceWithBackground sets the key to true.
            val shouldSetBg = this?.getBoolean("BgColor") ?: false
            if (shouldSetBg) binding.imageView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        }
        // The spinner is started here so that it animates while Glide shows it as the placeholder
        // until the image arrives.
        val indicatorDrawable = CircularProgressDrawable(requireContext()).apply {
            this.strokeWidth = 5f
            this.centerRadius = 30f
            this.setColorSchemeColors(ContextCompat.getColor(requireContext(), android.R.color.white))
            start()
        }
        Glide.with(requireContext())
            .load(imageUrl)
            .placeholder(indicatorDrawable)
            .into(binding.imageView)

        binding.closeButton.setOnClickListener { dismiss() }
        binding.downloadButton.setOnClickListener(StoragePermissionClickListener(this))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // This runs after super.onStart has made the dialog window available; without it the
        // window keeps its default size.
        dialog?.window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Fails if the permission manager was never set up.
        mPermissionManager
        // A grant needs a non-empty result array in which every entry is granted. An empty array,
        // as from an interrupted request, downloads nothing. The request code is not checked.
        val permissionGranted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        if (permissionGranted) {
            startDownload()
        }
    }

    fun startDownload() {
        val context: Context = requireContext()
        try {
            // A null imageUrl makes the !! throw inside the try, so it ends in a logged warning
            // and the failure toast instead of a crash. The title may be null.
            downloadManager.downloadPhoto(imageUrl!!, title, context.getString(R.string.downloading_photo))
            Toast.makeText(context, R.string.downloading_photo, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Log.w("PreviewImageDialog", e)
            Toast.makeText(context, R.string.download_failed, Toast.LENGTH_LONG).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, and that happens after onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    object Factory {
        /**
         * Only this variant sets BgColor, which gives the image an accent background; the url and
         * title may both be null.
         */
        fun newInstanceWithBackground(imageUrl: String?, title: String?): PreviewImageDialog {
            return PreviewImageDialog().apply {
                val args: Bundle = Bundle().apply {
                    this.putString("ImageUrl", imageUrl)
                    this.putString("Title", title)
                    this.putBoolean("BgColor", true)
                }
                arguments = args
            }
        }

        /**
         * Leaves out BgColor, so onCreateView reads false and keeps the default background.
         */
        fun newInstance(url: String, title: String): PreviewImageDialog {
            return PreviewImageDialog().apply {
                val args = Bundle().apply {
                    this.putString("ImageUrl", url)
                    this.putString("Title", title)
                }
                arguments = args
            }
        }
    }
}
