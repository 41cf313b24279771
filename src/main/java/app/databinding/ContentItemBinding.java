/*
 * Declares the image and two text views of a search result row. It inflates that row from
 * item_search_content through ViewDataBinding.inflateInternal with the supplied binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.R;

public abstract class ContentItemBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final AppCompatTextView nameTextView;

    public final AppCompatTextView typeTextView;

    public ContentItemBinding(View view, AppCompatImageView appCompatImageV, AppCompatTextView nameTextV, AppCompatTextView typeTextV, Object obj) {
        // Zero local observed fields; the row has no bound values.
        super(obj, view, 0);
        this.imageView = appCompatImageV;
        this.nameTextView = nameTextV;
        this.typeTextView = typeTextV;
    }

    public static final int defaultFlags = 0;

    /**
     * When attachToRoot is true, the row is added to root as it is inflated.
     */
    public static ContentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return inflateInternal(inflater, R.layout.item_search_content, root, attachToRoot, component);
    }
}
