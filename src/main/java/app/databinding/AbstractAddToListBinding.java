package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the add-to-list layout. Subclasses pass the image view, the header line and the list,
 * in that order, after the component and root.
 */
public abstract class AbstractAddToListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView addNewListImageView;
    public final View addToListHeaderLine;
    public final RecyclerView addToListRecyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public AbstractAddToListBinding(Object bindingComponent, View view, AppCompatImageView addNewListImageView, View addToListHeaderLine, RecyclerView addToListRecyclerView) {
        // No observable fields are tracked, so the count passed up is 0.
        super(bindingComponent, view, 0);
        this.addNewListImageView = addNewListImageView;
        this.addToListHeaderLine = addToListHeaderLine;
        this.addToListRecyclerView = addToListRecyclerView;
    }
}
