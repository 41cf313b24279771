package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quavivio.watchlist.R;
import com.quavivio.watchlist.ui.custom.ads.nativetemplates.CustomNativeAdView;

// Resource from item_native_ad.xml
@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public abstract class NativeAdItemBinding extends ViewDataBinding {

    public final CustomNativeAdView nativeAdView;

    public NativeAdItemBinding(Object bindingComponent, View view, CustomNativeAdView nativeAdView) {
        super(bindingComponent, view, 0);
        this.nativeAdView = nativeAdView;
    }

    // Builds the item_native_ad binding with the RecyclerView as parent. If the produced binding
    // is not a NativeAdItemBinding, the cast throws ClassCastException.
    public static NativeAdItemBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        // Reading the mapper initializes the binding utilities before inflating.
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        // The layout id passed here must match the resource named in the class comment, or the
        // cast fails.
        return (NativeAdItemBinding)
                k(
                        inflater,
                        R.layout.item_native_ad,
                        parent,
                        false,
                        null);
    }
}
