/*
 * Holds typed references to a progress row's views: a root view, an icon, a
 * ContentLoadingProgressBar and a message text. The abstract class only stores them, and
 * defaultState is a public constant fixed at 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressItemBinding extends ViewDataBinding {

    public static final int defaultState;
    public final View progressRoot;
    public final AppCompatImageView iconImageView;
    public final ContentLoadingProgressBar progressBar;
    public final AppCompatTextView messageTextView;

    static {
        defaultState = 0;
    }

    public ProgressItemBinding(Object component, View root, View progressRoot,
                               AppCompatImageView iconImageView, ContentLoadingProgressBar progressBar,
                               AppCompatTextView messageTextView) {
        // Zero local fields, so the binding registers no observable listeners for this layout.
        super(component, root, 0);
        this.progressRoot = progressRoot;
        this.iconImageView = iconImageView;
        this.progressBar = progressBar;
        this.messageTextView = messageTextView;
    }
}
