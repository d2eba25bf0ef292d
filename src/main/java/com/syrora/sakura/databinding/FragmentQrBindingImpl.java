/*
 * Binds the QR fragment layout, exposing a DecoratedBarcodeView and wiring a close button to a
 * QRFragment variable. setQr stores the fragment, sets bit 0x1 and requests a rebind.
 * executeBindings then reuses or creates a cached click listener, points it at the fragment and
 * installs it on the close button. A null fragment installs a null listener instead.
 */
package com.syrora.sakura.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.BR;
import com.syrora.sakura.R;

public class FragmentQrBindingImpl extends FragmentQrBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barcode view takes slot 2 by id; the close button in slot 1 is found through its
        // binding tag.
        sViewsWithIds.put(R.id.barcode_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mQrOnClickCloseBtnAndroidViewViewOnClickListener;

    public FragmentQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the close button and the barcode view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, barcode view first, so the slots appear
        // as 2, then 1.
        super(bindingComponent, root, 0
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            );
        // The close button's mapping tag is cleared once the button is collected.
        this.closeBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so the first pass sets the close button's listener.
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
        // Only BR.qr is accepted; a value of another type fails the cast.
        if (BR.qr == variableId) {
            setQr((com.syrora.sakura.fragments.QRFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQr(@Nullable com.syrora.sakura.fragments.QRFragment Qr) {
        this.mQr = Qr;
        synchronized(this) {
            // Bit 0x1 marks qr as changed, ahead of the notification and the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.qr);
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
            // Cleared under the lock, so a setQr that races this pass is picked up by a later one.
            mDirtyFlags = 0;
        }
        com.syrora.sakura.fragments.QRFragment qr = mQr;
        OnClickListenerImpl onClickCloseBtnAndroidViewViewOnClickListener = null;

        // Example: after setQr the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // The cached listener is created on first use and retargeted afterwards; a null qr
                // keeps the local null.
                if (qr != null) {
                    // read qr::onClickCloseBtn
                    onClickCloseBtnAndroidViewViewOnClickListener = (((mQrOnClickCloseBtnAndroidViewViewOnClickListener == null) ? (mQrOnClickCloseBtnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mQrOnClickCloseBtnAndroidViewViewOnClickListener).setValue(qr));
                }
        }
        // Shares the mask above, so a null listener clears the button's handler in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeBtn.setOnClickListener(onClickCloseBtnAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to onClickCloseBtn on the held fragment; setValue returns null for a null
     * fragment.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.QRFragment value;
        public OnClickListenerImpl setValue(com.syrora.sakura.fragments.QRFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickCloseBtn(arg0); 
        }
    }
    /**
     * Every bit starts set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): qr
        flag 1 (0x2L): null
    flag mapping end*/
}
