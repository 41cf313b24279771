/*
 * Abstract binding for a web page screen with a progress bar, a toolbar and a web view as final
 * fields, set by the constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"ConstantConditions", "UnnecessaryInitializer", "UnusedAssignment"})
public abstract class WebViewBinding extends ViewDataBinding {

    public final ContentLoadingProgressBar progressBar;

    public final Toolbar toolbar;

    public final WebView webView;

    public WebViewBinding(
            Object bindingComponent,
            View view,
            ContentLoadingProgressBar progressBar,
            Toolbar toolbar,
            WebView webView) {
        super(bindingComponent, view, 0);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
