/*
 * Abstract binding with one final image view field, set by the constructor from a view that a
 * subclass has found.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public abstract class ImageBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public ImageBinding(Object bindingComponent, View view, AppCompatImageView imageView) {
        super(bindingComponent, view, 0);
        this.imageView = imageView;
    }
}
