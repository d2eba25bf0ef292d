/*
 * Concrete binding for fragment_webview. The constructor maps three slots (the root LinearLayout,
 * the included header binding and the WebView), registers the header as a contained binding and
 * schedules a first pass. Dirty bit 0x1 marks a header change, 0x2 a new web fragment and 0x4 a
 * full invalidate. executeBindings pushes the fragment into the header when bit 0x2 or 0x4 is set,
 * then runs the header's own pending bindings, so the header's views are refreshed during this
 * binding's pass.
 */
package com.syrora.sakura.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.BR;
import com.syrora.sakura.R;
import com.syrora.sakura.fragments.WebViewFragment;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 3 is the number of binding slots. setIncludes(0, ...) records that the view in slot 0,
        // the root, includes the header layout, whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"header"},
            new int[] {1},
            new int[] {com.syrora.sakura.R.layout.header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the header binding, watched as field id 0 through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.syrora.sakura.databinding.HeaderBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers header as a child binding so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the header, so a full refresh reaches its views as well as this
        // binding's views.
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
        // Bindings also count as pending when only the header has unprocessed changes.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.web == variableId) {
            setWeb((WebViewFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWeb(@Nullable WebViewFragment Web) {
        this.mWeb = Web;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.web);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner as this binding, so both observe under one
        // lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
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
        // Only a BR._all change sets bit 0x1; any other field id returns false. That bit is not
        // part of the 0x6 mask in executeBindings, but executeBindingsOn(header) runs on every
        // pass regardless.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WebViewFragment web = mWeb;

        // 0x6 is the web bit 0x2 combined with the invalidate bit 0x4. After setWeb the flags are
        // 0x2, and 0x2 & 0x6 is nonzero, so header.setWeb runs. A header change alone gives 0x1 &
        // 0x6 = 0 and skips the call.
        if ((dirtyFlags & 0x6L) != 0) {

            this.header.setWeb(web);
        }
        // Runs the header's pending bindings in every pass, after any new fragment has been handed
        // to it.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): web
        flag 2 (0x4L): null
    flag mapping end*/
}
