/*
 * Keeps an editable bill entry in sync with its DriverBillContentItemData. The item's hint becomes
 * the input's hint, its unit goes to a separate text view, and the text of its observable content
 * field goes into the input. Three dirty bits drive this: 0x1 for the content field, 0x2 for the
 * item and 0x4 for a full invalidate. executeBindings uses masks so that a content change alone
 * rewrites only the input text. The content field is watched through observable slot 0, which is
 * re-registered on every pass, so a new item changes which field is observed.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.quamerel.superfleet.driver.data.DriverBillContentItemData;

public class ItemDriverBillEditBindingImpl extends ItemDriverBillEditBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only hintText in slot 3 is found by id. Slots 0 to 2 (root, input and unit view) have no
        // id entry, and the constructor clears their tags.
        sViewsWithIds.put(2131231629, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView hintView;

    public ItemDriverBillEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDriverBillEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot; index 0 is used for item.content.
        super(bindingComponent, root, 1
            , (cn.com.quamerel.superfleet.driver.ui.widgets.EditTextSelectionChanged) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // hintView in slot 2 is the view that receives the item's unit. The inherited hintText in
        // slot 3 is not written by executeBindings.
        this.hintView = (android.widget.TextView) bindings[2];
        this.hintView.setTag(null);
        this.contentInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone matches both masks, 0x6 and 0x7, so a full invalidate refreshes the
                // hint, the unit and the content.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (3 == variableId) {
            setItem((cn.com.quamerel.superfleet.driver.data.DriverBillContentItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable DriverBillContentItemData Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 matches both masks, so a new item refreshes all three values and
            // re-registers slot 0 on the new item's content field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onContentChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onContentChange(androidx.databinding.ObservableField<java.lang.String> Content, int fieldId) {
        // Only field id 0 sets the content bit and returns true, which tells the base class the
        // change needs a rebind. Other field ids report no change.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null, so a null item yields null hint, unit and content text, and
        // those nulls are still written to the views.
        java.lang.String itemHint = null;
        cn.com.quamerel.superfleet.driver.data.DriverBillContentItemData item = mItem;
        java.lang.String itemUnit = null;
        androidx.databinding.ObservableField<java.lang.String> itemContent = null;
        java.lang.String itemContentGet = null;

        // Mask 0x6 means the item bit or the invalidate bit. For example, flags of 0x1 after only
        // the content changed give 0x1 & 0x6 = 0, so the hint and unit are not re-read.
        if ((dirtyFlags & 0x6L) != 0) {

                if (item != null) {
                    // read item.hint
                    itemHint = item.getHint();
                    // read item.unit
                    itemUnit = item.getUnit();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.content
                    itemContent = item.getContent();
                }
                // updateRegistration runs even when itemContent is null, which stops watching a
                // previous item's field. When itemContent is non-null, later changes to it reach
                // onFieldChange with slot 0.
                updateRegistration(0, itemContent);

                if (itemContent != null) {
                    // read item.content.get()
                    itemContentGet = itemContent.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The unit goes into hintView, while the item's hint becomes the input's placeholder
            // hint.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintView, itemUnit);
            this.contentInput.setHint(itemHint);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // binding back a value the user just typed does not rewrite the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, itemContentGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.content
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
