package app.listitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One of the user's TMDB lists in the add-to-list picker. As the view model and the sheet set the two flags:
 * isAddedToList while the title is being added or removed (progress shown), isSelected once it is in the list (ticked).
 */
@Parcelize
data class UserListEntry(
    val id: Long,
    val name: String?,
    val isAddedToList: Boolean = false,
    val isSelected: Boolean = false
) : Parcelable
