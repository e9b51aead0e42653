/*
 * Connects the currency list screen, whose only mapped view is an included selection layout. The
 * constructor looks up four required children of that include and wraps them in a
 * CurrencySelectionBinding. If one is missing, it throws and names its id. If the include is
 * absent, the sub-binding is null. The dirty flag only records the one initial executeBindings
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garvemex.simple.calculator.scientific.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;


public final class CurrencyListBinding extends CurrencySelectionBindingBase {
  public static final SparseIntArray viewIdMap;
  
  public long dirtyFlags;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdMap = sparseIntArray;
    // Slot 1 is the include's root. Slot 0 is the root layout, which gives 2 slots in all.
    sparseIntArray.put(R.id.unit_selection, 1);
  }
  
  public CurrencyListBinding(View paramView, DataBindingComponent paramDataBindingComponent) {
    Object[] bindings = mapBindings(paramDataBindingComponent, paramView, 2, null, CurrencyListBinding.viewIdMap);
    Object includedView = bindings[1];
    CurrencySelectionBinding includedBinding;
    bound: {
      // If the include is absent, the code skips to the null assignment below instead of throwing.
      if (includedView != null) {
        View selectionRoot = (View) includedView;
        int id;
        // Stops at the first required child view that is missing
        missing: {
          // id always holds the id of the lookup being tried, so the message after a break names
          // the child that was not found.
          id = R.id.mtv_selectionTitle;
          MaterialTextView titleView = ViewBindings.findChildViewById(selectionRoot, id);
          if (titleView == null)
            break missing; 
          id = R.id.rv_list_currency;
          RecyclerView currencyList = ViewBindings.findChildViewById(selectionRoot, id);
          if (currencyList == null)
            break missing; 
          id = R.id.searchviewnew;
          TextInputEditText searchInput = ViewBindings.findChildViewById(selectionRoot, id);
          if (searchInput == null)
            break missing; 
          id = R.id.siv_conversionBack;
          ShapeableImageView backButton = ViewBindings.findChildViewById(selectionRoot, id);
          if (backButton == null)
            break missing; 
          // The order of the arguments differs from the lookup order: the root comes first, then
          // the list, back button, search field and title. Swapping the two views that share a
          // type would still compile.
          includedBinding = new CurrencySelectionBinding((ConstraintLayout) selectionRoot, currencyList, backButton, searchInput, titleView);
          break bound;
        } 
        // getResourceName gives the package:id/name form, so the error names the missing child.
        String resourceName = selectionRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } 
      includedBinding = null;
    } 
    // selectionBinding is null only when the layout lacks unit_selection.
    super(paramDataBindingComponent, paramView, includedBinding);
    this.dirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    synchronized (this) {
      // A nonzero value keeps hasPendingBindings true until the scheduled executeBindings sets it
      // to 0.
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
}
