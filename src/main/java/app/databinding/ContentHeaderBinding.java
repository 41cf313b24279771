/*
 * Abstract binding for a header layout that holds two text views, one for the heading and one for
 * a show/hide label; a concrete subclass finds both views and passes them to the constructor,
 * which only stores them.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ContentHeaderBinding extends ViewDataBinding {

    public ContentHeaderBinding(Object bindingComponent, View root,
                                AppCompatTextView contentHeadingTextView  ,
                                AppCompatTextView contentShowHideTextView  ) {
        super( bindingComponent, root, 0);
        this.contentHeadingTextView  = contentHeadingTextView;
        this.contentShowHideTextView  = contentShowHideTextView;
    }

    public final AppCompatTextView contentHeadingTextView ;

    public final AppCompatTextView contentShowHideTextView ;

}
