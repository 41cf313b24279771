/*
 * Declares the abstract binding for a layout with a title, a toolbar, a tab strip and a
 * ViewPager2, holding each as a final reference that the constructor sets once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleTextView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final Toolbar toolbar;

    public MainTabsBinding(Object _bindingComponent, View _root
            , AppCompatTextView titleTextView
            , TabLayout tabLayout
            , ViewPager2 viewPager
            , Toolbar toolbar
    ) {
        // Passing zero observed-field slots means the binding watches no observable fields and
        // acts as a plain view holder.
        super(_bindingComponent, _root, 0);
        this.titleTextView = titleTextView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
    }
}
