/*
 * Concrete binding for an offer detail layout whose root LinearLayout holds a card with a title,
 * content layout, subtitle, icon, spinner and image. It declares no variables or observed fields,
 * so its only runtime state is a dirty flag. invalidateAll sets the flag and schedules a rebind;
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.res.ViewIds;

public class OfferDetailBinding extends AbstractOfferDetailBinding  {

    private static final IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is reserved for
     * the root, so the mapped slots run from 1 to 7.
     */
    private static final SparseIntArray sViewIdMap;
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(ViewIds.card, 1);
        sViewIdMap.put(ViewIds.titleText, 2);
        sViewIdMap.put(ViewIds.contentLayout, 3);
        sViewIdMap.put(ViewIds.subtitleText, 4);
        sViewIdMap.put(ViewIds.iconView, 5);
        sViewIdMap.put(ViewIds.spinner, 6);
        sViewIdMap.put(ViewIds.imageView, 7);
    }

    public OfferDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root plus the seven mapped views. sIncludedLayouts is null because
        // the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8
                , sIncludedLayouts, sViewIdMap));
    }
    private OfferDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (TextView) bindings[2]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (AppCompatSpinner) bindings[6]
                , (CardView) bindings[1]
                , (LinearLayout) bindings[3]
        );
        // The root is kept only here, because the superclass call receives the seven child views
        // but not bindings[0].
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag((Object)null);
        // Records this binding on the root view, so that DataBindingUtil.getBinding can later
        // return it from that view.
        this.setRootTag(root);

        // Runs last, so the flag is set only after every field exists; the scheduled rebind then
        // calls executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with 1; any nonzero value means a rebind is pending. For
            // example, right after construction hasPendingBindings returns true until
            // executeBindings resets the flag to 0.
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
        // No observable fields are registered (localFieldCount is 0), so every id falls to the
        // default branch and reports no change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The same lock guards every read and write of mDirtyFlags, so this reset is atomic
        // relative to invalidateAll and hasPendingBindings on other threads.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
