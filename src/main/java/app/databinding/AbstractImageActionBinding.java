/*
 * Base binding for an image viewer overlay that holds the displayed image plus close and download
 * buttons as final fields, set once by the subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractImageActionBinding extends ViewDataBinding {
    public final AppCompatImageButton closeButton;
    public final AppCompatImageButton downloadButton;
    public final AppCompatImageView imageView;

    public AbstractImageActionBinding(Object bindingComponent, View view, AppCompatImageButton closeButton, AppCompatImageButton downloadButton, AppCompatImageView imageView) {
        // No observable fields are tracked, so the count passed up is zero.
        super(bindingComponent, view, 0);
        this.closeButton = closeButton;
        this.downloadButton = downloadButton;
        this.imageView = imageView;
    }
}
