/*
 * Holds final references to the views of a drawing screen: thirteen widgets, including a
 * DrawingView, its FrameLayout container and the pencil, eraser, undo, redo and clear buttons. A
 * concrete subclass resolves the views and passes them in. This constructor only forwards
 * bindingComponent and view to BaseBinding and stores each reference once.
 */
package app.databinding;

public abstract class DalriVoBinding extends BaseBinding {
    public final android.widget.FrameLayout adsBannerPlaceHolder;
    public final com.google.android.material.imageview.ShapeableImageView clearButton;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The only field whose type is the app's own widget class rather than a platform or Material
     * view.
     */
    public final com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DrawingView drawingView;
    public final com.google.android.material.imageview.ShapeableImageView eraserButton;
    public final android.widget.FrameLayout flDrawingViewContainer;
    public final com.google.android.material.imageview.ShapeableImageView pencilButton;
    public final com.google.android.material.imageview.ShapeableImageView redoButton;
    public final android.widget.TextView scanBtn;
    public final com.google.android.material.imageview.ShapeableImageView sivAiBack;
    public final com.google.android.material.imageview.ShapeableImageView sivContinue;
    public final com.google.android.material.imageview.ShapeableImageView sivDrawHistory;
    public final com.google.android.material.imageview.ShapeableImageView undoButton;
    /**
     * Parameters are positional and eight of them are ShapeableImageView, so a subclass that swaps
     * two still compiles but stores the wrong button. Several names differ from their fields:
     * adsPlaceholder goes to adsBannerPlaceHolder, drawingContainer to flDrawingViewContainer,
     * scanButton to scanBtn, backButton to sivAiBack, continueButton to sivContinue and
     * drawHistoryButton to sivDrawHistory.
     */
    public DalriVoBinding(Object bindingComponent, android.view.View view, android.widget.FrameLayout adsPlaceholder, com.google.android.material.imageview.ShapeableImageView clearButton, androidx.constraintlayout.widget.ConstraintLayout rootLayout, com.garvemex.simple.calculator.scientific.ui.fragments.dalriVo.DrawingView drawingView, com.google.android.material.imageview.ShapeableImageView eraserButton, android.widget.FrameLayout drawingContainer, com.google.android.material.imageview.ShapeableImageView pencilButton, com.google.android.material.imageview.ShapeableImageView redoButton, android.widget.TextView scanButton, com.google.android.material.imageview.ShapeableImageView backButton, com.google.android.material.imageview.ShapeableImageView continueButton, com.google.android.material.imageview.ShapeableImageView drawHistoryButton, com.google.android.material.imageview.ShapeableImageView undoButton) {
        super(bindingComponent, view, 0);
        this.adsBannerPlaceHolder = adsPlaceholder;
        this.clearButton = clearButton;
        this.rootLayout = rootLayout;
        this.drawingView = drawingView;
        this.eraserButton = eraserButton;
        this.flDrawingViewContainer = drawingContainer;
        this.pencilButton = pencilButton;
        this.redoButton = redoButton;
        this.scanBtn = scanButton;
        this.sivAiBack = backButton;
        this.sivContinue = continueButton;
        this.sivDrawHistory = drawHistoryButton;
        this.undoButton = undoButton;
    }
}
