/*
 * Holds the views of the header toolbar: the Toolbar root and five children found by id (left,
 * right and root buttons, logo image and title). It accepts four layout variables: message detail,
 * web view, setting and main activity. Its setters only store the reference, and executeBindings
 * only clears the dirty mask, so no variable is written to any view here. Callers such as the
 * settings binding drive it through setVariable, setSetting, invalidateAll and executeBindings.
 */
package com.syrora.sakura.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syrora.sakura.BR;
import com.syrora.sakura.R;

public class HeaderBindingImpl extends HeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_leftbtn, 1);
        sViewsWithIds.put(R.id.header_rightbtn, 2);
        // These ids fill slots 1 to 5; slot 0 is the root toolbar, giving six slots.
        sViewsWithIds.put(R.id.header_rootbtn, 3);
        sViewsWithIds.put(R.id.toolbar_logo, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
    }

    public HeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order, so the Toolbar from
        // slot 0 is passed fourth.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. With nothing to bind, it only keeps
                // hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x10L;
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
        // Returns true for the four known variable ids and false for any other; a value of the
        // wrong type fails its cast.
        if (BR.msg == variableId) {
            setMsg((com.syrora.sakura.fragments.MessageDetailFragment) variable);
        }
        else if (BR.web == variableId) {
            setWeb((com.syrora.sakura.fragments.WebViewFragment) variable);
        }
        else if (BR.setting == variableId) {
            setSetting((com.syrora.sakura.fragments.SettingFragment) variable);
        }
        else if (BR.main == variableId) {
            setMain((com.syrora.sakura.activity.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable com.syrora.sakura.fragments.MessageDetailFragment Msg) {
        // No dirty bit is set and no rebind is requested, unlike the fragment bindings' setters.
        this.mMsg = Msg;
    }
    public void setWeb(@Nullable com.syrora.sakura.fragments.WebViewFragment Web) {
        this.mWeb = Web;
    }
    public void setSetting(@Nullable com.syrora.sakura.fragments.SettingFragment Setting) {
        this.mSetting = Setting;
    }
    public void setMain(@Nullable com.syrora.sakura.activity.MainActivity Main) {
        this.mMain = Main;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass, and it is what makes hasPendingBindings false
            // again.
            mDirtyFlags = 0;
        }
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
}
