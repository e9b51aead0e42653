package t1;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.List;

/**
 * The app mapper's name for androidx.databinding.DataBinderMapper: a() collects dependencies,
 * b() builds a binding for a layout id, c() turns a root tag into a layout id.
 */
public abstract class b_2 extends DataBinderMapper {

    public abstract List<b_2> a();

    public abstract e_2 b(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract int c(String tag);

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return b(bindingComponent, view, layoutId);
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return c(tag);
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * a() may hold mappers of other libraries as well, so the list is copied as DataBinderMappers.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return new java.util.ArrayList<DataBinderMapper>(a());
    }
}
