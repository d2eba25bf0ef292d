/*
 * Binds a settings screen's rows (notification, location, Bluetooth, Wi-Fi and two FeliCa rows) to
 * six observable SettingButton models and one DeviceSettingFragment that handles the clicks.
 * Setters and property-change callbacks only set bits in a shared 64-bit dirty mask under the
 * binding's lock and then ask for a rebind. executeBindings later takes that mask in one step,
 * reads only the model properties whose bits are set, and pushes those values into the matching
 * views. Bit 37 is the "everything" bit: it is part of every test mask, so the construction-time
 * invalidateAll makes the first pass set every view and listener.
 */
package com.syrora.sakura.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syrora.sakura.BR;
import com.syrora.sakura.R;

/**
 * Holds no view fields of its own apart from the root layout; the other views are handed to the
 * base class constructor, and each public setter or callback below feeds the single mDirtyFlags
 * mask.
 */
public class FragmentRecommendSettingBindingImpl extends FragmentRecommendSettingBinding  {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are found by id instead of by
     * binding tag; these five carry no bound expressions and are never cleared or updated here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 21 to 25 follow the tagged views in slots 0 to 20, so together they fill the
        // 26-slot array requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_close_area, 21);
        sViewsWithIds.put(R.id.title, 22);
        sViewsWithIds.put(R.id.subscript, 23);
        sViewsWithIds.put(R.id.ll_never_show_again, 24);
        sViewsWithIds.put(R.id.desc, 25);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDevicesettingOnClickBlueToothBtnAndroidViewViewOnClickListener;
    /**
     * Like the Bluetooth listener field above, each of these fields caches one listener object for
     * the binding's lifetime, so a new fragment only re-points the existing object instead of
     * allocating a new listener on every rebind.
     */
    private OnClickListenerImpl1 mDevicesettingOnClickFelicaBtnForSpecificAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mDevicesettingOnClickNeverShowAgainBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mDevicesettingOnClickNotifyBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mDevicesettingOnClickTopCloseBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mDevicesettingOnClickFelicaBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mDevicesettingOnClickWiFiBtnAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mDevicesettingOnClickLocationBtnAndroidViewViewOnClickListener;

    /**
     * Entry point used when inflating: collects every view of the layout into an array and
     * delegates to the private constructor that wires them up.
     */
    public FragmentRecommendSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 must cover the highest slot used (25 for desc); a smaller count would leave views
        // unmapped and the casts below would receive null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the mapped view array; the cast order in the super call must match the base class
     * constructor's parameter order exactly, or views would land in the wrong fields or throw
     * ClassCastException.
     */
    private FragmentRecommendSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, ids 0 to 5, which updateRegistration and
        // onFieldChange use for the six SettingButton models; the fragment is not observed, so it
        // takes no id.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Each bound view carried a binding tag from the layout so mapBindings could find it;
        // clearing those tags frees the tag slot, which matters here because the image buttons
        // later get their tags from the models.
        this.btSettings.setTag(null);
        this.cbNeverShowAgain.setTag(null);
        this.felicaSettings.setTag(null);
        this.felicaSettingsForSpecific.setTag(null);
        this.imageBt.setTag(null);
        this.imageFelica.setTag(null);
        this.imageFelicaForSpecific.setTag(null);
        this.imageLoc.setTag(null);
        this.imageNotify.setTag(null);
        this.imageWifi.setTag(null);
        this.locSettings.setTag(null);
        // Slot 0 is the layout's root LinearLayout; it is kept here because the base class
        // constructor takes no parameter for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notifySettings.setTag(null);
        this.textBt.setTag(null);
        this.textFelica.setTag(null);
        this.textFelicaForSpecific.setTag(null);
        this.textLoc.setTag(null);
        this.textNotify.setTag(null);
        this.textWifi.setTag(null);
        this.topCloseSettings.setTag(null);
        this.wifiSettings.setTag(null);
        // Tags the root view with this binding so the root can later be mapped back to it.
        setRootTag(root);
        // Runs last so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 37 alone is enough because every test mask in
                // executeBindings includes it, so one pass refreshes every property and listener.
                mDirtyFlags = 0x2000000000L;
        }
        // Only schedules the pass; views change when executeBindings runs, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one the setters and executeBindings use, so a mask being cleared or
        // updated from another thread is read whole.
        synchronized(this) {
            // Any set bit, including a single property bit such as 0x400 for the notification
            // text, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when variables are set by BR id; routes each known id to its typed
     * setter, and a value of the wrong type fails the cast with ClassCastException.
     */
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
            // Unknown ids are reported as not handled instead of throwing, so callers can tell
            // that this layout has no such variable.
            variableSet = false;
        }
            // True for any id matched above, including when the value passed was null.
            return variableSet;
    }

    /**
     * Replaces the observed notification model; updateRegistration runs first so the old model
     * stops driving this binding before the new one is stored.
     */
    public void setNotificationbutton(@Nullable com.syrora.sakura.settings.model.SettingButton Notificationbutton) {
        // Local field id 0 must match case 0 in onFieldChange, which is how later property changes
        // on this model reach onChangeNotificationbutton.
        updateRegistration(0, Notificationbutton);
        this.mNotificationbutton = Notificationbutton;
        synchronized(this) {
            // Bit 0 is part of all five notification read masks, so swapping the object re-reads
            // every one of its properties, not just one.
            mDirtyFlags |= 0x1L;
        }
        // Lets anyone observing this binding itself learn that the variable changed; the views are
        // refreshed by the rebind request that follows.
        notifyPropertyChanged(BR.notificationbutton);
        super.requestRebind();
    }
    /**
     * Same pattern as the notification setter, using local field id 1 and bit 1, which every
     * location read mask includes.
     */
    public void setLocationbutton(@Nullable com.syrora.sakura.settings.model.SettingButton Locationbutton) {
        updateRegistration(1, Locationbutton);
        this.mLocationbutton = Locationbutton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.locationbutton);
        super.requestRebind();
    }
    /**
     * Unlike the model setters, this one does not register for changes: the fragment only supplies
     * click targets, so only replacing it (bit 6) re-wires the listeners.
     */
    public void setDevicesetting(@Nullable com.syrora.sakura.fragments.DeviceSettingFragment Devicesetting) {
        this.mDevicesetting = Devicesetting;
        synchronized(this) {
            // Bit 6 gates only the listener block, so setting the fragment leaves text, images and
            // visibility untouched unless other bits are also set.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.devicesetting);
        super.requestRebind();
    }
    /**
     * Bluetooth model: local field id 2 and bit 2, the base bit of all five Bluetooth read masks.
     */
    public void setBluetoothbutton(@Nullable com.syrora.sakura.settings.model.SettingButton Bluetoothbutton) {
        updateRegistration(2, Bluetoothbutton);
        this.mBluetoothbutton = Bluetoothbutton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bluetoothbutton);
        super.requestRebind();
    }
    /**
     * FeliCa model: local field id 3 and bit 3, the base bit of all five FeliCa read masks.
     */
    public void setFelicabutton(@Nullable com.syrora.sakura.settings.model.SettingButton Felicabutton) {
        updateRegistration(3, Felicabutton);
        this.mFelicabutton = Felicabutton;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.felicabutton);
        super.requestRebind();
    }
    /**
     * Wi-Fi model: local field id 4 and bit 4, the base bit of all five Wi-Fi read masks.
     */
    public void setWifibutton(@Nullable com.syrora.sakura.settings.model.SettingButton Wifibutton) {
        updateRegistration(4, Wifibutton);
        this.mWifibutton = Wifibutton;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.wifibutton);
        super.requestRebind();
    }
    /**
     * Second FeliCa model: local field id 5 and bit 5, the base bit of all five masks that feed
     * the felicaSettingsForSpecific row.
     */
    public void setFelicabuttonforspecific(@Nullable com.syrora.sakura.settings.model.SettingButton Felicabuttonforspecific) {
        updateRegistration(5, Felicabuttonforspecific);
        this.mFelicabuttonforspecific = Felicabuttonforspecific;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.felicabuttonforspecific);
        super.requestRebind();
    }

    /**
     * Called when a registered model reports a property change; localFieldId is the id given to
     * updateRegistration in the setters, so cases 0 to 5 must stay in step with those calls.
     */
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
        // Ids outside 0 to 5 are not registered here; returning false means no rebind is
        // requested.
        return false;
    }
    /**
     * Turns one property change on the notification model into one dirty bit, so the next pass
     * touches only the view that shows that property.
     */
    private boolean onChangeNotificationbutton(com.syrora.sakura.settings.model.SettingButton Notificationbutton, int fieldId) {
        // BR._all means the model announced that everything changed; setting bit 0 re-reads all
        // five properties, as a full replacement would.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            // Example: a visibility change sets 0x80; in executeBindings 0x80 passes the outer
            // mask 0x2000000f81 and the inner mask 0x2000000081, so only getVisibility is called
            // and only notifySettings is updated.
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
        // Changes to properties this layout does not bind are ignored and trigger no rebind.
        return false;
    }
    /**
     * Same scheme as the notification handler, mapping the location model's five properties onto
     * bits 12 to 16.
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
     * Maps the Bluetooth model's five properties onto bits 17 to 21; bit 2 covers a whole-object
     * change.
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
     * Maps the FeliCa model's five properties onto bits 22 to 26; bit 3 covers a whole-object
     * change.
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
     * Maps the Wi-Fi model's five properties onto bits 27 to 31; bit 4 covers a whole-object
     * change.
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
     * Maps the second FeliCa model's properties onto bits 32 to 36; bit 5 covers a whole-object
     * change.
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

    /**
     * Runs in two phases: first read model values into locals, but only for properties whose dirty
     * bits are set, then push those locals into the views under the same masks, so each property
     * is read at most once per pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving while this method runs
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            // After this point the field may gain new bits from other threads; the rest of the
            // method uses only the local snapshot.
            mDirtyFlags = 0;
        }
        // Model references are copied into locals once, so a setter running mid-pass cannot make
        // one view use the old model and another view the new one.
        com.syrora.sakura.settings.model.SettingButton notificationbutton = mNotificationbutton;
        // These defaults are what a view receives when its model is null: visibility 0
        // (View.VISIBLE), text null, color 0 (fully transparent) and image null.
        int notificationbuttonVisibility = 0;
        java.lang.String notificationbuttonTag = null;
        java.lang.String notificationbuttonText = null;
        com.syrora.sakura.settings.model.SettingButton locationbutton = mLocationbutton;
        java.lang.String locationbuttonText = null;
        int locationbuttonTextColor = 0;
        com.syrora.sakura.fragments.DeviceSettingFragment devicesetting = mDevicesetting;
        int locationbuttonVisibility = 0;
        com.syrora.sakura.settings.model.SettingButton bluetoothbutton = mBluetoothbutton;
        java.lang.String bluetoothbuttonTag = null;
        java.lang.String bluetoothbuttonText = null;
        com.syrora.sakura.settings.model.SettingButton felicabutton = mFelicabutton;
        java.lang.String felicabuttonTag = null;
        int felicabuttonVisibility = 0;
        int felicabuttonTextColor = 0;
        com.syrora.sakura.settings.model.SettingButton wifibutton = mWifibutton;
        com.syrora.sakura.settings.model.SettingButton felicabuttonforspecific = mFelicabuttonforspecific;
        int bluetoothbuttonVisibility = 0;
        java.lang.String wifibuttonTag = null;
        int wifibuttonVisibility = 0;
        int felicabuttonForSpecificVisibility = 0;
        java.lang.String wifibuttonText = null;
        int bluetoothbuttonTextColor = 0;
        java.lang.String felicabuttonText = null;
        java.lang.String felicabuttonForSpecificTag = null;
        int notificationbuttonTextColor = 0;
        int wifibuttonTextColor = 0;
        java.lang.String felicabuttonForSpecificText = null;
        android.graphics.drawable.Drawable bluetoothbuttonImage = null;
        int felicabuttonForSpecificTextColor = 0;
        android.graphics.drawable.Drawable locationbuttonImage = null;
        java.lang.String locationbuttonTag = null;
        android.view.View.OnClickListener imageFelicaAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable wifibuttonImage = null;
        android.graphics.drawable.Drawable notificationbuttonImage = null;
        android.graphics.drawable.Drawable felicabuttonForSpecificImage = null;
        android.view.View.OnClickListener imageWifiAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener imageBtAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener imageLocAndroidViewViewOnClickListener = null;
        android.graphics.drawable.Drawable felicabuttonImage = null;
        android.view.View.OnClickListener imageNotifyAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener imageFelicaForSpecificAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener cbNeverShowAgainAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener topCloseSettingsAndroidViewViewOnClickListener = null;

        // Outer gate for the notification model: bit 37, bit 0 or any of bits 7 to 11; when none
        // is set, all five notification reads are skipped.
        if ((dirtyFlags & 0x2000000f81L) != 0) {


            // Example: with only 0x800 (textColor) set, this test passes but the text test
            // 0x2000000401 fails, so only getTextColor is called.
            if (((dirtyFlags & 0x2000000801L) != 0)) {
                    // A null model skips the read, so the local keeps its default and the apply
                    // phase writes that default into the view.
                    if (notificationbutton != null) {
                        // read notificationbutton.textColor
                        notificationbuttonTextColor = notificationbutton.getTextColor();
                    }
            }
            if (((dirtyFlags & 0x2000000081L) != 0)) {
                    if (notificationbutton != null) {
                        // read notificationbutton.visibility
                        notificationbuttonVisibility = notificationbutton.getVisibility();
                    }
            }
            if (((dirtyFlags & 0x2000000401L) != 0)) {
                    if (notificationbutton != null) {
                        // read notificationbutton.text
                        notificationbuttonText = notificationbutton.getText();
                    }
            }
            if (((dirtyFlags & 0x2000000101L) != 0)) {
                    if (notificationbutton != null) {
                        // read notificationbutton.image
                        notificationbuttonImage = notificationbutton.getImage();
                    }
            }
            if (((dirtyFlags & 0x2000000201L) != 0)) {
                    if (notificationbutton != null) {
                        // read notificationbutton.tag
                        notificationbuttonTag = notificationbutton.getTag();
                    }
            }
        }
        // Location model gate: bit 37, bit 1 or bits 12 to 16, each read below tested against its
        // own bit.
        if (((dirtyFlags & 0x200001f002L) != 0)) {


            if (((dirtyFlags & 0x2000008002L) != 0)) {
                    if (locationbutton != null) {
                        // read locationbutton.text
                        locationbuttonText = locationbutton.getText();
                    }
            }
            if (((dirtyFlags & 0x2000002002L) != 0)) {
                    if (locationbutton != null) {
                        // read locationbutton.image
                        locationbuttonImage = locationbutton.getImage();
                    }
            }
            if (((dirtyFlags & 0x2000010002L) != 0)) {
                    if (locationbutton != null) {
                        // read locationbutton.textColor
                        locationbuttonTextColor = locationbutton.getTextColor();
                    }
            }
            if (((dirtyFlags & 0x2000001002L) != 0)) {
                    if (locationbutton != null) {
                        // read locationbutton.visibility
                        locationbuttonVisibility = locationbutton.getVisibility();
                    }
            }
            if (((dirtyFlags & 0x2000004002L) != 0)) {
                    if (locationbutton != null) {
                        // read locationbutton.tag
                        locationbuttonTag = locationbutton.getTag();
                    }
            }
        }
        // Listeners are rebuilt only when the fragment changes or on a full invalidate; model
        // changes never reassign click handlers.
        if (((dirtyFlags & 0x2000000040L) != 0)) {


                // With a null fragment every listener local stays null, so the apply phase removes
                // the click handlers from all eight views.
                if (devicesetting != null) {
                    // read devicesetting::onClickFelicaBtnForSpecific
                    imageFelicaForSpecificAndroidViewViewOnClickListener = (((mDevicesettingOnClickFelicaBtnForSpecificAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickFelicaBtnForSpecificAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mDevicesettingOnClickFelicaBtnForSpecificAndroidViewViewOnClickListener).setValue(devicesetting));
                    // read devicesetting::onClickBlueToothBtn
                    imageBtAndroidViewViewOnClickListener = (((mDevicesettingOnClickBlueToothBtnAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickBlueToothBtnAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDevicesettingOnClickBlueToothBtnAndroidViewViewOnClickListener).setValue(devicesetting));
                    // read devicesetting::onClickWiFiBtn
                    imageWifiAndroidViewViewOnClickListener = (((mDevicesettingOnClickWiFiBtnAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickWiFiBtnAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mDevicesettingOnClickWiFiBtnAndroidViewViewOnClickListener).setValue(devicesetting));
                    // read devicesetting::onClickLocationBtn
                    imageLocAndroidViewViewOnClickListener = (((mDevicesettingOnClickLocationBtnAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickLocationBtnAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mDevicesettingOnClickLocationBtnAndroidViewViewOnClickListener).setValue(devicesetting));
                    // read devicesetting::onClickNotifyBtn
                    imageNotifyAndroidViewViewOnClickListener = (((mDevicesettingOnClickNotifyBtnAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickNotifyBtnAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mDevicesettingOnClickNotifyBtnAndroidViewViewOnClickListener).setValue(devicesetting));
                    // read devicesetting::onClickFelicaBtn
                    imageFelicaAndroidViewViewOnClickListener = (((mDevicesettingOnClickFelicaBtnAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickFelicaBtnAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mDevicesettingOnClickFelicaBtnAndroidViewViewOnClickListener).setValue(devicesetting));
                    // read devicesetting::onClickNeverShowAgainBtn
                    cbNeverShowAgainAndroidViewViewOnClickListener = (((mDevicesettingOnClickNeverShowAgainBtnAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickNeverShowAgainBtnAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mDevicesettingOnClickNeverShowAgainBtnAndroidViewViewOnClickListener).setValue(devicesetting));
                    // read devicesetting::onClickTopCloseBtn
                    topCloseSettingsAndroidViewViewOnClickListener = (((mDevicesettingOnClickTopCloseBtnAndroidViewViewOnClickListener == null) ? (mDevicesettingOnClickTopCloseBtnAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mDevicesettingOnClickTopCloseBtnAndroidViewViewOnClickListener).setValue(devicesetting));
                }
        }
        // Bluetooth model gate: bit 37, bit 2 or bits 17 to 21, the last being 0x200000 for the
        // text color.
        if (((dirtyFlags & 0x20003e0004L) != 0)) {


            if (((dirtyFlags & 0x2000020004L) != 0)) {
                    if (bluetoothbutton != null) {
                        // read bluetoothbutton.visibility
                        bluetoothbuttonVisibility = bluetoothbutton.getVisibility();
                    }
            }
            if (((dirtyFlags & 0x2000080004L) != 0)) {
                    if (bluetoothbutton != null) {
                        // read bluetoothbutton.tag
                        bluetoothbuttonTag = bluetoothbutton.getTag();
                    }
            }
            if (((dirtyFlags & 0x2000100004L) != 0)) {
                    if (bluetoothbutton != null) {
                        // read bluetoothbutton.text
                        bluetoothbuttonText = bluetoothbutton.getText();
                    }
            }
            if (((dirtyFlags & 0x2000040004L) != 0)) {
                    if (bluetoothbutton != null) {
                        // read bluetoothbutton.image
                        bluetoothbuttonImage = bluetoothbutton.getImage();
                    }
            }
            if (((dirtyFlags & 0x2000200004L) != 0)) {
                    if (bluetoothbutton != null) {
                        // read bluetoothbutton.textColor
                        bluetoothbuttonTextColor = bluetoothbutton.getTextColor();
                    }
            }
        }
        // FeliCa model gate: bit 37, bit 3 or bits 22 to 26.
        if (((dirtyFlags & 0x2007c00008L) != 0)) {


            if (((dirtyFlags & 0x2004000008L) != 0)) {
                    if (felicabutton != null) {
                        // read felicabutton.textColor
                        felicabuttonTextColor = felicabutton.getTextColor();
                    }
            }
            if (((dirtyFlags & 0x2001000008L) != 0)) {
                    if (felicabutton != null) {
                        // read felicabutton.tag
                        felicabuttonTag = felicabutton.getTag();
                    }
            }
            if (((dirtyFlags & 0x2000400008L) != 0)) {
                    if (felicabutton != null) {
                        // read felicabutton.visibility
                        felicabuttonVisibility = felicabutton.getVisibility();
                    }
            }
            if (((dirtyFlags & 0x2000800008L) != 0)) {
                    if (felicabutton != null) {
                        // read felicabutton.image
                        felicabuttonImage = felicabutton.getImage();
                    }
            }
            if (((dirtyFlags & 0x2002000008L) != 0)) {
                    if (felicabutton != null) {
                        // read felicabutton.text
                        felicabuttonText = felicabutton.getText();
                    }
            }
        }
        // Wi-Fi model gate: bit 37, bit 4 or bits 27 to 31, which is why the mask spans
        // 0xf8000000.
        if (((dirtyFlags & 0x20f8000010L) != 0)) {


            if (((dirtyFlags & 0x2040000010L) != 0)) {
                    if (wifibutton != null) {
                        // read wifibutton.text
                        wifibuttonText = wifibutton.getText();
                    }
            }
            if (((dirtyFlags & 0x2010000010L) != 0)) {
                    if (wifibutton != null) {
                        // read wifibutton.image
                        wifibuttonImage = wifibutton.getImage();
                    }
            }
            if (((dirtyFlags & 0x2008000010L) != 0)) {
                    if (wifibutton != null) {
                        // read wifibutton.visibility
                        wifibuttonVisibility = wifibutton.getVisibility();
                    }
            }
            if (((dirtyFlags & 0x2020000010L) != 0)) {
                    if (wifibutton != null) {
                        // read wifibutton.tag
                        wifibuttonTag = wifibutton.getTag();
                    }
            }
            if (((dirtyFlags & 0x2080000010L) != 0)) {
                    if (wifibutton != null) {
                        // read wifibutton.textColor
                        wifibuttonTextColor = wifibutton.getTextColor();
                    }
            }
        }
        // Second FeliCa gate: bits 32 to 36 plus bit 37 give 0x3f00000000, and bit 5 adds 0x20.
        if (((dirtyFlags & 0x3f00000020L) != 0)) {


            if (((dirtyFlags & 0x2100000020L) != 0)) {
                    if (felicabuttonforspecific != null) {
                        // read felicabuttonforspecific.visibility
                        felicabuttonForSpecificVisibility = felicabuttonforspecific.getVisibility();
                    }
            }
            if (((dirtyFlags & 0x2200000020L) != 0)) {
                    if (felicabuttonforspecific != null) {
                        // read felicabuttonforspecific.image
                        felicabuttonForSpecificImage = felicabuttonforspecific.getImage();
                    }
            }
            if (((dirtyFlags & 0x2800000020L) != 0)) {
                    if (felicabuttonforspecific != null) {
                        // read felicabuttonforspecific.text
                        felicabuttonForSpecificText = felicabuttonforspecific.getText();
                    }
            }
            if (((dirtyFlags & 0x3000000020L) != 0)) {
                    if (felicabuttonforspecific != null) {
                        // read felicabuttonforspecific.textColor
                        felicabuttonForSpecificTextColor = felicabuttonforspecific.getTextColor();
                    }
            }
            if (((dirtyFlags & 0x2400000020L) != 0)) {
                    if (felicabuttonforspecific != null) {
                        // read felicabuttonforspecific.tag
                        felicabuttonForSpecificTag = felicabuttonforspecific.getTag();
                    }
            }
        }
        // The apply phase repeats each read's mask exactly, so a view is written only when its
        // value was freshly read; widening one without the other would write a default over a live
        // value.
        if (((dirtyFlags & 0x2000020004L) != 0)) {

            this.btSettings.setVisibility(bluetoothbuttonVisibility);
        }
        // The same bit-6 or bit-37 test as the listener block, so views receive the listeners
        // built in this pass or null.
        if ((dirtyFlags & 0x2000000040L) != 0) {

            this.cbNeverShowAgain.setOnClickListener(cbNeverShowAgainAndroidViewViewOnClickListener);
            this.imageBt.setOnClickListener(imageBtAndroidViewViewOnClickListener);
            this.imageFelica.setOnClickListener(imageFelicaAndroidViewViewOnClickListener);
            this.imageFelicaForSpecific.setOnClickListener(imageFelicaForSpecificAndroidViewViewOnClickListener);
            this.imageLoc.setOnClickListener(imageLocAndroidViewViewOnClickListener);
            this.imageNotify.setOnClickListener(imageNotifyAndroidViewViewOnClickListener);
            this.imageWifi.setOnClickListener(imageWifiAndroidViewViewOnClickListener);
            this.topCloseSettings.setOnClickListener(topCloseSettingsAndroidViewViewOnClickListener);
        }
        // FeliCa row visibility is bit 22 or bit 3; for example, setting a null FeliCa model sets
        // bit 3 and makes felicaSettings visible again, because the default is 0.
        if (((dirtyFlags & 0x2000400008L) != 0)) {

            this.felicaSettings.setVisibility(felicabuttonVisibility);
        }
        if (((dirtyFlags & 0x2100000020L) != 0)) {

            this.felicaSettingsForSpecific.setVisibility(felicabuttonForSpecificVisibility);
        }
        if (((dirtyFlags & 0x2000040004L) != 0)) {

            // Uses the data-binding adapter instead of calling the view directly; a null image
            // clears the drawable.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageBt, bluetoothbuttonImage);
        }
        if (((dirtyFlags & 0x2000080004L) != 0)) {

            // Puts the model's tag string on the image button, which is why the constructor
            // cleared the binding tags first.
            this.imageBt.setTag(bluetoothbuttonTag);
        }
        if (((dirtyFlags & 0x2000800008L) != 0)) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageFelica, felicabuttonImage);
        }
        if (((dirtyFlags & 0x2001000008L) != 0)) {

            this.imageFelica.setTag(felicabuttonTag);
        }
        if (((dirtyFlags & 0x2200000020L) != 0)) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageFelicaForSpecific, felicabuttonForSpecificImage);
        }
        if (((dirtyFlags & 0x2400000020L) != 0)) {

            this.imageFelicaForSpecific.setTag(felicabuttonForSpecificTag);
        }
        if (((dirtyFlags & 0x2000002002L) != 0)) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageLoc, locationbuttonImage);
        }
        if (((dirtyFlags & 0x2000004002L) != 0)) {

            this.imageLoc.setTag(locationbuttonTag);
        }
        if (((dirtyFlags & 0x2000000101L) != 0)) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageNotify, notificationbuttonImage);
        }
        if (((dirtyFlags & 0x2000000201L) != 0)) {

            this.imageNotify.setTag(notificationbuttonTag);
        }
        if (((dirtyFlags & 0x2010000010L) != 0)) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageWifi, wifibuttonImage);
        }
        if (((dirtyFlags & 0x2020000010L) != 0)) {

            this.imageWifi.setTag(wifibuttonTag);
        }
        if (((dirtyFlags & 0x2000001002L) != 0)) {

            this.locSettings.setVisibility(locationbuttonVisibility);
        }
        if (((dirtyFlags & 0x2000000081L) != 0)) {

            this.notifySettings.setVisibility(notificationbuttonVisibility);
        }
        if (((dirtyFlags & 0x2000100004L) != 0)) {

            // The text adapter leaves the view alone when the new text equals the current text, so
            // an unchanged value does not reset the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBt, bluetoothbuttonText);
        }
        if (((dirtyFlags & 0x2000200004L) != 0)) {

            // A null model yields color 0, which draws the text fully transparent rather than
            // keeping the color set in the layout.
            this.textBt.setTextColor(bluetoothbuttonTextColor);
        }
        if (((dirtyFlags & 0x2002000008L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFelica, felicabuttonText);
        }
        if (((dirtyFlags & 0x2004000008L) != 0)) {

            this.textFelica.setTextColor(felicabuttonTextColor);
        }
        if (((dirtyFlags & 0x2800000020L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textFelicaForSpecific, felicabuttonForSpecificText);
        }
        if (((dirtyFlags & 0x3000000020L) != 0)) {

            this.textFelicaForSpecific.setTextColor(felicabuttonForSpecificTextColor);
        }
        if (((dirtyFlags & 0x2000008002L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLoc, locationbuttonText);
        }
        if (((dirtyFlags & 0x2000010002L) != 0)) {

            this.textLoc.setTextColor(locationbuttonTextColor);
        }
        if (((dirtyFlags & 0x2000000401L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNotify, notificationbuttonText);
        }
        if (((dirtyFlags & 0x2000000801L) != 0)) {

            this.textNotify.setTextColor(notificationbuttonTextColor);
        }
        if (((dirtyFlags & 0x2040000010L) != 0)) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textWifi, wifibuttonText);
        }
        if (((dirtyFlags & 0x2080000010L) != 0)) {

            this.textWifi.setTextColor(wifibuttonTextColor);
        }
        if (((dirtyFlags & 0x2008000010L) != 0)) {

            // Last view update; after this only bits set during the pass remain, and they cause
            // another pass through requestRebind.
            this.wifiSettings.setVisibility(wifibuttonVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that clicks are forwarded to, replaced on each pass that rebuilds
         * listeners.
         */
        private com.syrora.sakura.fragments.DeviceSettingFragment value;
        /**
         * Returns itself for a non-null fragment and null otherwise, so assigning its result to a
         * view detaches the listener when there is no fragment.
         */
        public OnClickListenerImpl setValue(com.syrora.sakura.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the fragment's Bluetooth handler; it relies on setValue
            // having received a non-null fragment.
            this.value.onClickBlueToothBtn(arg0); 
        }
    }
    /**
     * Same forwarding pattern, routing imageFelicaForSpecific clicks to the fragment's handler for
     * the second FeliCa row.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.DeviceSettingFragment value;
        public OnClickListenerImpl1 setValue(com.syrora.sakura.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFelicaBtnForSpecific(arg0); 
        }
    }
    /**
     * Routes clicks on cbNeverShowAgain to the fragment's never-show-again handler.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.DeviceSettingFragment value;
        public OnClickListenerImpl2 setValue(com.syrora.sakura.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNeverShowAgainBtn(arg0); 
        }
    }
    /**
     * Routes imageNotify clicks to the fragment's notification handler.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.DeviceSettingFragment value;
        public OnClickListenerImpl3 setValue(com.syrora.sakura.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickNotifyBtn(arg0); 
        }
    }
    /**
     * Routes topCloseSettings clicks to the fragment's top-close handler.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.DeviceSettingFragment value;
        public OnClickListenerImpl4 setValue(com.syrora.sakura.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickTopCloseBtn(arg0); 
        }
    }
    /**
     * Routes imageFelica clicks to the fragment's FeliCa handler.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.DeviceSettingFragment value;
        public OnClickListenerImpl5 setValue(com.syrora.sakura.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickFelicaBtn(arg0); 
        }
    }
    /**
     * Routes imageWifi clicks to the fragment's Wi-Fi handler.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.DeviceSettingFragment value;
        public OnClickListenerImpl6 setValue(com.syrora.sakura.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickWiFiBtn(arg0); 
        }
    }
    /**
     * Routes imageLoc clicks to the fragment's location handler.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.syrora.sakura.fragments.DeviceSettingFragment value;
        public OnClickListenerImpl7 setValue(com.syrora.sakura.fragments.DeviceSettingFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLocationBtn(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationbutton
        flag 1 (0x2L): locationbutton
        flag 2 (0x4L): bluetoothbutton
        flag 3 (0x8L): felicabutton
        flag 4 (0x10L): wifibutton
        flag 5 (0x20L): felicabuttonforspecific
        flag 6 (0x40L): devicesetting
        flag 7 (0x80L): notificationbutton.visibility
        flag 8 (0x100L): notificationbutton.image
        flag 9 (0x200L): notificationbutton.tag
        flag 10 (0x400L): notificationbutton.text
        flag 11 (0x800L): notificationbutton.textColor
        flag 12 (0x1000L): locationbutton.visibility
        flag 13 (0x2000L): locationbutton.image
        flag 14 (0x4000L): locationbutton.tag
        flag 15 (0x8000L): locationbutton.text
        flag 16 (0x10000L): locationbutton.textColor
        flag 17 (0x20000L): bluetoothbutton.visibility
        flag 18 (0x40000L): bluetoothbutton.image
        flag 19 (0x80000L): bluetoothbutton.tag
        flag 20 (0x100000L): bluetoothbutton.text
        flag 21 (0x200000L): bluetoothbutton.textColor
        flag 22 (0x400000L): felicabutton.visibility
        flag 23 (0x800000L): felicabutton.image
        flag 24 (0x1000000L): felicabutton.tag
        flag 25 (0x2000000L): felicabutton.text
        flag 26 (0x4000000L): felicabutton.textColor
        flag 27 (0x8000000L): wifibutton.visibility
        flag 28 (0x10000000L): wifibutton.image
        flag 29 (0x20000000L): wifibutton.tag
        flag 30 (0x40000000L): wifibutton.text
        flag 31 (0x80000000L): wifibutton.textColor
        flag 32 (0x100000000L): felicabuttonforspecific.visibility
        flag 33 (0x200000000L): felicabuttonforspecific.image
        flag 34 (0x400000000L): felicabuttonforspecific.tag
        flag 35 (0x800000000L): felicabuttonforspecific.text
        flag 36 (0x1000000000L): felicabuttonforspecific.textColor
        flag 37 (0x2000000000L): invalidate all
    flag mapping end*/
}
