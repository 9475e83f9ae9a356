/*
 * Finds and casts the views of a progress list layout: a CardView root with an icon, title,
 * message, scroll view and container. No data is bound, so the dirty flag is the binding's only
 * state; invalidateAll raises it, and executeBindings lowers it without updating views.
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

public class ProgressListBinding extends AbstractProgressListBinding  {

    private static final IncludedLayouts mIncludedLayouts = null;
    /**
     * Slot 0 is the root card, so the five ids take slots 1 through 5, matching the indexes read
     * in the private constructor.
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

    public ProgressListBinding(DataBindingComponent bindingComponent, View root) {
        // The size 6 must exceed the highest slot used (5); otherwise mapBindings could not store
        // the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6
                , mIncludedLayouts, mViewIdMap));
    }
    private ProgressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order here follows the superclass parameters, not the slot numbers: slot 2 (title)
        // comes first and slot 1 (icon) comes last.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (CardView) bindings[0]
                , (LinearLayout) bindings[5]
                , (ScrollView) bindings[4]
                , (AppCompatTextView) bindings[3]
                , (ImageView) bindings[1]
        );
        // Clears the tag that marked the title view; setRootTag then attaches this binding to the
        // root.
        this.mTitleText.setTag((Object)null);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flag starts at -1 and becomes 1 here. It stays nonzero, making
            // hasPendingBindings true, until the scheduled executeBindings runs.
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
        // Nothing is observed, so every notification is ignored.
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
