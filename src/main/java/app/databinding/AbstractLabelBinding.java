/*
 * Abstract binding exposing one AppCompatTextView taken from the inflated layout; the subclass
 * supplies the view and the rebinding logic.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLabelBinding extends ViewDataBinding {

    public final AppCompatTextView labelTextView;

    public AbstractLabelBinding(Object bindingComponent, View view,
            AppCompatTextView labelTextView) {
        super(bindingComponent, view, 0);
        this.labelTextView = labelTextView;
    }
}
