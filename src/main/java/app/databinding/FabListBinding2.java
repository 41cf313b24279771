/*
 * Declares the abstract binding that holds the FAB, the included content binding and the
 * RecyclerView. Its static inflate builds it from the fragment_tmdb_default_list layout with the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quavivio.watchlist.R;

/**
 * Base class for the root-layout of FabList.
 * Contains the RecyclerView and the FAB.
 */
public abstract class FabListBinding2 extends ViewDataBinding {

    public static final int NONE = 0;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final AbstractLabelBinding contentBinding;
    @NonNull
    public final RecyclerView recyclerView;

    public FabListBinding2(Object _bindingComponent, View _root
            , FloatingActionButton fab
            , AbstractLabelBinding contentBinding
            , RecyclerView recyclerView
    ) {
        // The third argument reserves one observed-field slot, which is the count the library uses
        // to size its listener table.
        super(_bindingComponent, _root, 1);
        this.fab = fab;
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
    }

    /**
     * attachToRoot follows LayoutInflater: when it is false, the view comes back unattached and
     * the parent only supplies layout params.
     */
    public static FabListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_tmdb_default_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
