/*
 * Abstract binding holding a tab strip, a page pager and a toolbar as final fields. Subclasses for
 * particular screens, such as the cast and crew binding, map their own view ids into these three
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public abstract class TabPagerBinding extends ViewDataBinding {

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;

    public final Toolbar toolbar;

    public TabPagerBinding(
            Object bindingComponent,
            View view,
            TabLayout tabLayout,
            ViewPager2 viewPager,
            Toolbar toolbar) {
        super(bindingComponent, view, 0);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
    }
}
