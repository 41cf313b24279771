/*
 * Abstract data-binding holder for a screen made of a native ad view and four RecyclerView
 * sections, each with a ConstraintLayout Group and some text views. The static inflate method
 * builds it from R.layout.fragment_tv_shows, and the constructor stores each view in a final
 * field. No binding variables or setters are declared, and the base binding is given no observable
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.ui.custom.ads.nativetemplates.CustomNativeAdView;

public abstract class NativeAdListBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static initializer, and nothing in this class reads it.
     */
    public static final int INITIAL_VALUE;
    public final RecyclerView firstRecyclerView;

    public final CustomNativeAdView adView;

    public final Group headerGroup;
    public final AppCompatTextView titleTextView;
    public final AppCompatTextView subtitleTextView;
    public final Group secondGroup;
    public final RecyclerView secondRecyclerView;
    public final Group thirdGroup;
    public final AppCompatTextView footerTextView;
    public final RecyclerView thirdRecyclerView;
    public final Group fourthGroup;
    public final AppCompatTextView footerTitleTextView;
    public final RecyclerView fourthRecyclerView;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * The binding component comes last here rather than first; all arguments are positional and
     * many share a type, so call sites must follow this exact order or views end up in the wrong
     * fields.
     */
    public NativeAdListBinding(View _root, AppCompatTextView titleTextView
        , AppCompatTextView subtitleTextView, AppCompatTextView footerTextView
        , AppCompatTextView footerTitleTextView, Group headerGroup, Group secondGroup
        , Group thirdGroup, Group fourthGroup, RecyclerView firstRecyclerView
        , RecyclerView secondRecyclerView, RecyclerView thirdRecyclerView
        , RecyclerView fourthRecyclerView, CustomNativeAdView adView, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.headerGroup = headerGroup;
        this.titleTextView = titleTextView;
        this.firstRecyclerView = firstRecyclerView;
        this.adView = adView;
        this.subtitleTextView = subtitleTextView;
        this.secondGroup = secondGroup;
        this.secondRecyclerView = secondRecyclerView;
        this.thirdGroup = thirdGroup;
        this.footerTextView = footerTextView;
        this.thirdRecyclerView = thirdRecyclerView;
        this.fourthGroup = fourthGroup;
        this.footerTitleTextView = footerTitleTextView;
        this.fourthRecyclerView = fourthRecyclerView;
    }

    /**
     * Uses the default DataBindingComponent from DataBindingUtil, and attachToRoot has the usual
     * LayoutInflater meaning of adding the inflated view to root.
     */
    public static NativeAdListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_tv_shows, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
