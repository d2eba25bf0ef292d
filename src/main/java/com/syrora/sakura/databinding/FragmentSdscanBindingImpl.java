/*
 * Binds the SD-scan fragment layout. It maps the root LinearLayout, a close ImageButton and a
 * status TextView into three slots, and wires the close button's click to the SDScanFragment held
 * in mSdscan. A 64-bit dirty mask guarded by synchronized(this) records what changed. setSdscan
 * and invalidateAll set bits and request a rebind, and executeBindings later takes and clears the
 * mask and installs the listener. Only the click listener is bound; the status view is handed to
 * the superclass without any data.
 */
package com.syrora.sakura.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.BR;
import com.syrora.sakura.R;

public class FragmentSdscanBindingImpl extends FragmentSdscanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the status view is looked up by id. Slots 0 and 1 are filled by mapBindings
        // otherwise, which is why the array has three slots.
        sViewsWithIds.put(R.id.sdscan_status, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mSdscanOnClickCloseBtnAndroidViewViewOnClickListener;

    public FragmentSdscanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array that the private constructor casts by index: 0
        // root, 1 close button, 2 status text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSdscanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no tracked local fields, so there is no local field id for onFieldChange
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.closeBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones field value with 0x2. The first executeBindings still passes
        // the 0x3 test and installs the listener, or null if no fragment is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 full-refresh bit, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.sdscan is accepted; any other id returns false and changes nothing. A value that
        // is not an SDScanFragment fails the cast here.
        if (BR.sdscan == variableId) {
            setSdscan((com.syrora.sakura.fragments.SDScanFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSdscan(@Nullable com.syrora.sakura.fragments.SDScanFragment Sdscan) {
        this.mSdscan = Sdscan;
        synchronized(this) {
            // Bit 0x1 marks the fragment as changed, and observers of this binding are notified
            // before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sdscan);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrora.sakura.fragments.SDScanFragment sdscan = mSdscan;
        OnClickListenerImpl onClickCloseBtnAndroidViewViewOnClickListener = null;

        // Example: after setSdscan(f) the taken mask is 0x1, and 0x1 & 0x3 is nonzero. The single
        // cached OnClickListenerImpl is created on first use, pointed at f and installed. With
        // sdscan null the local stays null and the button's listener is cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sdscan != null) {
                    // read sdscan::onClickCloseBtn
                    onClickCloseBtnAndroidViewViewOnClickListener = (((mSdscanOnClickCloseBtnAndroidViewViewOnClickListener == null) ? (mSdscanOnClickCloseBtnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSdscanOnClickCloseBtnAndroidViewViewOnClickListener).setValue(sdscan));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeBtn.setOnClickListener(onClickCloseBtnAndroidViewViewOnClickListener);
        }
    }
    /**
     * One instance is reused across rebinds. setValue swaps its target and returns null for a null
     * fragment, so the caller installs no listener rather than one whose onClick would dereference
     * null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.SDScanFragment value;
        public OnClickListenerImpl setValue(com.syrora.sakura.fragments.SDScanFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCloseBtn(arg0); 
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sdscan
        flag 1 (0x2L): null
    flag mapping end*/
}
