/*
 * Base binding for a filter screen: it holds the toolbar, a spinner for choosing the filter, a
 * RecyclerView for results and a native ad view, all fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.ui.custom.ads.nativetemplates.CustomNativeAdView;

public abstract class AbstractFilterBinding extends ViewDataBinding {
    public final AppCompatSpinner filterSpinner;
    public final CustomNativeAdView nativeAdView;
    public final RecyclerView queryResultRecyclerView;
    public final Toolbar toolbar;

    public AbstractFilterBinding(Object bindingComponent, View view, AppCompatSpinner filterSpinner, CustomNativeAdView nativeAdView, RecyclerView queryResultRecyclerView, Toolbar toolbar) {
        // Zero observable local fields: this layout binds no model, so its views are reached only
        // through these final fields.
        super(bindingComponent, view, 0);
        this.filterSpinner = filterSpinner;
        this.nativeAdView = nativeAdView;
        this.queryResultRecyclerView = queryResultRecyclerView;
        this.toolbar = toolbar;
    }
}
