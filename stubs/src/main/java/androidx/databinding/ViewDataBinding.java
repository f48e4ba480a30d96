// Stand-in for the androidx.databinding runtime (ViewDataBinding), which is only shipped with the
// Android Gradle plugin and is not built here: the hand-written *BindingImpl classes extend it.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * No layout here has variables or observables, so a rebind runs at once on the calling thread.
     */
    protected void requestRebind() {
        executeBindings();
    }

    /**
     * Marks the root view as bound by this binding.
     */
    protected void setRootTag(View view) {
        // The library stores the binding under the R.id.dataBinding tag key, but here it takes the
        // plain tag. That replaces any "layout/..." string tag the root had.
        view.setTag(this);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Walks the tree under root. Each view whose id is a key of viewsWithIds goes into the slot
     * given for it; the view tagged "layout/..." (the layout root) goes into slot 0.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // includes and bindingComponent are not used and "binding_N" tags are not read, whereas
        // the library maps included layouts and such tagged views too.
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (bindings[0] == null && tag instanceof String && ((String) tag).startsWith("layout/")) {
            bindings[0] = view;
        }
        if (viewsWithIds != null) {
            int index = viewsWithIds.get(view.getId(), -1);
            if (view.getId() != View.NO_ID && index >= 0) {
                bindings[index] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /**
     * Included layouts with bindings of their own. No layout here has one, so the generated code
     * only names the type and passes null.
     */
    protected static class IncludedLayouts {
    }
}
