package t1;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The binding classes' name for androidx.databinding.ViewDataBinding. Subclasses override d() and
 * e() (or executeBindings() and hasPendingBindings() directly) and call h() to rebind.
 */
public abstract class e_2 extends androidx.databinding.ViewDataBinding {

    /**
     * The root view, the same one getRoot() returns.
     */
    public final View c;

    private boolean rebinding;

    public e_2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.c = root;
    }

    /**
     * mapBindings: slot 0 is the root, a "binding_N" tag fills slot N, otherwise a view whose id is
     * in idToSlot fills that slot. The first view found for a slot keeps it.
     */
    public static Object[] g(View root, int count, SparseIntArray idToSlot) {
        return mapBindings(null, root, count, null, idToSlot);
    }

    public void d() {}

    public boolean e() {
        return false;
    }

    /**
     * Nothing calls executePendingBindings, so a rebind runs the pending bindings at once.
     */
    public void h() {
        requestRebind();
    }

    /**
     * notifyChange; nothing observes the bindings.
     */
    public void c() {
        notifyChange();
    }

    @Override
    protected void requestRebind() {
        if (rebinding) {
            return;
        }
        rebinding = true;
        try {
            executePendingBindings();
        } finally {
            rebinding = false;
        }
    }

    @Override
    protected void executeBindings() {
        d();
    }

    @Override
    public boolean hasPendingBindings() {
        return e();
    }

    @Override
    public void invalidateAll() {}

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
