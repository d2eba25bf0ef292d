/*
 * Binds a post fragment layout, wiring three image buttons (close, copy, post) to matching
 * handlers on a PostFaceBookFragment variable. setPostFB stores the fragment, sets bit 0x1 and
 * requests a rebind. executeBindings reuses or creates one cached listener per button, retargets
 * it at the fragment and installs it. A null fragment leaves all three listeners null, and the
 * buttons' handlers are set to null. The three listener classes differ only in the fragment method
 * they call.
 */
package com.syrora.sakura.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.BR;
import com.syrora.sakura.R;

public class FragmentPostFbBindingImpl extends FragmentPostFbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the intro text is mapped by id (slot 4); slots 1 to 3 are the buttons, found
        // through binding tags.
        sViewsWithIds.put(R.id.tv_introduce_text, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPostFBOnclickFBCloseBtnAndroidViewViewOnClickListener;
    /**
     * One cached listener per button, reused across passes and retargeted by setValue.
     */
    private OnClickListenerImpl1 mPostFBOnclickFBCopyBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPostFBOnclickFBPostBtnAndroidViewViewOnClickListener;

    public FragmentPostFbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the three buttons and the intro text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPostFbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the mapping tags on the three buttons once they are collected.
        this.ibClosebtn.setTag(null);
        this.ibCopybtn.setTag(null);
        this.ibPostbtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so the first pass installs the listeners.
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
        // Only BR.postFB is handled; any other id returns false.
        if (BR.postFB == variableId) {
            setPostFB((com.syrora.sakura.fragments.PostFaceBookFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostFB(@Nullable com.syrora.sakura.fragments.PostFaceBookFragment PostFB) {
        this.mPostFB = PostFB;
        synchronized(this) {
            // Marks postFB as changed; the notification and the rebind follow.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.postFB);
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
            // Reading and clearing under the lock keeps a setter call made during the pass from
            // being lost.
            mDirtyFlags = 0;
        }
        com.syrora.sakura.fragments.PostFaceBookFragment postFB = mPostFB;
        OnClickListenerImpl onclickFBCloseBtnAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 onclickFBCopyBtnAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 onclickFBPostBtnAndroidViewViewOnClickListener = null;

        // Example: after setPostFB the flags are 0x1; 0x1 & 0x3 = 1, so all three listeners are
        // rebuilt together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null fragment skips this block, leaving all three locals null.
                if (postFB != null) {
                    // read postFB::onclickFBCloseBtn
                    onclickFBCloseBtnAndroidViewViewOnClickListener = (((mPostFBOnclickFBCloseBtnAndroidViewViewOnClickListener == null) ? (mPostFBOnclickFBCloseBtnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPostFBOnclickFBCloseBtnAndroidViewViewOnClickListener).setValue(postFB));
                    // read postFB::onclickFBCopyBtn
                    onclickFBCopyBtnAndroidViewViewOnClickListener = (((mPostFBOnclickFBCopyBtnAndroidViewViewOnClickListener == null) ? (mPostFBOnclickFBCopyBtnAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPostFBOnclickFBCopyBtnAndroidViewViewOnClickListener).setValue(postFB));
                    // read postFB::onclickFBPostBtn
                    onclickFBPostBtnAndroidViewViewOnClickListener = (((mPostFBOnclickFBPostBtnAndroidViewViewOnClickListener == null) ? (mPostFBOnclickFBPostBtnAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPostFBOnclickFBPostBtnAndroidViewViewOnClickListener).setValue(postFB));
                }
        }
        // Runs under the same mask, so the three buttons are always updated together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ibClosebtn.setOnClickListener(onclickFBCloseBtnAndroidViewViewOnClickListener);
            this.ibCopybtn.setOnClickListener(onclickFBCopyBtnAndroidViewViewOnClickListener);
            this.ibPostbtn.setOnClickListener(onclickFBPostBtnAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards clicks to onclickFBCloseBtn; setValue returns null for a null fragment, so the
     * caller gets no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.PostFaceBookFragment value;
        public OnClickListenerImpl setValue(com.syrora.sakura.fragments.PostFaceBookFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onclickFBCloseBtn(arg0); 
        }
    }
    /**
     * Same shape, calling onclickFBCopyBtn.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.PostFaceBookFragment value;
        public OnClickListenerImpl1 setValue(com.syrora.sakura.fragments.PostFaceBookFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onclickFBCopyBtn(arg0); 
        }
    }
    /**
     * Same shape, calling onclickFBPostBtn.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.PostFaceBookFragment value;
        public OnClickListenerImpl2 setValue(com.syrora.sakura.fragments.PostFaceBookFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onclickFBPostBtn(arg0); 
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postFB
        flag 1 (0x2L): null
    flag mapping end*/
}
