/*
 * Binds the main activity layout, which includes a header layout as a nested binding and exposes
 * the container and footer views. setMain stores a MainActivity, marks a dirty bit and requests a
 * rebind. executeBindings then hands that activity to the header binding and runs the header's
 * pending bindings. Header changes come back through onFieldChange. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all cascade into the header, so parent and child stay
 * in step.
 */
package com.syrora.sakura.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.BR;
import com.syrora.sakura.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the four binding slots; the root at index 0 contains the "header" include,
        // which lands in slot 1 and uses R.layout.header.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {R.layout.header});
        // Views found only by id fill slots 2 and 3, matching the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.footer, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills four slots: 0 root, 1 header binding, 2
        // container, 3 footer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the header, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.syrora.sakura.databinding.HeaderBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Links the header as a child, so rebinds and lifecycle handling reach it.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside executeBindings' 0x6 mask, so a full invalidation also re-pushes
                // main into the header.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are zero.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.main is accepted; other ids return false. A value of another type fails the
        // cast.
        if (BR.main == variableId) {
            setMain((com.syrora.sakura.activity.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMain(@Nullable com.syrora.sakura.activity.MainActivity Main) {
        this.mMain = Main;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.main);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included header binding.
                return onChangeHeader((com.syrora.sakura.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.syrora.sakura.databinding.HeaderBinding Header, int fieldId) {
        // Only a whole-object change sets bit 0x1; any other field id returns false and marks
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change made during binding marks
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrora.sakura.activity.MainActivity main = mMain;
        // Example: after setMain the flags are 0x2, and 0x2 & 0x6 = 0x2, so the header receives
        // main; a header-only change (0x1) skips this step.
        if ((dirtyFlags & 0x6L) != 0) {

            this.header.setMain(main);
        }
        // Runs on every pass, whatever the flags, so the header's own bindings are flushed here.
        executeBindingsOn(header);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): main
        flag 2 (0x4L): null
    flag mapping end*/
}
