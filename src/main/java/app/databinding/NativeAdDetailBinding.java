/*
 * Abstract binding for a native ad detail layout that holds seventeen typed view references, from
 * the root ConstraintLayout and toggle switch down to the toolbar. It binds no variables and
 * observes no fields; a concrete subclass must find each view and pass it to the constructor,
 * which only stores it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.ui.custom.ads.nativetemplates.CustomNativeAdView;

public abstract class NativeAdDetailBinding extends ViewDataBinding {



    /**
     * Arguments are stored by position, and several share a type (three ConstraintLayouts, four
     * LinearLayouts, two plain Views), so swapping two of the same type still compiles but binds
     * the wrong view to a field.
     */
    public NativeAdDetailBinding( Object bindingComponent, View root, ConstraintLayout rootLayout, SwitchCompat toggleSwitch, ConstraintLayout headerLayout, AppCompatTextView headerTextView, LinearLayout optionsLayout, AppCompatTextView optionsTextView, LinearLayout
            firstContainerLayout, LinearLayout secondContainerLayout, LinearLayout thirdContainerLayout, AppCompatTextView summaryTextView, AppCompatImageView iconImageView, ConstraintLayout adContainerLayout, CustomNativeAdView nativeAdView, View topDividerView, View
            bottomDividerView, Group groupView, Toolbar toolbar  ) {
        // The 0 is the count of observable local fields this binding tracks.
        super( bindingComponent, root, 0);
        this.rootLayout  = rootLayout;
        this.toggleSwitch  = toggleSwitch;
        this.headerLayout  = headerLayout;
        this.headerTextView  = headerTextView;
        this.optionsLayout  = optionsLayout;
        this.optionsTextView  = optionsTextView;
        this.firstContainerLayout  = firstContainerLayout;
        this.secondContainerLayout  = secondContainerLayout;
        this.thirdContainerLayout  = thirdContainerLayout;
        this.summaryTextView  = summaryTextView;
        this.iconImageView  = iconImageView;
        this.adContainerLayout  = adContainerLayout;
        this.nativeAdView  = nativeAdView;
        this.topDividerView  = topDividerView;
        this.bottomDividerView  = bottomDividerView;
        this.groupView  = groupView;
        this.toolbar  = toolbar;
    }


    public final ConstraintLayout rootLayout ;



    public final SwitchCompat toggleSwitch ;



    public final ConstraintLayout headerLayout ;



    public final AppCompatTextView headerTextView ;



    public final LinearLayout optionsLayout ;



    public final AppCompatTextView optionsTextView ;



    public final LinearLayout firstContainerLayout ;



    public final LinearLayout secondContainerLayout ;



    public final LinearLayout thirdContainerLayout ;



    public final AppCompatTextView summaryTextView ;



    public final AppCompatImageView iconImageView ;



    public final ConstraintLayout adContainerLayout ;



    public final CustomNativeAdView nativeAdView ;



    /**
     * Typed as plain View, so any view class in the layout can be passed here.
     */
    public final View topDividerView ;



    public final View bottomDividerView ;



    /**
     * A ConstraintLayout Group, which applies visibility changes to every view it references.
     */
    public final Group groupView ;



    public final Toolbar toolbar ;





}
