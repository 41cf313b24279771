package app.listitem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One of the user's TMDB lists in the add-to-list picker: whether the title is in it, and whether it is being changed. */
@Parcelize
data class UserListEntry(
    val id: Long,
    val name: String?,
    val isAddedToList: Boolean = false,
    val isSelected: Boolean = false
) : Parcelable
