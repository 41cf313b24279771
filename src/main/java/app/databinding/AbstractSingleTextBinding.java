/*
 * Abstract binding exposing one AppCompatTextView named as a title; a subclass maps it from the
 * layout, and in the shown subclass that view is the root itself.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractSingleTextBinding extends ViewDataBinding {

    public static final int defaultFlag;

    static {
        defaultFlag = 0;
    }

    public final AppCompatTextView titleTextView;

    public AbstractSingleTextBinding(Object bindingComponent, View view,
            AppCompatTextView titleTextView) {
        super(bindingComponent, view, 0);
        this.titleTextView = titleTextView;
    }
}
