package holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The "nothing here" row (item_empty_content_list); it binds nothing. */
class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
