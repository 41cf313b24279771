/*
 * Queues a photo download with the system DownloadManager, which fetches the link in the
 * background and saves it as a .jpg file in the public Downloads folder.
 */
package app.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

class PhotoDownloader(context: Context) {

    private val downloadManager: DownloadManager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

    fun downloadPhoto(link: String, title: String?, description: String) {
        // The title "My trip" gives "Photo_My_trip_<millis>.jpg". Only spaces are replaced, and a
        // null or empty title leaves that part out.
        val fileName =
            if (!title.isNullOrEmpty()) "Photo_" + title.replace(" ", "_") + "_" + System.currentTimeMillis() + ".jpg"
            else "Photo_" + System.currentTimeMillis() + ".jpg"
        val uri = Uri.parse(link)
        val request: DownloadManager.Request = DownloadManager.Request(uri)
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
            .setAllowedOverRoaming(false)
            .setTitle(fileName)
            .setDescription(description)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

        // The download id returned by enqueue is discarded, so this class cannot track or cancel
        // the download.
        downloadManager.enqueue(request)

    }
}
