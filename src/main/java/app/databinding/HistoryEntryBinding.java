/*
 * Base for the binding of one history row. It keeps the final icon, root and two text views passed
 * in by a subclass, plus two mutable inputs: the HistoryTable record and a HistoryCallback. The
 * abstract setters are where a subclass records that an input changed, and HistoryEntryItemBinding
 * raises a dirty bit and requests a rebind in each.
 */
package app.databinding;

/**
 * One history row. Setting mHistoryTable or mCallback directly skips the dirty bits the subclass
 * setters raise, so executeBindings() would not refresh the texts.
 */
public abstract class HistoryEntryBinding extends BaseBinding {
    public com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable mHistoryTable;
    public listeners.HistoryCallback mCallback;
    public final com.google.android.material.imageview.ShapeableImageView iconButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.google.android.material.textview.MaterialTextView resultText;
    public final com.google.android.material.textview.MaterialTextView workingText;
    public HistoryEntryBinding(Object bindingComponent, android.view.View view, com.google.android.material.imageview.ShapeableImageView iconButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.google.android.material.textview.MaterialTextView resultText, com.google.android.material.textview.MaterialTextView workingText) {
        super(bindingComponent, view, 0);
        this.iconButton = iconButton;
        this.rootLayout = rootLayout;
        this.resultText = resultText;
        this.workingText = workingText;
    }
    /**
     * A null record is accepted; HistoryEntryItemBinding then sets both texts to null.
     */
    public abstract void setHistoryTable(com.garvemex.simple.calculator.scientific.roomdb.tables.HistoryTable HistoryTable);
    public abstract void setCallback(listeners.HistoryCallback Callback);
}
