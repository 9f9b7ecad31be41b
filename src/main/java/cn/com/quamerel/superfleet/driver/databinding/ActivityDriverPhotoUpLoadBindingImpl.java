/*
 * Wires the driver photo-upload layout into ActivityDriverPhotoUpLoadBinding. The layout has no
 * expressions, variables or observed fields. The constructor lets mapBindings fill a seven-slot
 * array from the root and six id-matched views, then hands those views to the parent in the
 * parent's argument order. invalidateAll sets the single 0x1 bit and executeBindings only clears
 * it, so hasPendingBindings reports true just between construction and the first pass.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.transition.R;

public class ActivityDriverPhotoUpLoadBindingImpl extends ActivityDriverPhotoUpLoadBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Six view ids map to slots 1–6. Slot 0 is the root, which gives the count of 7 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231017, 1);
        sViewsWithIds.put(2131231150, 2);
        sViewsWithIds.put(2131231151, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(2131231624, 5);
        sViewsWithIds.put(2131231589, 6);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public ActivityDriverPhotoUpLoadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityDriverPhotoUpLoadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the argument order: slots 1, 4, 2, 3, 6 and 5 fill the
        // parent's parameters in that sequence. Each cast must match the view type at its slot.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1], (ImageView) bindings[4]
            , (ImageView) bindings[2], (TextView) bindings[3]
            , (TextView) bindings[6], (TextView) bindings[5]
            );
        // The root is kept here rather than in the parent, and its tag is cleared like the other
        // mapped views.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so the pass only resets the dirty bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
