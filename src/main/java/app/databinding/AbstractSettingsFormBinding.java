/*
 * Abstract binding for a form layout with two edit texts, a switch, a primary and a secondary
 * button, and a nullable selectedIndex variable. The static inflate creates the concrete binding
 * from the fragment_create_update_list layout, and setSelectedIndex is what subclasses implement
 * to receive the index.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavivio.watchlist.R;

public abstract class AbstractSettingsFormBinding extends ViewDataBinding {

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    /**
     * Boxed, so it can be null; nothing here checks its range.
     */
    public Integer selectedIndex;

    public final AppCompatButton secondaryButton;

    public final AppCompatEditText firstEditText;

    public final SwitchCompat toggleSwitch;

    public final AppCompatButton primaryButton;

    public final AppCompatEditText secondEditText;


    public AbstractSettingsFormBinding(Object bindingComponent, View view,
            AppCompatButton primaryButton, AppCompatButton secondaryButton,
            AppCompatEditText firstEditText, AppCompatEditText secondEditText,
            SwitchCompat toggleSwitch) {
        super(bindingComponent, view, 0);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.toggleSwitch = toggleSwitch;
    }

    public abstract void setSelectedIndex(Integer selectedIndex);

    /**
     * Uses the default binding component; attachToRoot follows LayoutInflater rules and adds the
     * view to root only when true.
     */
    public static AbstractSettingsFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_create_update_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
