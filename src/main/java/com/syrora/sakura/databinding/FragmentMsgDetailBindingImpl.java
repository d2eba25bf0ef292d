/*
 * Concrete binding for fragment_msg_detail that wires the four action buttons to click handlers on
 * a MessageDetailFragment and passes that fragment on to the included header binding. Setting msg
 * marks dirty bit 0x4 and requests a rebind; invalidateAll sets 0x8 and cascades to the header; a
 * header change sets 0x1. executeBindings snapshots and clears the flags under the lock, rebuilds
 * listeners only when bit 0x4 or 0x8 is set, and always runs the header's own pending bindings
 * last.
 */
package com.syrora.sakura.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.BR;
import com.syrora.sakura.R;

public class FragmentMsgDetailBindingImpl extends FragmentMsgDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots cover every mapped view: index 0 is the root, 1 to 4 are the tel, mail,
        // introduce and delete buttons, 5 is the included header, and 6 to 16 are found by id
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include named header sits inside the root view at index 0, takes binding slot 5 and
        // is inflated from R.layout.header.
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {5},
            new int[] {R.layout.header});
        // Views without binding expressions are located by resource id; each put pairs an id with
        // its slot in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date, 6);
        sViewsWithIds.put(R.id.msg_title_bar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.img, 9);
        sViewsWithIds.put(R.id.fl_youtube, 10);
        sViewsWithIds.put(R.id.youtube_player_view, 11);
        sViewsWithIds.put(R.id.image_separator, 12);
        sViewsWithIds.put(R.id.body, 13);
        sViewsWithIds.put(R.id.coupon_img, 14);
        sViewsWithIds.put(R.id.msg_top_bar, 15);
        sViewsWithIds.put(R.id.msg_tabbar, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These listener instances are created lazily on the first bind with a non-null msg and reused
     * afterwards; only their target fragment is replaced.
     */
    private OnClickListenerImpl mMsgOnClickDeleteBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mMsgOnClickMailBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mMsgOnClickIntroduceBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mMsgOnClickTelBtnAndroidViewViewOnClickListener;

    public FragmentMsgDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMsgDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the header binding, handled as local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.syrora.sakura.view.AutoLinkTextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (com.syrora.sakura.databinding.HeaderBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView) bindings[11]
            );
        this.delete.setTag(null);
        // Marks the header as contained in this binding, so the header's rebind requests go
        // through this one instead of being scheduled on their own.
        setContainedBinding(this.header);
        this.introduce.setTag(null);
        this.mail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full invalidation sets only bit 0x8, which executeBindings
                // tests through the 0xc mask.
                mDirtyFlags = 0x8L;
        }
        // The header is invalidated too, so both layouts refresh on the next pass.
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
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than scaleViewModel or msg, which lets callers tell that
        // this layout does not declare the variable.
        boolean variableSet = true;
        if (BR.scaleViewModel == variableId) {
            setScaleViewModel((com.syrora.sakura.util.ScaleImageViewSetHeight) variable);
        }
        else if (BR.msg == variableId) {
            setMsg((com.syrora.sakura.fragments.MessageDetailFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads this field.
     */
    public void setScaleViewModel(@Nullable com.syrora.sakura.util.ScaleImageViewSetHeight ScaleViewModel) {
        this.mScaleViewModel = ScaleViewModel;
    }
    public void setMsg(@Nullable com.syrora.sakura.fragments.MessageDetailFragment Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Bit 0x4 is inside the 0xc mask, so the next executeBindings rebuilds all four
            // listeners and hands the new fragment to the header.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included header observes with the same lifecycle owner as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.syrora.sakura.databinding.HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.syrora.sakura.databinding.HeaderBinding Header, int fieldId) {
        // Only a whole-object change counts; any specific field id returns false and marks
        // nothing. Bit 0x1 lies outside the 0xc mask, so a header change alone skips listener
        // setup and reaches only executeBindingsOn(header).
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
            // Snapshot and clear under the lock, so a setMsg arriving during this pass sets its
            // bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syrora.sakura.fragments.MessageDetailFragment msg = mMsg;
        OnClickListenerImpl2 onClickIntroduceBtnAndroidViewViewOnClickListener = null;
        OnClickListenerImpl onClickDeleteBtnAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 onClickMailBtnAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 onClickTelBtnAndroidViewViewOnClickListener = null;

        // Example: after setMsg on a settled binding, the flags are 0x4, and 0x4 & 0xc is 0x4, so
        // the listeners are rebuilt. With flags of 0x1 from a header change, the result is 0 and
        // the block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null msg the four locals stay null, so the buttons lose their listeners
                // and the header receives null.
                if (msg != null) {
                    // read msg::onClickIntroduceBtn
                    onClickIntroduceBtnAndroidViewViewOnClickListener = (((mMsgOnClickIntroduceBtnAndroidViewViewOnClickListener == null) ? (mMsgOnClickIntroduceBtnAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mMsgOnClickIntroduceBtnAndroidViewViewOnClickListener).setValue(msg));
                    // read msg::onClickDeleteBtn
                    onClickDeleteBtnAndroidViewViewOnClickListener = (((mMsgOnClickDeleteBtnAndroidViewViewOnClickListener == null) ? (mMsgOnClickDeleteBtnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMsgOnClickDeleteBtnAndroidViewViewOnClickListener).setValue(msg));
                    // read msg::onClickMailBtn
                    onClickMailBtnAndroidViewViewOnClickListener = (((mMsgOnClickMailBtnAndroidViewViewOnClickListener == null) ? (mMsgOnClickMailBtnAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mMsgOnClickMailBtnAndroidViewViewOnClickListener).setValue(msg));
                    // read msg::onClickTelBtn
                    onClickTelBtnAndroidViewViewOnClickListener = (((mMsgOnClickTelBtnAndroidViewViewOnClickListener == null) ? (mMsgOnClickTelBtnAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mMsgOnClickTelBtnAndroidViewViewOnClickListener).setValue(msg));
                }
        }
        // Same mask as above; the views are touched only after all four listeners are resolved.
        if ((dirtyFlags & 0xcL) != 0) {

            this.delete.setOnClickListener(onClickDeleteBtnAndroidViewViewOnClickListener);
            this.header.setMsg(msg);
            this.introduce.setOnClickListener(onClickIntroduceBtnAndroidViewViewOnClickListener);
            this.mail.setOnClickListener(onClickMailBtnAndroidViewViewOnClickListener);
            this.tel.setOnClickListener(onClickTelBtnAndroidViewViewOnClickListener);
        }
        // Runs regardless of flags, so the header's own pending bindings execute in this pass.
        executeBindingsOn(header);
    }
    /**
     * Each listener class forwards one button's click to one fragment method. setValue returns
     * null for a null fragment, so an instance is handed out only while its value is non-null and
     * onClick can dereference it.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.MessageDetailFragment value;
        public OnClickListenerImpl setValue(com.syrora.sakura.fragments.MessageDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDeleteBtn(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.MessageDetailFragment value;
        public OnClickListenerImpl1 setValue(com.syrora.sakura.fragments.MessageDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickMailBtn(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.MessageDetailFragment value;
        public OnClickListenerImpl2 setValue(com.syrora.sakura.fragments.MessageDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickIntroduceBtn(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.MessageDetailFragment value;
        public OnClickListenerImpl3 setValue(com.syrora.sakura.fragments.MessageDetailFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTelBtn(arg0); 
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll immediately replaces that with
     * 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
