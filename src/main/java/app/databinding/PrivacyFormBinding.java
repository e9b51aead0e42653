/*
 * Holds final references to a privacy form's views: four CheckBoxes, a close icon, a submit
 * MaterialButton and an email TextInputEditText, all set once by a subclass through the
 * constructor.
 */
package app.databinding;

public abstract class PrivacyFormBinding extends BaseBinding {
    public final android.widget.CheckBox acceptAdsBox;
    public final android.widget.CheckBox acceptAnalyticsBox;
    public final android.widget.CheckBox acceptDataBox;
    public final android.widget.CheckBox acceptTermsBox;
    public final com.google.android.material.imageview.ShapeableImageView closeIcon;
    public final com.google.android.material.textfield.TextInputEditText emailInput;
    public final com.google.android.material.button.MaterialButton submitBtn;
    /**
     * The four CheckBox parameters come first and share a type, so their order (terms, ads, data,
     * analytics) must match the caller's; a swap compiles but stores the wrong box. submitButton
     * is stored as submitBtn.
     */
    public PrivacyFormBinding(Object bindingComponent, android.view.View view, android.widget.CheckBox acceptTermsBox, android.widget.CheckBox acceptAdsBox, android.widget.CheckBox acceptDataBox, android.widget.CheckBox acceptAnalyticsBox, com.google.android.material.imageview.ShapeableImageView closeIcon, com.google.android.material.button.MaterialButton submitButton, com.google.android.material.textfield.TextInputEditText emailInput) {
        super(bindingComponent, view, 0);
        this.acceptTermsBox = acceptTermsBox;
        this.acceptAdsBox = acceptAdsBox;
        this.acceptDataBox = acceptDataBox;
        this.acceptAnalyticsBox = acceptAnalyticsBox;
        this.closeIcon = closeIcon;
        this.submitBtn = submitButton;
        this.emailInput = emailInput;
    }
}
