package app.databinding;

public abstract class WebViewBinding extends t1.e_2 {
    public final android.webkit.WebView termsWebView;
    public final android.widget.FrameLayout webContainer;
    public final com.google.android.material.imageview.ShapeableImageView backButton;
    public final com.google.android.material.textview.MaterialTextView titleText;
    public final android.webkit.WebView policyWebView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * termsWebView and policyWebView share a type, so passing them in the wrong order compiles and
     * stores each in the other's field.
     */
    public WebViewBinding(Object bindingComponent, android.view.View view, android.webkit.WebView termsWebView, android.widget.FrameLayout webContainer, com.google.android.material.imageview.ShapeableImageView backButton, com.google.android.material.textview.MaterialTextView titleText, android.webkit.WebView policyWebView, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
        super(bindingComponent, view, 0);
        this.termsWebView = termsWebView;
        this.webContainer = webContainer;
        this.backButton = backButton;
        this.titleText = titleText;
        this.policyWebView = policyWebView;
        this.rootLayout = rootLayout;
    }
}
