/*
 * Concrete binding for fragment_suggestion_wifi. The constructor resolves the layout's views into
 * a 16-slot array through mapBindings, passes them to the base class and schedules a first binding
 * pass. setSuggestionWifi stores the fragment, sets dirty bit 0x1 and requests a rebind. Later,
 * executeBindings takes and clears mDirtyFlags under the object lock; if bit 0x1 or 0x2 is set, it
 * attaches click listeners to three views that forward clicks to the fragment. Each listener
 * object is created once per binding and reused, and a rebind only changes which fragment it
 * calls.
 */
package com.syrora.sakura.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.BR;
import com.syrora.sakura.R;
import com.syrora.sakura.suggestionwifi.SuggestionWifiFragment;

public class FragmentSuggestionWifiBindingImpl extends FragmentSuggestionWifiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts, so there is no included-binding table.
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array. Slots 0 to 3, which hold
        // the root and the three clickable views, are not listed here; they are found through
        // their binding tags, which the constructor then clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogContentLayout, 4);
        sViewsWithIds.put(R.id.dialogueText, 5);
        sViewsWithIds.put(R.id.dialogNoticeText, 6);
        sViewsWithIds.put(R.id.dialogExplanationText, 7);
        sViewsWithIds.put(R.id.imgv_wifi_thumbnail, 8);
        sViewsWithIds.put(R.id.dialogAnnotationText, 9);
        sViewsWithIds.put(R.id.line_horizontal_center, 10);
        sViewsWithIds.put(R.id.tv_ssid_text, 11);
        sViewsWithIds.put(R.id.line_horizontal_center2, 12);
        sViewsWithIds.put(R.id.line_horizontal_center3, 13);
        sViewsWithIds.put(R.id.text_never_show_again, 14);
        sViewsWithIds.put(R.id.desc, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mSuggestionWifiOnclickSuggestionWifiCloseBtnAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mSuggestionWifiOnclickSuggestionWifiShowBtnAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mSuggestionWifiOnClickNeverShowAgainSuggestionWifiBtnAndroidViewViewOnClickListener;

    public FragmentSuggestionWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 to 15, which matches the highest index
        // cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSuggestionWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, so onFieldChange never has anything to handle. Slots map
        // to fields by position: for example, bindings[1] becomes cbNeverShowAgainSuggestuionWifi
        // and bindings[15] becomes desc.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            );
        this.cbNeverShowAgainSuggestuionWifi.setTag(null);
        this.ibClosebtn.setTag(null);
        this.ibWifibtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that a later bind call on the same root finds
        // it rather than creating a new one.
        setRootTag(root);
        // Sets dirty bit 0x2, so the first executeBindings passes the 0x3 check even before any
        // fragment is set; with a null fragment, each listener is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, so it replaces the initial
                // all-ones value with just the invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.suggestionWifi is the only id accepted; any other id returns false and changes
        // nothing. Passing a non-SuggestionWifiFragment object under this id throws
        // ClassCastException.
        if (BR.suggestionWifi == variableId) {
            setSuggestionWifi((SuggestionWifiFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSuggestionWifi(@Nullable SuggestionWifiFragment SuggestionWifi) {
        this.mSuggestionWifi = SuggestionWifi;
        synchronized(this) {
            // Bit 0x1 records the variable change for executeBindings; notifyPropertyChanged then
            // tells property observers about the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.suggestionWifi);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SuggestionWifiFragment suggestionWifi = mSuggestionWifi;
        OnClickListenerImpl suggestionWifiOnclickSuggestionWifiCloseBtnAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 suggestionWifiOnclickSuggestionWifiShowBtnAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 suggestionWifiOnClickNeverShowAgainSuggestionWifiBtnAndroidViewViewOnClickListener = null;

        // 0x3 is the variable bit 0x1 combined with the invalidate bit 0x2. For example, after
        // setSuggestionWifi the flags are 0x1, and 0x1 & 0x3 is nonzero, so the listeners are
        // rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null fragment, all three locals stay null, and the setOnClickListener
                // calls below pass null, which removes any earlier listener.
                if (suggestionWifi != null) {
                    // read SuggestionWifi::onclickSuggestionWifiCloseBtn
                    suggestionWifiOnclickSuggestionWifiCloseBtnAndroidViewViewOnClickListener = (((this.mSuggestionWifiOnclickSuggestionWifiCloseBtnAndroidViewViewOnClickListener == null) ? (this.mSuggestionWifiOnclickSuggestionWifiCloseBtnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : this.mSuggestionWifiOnclickSuggestionWifiCloseBtnAndroidViewViewOnClickListener).setValue(suggestionWifi));
                    // read SuggestionWifi::onclickSuggestionWifiShowBtn
                    suggestionWifiOnclickSuggestionWifiShowBtnAndroidViewViewOnClickListener = (((this.mSuggestionWifiOnclickSuggestionWifiShowBtnAndroidViewViewOnClickListener == null) ? (this.mSuggestionWifiOnclickSuggestionWifiShowBtnAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : this.mSuggestionWifiOnclickSuggestionWifiShowBtnAndroidViewViewOnClickListener).setValue(suggestionWifi));
                    // read SuggestionWifi::onClickNeverShowAgainSuggestionWifiBtn
                    suggestionWifiOnClickNeverShowAgainSuggestionWifiBtnAndroidViewViewOnClickListener = (((this.mSuggestionWifiOnClickNeverShowAgainSuggestionWifiBtnAndroidViewViewOnClickListener == null) ? (this.mSuggestionWifiOnClickNeverShowAgainSuggestionWifiBtnAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : this.mSuggestionWifiOnClickNeverShowAgainSuggestionWifiBtnAndroidViewViewOnClickListener).setValue(suggestionWifi));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The never-show-again image calls onClickNeverShowAgainSuggestionWifiBtn, the close
            // image calls onclickSuggestionWifiCloseBtn, and the ibWifibtn text view calls
            // onclickSuggestionWifiShowBtn.
            this.cbNeverShowAgainSuggestuionWifi.setOnClickListener(suggestionWifiOnClickNeverShowAgainSuggestionWifiBtnAndroidViewViewOnClickListener);
            this.ibClosebtn.setOnClickListener(suggestionWifiOnclickSuggestionWifiCloseBtnAndroidViewViewOnClickListener);
            this.ibWifibtn.setOnClickListener(suggestionWifiOnclickSuggestionWifiShowBtnAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private SuggestionWifiFragment value;
        /**
         * Returns null for a null fragment, so the caller installs no listener. Otherwise it
         * returns this same reused instance, now pointing at the new fragment.
         */
        public OnClickListenerImpl1 setValue(SuggestionWifiFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment stored by the latest setValue call.
            this.value.onclickSuggestionWifiShowBtn(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private SuggestionWifiFragment value;
        public OnClickListenerImpl2 setValue(SuggestionWifiFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNeverShowAgainSuggestionWifiBtn(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SuggestionWifiFragment value;
        public OnClickListenerImpl setValue(SuggestionWifiFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onclickSuggestionWifiCloseBtn(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): suggestionWifi
        flag 1 (0x2L): null
    flag mapping end*/
}
