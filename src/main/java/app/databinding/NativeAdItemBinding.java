/*
 * Holds the custom native ad view of the ad list item as a final field. Both static inflate
 * methods build the native-ad item layout with the default binding component. The two-argument
 * form never attaches to the parent, the usual choice for a list item that its adapter adds later.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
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

    // Passes attachToRoot false, so the parent only supplies layout parameters and the caller adds
    // the returned root view itself.
    public static NativeAdItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // The default component (null unless the app sets one) goes to the binding.
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        return (NativeAdItemBinding)
                inflateInternal(
                        inflater,
                        R.layout.item_native_ad,
                        parent,
                        false,
                        component);
    }

    // Lets the caller choose whether the inflated item is added to root at once.
    public static NativeAdItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_native_ad, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
