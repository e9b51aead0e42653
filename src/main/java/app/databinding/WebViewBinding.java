/*
 * Holds final references to a screen with two WebViews, a FrameLayout, a ShapeableImageView, a
 * MaterialTextView and a root ConstraintLayout, all set once by a subclass.
 */
package app.databinding;

public abstract class WebViewBinding extends BaseBinding {
    public final android.webkit.WebView SolutionWv;
    public final android.widget.FrameLayout webContainer;
    public final com.google.android.material.imageview.ShapeableImageView conversionIv;
    public final com.google.android.material.textview.MaterialTextView doneBtn;
    public final android.webkit.WebView equationWv;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Parameter names differ from the fields they fill: termsWebView goes to SolutionWv,
     * policyWebView to equationWv, backButton to conversionIv and titleText to doneBtn. The two
     * WebView parameters share a type, so their order decides which field gets which.
     */
    public WebViewBinding(Object bindingComponent, android.view.View view, android.webkit.WebView termsWebView, android.widget.FrameLayout webContainer, com.google.android.material.imageview.ShapeableImageView backButton, com.google.android.material.textview.MaterialTextView titleText, android.webkit.WebView policyWebView, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(bindingComponent, view, 0);
        this.SolutionWv = termsWebView;
        this.webContainer = webContainer;
        this.conversionIv = backButton;
        this.doneBtn = titleText;
        this.equationWv = policyWebView;
        this.rootLayout = rootLayout;
    }
}
