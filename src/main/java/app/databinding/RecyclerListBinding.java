/*
 * Binding for a layout that is a single RecyclerView, with no variables, id map or included
 * layouts. It holds that view and a dirty flag; invalidateAll raises the flag and executeBindings
 * clears it, with no view updates in between.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBinding extends AbstractRecyclerListBinding  {

    private final static IncludedLayouts sIncludedLayouts = null;
    private final static SparseIntArray sViewIdMap = null;
    private long mDirtyFlags = -1L;

    public RecyclerListBinding(DataBindingComponent bindingComponent, View root) {
        // One slot is enough because the only bound view is the root. Both lookup tables are null,
        // so mapBindings stores just the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1
                , sIncludedLayouts, sViewIdMap));
    }
    private RecyclerListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        // Clears the RecyclerView's tag; setRootTag then records this binding on the same view, so
        // DataBindingUtil.getBinding can return it.
        this.mRecyclerView.setTag((Object)null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Nonzero means pending: after construction hasPendingBindings reports true until the
            // scheduled executeBindings sets the flag to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object  object, int fieldId) {
        // No fields are observed, so all change notifications are ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }

    }
}
