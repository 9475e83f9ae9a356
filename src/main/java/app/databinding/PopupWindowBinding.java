/*
 * Concrete binding for a popup whose root NestedScrollView wraps a LinearLayout, a list container,
 * dividers, a title, an image, a confirm button and an included offer item layout. The included
 * layout gets its own OfferItemInPopWindowBinding, which this binding registers as a child.
 * Invalidation, pending-binding checks and execution are each forwarded to that child after this
 * binding's own dirty flag is handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import app.res.ResourceIds;
import app.res.ViewIds;

public class PopupWindowBinding extends AbstractPopupListBinding  {

    private static final IncludedLayouts sIncludedLayouts;
    private static final SparseIntArray sViewIdMap;
    private final LinearLayout mRootLayout;
    private final OfferItemInPopWindowBinding mOldItem;
    private long mDirtyFlags = -1L;

    static {
        // Sized to the same 11 slots passed to mapBindings. The include's binding lands in slot 7
        // and is inflated from ResourceIds.offerItemInPopWindow.
        sIncludedLayouts = new IncludedLayouts(11);
        // the offer item layout is included into the container at binding slot 1
        sIncludedLayouts.setIncludes(
                1, new String[]{"norravia_v6_offer_item_in_pop_window"}, new int[]{7}, new int[]{ResourceIds.offerItemInPopWindow});
        // Slots 0, 1, 2 and 7 have no entry here: 0 is the root scroll view, 7 is the included
        // binding, and 1 and 2 are located by their tags.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(ViewIds.divider, 3);
        sViewIdMap.put(ViewIds.footerContainer, 4);
        sViewIdMap.put(ViewIds.footerDivider, 5);
        sViewIdMap.put(ViewIds.contentDivider, 6);
        sViewIdMap.put(ViewIds.popupTitle, 8);
        sViewIdMap.put(ViewIds.image, 9);
        sViewIdMap.put(ViewIds.confirmButton, 10);
    }

    public PopupWindowBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11
                , sIncludedLayouts, sViewIdMap));
    }
    /**
     * Casts each slot to the view type the superclass expects; for example, slot 9 becomes the
     * image and slot 8 the title. If a view moved to another slot, this would throw
     * ClassCastException or bind the wrong view.
     */
    private PopupWindowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[9]
                , (TextView) bindings[8]
                , (View) bindings[3]
                , (NestedScrollView) bindings[0]
                , (View) bindings[6]
                , (LinearLayout) bindings[2]
                , (View) bindings[5]
                , (View) bindings[4]
                , (Button) bindings[10]
        );
        // Clears the tags on the scroll view, list container and root layout, which mapBindings
        // relied on to find them.
        this.mScrollView.setTag((Object)null);
        this.mListContainer.setTag((Object)null);
        this.mRootLayout = (LinearLayout) bindings[1];
        this.mRootLayout.setTag((Object)null);
        this.mOldItem = (OfferItemInPopWindowBinding) bindings[7];
        // Makes this binding the child's container, so the child's rebind requests go through this
        // binding. A null slot 7 would make the invalidateAll call below throw.
        this.setContainedBinding(this.mOldItem);
        this.setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        // Invalidating the child as well means that a full invalidation of the popup also re-runs
        // the offer item's bindings.
        mOldItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, so callers that wait on
        // hasPendingBindings also wait for the offer item.
        if (mOldItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object  object, int fieldId) {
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

        // This binding's flag is cleared first; executeBindingsOn then runs the child's pending
        // bindings, so a single popup rebind also brings the offer item up to date.
        executeBindingsOn(mOldItem);
    }
}
