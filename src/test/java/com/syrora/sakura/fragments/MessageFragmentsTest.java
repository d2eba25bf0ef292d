/*
 * Drives the message list and detail screens end to end. Each test starts a local ShopServer,
 * launches MainActivity with Robolectric and works the "MG" tab, then checks the server's records,
 * the Orma MessageTbl rows and the titles the list adapter renders. setUp has a set order. The
 * server must be up before the first launch registers the device. The IO scheduler is made
 * synchronous so server calls finish inside each launch. The init state is then written as 60 so
 * later launches skip the first-run flow. The assertions expect the server to supply messages 101,
 * 102 and 103.
 */
package com.syrora.sakura.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static java.util.Arrays.asList;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.syrora.sakura.R;
import com.syrora.sakura.activity.MainActivity;
import com.syrora.sakura.api.ApiInterface;
import com.syrora.sakura.model.MessageTbl;
import com.syrora.sakura.model.OrmaDatabase;
import com.syrora.sakura.stub.server.ShopServer;
import com.syrora.sakura.util.Localize;
import com.syrora.sakura.util.OrmaSingleton;
import com.syrora.sakura.util.WrapperShared;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** メッセージ一覧 (タブ "MG") と詳細を、MainActivity (KEY_INIT_STATE 60) とサーバーの代役で動かす */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentsTest {
    /**
     * Holds every controller built by launch, including ones replaced by later launches, so that
     * tearDown can pause, stop and destroy all of them. A test that destroys one early removes it
     * from this list first.
     */
    private final List<ActivityController<MainActivity>> controllers = new ArrayList<>();
    private ShopServer server;
    private MainActivity activity;
    private OrmaDatabase orma;
    /**
     * Device id saved by the first launch's registration. The server queries isRead and isDeleted
     * are keyed by it.
     */
    private String deviceId;

    @Before
    public void setUp() throws Exception {
        // Started before any activity exists, so the first launch's registration call has a server
        // to reach.
        server = ShopServer.start(ShopServer.DEFAULT_PORT);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline()); // サーバー呼び出しを同期で
        // Both static switches are set before the first launch, so that launch already sees them.
        MainActivity.GET_MESSAGE_FROM_SERVER = false;
        MessageListFragment.mNeedUpdateMsgList = false;
        launch(); // 初期処理: 端末登録とテンプレート保存 (KEY_INIT_STATE 40)
        // Written after the first launch, so only later launches, such as those in openList, start
        // from state 60.
        new WrapperShared(activity).saveInt("KEY_INIT_STATE", 60);
        orma = OrmaSingleton.getOrmaDB(activity);
        // The device id is read from the first ShopInfoTbl row that registration stored.
        deviceId = orma.selectFromShopInfoTbl().get(0).device_id;
    }

    @After
    public void tearDown() {
        for (ActivityController<MainActivity> c : controllers) c.pause().stop().destroy();
        RxJavaPlugins.reset();
        ShopServer.stop();
    }

    @Test
    public void listStoresServerMessagesUnreadFirstAndPushOpensDetail() {
        // Marks 103 as read on the server before the list opens, so the first fetch already
        // returns it with read_flg "1". blockingFirst waits for the response.
        ApiInterface.create(activity)
                .updateMsgStatus(activity.getString(R.string.API_URL_UPDATE_MESSAGE_STATUS), deviceId, "0", "103", "1")
                .blockingFirst();
        openList();
        assertEquals(3, orma.selectFromMessageTbl().count());
        assertEquals("1", message("103").read_flg);
        // Unread messages come first, newest first, and the read 103 goes last, giving 102, 101,
        // 103.
        assertEquals(asList(subject("102"), subject("101"), subject("103")), listTitles());

        final Intent push = new Intent(activity, MainActivity.class)
                .putExtra("KEY_FROM_PUSH", true).putExtra("KEY_MSG_ID", "101");
        // Hands the push extras to the newest activity through onNewIntent. The detail for message
        // 101 must then be on top.
        controllers.get(controllers.size() - 1).newIntent(push);
        idle();
        assertEquals(subject("101"), detailTitle());
    }

    @Test
    public void openingUnreadMessageMarksItReadOnServerAndInDb() {
        openList();
        assertFalse(server.isRead(deviceId, "103"));
        final ListView list = listView();
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0); // 未読で一番新しい 103
        idle();
        assertEquals(subject("103"), detailTitle());
        assertTrue(server.isRead(deviceId, "103"));
        assertEquals("1", message("103").read_flg);

        activity.getSupportFragmentManager().popBackStack();
        idle();
        assertEquals(subject("103"), listTitles().get(2)); // 一覧に戻ると既読は後ろへ
    }

    @Test
    public void deleteAfterDialogYesRemovesMessageOnServerAndInDb() {
        openList();
        final ListView list = listView();
        // Position 1 holds 102 because the all-unread order is 103, 102, 101.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 0); // 102
        idle();
        final MessageDetailFragment detail = detail();
        detail.getView().findViewById(R.id.delete).performClick();
        idle();
        // The confirmation dialog is found by its "dialog" tag. Pressing its positive button is
        // what carries out the delete.
        final AlertDialogFragment dialog =
                (AlertDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        ((AlertDialog) dialog.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(server.isDeleted(deviceId, "102"));
        assertEquals(0, orma.selectFromMessageTbl().message_idEq("102").count());
        // The two remaining messages keep their newest-first order.
        assertEquals(asList(subject("103"), subject("101")), listTitles());
    }

    @Test
    public void languageChangeClearsStoredMessages() {
        openList();
        // Copies 101 under the new id 99, giving a stored row that the next open must discard once
        // the language changes.
        final MessageTbl old = message("101");
        old.message_id = "99";
        orma.insertIntoMessageTbl(old);
        // "xx" differs from Localize.getLanguage(), so the next list open sees a language
        // mismatch.
        new WrapperShared(activity).saveString("KEY_CURRENT_LANGUAGE", "xx");
        openList();
        assertEquals(0, orma.selectFromMessageTbl().message_idEq("99").count());
        assertEquals(asList(subject("103"), subject("102"), subject("101")), listTitles());
        // After the clear, the stored language equals the current one again.
        assertEquals(Localize.getLanguage(), new WrapperShared(activity).getString("KEY_CURRENT_LANGUAGE", ""));
    }

    @Test
    public void serverDownListShowsStoredMessages() {
        openList();
        // Only the server is stopped. The messages saved by the first open are still in the
        // database and must be listed in the same order.
        ShopServer.stop();
        openList();
        assertEquals(asList(subject("103"), subject("102"), subject("101")), listTitles());
    }

    @Test
    public void listDestroyedMidRequestFetchesAgainWhenReopened() {
        // This TestScheduler is never advanced, so the fetch stays pending when the list is
        // destroyed.
        RxJavaPlugins.setIoSchedulerHandler(s -> new TestScheduler()); // 取得が終わらないうちに
        openList();
        // Removed from controllers so that tearDown does not destroy it a second time.
        controllers.remove(controllers.size() - 1).pause().stop().destroy();
        // Switches back to synchronous IO so the reopened list's fetch completes and all three
        // messages appear.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        openList();
        assertEquals(asList(subject("103"), subject("102"), subject("101")), listTitles());
    }

    // ---- helpers ----

    private void launch() {
        // setup() runs create, start, postCreate, resume and visible. activity then points at the
        // newest instance.
        final ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        controllers.add(c);
        activity = c.get();
        idle();
    }

    private void openList() {
        launch();
        // Switching to "MG" creates the list fragment, which starts its fetch.
        activity.changeCurrentTab("MG");
        idle();
    }

    private ListView listView() {
        return activity.getSupportFragmentManager().findFragmentByTag("MG").getView().findViewById(R.id.listview);
    }

    private List<String> listTitles() {
        final ListView list = listView();
        final List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row is built by getView with no recycled view, so the titles come from the
            // adapter's data and not from whatever is on screen.
            titles.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    private MessageDetailFragment detail() {
        final MessageDetailFragment f = (MessageDetailFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(MessageDetailFragment.class.toString());
        assertNotNull(f);
        return f;
    }

    private String detailTitle() {
        return ((TextView) detail().getView().findViewById(R.id.title)).getText().toString();
    }

    private MessageTbl message(String id) {
        // Reads expected values from the stored rows, so the tests need no literal subjects.
        return orma.selectFromMessageTbl().message_idEq(id).get(0);
    }

    private String subject(String id) {
        return message(id).message_subject;
    }

    private static void idle() {
        // idleFor also advances the looper clock by 100 ms. Posts delayed within that window run
        // too, not only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // データバインディングのフレームも
    }
}
