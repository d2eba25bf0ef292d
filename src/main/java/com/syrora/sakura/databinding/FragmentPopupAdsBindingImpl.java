/*
 * Binds the popup ad fragment layout, wiring its close button to a PopUpAdsFragment variable.
 * setPopupAds stores the fragment, sets bit 0x1 and requests a rebind. executeBindings reuses or
 * creates a cached listener, points it at the fragment and installs it on the close button. A null
 * fragment installs null, which clears the button's click handler.
 */
package com.syrora.sakura.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.BR;
import com.syrora.sakura.R;

public class FragmentPopupAdsBindingImpl extends FragmentPopupAdsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Four id-mapped views take slots 2 to 5; slot 1 is the close button, found through its
        // binding tag.
        sViewsWithIds.put(R.id.ll_popup, 2);
        sViewsWithIds.put(R.id.popup_title, 3);
        sViewsWithIds.put(R.id.popup_image, 4);
        sViewsWithIds.put(R.id.popup_subject, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPopupAdsOnClickTopCloseBtnAndroidViewViewOnClickListener;

    public FragmentPopupAdsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPopupAdsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so the slots appear as 2, 4, 5, 3, 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The close button's tag is cleared after mapping, the same as the root's.
        this.topCloseBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so the initial pass installs the listener even
                // before a fragment is set.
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
        // Only BR.popupAds is handled; other ids return false.
        if (BR.popupAds == variableId) {
            setPopupAds((com.syrora.sakura.fragments.PopUpAdsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPopupAds(@Nullable com.syrora.sakura.fragments.PopUpAdsFragment PopupAds) {
        this.mPopupAds = PopupAds;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's observers before the rebind is requested.
        notifyPropertyChanged(BR.popupAds);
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
            // A snapshot and reset under the lock, so a concurrent setter's bit survives into a
            // later pass.
            mDirtyFlags = 0;
        }
        com.syrora.sakura.fragments.PopUpAdsFragment popupAds = mPopupAds;
        OnClickListenerImpl onClickTopCloseBtnAndroidViewViewOnClickListener = null;

        // Example: after setPopupAds the flags are 0x1; 0x1 & 0x3 = 1, so the listener is
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // When popupAds is null, the listener local keeps its null default.
                if (popupAds != null) {
                    // read popupAds::onClickTopCloseBtn
                    onClickTopCloseBtnAndroidViewViewOnClickListener = (((mPopupAdsOnClickTopCloseBtnAndroidViewViewOnClickListener == null) ? (mPopupAdsOnClickTopCloseBtnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPopupAdsOnClickTopCloseBtnAndroidViewViewOnClickListener).setValue(popupAds));
                }
        }
        // Same condition as the block above, so a null fragment clears the handler in the same
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.topCloseBtn.setOnClickListener(onClickTopCloseBtnAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to onClickTopCloseBtn on the held fragment; setValue returns null for a null
     * fragment, so no listener is installed.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.PopUpAdsFragment value;
        public OnClickListenerImpl setValue(com.syrora.sakura.fragments.PopUpAdsFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the listener is installed only after a non-null
            // setValue.
            this.value.onClickTopCloseBtn(arg0); 
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll overwrites them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popupAds
        flag 1 (0x2L): null
    flag mapping end*/
}
