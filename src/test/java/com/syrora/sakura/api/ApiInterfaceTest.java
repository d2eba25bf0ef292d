package com.syrora.sakura.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.syrora.sakura.R;
import com.syrora.sakura.entity.DeleteMessageResult;
import com.syrora.sakura.entity.GetMessageResult;
import com.syrora.sakura.entity.SetPointDataResult;
import com.syrora.sakura.entity.UpdateMessageResult;
import com.syrora.sakura.stub.server.ShopServer;

import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class ApiInterfaceTest {
    private Context ctx;
    private ShopServer server;
    private ApiInterface api;
    private String dev;

    @Before
    public void setUp() throws Exception {
        ctx = RuntimeEnvironment.getApplication();
        server = ShopServer.start(18080);
        dev = server.addDevice(server.getDefaultShopId());
        api = new Retrofit.Builder()
                .baseUrl(ctx.getString(R.string.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClientHelper.create(ctx))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiInterface.class);
    }

    @After
    public void tearDown() {
        ShopServer.stop();
    }

    private List<String> ids(String lastId) {
        GetMessageResult r = api.findMessage(ctx.getString(R.string.API_URL_FIND_MESSAGE), dev, lastId, "0").blockingFirst();
        assertTrue(r.status);
        List<String> ids = new ArrayList<>();
        for (GetMessageResult.Message m : r.data.message_list) ids.add(m.message_id + ":" + m.read_flg);
        return ids;
    }

    private int unread() {
        return api.getUnreadCount(ctx.getString(R.string.API_URL_GET_UNREAD_COUNT), dev, "0").blockingFirst().data.unread_count;
    }

    @Test
    public void findReadCountDelete() {
        assertEquals("[101:0, 102:0, 103:0]", ids("1").toString());
        assertEquals("[103:0]", ids("102").toString()); // only newer than the given id

        UpdateMessageResult up = api.updateMsgStatus(ctx.getString(R.string.API_URL_UPDATE_MESSAGE_STATUS),
                dev, "1", "101", "1").blockingFirst();
        assertEquals("101", up.data.update_message_id);
        assertTrue(server.isRead(dev, "101"));
        assertEquals(2, unread());

        String delUrl = ctx.getString(R.string.API_URL_DELETE_MESSAGE);
        DeleteMessageResult del = api.deleteMsg(delUrl, dev, "102").blockingFirst();
        assertEquals("102", del.data.message_id);
        assertTrue(server.isDeleted(dev, "102"));
        assertEquals(1, unread());
        assertEquals("[101:1, 103:0]", ids("1").toString());

        // errors: deleting twice, unknown device
        DeleteMessageResult again = api.deleteMsg(delUrl, dev, "102").blockingFirst();
        assertFalse(again.status);
        assertEquals("MESSAGE_NOT_FOUND", again.error_code);
        assertFalse(api.deleteMsg(delUrl, "no-such-device", "101").blockingFirst().status);
    }

    @Test
    public void setPointAcceptsOnlyTheShopsPoints() {
        String url = ctx.getString(R.string.API_URL_SET_POINT);
        assertTrue(api.setPoint(url, "beacon", "0", dev, "0001", "0002", null, null, null).blockingFirst().status);
        SetPointDataResult bad = api.setPoint(url, "qr", "1", dev, null, null, "OTHER-QR", null, null).blockingFirst();
        assertFalse(bad.status);
        assertEquals("POINT_NOT_FOUND", bad.error_code);
        assertEquals(2, server.getSetPoints().size());
        assertEquals("0002", server.getSetPoints().get(0).minor);
        assertEquals("OTHER-QR", server.getSetPoints().get(1).qrCode);
        assertFalse(server.getSetPoints().get(1).accepted);
    }
}
