/*
 * Base binding holding one nested binding, toolbarModel of type SearchListBinding, plus a static
 * inflate() for R.layout.bottom_sheet_unit_selection. DEFAULT_VALUE is the constant 0, assigned in
 * the static block.
 */
package app.databinding;

public abstract class ToolbarBinding extends BaseBinding {
    public static final int DEFAULT_VALUE;
    public final app.databinding.SearchListBinding toolbarModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarBinding(Object bindingComponent, android.view.View view, app.databinding.SearchListBinding toolbarModel) {
        super(bindingComponent, view, 0);
        this.toolbarModel = toolbarModel;
    }

    /**
     * The generic result of DataBindingUtil.inflate is cast to ToolbarBinding, so that layout must
     * produce a binding of this type.
     */
    public static ToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.garvemex.simple.calculator.scientific.R.layout.bottom_sheet_unit_selection, root, attachToRoot);
    }
}
