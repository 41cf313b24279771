/*
 * Abstract binding exposing a toolbar, a TabLayout and a ViewPager2; a subclass maps those views
 * and passes them to the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractMediaListBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public final Toolbar toolbar;

    public AbstractMediaListBinding(Object bindingComponent, View view,
            TabLayout tabLayout, ViewPager2 viewPager, Toolbar toolbar) {
        // No observable local fields are registered.
        super(bindingComponent, view, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
    }
}
