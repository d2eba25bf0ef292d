package com.syrora.sakura.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.syrora.sakura.eventbus.RxBusProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class AlertDialogFragmentTest {

    private final List<Bundle> events = new ArrayList<>();
    private Disposable disposable;
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        disposable = RxBusProvider.getInstance().toObserverable().subscribe(o -> events.add((Bundle) o));
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        disposable.dispose();
    }

    private AlertDialog show(String negative, String type) {
        AlertDialogFragment f = AlertDialogFragment.createInstance("", "message", "OK", negative, type);
        f.show(activity.getSupportFragmentManager(), "dialog");
        activity.getSupportFragmentManager().executePendingTransactions();
        return (AlertDialog) f.getDialog();
    }

    private void click(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buttons_postTypeOnBus() {
        click(show("Cancel", "DLG_TYPE_DELETE_MSG"), DialogInterface.BUTTON_POSITIVE);
        click(show("Cancel", "DLG_TYPE_DELETE_MSG"), DialogInterface.BUTTON_NEGATIVE);

        assertEquals(2, events.size());
        assertEquals("DLG_TYPE_DELETE_MSG", events.get(0).getString("DIALOG_TYPE"));
        assertEquals("PosBtnClick", events.get(0).getString("BUTTON_TYPE"));
        assertEquals("DLG_TYPE_DELETE_MSG", events.get(1).getString("DIALOG_TYPE"));
        assertEquals("NegBtnClick", events.get(1).getString("BUTTON_TYPE"));
    }

    @Test
    public void emptyNegative_isLeftOut_andCloseAppFinishes() {
        AlertDialog dialog = show("", "CLOSE_APP");
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("CLOSE_APP", events.get(0).getString("DIALOG_TYPE"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void openAppSettings_opensAppDetails() {
        click(show("", "OPEN_APP_SETTINGS"), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                shadowOf(activity).getNextStartedActivity().getAction());
    }
}
