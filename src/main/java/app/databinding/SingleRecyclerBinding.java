/*
 * Wraps a layout consisting solely of a RecyclerView, passing it to the superclass as the single
 * bound view. Without variables to bind, rebinding only moves the dirty flag from 1 back to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class SingleRecyclerBinding extends AbstractSingleRecyclerBinding  {

    private static final IncludedLayouts sIncludedLayouts = null;
    private static final SparseIntArray sViewIdMap = null;
    private long mDirtyFlags = -1L;

    public SingleRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // The array holds just index 0, the root RecyclerView, because there are no mapped ids and
        // no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1
                , sIncludedLayouts, sViewIdMap));
    }
    private SingleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] must be a RecyclerView, so a layout with any other root type throws
        // ClassCastException in this cast.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        // The root's tag is cleared before setRootTag stores this binding on it for
        // DataBindingUtil.getBinding.
        this.mRecyclerView.setTag((Object)null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 marks the binding dirty; hasPendingBindings returns true until
            // executeBindings clears it.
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
        // With nothing observed, no field id ever counts as a change.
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
