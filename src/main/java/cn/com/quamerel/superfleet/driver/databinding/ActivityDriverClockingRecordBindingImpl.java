/*
 * Binds a title holder and a click listener from the clocking record activity to the header bar.
 * Setting either variable, or a change in the title's observable field, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and pushes only the
 * affected values into the header bar. Every read and write of mDirtyFlags locks on the binding.
 */
package cn.com.quamerel.superfleet.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.quamerel.superfleet.driver.R;

import app.binding.HeaderBarBindings;
import app.binding.HeaderTitleBindings;

public class ActivityDriverClockingRecordBindingImpl extends ActivityDriverClockingRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id, and each value is its slot in the
        // bindings array, so progress_bar lands at index 2 and webView at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityDriverClockingRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the header bar, 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityDriverClockingRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used only for the title field.
        super(bindingComponent, root, 1
            , (cn.com.quamerel.superfleet.driver.ui.widgets.HeaderBar) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (cn.com.quamerel.superfleet.driver.ui.widgets.BridgeWebView) bindings[3]
            );
        // The tags used to find bound views are cleared once the views have been mapped.
        this.headerBar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, and invalidateAll then narrows it
        // to 0x8 so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone matches both masks in executeBindings, 0xd and 0xa, so both the title
                // and the click handler are rebound.
                mDirtyFlags = 0x8L;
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
        // Id 2 is the presenter and id 3 the title model; any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setPresenter((cn.com.quamerel.superfleet.driver.ui.main.DriverClockingRecordActivity.RecordLinkClickListener) variable);
        }
        else if (3 == variableId) {
            setTitleModel((cn.com.quamerel.superfleet.driver.ui.main.DriverClockingRecordActivity.TitleHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable cn.com.quamerel.superfleet.driver.ui.main.DriverClockingRecordActivity.RecordLinkClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setTitleModel(@Nullable cn.com.quamerel.superfleet.driver.ui.main.DriverClockingRecordActivity.TitleHolder TitleModel) {
        this.mTitleModel = TitleModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTitleFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onTitleFieldChange(androidx.databinding.ObservableField<java.lang.String> TitleModelTitle, int fieldId) {
        // Only field id 0 marks the title dirty; other property ids from the same field are
        // reported as unhandled.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.quamerel.superfleet.driver.ui.main.DriverClockingRecordActivity.RecordLinkClickListener presenter = mPresenter;
        java.lang.String titleModelTitleGet = null;
        cn.com.quamerel.superfleet.driver.ui.main.DriverClockingRecordActivity.TitleHolder titleModel = mTitleModel;
        androidx.databinding.ObservableField<java.lang.String> titleModelTitle = null;

        if ((dirtyFlags & 0xdL) != 0) {



                if (titleModel != null) {
                    // read titleModel.title
                    titleModelTitle = titleModel.getTitle();
                }
                // Moves observer slot 0 to the current title field; with a null titleModel the
                // slot is cleared and the header gets a null title.
                updateRegistration(0, titleModelTitle);


                if (titleModelTitle != null) {
                    // read titleModel.title.get()
                    titleModelTitleGet = titleModelTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            HeaderTitleBindings.setHeadTitle(this.headerBar, titleModelTitleGet);
        }
        // Example: after setPresenter alone dirtyFlags is 0x2; 0x2 & 0xd is 0, so the title is
        // left alone, while 0x2 & 0xa is nonzero and the click handler is reapplied.
        if ((dirtyFlags & 0xaL) != 0) {

            HeaderBarBindings.setOnClickRight(this.headerBar, presenter);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleModel.title
        flag 1 (0x2L): presenter
        flag 2 (0x4L): titleModel
        flag 3 (0x8L): null
    flag mapping end*/
}
