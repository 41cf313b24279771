/*
 * Base binding for a layout whose only exposed view is a Toolbar, passed in once and held as a
 * final field with no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
    public final Toolbar toolbar;

    public AbstractToolbarBinding(Object bindingComponent, View view, Toolbar toolbar) {
        super(bindingComponent, view, 0);
        this.toolbar = toolbar;
    }
}
