/*
 * Keeps the protocol screen's header title in step with a TitleHolder variable. setTitleModel, or
 * setVariable with its id, stores the holder and sets bit 0x2. The holder's title ObservableField
 * is watched on local field slot 0, and a change there sets bit 0x1 through onFieldChange. Each
 * executeBindings pass copies and clears mDirtyFlags under the object lock, rereads
 * titleModel.title, re-registers slot 0 and hands the string to HeaderTitleBindings.setHeadTitle.
 * The constructor maps four views from root, then calls invalidateAll, so the first pass runs even
 * before a holder is set.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.R;
import cn.com.quamerel.superfleet.driver.ui.widgets.BridgeWebView;
import cn.com.quamerel.superfleet.driver.ui.widgets.HeaderBar;

import app.binding.HeaderTitleBindings;

/**
 * Watches titleModel.title on local field 0 and writes it into the header bar.
 */
public class ActivityProtocolBindingImpl extends ActivityProtocolBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are found by id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_bar, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * mapBindings walks the views under root and fills the four-slot array that the next
     * constructor reads.
     */
    public ActivityProtocolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, then the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The slot casts must match sViewsWithIds; a slot that holds another view type makes its cast
     * throw ClassCastException.
     */
    public ActivityProtocolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot (0) for titleModel.title.
        super(bindingComponent, root, 1
            , (HeaderBar) bindings[1]
            , (ProgressBar) bindings[2]
            , (BridgeWebView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, which mapBindings used to place the root in slot 0.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-invalidation bit, which lies inside the 0x7
                // mask, so the next pass rereads the title.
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
        // Only id 3, the one setTitleModel passes to notifyPropertyChanged, is taken; any other id
        // returns false.
        if (3 == variableId) {
            setTitleModel((cn.com.quamerel.superfleet.driver.ui.ProtocolActivity.TitleHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitleModel(@Nullable cn.com.quamerel.superfleet.driver.ui.ProtocolActivity.TitleHolder TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // A true result requests a rebind; any slot other than 0 returns false.
            case 0 :
                return onTitleFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleFieldChange(androidx.databinding.ObservableField<java.lang.String> TitleModelTitle, int fieldId) {
        // Field id 0 is what ObservableField.set reports.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleModelTitleGet = null;
        cn.com.quamerel.superfleet.driver.ui.ProtocolActivity.TitleHolder titleModel = mTitleModel;
        androidx.databinding.ObservableField<java.lang.String> titleModelTitle = null;

        // 0x7 = title field (0x1) | titleModel (0x2) | full invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: setTitleModel(null) leaves flags 0x2; titleModelTitle stays null, slot
                // 0 drops its watcher and the header gets null.
                if (titleModel != null) {
                    // read titleModel.title
                    titleModelTitle = titleModel.getTitle();
                }
                // Runs even with null, so a replaced title field stops being observed on slot 0.
                updateRegistration(0, titleModelTitle);

                if (titleModelTitle != null) {
                    // read titleModel.title.get()
                    titleModelTitleGet = titleModelTitle.get();
                }
        }
        // Same mask as above, so the header is rewritten on every pass that rereads the title.
        if ((dirtyFlags & 0x7L) != 0) {

            HeaderTitleBindings.setHeadTitle(this.headerBar, titleModelTitleGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleModel.title
        flag 1 (0x2L): titleModel
        flag 2 (0x4L): null
    flag mapping end*/
}
