package app.databinding;

/**
 * Holds the views of the AI math drawing screen. Subclasses must follow the constructor's
 * parameter order, which ends with undoButton.
 */
public abstract class DalriVoBinding extends t1.e_2 {
    public final android.widget.FrameLayout adsPlaceholder;
    public final com.google.android.material.imageview.ShapeableImageView clearButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DrawingView drawingView;
    public final com.google.android.material.imageview.ShapeableImageView eraserButton;
    public final android.widget.FrameLayout drawingContainer;
    public final com.google.android.material.imageview.ShapeableImageView pencilButton;
    public final com.google.android.material.imageview.ShapeableImageView redoButton;
    public final android.widget.TextView scanButton;
    public final com.google.android.material.imageview.ShapeableImageView backButton;
    public final com.google.android.material.imageview.ShapeableImageView continueButton;
    public final com.google.android.material.imageview.ShapeableImageView drawHistoryButton;
    public final com.google.android.material.imageview.ShapeableImageView undoButton;
    /**
     * The parameters are positional and most share the type ShapeableImageView. A swapped pair
     * still compiles and stores the wrong button in the field.
     */
    public DalriVoBinding(Object bindingComponent, android.view.View view, android.widget.FrameLayout adsPlaceholder, com.google.android.material.imageview.ShapeableImageView clearButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DrawingView drawingView, com.google.android.material.imageview.ShapeableImageView eraserButton, android.widget.FrameLayout drawingContainer, com.google.android.material.imageview.ShapeableImageView pencilButton, com.google.android.material.imageview.ShapeableImageView redoButton, android.widget.TextView scanButton, com.google.android.material.imageview.ShapeableImageView backButton, com.google.android.material.imageview.ShapeableImageView continueButton, com.google.android.material.imageview.ShapeableImageView drawHistoryButton, com.google.android.material.imageview.ShapeableImageView undoButton) {
        super(bindingComponent, view, 0);
        this.adsPlaceholder = adsPlaceholder;
        this.clearButton = clearButton;
        this.rootLayout = rootLayout;
        this.drawingView = drawingView;
        this.eraserButton = eraserButton;
        this.drawingContainer = drawingContainer;
        this.pencilButton = pencilButton;
        this.redoButton = redoButton;
        this.scanButton = scanButton;
        this.backButton = backButton;
        this.continueButton = continueButton;
        this.drawHistoryButton = drawHistoryButton;
        this.undoButton = undoButton;
    }
}
