/*
 * Base binding for the add-to-list dialog layout. It holds the add-new-list image, the header
 * divider line and the RecyclerView of lists as final fields, and its static inflate builds the
 * binding straight from the dialog_item_add_list layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.R;

public abstract class AbstractAddToListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView addNewListImageView;
    public final View addToListHeaderLine;
    public final RecyclerView addToListRecyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractAddToListBinding(Object bindingComponent, View view, AppCompatImageView addNewListImageView, View addToListHeaderLine, RecyclerView addToListRecyclerView) {
        // The third argument is the count of observable local fields; zero means no model field is
        // ever watched for changes.
        super(bindingComponent, view, 0);
        this.addNewListImageView = addNewListImageView;
        this.addToListHeaderLine = addToListHeaderLine;
        this.addToListRecyclerView = addToListRecyclerView;
    }

    public static AbstractAddToListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the data binding library picks the concrete subclass
        // for this layout, and the result is returned typed as this base.
        return inflateInternal(inflater, R.layout.dialog_item_add_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
