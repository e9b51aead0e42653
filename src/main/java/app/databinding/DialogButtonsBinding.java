/*
 * Base for dialog bindings with two MaterialButtons, stored as firstButton and secondButton in the
 * order a subclass passes them. ConsentDialogBinding passes its close button first and its consent
 * button second.
 */
package app.databinding;

public abstract class DialogButtonsBinding extends BaseBinding {
    public final com.google.android.material.button.MaterialButton firstButton;
    public final com.google.android.material.button.MaterialButton secondButton;
    public DialogButtonsBinding(Object bindingComponent, android.view.View view, com.google.android.material.button.MaterialButton firstButton, com.google.android.material.button.MaterialButton secondButton) {
        super(bindingComponent, view, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
