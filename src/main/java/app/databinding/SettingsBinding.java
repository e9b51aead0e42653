/*
 * Holds final references to a settings screen's views: seven MaterialTextView rows, the premium
 * ConstraintLayout, the back button and three divider Views. A subclass passes them all in, and
 * each is stored once.
 */
package app.databinding;

public abstract class SettingsBinding extends BaseBinding {
    public final com.google.android.material.textview.MaterialTextView languageText;
    public final com.google.android.material.textview.MaterialTextView privacyText;
    public final com.google.android.material.textview.MaterialTextView proText;
    public final com.google.android.material.textview.MaterialTextView shareText;
    public final com.google.android.material.textview.MaterialTextView subscriptionText;
    public final com.google.android.material.textview.MaterialTextView themeText;
    public final com.google.android.material.textview.MaterialTextView upgradeText;
    public final androidx.constraintlayout.widget.ConstraintLayout premiumLayout;
    public final com.google.android.material.imageview.ShapeableImageView backButton;
    public final android.view.View divider1;
    public final android.view.View divider3;
    public final android.view.View divider2;
    /**
     * Parameter order is what binds each field, and many parameters share a type: seven
     * MaterialTextViews in a row, then three Views. The dividers arrive in the order divider1,
     * divider3, divider2, so a caller must pass the third divider before the second. A swap
     * compiles and only shows as the wrong view at runtime.
     */
    public SettingsBinding(Object bindingComponent, android.view.View view, com.google.android.material.textview.MaterialTextView languageText, com.google.android.material.textview.MaterialTextView privacyText, com.google.android.material.textview.MaterialTextView proText, com.google.android.material.textview.MaterialTextView shareText, com.google.android.material.textview.MaterialTextView subscriptionText, com.google.android.material.textview.MaterialTextView themeText, com.google.android.material.textview.MaterialTextView upgradeText, androidx.constraintlayout.widget.ConstraintLayout premiumLayout, com.google.android.material.imageview.ShapeableImageView backButton, android.view.View divider1, android.view.View divider3, android.view.View divider2) {
        super(bindingComponent, view, 0);
        this.languageText = languageText;
        this.privacyText = privacyText;
        this.proText = proText;
        this.shareText = shareText;
        this.subscriptionText = subscriptionText;
        this.themeText = themeText;
        this.upgradeText = upgradeText;
        this.premiumLayout = premiumLayout;
        this.backButton = backButton;
        // Fields are assigned in the same 1, 3, 2 order as the parameters, and each name keeps its
        // own value.
        this.divider1 = divider1;
        this.divider3 = divider3;
        this.divider2 = divider2;
    }
}
