/*
 * Holds typed references to the cast and crew dialog's views: a FrameLayout, a content view, a
 * title and two RecyclerViews, one for cast and one for crew. The abstract class only stores the
 * views. The static inflate methods inflate the dialog layout through
 * ViewDataBinding.inflateInternal, which builds the concrete binding for that layout, and return
 * it cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.R;

public abstract class DialogCastCrewListBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final View contentView;
    public final AppCompatTextView titleTextView;
    public final RecyclerView castRecyclerView;
    public final RecyclerView crewRecyclerView;

    public DialogCastCrewListBinding(Object component, View root, FrameLayout frameLayout,
                                     View contentView, AppCompatTextView titleTextView, RecyclerView castRecyclerView,
                                     RecyclerView crewRecyclerView) {
        // Zero local fields means the layout observes no data, so no change listeners are
        // registered.
        super(component, root, 0);
        this.frameLayout = frameLayout;
        this.contentView = contentView;
        this.titleTextView = titleTextView;
        this.castRecyclerView = castRecyclerView;
        this.crewRecyclerView = crewRecyclerView;
    }

    public static DialogCastCrewListBinding inflate(LayoutInflater inflater, ViewGroup root) {
        // The default component (null unless the app sets one) goes to the binding.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (DialogCastCrewListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_cast_crew_list,
                root, false, component);
    }

    /**
     * Unlike the two-argument form, the caller chooses whether the inflated view is attached to
     * root; with attachToRoot false, root only supplies layout parameters.
     */
    public static DialogCastCrewListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.dialog_cast_crew_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
