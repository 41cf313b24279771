package app.ui.base

/**
 * What a list adapter tells its screen when a row is tapped: the row's item, its position (or the
 * row's section or media type) and the action code of the tapped view.
 */
interface ItemClickListener {
    fun onItemClick(item: Any?, position: Int, action: Int)
}
