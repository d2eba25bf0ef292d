/*
 * Binds the check-in fragment layout, wiring its two image buttons to click handlers on a
 * CheckInFragment variable. setCheckin stores the fragment, sets bit 0x1 and requests a rebind.
 * executeBindings then reuses or creates one listener object per button, points it at the
 * fragment, and installs it. With a null fragment both listeners stay null, and the buttons' click
 * listeners are set to null. The cached listener objects live in fields and are reused on later
 * passes.
 */
package com.syrora.sakura.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.BR;
import com.syrora.sakura.R;

public class FragmentCheckinBindingImpl extends FragmentCheckinBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_image, 3);
        sViewsWithIds.put(R.id.name_qrcode, 4);
        sViewsWithIds.put(R.id.name_sdscan, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mCheckinOnClickQRBtnAndroidViewViewOnClickListener;
    /**
     * Cached per button, so each rebind retargets the existing object instead of allocating a new
     * one.
     */
    private OnClickListenerImpl1 mCheckinOnClickSDBtnAndroidViewViewOnClickListener;

    public FragmentCheckinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 and 2 the buttons bound by expressions, 3 to 5 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCheckinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The buttons carry binding tags rather than map ids; the tags are cleared once they are
        // collected.
        this.btnQrcode.setTag(null);
        this.btnSdscan.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so the first pass installs the listeners.
                mDirtyFlags = 0x2L;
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
        if (BR.checkin == variableId) {
            setCheckin((com.syrora.sakura.fragments.CheckInFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckin(@Nullable com.syrora.sakura.fragments.CheckInFragment Checkin) {
        this.mCheckin = Checkin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the checkin property changed.
        notifyPropertyChanged(BR.checkin);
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
            // Taken and cleared under the lock, so a setCheckin that races the pass sets its bit
            // again for a later pass.
            mDirtyFlags = 0;
        }
        com.syrora.sakura.fragments.CheckInFragment checkin = mCheckin;
        OnClickListenerImpl onClickQRBtnAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 onClickSDBtnAndroidViewViewOnClickListener = null;

        // Example: after setCheckin the flags are 0x1, and 0x1 & 0x3 = 1, so the listeners are
        // rebuilt; both bits clear means nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // The listeners are assigned only when the fragment is non-null; otherwise both
                // locals keep their null defaults.
                if (checkin != null) {
                    // read checkin::onClickQRBtn
                    onClickQRBtnAndroidViewViewOnClickListener = (((mCheckinOnClickQRBtnAndroidViewViewOnClickListener == null) ? (mCheckinOnClickQRBtnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCheckinOnClickQRBtnAndroidViewViewOnClickListener).setValue(checkin));
                    // read checkin::onClickSDBtn
                    onClickSDBtnAndroidViewViewOnClickListener = (((mCheckinOnClickSDBtnAndroidViewViewOnClickListener == null) ? (mCheckinOnClickSDBtnAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mCheckinOnClickSDBtnAndroidViewViewOnClickListener).setValue(checkin));
                }
        }
        // Same mask as above, so listeners are built and installed in the same passes; a null
        // listener clears the button's handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnQrcode.setOnClickListener(onClickQRBtnAndroidViewViewOnClickListener);
            this.btnSdscan.setOnClickListener(onClickSDBtnAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds the fragment and forwards a click to its onClickQRBtn; setValue returns null for a
     * null fragment, so the caller ends up with no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.CheckInFragment value;
        public OnClickListenerImpl setValue(com.syrora.sakura.fragments.CheckInFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed only after setValue received a non-null fragment, so value is set when a
            // click arrives.
            this.value.onClickQRBtn(arg0); 
        }
    }
    /**
     * The same pattern as the QR listener, forwarding clicks to onClickSDBtn.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.CheckInFragment value;
        public OnClickListenerImpl1 setValue(com.syrora.sakura.fragments.CheckInFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSDBtn(arg0); 
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkin
        flag 1 (0x2L): null
    flag mapping end*/
}
