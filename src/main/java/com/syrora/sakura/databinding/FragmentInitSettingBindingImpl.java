/*
 * Binds six SettingButton models and a DeviceSettingFragment to a settings screen with six rows
 * and a close button; each row has a container view, an image view and a text view. Each setter
 * stores its variable, sets a dirty bit in mDirtyFlags and asks for a rebind. The six buttons are
 * also registered as observables, so a change to one of their properties reaches onFieldChange,
 * which sets a finer bit for just that property. executeBindings then takes and clears the bits
 * under the lock, reads only the properties whose bits are set and pushes them to the views. The
 * fragment only supplies click listeners, and the constructor ends with invalidateAll so the first
 * pass binds every view.
 */
package com.syrora.sakura.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrora.sakura.BR;
import com.syrora.sakura.R;

/**
 * Keeps one long, mDirtyFlags, as a bit set of pending work. Bits 0x1 to 0x20 mean a whole
 * SettingButton was replaced, 0x40 means the fragment was replaced, and each button owns five more
 * bits for its visibility, image, tag, text and textColor properties. The notification button uses
 * 0x80 to 0x800, the location button 0x1000 to 0x10000, the Bluetooth button 0x20000 to 0x200000,
 * the Felica button 0x400000 to 0x4000000, the WiFi button 0x8000000 to 0x80000000 and the
 * specific Felica button 0x100000000 to 0x1000000000. Bit 0x2000000000 forces a full rebind.
 */
public class FragmentInitSettingBindingImpl extends FragmentInitSettingBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no included
     * bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no bound expression, with their fixed slot in the bindings
     * array, so mapBindings can place them after the bound views in slots 0 to 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The six slots 20 to 25 run up to the count of 26 passed to mapBindings, so the array has
        // exactly one slot per mapped view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout2, 20);
        sViewsWithIds.put(R.id.scroll_view, 21);
        sViewsWithIds.put(R.id.title, 22);
        sViewsWithIds.put(R.id.subscript, 23);
        sViewsWithIds.put(R.id.close_settings, 24);
        sViewsWithIds.put(R.id.text_close, 25);
    }
    // listeners
    private OnClickListenerImpl mDevicesettingOnClickBlueToothBtnAndroidViewViewOnClickListener;
    /**
     * Like the Bluetooth listener field above it, each of these fields caches one listener object
     * per fragment handler. executeBindings creates each listener on first use and only re-points
     * it on later passes, so a rebind does not allocate new listeners.
     */
    private OnClickListenerImpl1 mDevicesettingOnClickFelicaBtnForSpecificAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mDevicesettingOnClickNotifyBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mDevicesettingOnClickFelicaBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mDevicesettingOnClickNextBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mDevicesettingOnClickWiFiBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mDevicesettingOnClickLocationBtnAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Lets mapBindings walk the inflated root and collect the 26 views into an array, then hands
     * that array to the private constructor, which casts each slot to its view type.
     */
    public FragmentInitSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Expects the bindings array in the slot order mapBindings produced; slots 0 to 19 are views
     * found through binding tags, and slots 20 to 25 are the id-only views listed in
     * sViewsWithIds.
     */
    private FragmentInitSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields. It matches the registration slots 0 to 5
        // used by the six SettingButton setters and the six cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[7]
            );
        // Clears the tags that mapBindings used to find the bound views. This leaves each view tag
        // free for the values that executeBindings later writes into imageBt, imageFelica and the
        // other image views.
        this.btSettings.setTag(null);
        this.felicaSettings.setTag(null);
        this.felicaSettingsForSpecific.setTag(null);
        this.imageBt.setTag(null);
        this.imageClose.setTag(null);
        this.imageFelica.setTag(null);
        this.imageFelicaForSpecific.setTag(null);
        this.imageLoc.setTag(null);
        this.imageNotify.setTag(null);
        this.imageWifi.setTag(null);
        this.locSettings.setTag(null);
        this.notifySettings.setTag(null);
        this.root.setTag(null);
        this.textBt.setTag(null);
        this.textFelica.setTag(null);
        this.textFelicaForSpecific.setTag(null);
        this.textLoc.setTag(null);
        this.textNotify.setTag(null);
        this.textWifi.setTag(null);
        this.wifiSettings.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Must run last: the fields are all assigned by now, and the call makes the first
        // executeBindings pass read and apply every property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000000000L;
        }
        // Schedules a pass instead of running executeBindings at once, so several changes made
        // together share a single pass.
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
        if (BR.notificationbutton == variableId) {
            setNotificationbutton((com.syrora.sakura.settings.model.SettingButton) variable);
        }
        else if (BR.locationbutton == variableId) {
            setLocationbutton((com.syrora.sakura.settings.model.SettingButton) variable);
        }
        else if (BR.devicesetting == variableId) {
            setDevicesetting((com.syrora.sakura.fragments.DeviceSettingFragment) variable);
        }
        else if (BR.bluetoothbutton == variableId) {
            setBluetoothbutton((com.syrora.sakura.settings.model.SettingButton) variable);
        }
        else if (BR.felicabutton == variableId) {
            setFelicabutton((com.syrora.sakura.settings.model.SettingButton) variable);
        }
        else if (BR.wifibutton == variableId) {
            setWifibutton((com.syrora.sakura.settings.model.SettingButton) variable);
        }
        else if (BR.felicabuttonforspecific == variableId) {
            setFelicabuttonforspecific((com.syrora.sakura.settings.model.SettingButton) variable);
        }
        else {
            // Reports false so the caller knows this layout has no variable with that id; nothing
            // is stored and no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationbutton(@Nullable com.syrora.sakura.settings.model.SettingButton Notificationbutton) {
        // Moves the property-change registration in slot 0 from the old button to the new one, so
        // onFieldChange hears only from the current object. With null, the slot is left
        // unregistered.
        updateRegistration(0, Notificationbutton);
        this.mNotificationbutton = Notificationbutton;
        synchronized(this) {
            // Bit 0x1 appears in every notification mask in executeBindings, so replacing the
            // object re-reads all five of its properties, not just one.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding object that the variable itself changed. This is
        // separate from the view update that the rebind request triggers.
        notifyPropertyChanged(BR.notificationbutton);
        super.requestRebind();
    }
    @Override
    public void setLocationbutton(@Nullable com.syrora.sakura.settings.model.SettingButton Locationbutton) {
        // Slot 1 and bit 0x2; the location row's views are locSettings, imageLoc and textLoc.
        updateRegistration(1, Locationbutton);
        this.mLocationbutton = Locationbutton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.locationbutton);
        super.requestRebind();
    }
    @Override
    public void setDevicesetting(@Nullable com.syrora.sakura.fragments.DeviceSettingFragment Devicesetting) {
        this.mDevicesetting = Devicesetting;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.devicesetting);
        super.requestRebind();
    }
    @Override
    public void setBluetoothbutton(@Nullable com.syrora.sakura.settings.model.SettingButton Bluetoothbutton) {
        // Slot 2 and bit 0x4, driving btSettings, imageBt and textBt.
        updateRegistration(2, Bluetoothbutton);
        this.mBluetoothbutton = Bluetoothbutton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bluetoothbutton);
        super.requestRebind();
    }
    @Override
    public void setFelicabutton(@Nullable com.syrora.sakura.settings.model.SettingButton Felicabutton) {
        // Slot 3 and bit 0x8, driving felicaSettings, imageFelica and textFelica.
        updateRegistration(3, Felicabutton);
        this.mFelicabutton = Felicabutton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.felicabutton);
        super.requestRebind();
    }
    @Override
    public void setWifibutton(@Nullable com.syrora.sakura.settings.model.SettingButton Wifibutton) {
        // Slot 4 and bit 0x10, driving wifiSettings, imageWifi and textWifi.
        updateRegistration(4, Wifibutton);
        this.mWifibutton = Wifibutton;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.wifibutton);
        super.requestRebind();
    }
    @Override
    public void setFelicabuttonforspecific(@Nullable com.syrora.sakura.settings.model.SettingButton Felicabuttonforspecific) {
        // Slot 5 and bit 0x20, driving felicaSettingsForSpecific, imageFelicaForSpecific and
        // textFelicaForSpecific.
        updateRegistration(5, Felicabuttonforspecific);
        this.mFelicabuttonforspecific = Felicabuttonforspecific;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.felicabuttonforspecific);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotificationbutton((com.syrora.sakura.settings.model.SettingButton) object, fieldId);
            case 1 :
                return onChangeLocationbutton((com.syrora.sakura.settings.model.SettingButton) object, fieldId);
            case 2 :
                return onChangeBluetoothbutton((com.syrora.sakura.settings.model.SettingButton) object, fieldId);
            case 3 :
                return onChangeFelicabutton((com.syrora.sakura.settings.model.SettingButton) object, fieldId);
            case 4 :
                return onChangeWifibutton((com.syrora.sakura.settings.model.SettingButton) object, fieldId);
            case 5 :
                return onChangeFelicabuttonforspecific((com.syrora.sakura.settings.model.SettingButton) object, fieldId);
        }
        // A slot outside 0 to 5 is never registered by this binding, so it reports no change.
        return false;
    }
    /**
     * Maps each notification button property to its own bit: visibility 0x80, image 0x100, tag
     * 0x200, text 0x400, textColor 0x800. executeBindings then re-reads only that property and
     * updates only its view.
     */
    private boolean onChangeNotificationbutton(com.syrora.sakura.settings.model.SettingButton Notificationbutton, int fieldId) {
        // BR._all is matched when the whole object reports a change. It sets the object bit 0x1,
        // which every notification mask includes, so all five properties are refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.tag) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Changes to any other property of the button are ignored and do not cause a rebind,
        // because no view here shows them.
        return false;
    }
    /**
     * Same scheme for the location button: object bit 0x2, and visibility 0x1000, image 0x2000,
     * tag 0x4000, text 0x8000, textColor 0x10000.
     */
    private boolean onChangeLocationbutton(com.syrora.sakura.settings.model.SettingButton Locationbutton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.tag) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bluetooth button: object bit 0x4, and property bits 0x20000 for visibility through 0x200000
     * for textColor, in the same property order.
     */
    private boolean onChangeBluetoothbutton(com.syrora.sakura.settings.model.SettingButton Bluetoothbutton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.tag) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Felica button: object bit 0x8, and property bits 0x400000 for visibility through 0x4000000
     * for textColor.
     */
    private boolean onChangeFelicabutton(com.syrora.sakura.settings.model.SettingButton Felicabutton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.tag) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * WiFi button: object bit 0x10, and property bits 0x8000000 for visibility through 0x80000000
     * for textColor; the last bit needs the long type, because it does not fit in a positive int.
     */
    private boolean onChangeWifibutton(com.syrora.sakura.settings.model.SettingButton Wifibutton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == BR.tag) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Specific Felica button: object bit 0x20, and property bits 0x100000000 for visibility
     * through 0x1000000000 for textColor, all above 32 bits.
     */
    private boolean onChangeFelicabuttonforspecific(com.syrora.sakura.settings.model.SettingButton Felicabuttonforspecific, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == BR.image) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == BR.tag) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them under the lock. A setter or property change that lands
        // during this pass sets a fresh bit and causes another pass, and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variable fields into locals so the whole pass works on one set of objects,
        // even if a setter replaces one partway through.
        com.syrora.sakura.settings.model.SettingButton notificationbutton = mNotificationbutton;
        com.syrora.sakura.settings.model.SettingButton locationbutton = mLocationbutton;
        com.syrora.sakura.fragments.DeviceSettingFragment devicesetting = mDevicesetting;
        com.syrora.sakura.settings.model.SettingButton bluetoothbutton = mBluetoothbutton;
        com.syrora.sakura.settings.model.SettingButton felicabutton = mFelicabutton;
        com.syrora.sakura.settings.model.SettingButton wifibutton = mWifibutton;
        com.syrora.sakura.settings.model.SettingButton felicabuttonforspecific = mFelicabuttonforspecific;
        // These defaults are what reach the views when a button is null. Visibility 0 is
        // View.VISIBLE, text colour 0 is fully transparent, and text, image and tag are null, so a
        // null button leaves its row visible but empty.
        int notificationbuttonTextColor = 0;
        int notificationbuttonVisibility = 0;
        java.lang.String notificationbuttonText = null;
        android.graphics.drawable.Drawable notificationbuttonImage = null;
        java.lang.String notificationbuttonTag = null;
        java.lang.String locationbuttonText = null;
        android.graphics.drawable.Drawable locationbuttonImage = null;
        int locationbuttonTextColor = 0;
        int locationbuttonVisibility = 0;
        java.lang.String locationbuttonTag = null;
        android.view.View.OnClickListener devicesettingOnClickBlueToothBtnAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener devicesettingOnClickFelicaBtnForSpecificAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener devicesettingOnClickNotifyBtnAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener devicesettingOnClickFelicaBtnAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener devicesettingOnClickNextBtnAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener devicesettingOnClickWiFiBtnAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener devicesettingOnClickLocationBtnAndroidViewViewOnClickListener = null;
        int bluetoothbuttonVisibility = 0;
        java.lang.String bluetoothbuttonTag = null;
        java.lang.String bluetoothbuttonText = null;
        android.graphics.drawable.Drawable bluetoothbuttonImage = null;
        int bluetoothbuttonTextColor = 0;
        int felicabuttonTextColor = 0;
        java.lang.String felicabuttonTag = null;
        int felicabuttonVisibility = 0;
        android.graphics.drawable.Drawable felicabuttonImage = null;
        java.lang.String felicabuttonText = null;
        java.lang.String wifibuttonText = null;
        android.graphics.drawable.Drawable wifibuttonImage = null;
        int wifibuttonVisibility = 0;
        java.lang.String wifibuttonTag = null;
        int wifibuttonTextColor = 0;
        int felicabuttonforspecificVisibility = 0;
        android.graphics.drawable.Drawable felicabuttonforspecificImage = null;
        java.lang.String felicabuttonforspecificText = null;
        int felicabuttonforspecificTextColor = 0;
        java.lang.String felicabuttonforspecificTag = null;

        // The outer mask joins the notification object bit 0x1, its five property bits 0xf80 and
        // the full-rebind bit, so the whole block is skipped when nothing about this button
        // changed. With flags 0x400, only the text test below matches: 0x400 & 0x2000000401 is
        // non-zero.
        if ((dirtyFlags & 0x2000000f81L) != 0) {
                // Each inner mask is the property bit plus the object bit plus the full-rebind
                // bit. For example, 0x800 | 0x1 | 0x2000000000 gives 0x2000000801, so a text
                // colour change, a new button object or invalidateAll each lead to a fresh read.
                if ((dirtyFlags & 0x2000000801L) != 0) {
                    if (notificationbutton != null) {
                        // read notificationbutton.textColor
                        notificationbuttonTextColor = notificationbutton.getTextColor();
                    }
                }
                if ((dirtyFlags & 0x2000000081L) != 0) {
                    if (notificationbutton != null) {
                        // read notificationbutton.visibility
                        notificationbuttonVisibility = notificationbutton.getVisibility();
                    }
                }
                if ((dirtyFlags & 0x2000000401L) != 0) {
                    if (notificationbutton != null) {
                        // read notificationbutton.text
                        notificationbuttonText = notificationbutton.getText();
                    }
                }
                if ((dirtyFlags & 0x2000000101L) != 0) {
                    if (notificationbutton != null) {
                        // read notificationbutton.image
                        notificationbuttonImage = notificationbutton.getImage();
                    }
                }
                if ((dirtyFlags & 0x2000000201L) != 0) {
                    if (notificationbutton != null) {
                        // read notificationbutton.tag
                        notificationbuttonTag = notificationbutton.getTag();
                    }
                }
        }
        // Location block: 0x1f000 covers its five property bits, plus object bit 0x2 and the
        // full-rebind bit.
        if ((dirtyFlags & 0x200001f002L) != 0) {
                if ((dirtyFlags & 0x2000008002L) != 0) {
                    if (locationbutton != null) {
                        // read locationbutton.text
                        locationbuttonText = locationbutton.getText();
                    }
                }
                if ((dirtyFlags & 0x2000002002L) != 0) {
                    if (locationbutton != null) {
                        // read locationbutton.image
                        locationbuttonImage = locationbutton.getImage();
                    }
                }
                if ((dirtyFlags & 0x2000010002L) != 0) {
                    if (locationbutton != null) {
                        // read locationbutton.textColor
                        locationbuttonTextColor = locationbutton.getTextColor();
                    }
                }
                if ((dirtyFlags & 0x2000001002L) != 0) {
                    if (locationbutton != null) {
                        // read locationbutton.visibility
                        locationbuttonVisibility = locationbutton.getVisibility();
                    }
                }
                if ((dirtyFlags & 0x2000004002L) != 0) {
                    if (locationbutton != null) {
                        // read locationbutton.tag
                        locationbuttonTag = locationbutton.getTag();
                    }
                }
        }
        // Only bit 0x40 or a full rebind re-points the listeners; property changes on the buttons
        // never touch them.
        if ((dirtyFlags & 0x2000000040L) != 0) {
                // With a null fragment the locals stay null, so each image view gets a null click
                // listener. Otherwise each cached listener is created once if needed and then
                // pointed at the current fragment.
                if (devicesetting != null) {
                    // read devicesetting::onClickBlueToothBtn
                    devicesettingOnClickBlueToothBtnAndroidViewViewOnClickListener = (((mDevicesettingOnClickBlueToothBtnAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickBlueToothBtnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDevicesettingOnClickBlueToothBtnAndroidViewViewOnClickListener).setValue(devicesetting));
                    // read devicesetting::onClickFelicaBtnForSpecific
                    devicesettingOnClickFelicaBtnForSpecificAndroidViewViewOnClickListener = (((mDevicesettingOnClickFelicaBtnForSpecificAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickFelicaBtnForSpecificAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDevicesettingOnClickFelicaBtnForSpecificAndroidViewViewOnClickListener).setValue(devicesetting));
                    // read devicesetting::onClickNotifyBtn
                    devicesettingOnClickNotifyBtnAndroidViewViewOnClickListener = (((mDevicesettingOnClickNotifyBtnAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickNotifyBtnAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDevicesettingOnClickNotifyBtnAndroidViewViewOnClickListener).setValue(devicesetting));
                    // read devicesetting::onClickFelicaBtn
                    devicesettingOnClickFelicaBtnAndroidViewViewOnClickListener = (((mDevicesettingOnClickFelicaBtnAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickFelicaBtnAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mDevicesettingOnClickFelicaBtnAndroidViewViewOnClickListener).setValue(devicesetting));
                    // read devicesetting::onClickNextBtn
                    devicesettingOnClickNextBtnAndroidViewViewOnClickListener = (((mDevicesettingOnClickNextBtnAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickNextBtnAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mDevicesettingOnClickNextBtnAndroidViewViewOnClickListener).setValue(devicesetting));
                    // read devicesetting::onClickWiFiBtn
                    devicesettingOnClickWiFiBtnAndroidViewViewOnClickListener = (((mDevicesettingOnClickWiFiBtnAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickWiFiBtnAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mDevicesettingOnClickWiFiBtnAndroidViewViewOnClickListener).setValue(devicesetting));
                    // read devicesetting::onClickLocationBtn
                    devicesettingOnClickLocationBtnAndroidViewViewOnClickListener = (((mDevicesettingOnClickLocationBtnAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickLocationBtnAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mDevicesettingOnClickLocationBtnAndroidViewViewOnClickListener).setValue(devicesetting));
                }
        }
        // Bluetooth block: 0x3e0000 covers bits 0x20000 to 0x200000, plus object bit 0x4 and the
        // full-rebind bit.
        if ((dirtyFlags & 0x20003e0004L) != 0) {
                if ((dirtyFlags & 0x2000020004L) != 0) {
                    if (bluetoothbutton != null) {
                        // read bluetoothbutton.visibility
                        bluetoothbuttonVisibility = bluetoothbutton.getVisibility();
                    }
                }
                if ((dirtyFlags & 0x2000080004L) != 0) {
                    if (bluetoothbutton != null) {
                        // read bluetoothbutton.tag
                        bluetoothbuttonTag = bluetoothbutton.getTag();
                    }
                }
                if ((dirtyFlags & 0x2000100004L) != 0) {
                    if (bluetoothbutton != null) {
                        // read bluetoothbutton.text
                        bluetoothbuttonText = bluetoothbutton.getText();
                    }
                }
                if ((dirtyFlags & 0x2000040004L) != 0) {
                    if (bluetoothbutton != null) {
                        // read bluetoothbutton.image
                        bluetoothbuttonImage = bluetoothbutton.getImage();
                    }
                }
                if ((dirtyFlags & 0x2000200004L) != 0) {
                    if (bluetoothbutton != null) {
                        // read bluetoothbutton.textColor
                        bluetoothbuttonTextColor = bluetoothbutton.getTextColor();
                    }
                }
        }
        // Felica block: 0x7c00000 covers bits 0x400000 to 0x4000000, plus object bit 0x8 and the
        // full-rebind bit.
        if ((dirtyFlags & 0x2007c00008L) != 0) {
                if ((dirtyFlags & 0x2004000008L) != 0) {
                    if (felicabutton != null) {
                        // read felicabutton.textColor
                        felicabuttonTextColor = felicabutton.getTextColor();
                    }
                }
                if ((dirtyFlags & 0x2001000008L) != 0) {
                    if (felicabutton != null) {
                        // read felicabutton.tag
                        felicabuttonTag = felicabutton.getTag();
                    }
                }
                if ((dirtyFlags & 0x2000400008L) != 0) {
                    if (felicabutton != null) {
                        // read felicabutton.visibility
                        felicabuttonVisibility = felicabutton.getVisibility();
                    }
                }
                if ((dirtyFlags & 0x2000800008L) != 0) {
                    if (felicabutton != null) {
                        // read felicabutton.image
                        felicabuttonImage = felicabutton.getImage();
                    }
                }
                if ((dirtyFlags & 0x2002000008L) != 0) {
                    if (felicabutton != null) {
                        // read felicabutton.text
                        felicabuttonText = felicabutton.getText();
                    }
                }
        }
        // WiFi block: 0xf8000000 covers bits 0x8000000 to 0x80000000, plus object bit 0x10 and the
        // full-rebind bit.
        if ((dirtyFlags & 0x20f8000010L) != 0) {
                if ((dirtyFlags & 0x2040000010L) != 0) {
                    if (wifibutton != null) {
                        // read wifibutton.text
                        wifibuttonText = wifibutton.getText();
                    }
                }
                if ((dirtyFlags & 0x2010000010L) != 0) {
                    if (wifibutton != null) {
                        // read wifibutton.image
                        wifibuttonImage = wifibutton.getImage();
                    }
                }
                if ((dirtyFlags & 0x2008000010L) != 0) {
                    if (wifibutton != null) {
                        // read wifibutton.visibility
                        wifibuttonVisibility = wifibutton.getVisibility();
                    }
                }
                if ((dirtyFlags & 0x2020000010L) != 0) {
                    if (wifibutton != null) {
                        // read wifibutton.tag
                        wifibuttonTag = wifibutton.getTag();
                    }
                }
                if ((dirtyFlags & 0x2080000010L) != 0) {
                    if (wifibutton != null) {
                        // read wifibutton.textColor
                        wifibuttonTextColor = wifibutton.getTextColor();
                    }
                }
        }
        // Specific Felica block: 0x3f00000020 is the five property bits 0x1f00000000, the
        // full-rebind bit 0x2000000000 and object bit 0x20 added together.
        if ((dirtyFlags & 0x3f00000020L) != 0) {
                if ((dirtyFlags & 0x2100000020L) != 0) {
                    if (felicabuttonforspecific != null) {
                        // read felicabuttonforspecific.visibility
                        felicabuttonforspecificVisibility = felicabuttonforspecific.getVisibility();
                    }
                }
                if ((dirtyFlags & 0x2200000020L) != 0) {
                    if (felicabuttonforspecific != null) {
                        // read felicabuttonforspecific.image
                        felicabuttonforspecificImage = felicabuttonforspecific.getImage();
                    }
                }
                if ((dirtyFlags & 0x2800000020L) != 0) {
                    if (felicabuttonforspecific != null) {
                        // read felicabuttonforspecific.text
                        felicabuttonforspecificText = felicabuttonforspecific.getText();
                    }
                }
                if ((dirtyFlags & 0x3000000020L) != 0) {
                    if (felicabuttonforspecific != null) {
                        // read felicabuttonforspecific.textColor
                        felicabuttonforspecificTextColor = felicabuttonforspecific.getTextColor();
                    }
                }
                if ((dirtyFlags & 0x2400000020L) != 0) {
                    if (felicabuttonforspecific != null) {
                        // read felicabuttonforspecific.tag
                        felicabuttonforspecificTag = felicabuttonforspecific.getTag();
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x2000020004L) != 0) {
                // From here on, each view write repeats the exact mask of its read above. A value
                // is therefore applied only after it has been read in this same pass, and never
                // left at its default by mistake.
                this.btSettings.setVisibility(bluetoothbuttonVisibility);
        }
        if ((dirtyFlags & 0x2000400008L) != 0) {
                this.felicaSettings.setVisibility(felicabuttonVisibility);
        }
        if ((dirtyFlags & 0x2100000020L) != 0) {
                this.felicaSettingsForSpecific.setVisibility(felicabuttonforspecificVisibility);
        }
        if ((dirtyFlags & 0x2000000040L) != 0) {
                // All seven image views take their listener in the same block, so replacing the
                // fragment updates every click target together.
                this.imageBt.setOnClickListener(devicesettingOnClickBlueToothBtnAndroidViewViewOnClickListener);
                // The close image is wired to the fragment's next-button handler, not to a handler
                // of its own.
                this.imageClose.setOnClickListener(devicesettingOnClickNextBtnAndroidViewViewOnClickListener);
                this.imageFelica.setOnClickListener(devicesettingOnClickFelicaBtnAndroidViewViewOnClickListener);
                this.imageFelicaForSpecific.setOnClickListener(devicesettingOnClickFelicaBtnForSpecificAndroidViewViewOnClickListener);
                this.imageLoc.setOnClickListener(devicesettingOnClickLocationBtnAndroidViewViewOnClickListener);
                this.imageNotify.setOnClickListener(devicesettingOnClickNotifyBtnAndroidViewViewOnClickListener);
                this.imageWifi.setOnClickListener(devicesettingOnClickWiFiBtnAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2000040004L) != 0) {
                // Goes through ImageViewBindingAdapter, so a null image from a null button clears
                // the drawable.
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageBt, bluetoothbuttonImage);
        }
        if ((dirtyFlags & 0x2000080004L) != 0) {
                // Writes the button's tag string into the view tag, which the constructor cleared
                // earlier; a null button writes null.
                this.imageBt.setTag(bluetoothbuttonTag);
        }
        if ((dirtyFlags & 0x2000800008L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageFelica, felicabuttonImage);
        }
        if ((dirtyFlags & 0x2001000008L) != 0) {
                this.imageFelica.setTag(felicabuttonTag);
        }
        if ((dirtyFlags & 0x2200000020L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageFelicaForSpecific, felicabuttonforspecificImage);
        }
        if ((dirtyFlags & 0x2400000020L) != 0) {
                this.imageFelicaForSpecific.setTag(felicabuttonforspecificTag);
        }
        if ((dirtyFlags & 0x2000002002L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageLoc, locationbuttonImage);
        }
        if ((dirtyFlags & 0x2000004002L) != 0) {
                this.imageLoc.setTag(locationbuttonTag);
        }
        if ((dirtyFlags & 0x2000000101L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageNotify, notificationbuttonImage);
        }
        if ((dirtyFlags & 0x2000000201L) != 0) {
                this.imageNotify.setTag(notificationbuttonTag);
        }
        if ((dirtyFlags & 0x2010000010L) != 0) {
                androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageWifi, wifibuttonImage);
        }
        if ((dirtyFlags & 0x2020000010L) != 0) {
                this.imageWifi.setTag(wifibuttonTag);
        }
        if ((dirtyFlags & 0x2000001002L) != 0) {
                // A visibility of 0 from a null button shows the location row container.
                this.locSettings.setVisibility(locationbuttonVisibility);
        }
        if ((dirtyFlags & 0x2000000081L) != 0) {
                // Notification row container visibility, taken from
                // notificationbutton.getVisibility() or 0 when the button is null.
                this.notifySettings.setVisibility(notificationbuttonVisibility);
        }
        if ((dirtyFlags & 0x2000100004L) != 0) {
                // Goes through TextViewBindingAdapter, so a null text from a null button clears
                // the label.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBt, bluetoothbuttonText);
        }
        if ((dirtyFlags & 0x2000200004L) != 0) {
                // Applies the raw colour int. A null button gives 0, which makes the label
                // transparent.
                this.textBt.setTextColor(bluetoothbuttonTextColor);
        }
        if ((dirtyFlags & 0x2002000008L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFelica, felicabuttonText);
        }
        if ((dirtyFlags & 0x2004000008L) != 0) {
                this.textFelica.setTextColor(felicabuttonTextColor);
        }
        if ((dirtyFlags & 0x2800000020L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFelicaForSpecific, felicabuttonforspecificText);
        }
        if ((dirtyFlags & 0x3000000020L) != 0) {
                this.textFelicaForSpecific.setTextColor(felicabuttonforspecificTextColor);
        }
        if ((dirtyFlags & 0x2000008002L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLoc, locationbuttonText);
        }
        if ((dirtyFlags & 0x2000010002L) != 0) {
                this.textLoc.setTextColor(locationbuttonTextColor);
        }
        if ((dirtyFlags & 0x2000000401L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotify, notificationbuttonText);
        }
        if ((dirtyFlags & 0x2000000801L) != 0) {
                this.textNotify.setTextColor(notificationbuttonTextColor);
        }
        if ((dirtyFlags & 0x2040000010L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWifi, wifibuttonText);
        }
        if ((dirtyFlags & 0x2080000010L) != 0) {
                this.textWifi.setTextColor(wifibuttonTextColor);
        }
        if ((dirtyFlags & 0x2008000010L) != 0) {
                // Last write of the pass. The order of view writes does not matter, because each
                // one depends only on its own mask and local value.
                this.wifiSettings.setVisibility(wifibuttonVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment the listener forwards to; setValue replaces it on every pass that has
         * bit 0x40 or the full-rebind bit set.
         */
        private com.syrora.sakura.fragments.DeviceSettingFragment value;
        /**
         * Returns this listener when given a fragment and null when given null. With null,
         * executeBindings sets a null listener on the view, so the view is never left with a
         * listener that has no target.
         */
        public OnClickListenerImpl setValue(com.syrora.sakura.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the fragment's Bluetooth handler.
            this.value.onClickBlueToothBtn(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.DeviceSettingFragment value;
        /**
         * Same pattern as above, forwarding to onClickFelicaBtnForSpecific and bound to
         * imageFelicaForSpecific.
         */
        public OnClickListenerImpl1 setValue(com.syrora.sakura.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFelicaBtnForSpecific(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.DeviceSettingFragment value;
        /**
         * Same pattern, forwarding to onClickNotifyBtn and bound to imageNotify.
         */
        public OnClickListenerImpl2 setValue(com.syrora.sakura.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNotifyBtn(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.DeviceSettingFragment value;
        /**
         * Same pattern, forwarding to onClickFelicaBtn and bound to imageFelica.
         */
        public OnClickListenerImpl3 setValue(com.syrora.sakura.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFelicaBtn(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.DeviceSettingFragment value;
        /**
         * Same pattern, forwarding to onClickNextBtn and bound to imageClose.
         */
        public OnClickListenerImpl4 setValue(com.syrora.sakura.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNextBtn(arg0); 
        }
    }
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.DeviceSettingFragment value;
        /**
         * Same pattern, forwarding to onClickWiFiBtn and bound to imageWifi.
         */
        public OnClickListenerImpl5 setValue(com.syrora.sakura.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickWiFiBtn(arg0); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.DeviceSettingFragment value;
        /**
         * Same pattern, forwarding to onClickLocationBtn and bound to imageLoc.
         */
        public OnClickListenerImpl6 setValue(com.syrora.sakura.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLocationBtn(arg0); 
        }
    }
}
