/*
 * Binding for a progress card layout whose root is a CardView holding an icon, title, message
 * text, scroll view and container. It has no variables or observed fields, so its work is locating
 * and casting the views once. After that, rebinding only resets a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class ProgressCardBinding extends AbstractProgressCardBinding  {

    private static final IncludedLayouts mIncludedLayouts = null;
    /**
     * Id-to-slot map: slots 1 to 5 hold the icon, title, message, scroll view and container, and
     * slot 0 is left for the root card.
     */
    private static final SparseIntArray mViewIdMap;
    private long mDirtyFlags = -1L;

    static {
        mViewIdMap = new SparseIntArray();
        mViewIdMap.put(ViewIds.icon, 1);
        mViewIdMap.put(ViewIds.title, 2);
        mViewIdMap.put(ViewIds.message, 3);
        mViewIdMap.put(ViewIds.scrollView, 4);
        mViewIdMap.put(ViewIds.container, 5);
    }

    public ProgressCardBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root plus five mapped views. mIncludedLayouts is null because
        // nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , mIncludedLayouts, mViewIdMap));
    }
    private ProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is cast to CardView, so this binding fits only a layout whose root is a card; any
        // other root type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (CardView) bindings[0]
                , (LinearLayout) bindings[5]
                , (ScrollView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (ImageView) bindings[1]
        );
        // Only the title's tag is cleared; the other views keep whatever tags the layout gave
        // them.
        this.mTitleText.setTag((Object)null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A value of 1 marks a rebind as pending until executeBindings sets it back to 0.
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
        // With localFieldCount 0 nothing is observed, so this method never reports a change.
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
