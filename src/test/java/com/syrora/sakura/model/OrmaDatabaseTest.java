package com.syrora.sakura.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import com.github.gfx.android.orma.AccessThreadConstraint;
import com.github.gfx.android.orma.Inserter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

/** The model package over the Orma stand-in (stubs/orma), called the way the app calls it. */
@RunWith(RobolectricTestRunner.class)
public class OrmaDatabaseTest {

    private Context ctx;
    private OrmaDatabase orma;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        orma = OrmaDatabase.builder(ctx).readOnMainThread(AccessThreadConstraint.NONE)
                .writeOnMainThread(AccessThreadConstraint.NONE).build();
    }

    private static MessageTbl msg(String id, String readFlg, String sendTime) {
        MessageTbl m = new MessageTbl();
        m.message_id = id;
        m.message_subject = m.message_body = m.coupon_flg = m.coupon_url = "s-" + id;
        m.facebook_body = m.facebook_url = m.facebook_img = m.intro_facebook = "f-" + id;
        m.twiter_body = m.line_body = m.mail_subject = m.mail_body = "b-" + id;
        m.read_flg = readFlg;
        m.send_time = sendTime;
        return m;
    }

    private void insertMessages(MessageTbl... messages) {
        Inserter<MessageTbl> ins = orma.prepareInsertIntoMessageTbl();
        for (MessageTbl m : messages) {
            ins.execute(m);
        }
    }

    @Test
    public void messagesComeBackUnreadFirstThenNewestFirst() {
        insertMessages(msg("m1", "1", "2024-01-03 10:00"), msg("m2", "0", "2024-01-01 10:00"),
                msg("m3", "0", "2024-01-02 10:00"));

        List<String> ids = new ArrayList<>();
        for (MessageTbl m : orma.selectFromMessageTbl().orderBy("read_flg,send_time DESC")) {
            ids.add(m.message_id);
        }
        assertEquals(Arrays.asList("m3", "m2", "m1"), ids);
        MessageTbl first = orma.selectFromMessageTbl().orderBy("read_flg,send_time DESC").get(0);
        assertEquals("s-m3", first.message_subject);
        assertEquals("b-m3", first.mail_body);
        assertNull(first.img_url);
    }

    @Test
    public void rawWhereWorksWithCountAndGet() {
        Inserter<TemplateCheckinTbl> ins = orma.prepareInsertIntoTemplateCheckinTbl();
        for (String code : new String[]{"CHECK_IN_01", "CHECK_IN_02"}) {
            TemplateCheckinTbl t = new TemplateCheckinTbl();
            t.app_func_code = code;
            t.disp_name = "name " + code;
            t.disp_name_on = t.font_color_code = t.font_color_code_hover = t.font_color_code_on = "#000000";
            t.img_name = t.img_name_hover = t.img_name_on = code + ".png";
            ins.execute(t);
        }

        TemplateCheckinTbl_Selector sel = orma.selectFromTemplateCheckinTbl().where("app_func_code = ?", "CHECK_IN_02");
        assertEquals(1, sel.count());
        assertEquals("name CHECK_IN_02", sel.get(0).disp_name);
        assertEquals(2, orma.selectFromTemplateCheckinTbl().count());

        TemplateCheckinTbl_Selector none = orma.selectFromTemplateCheckinTbl().where("app_func_code = ?", "NONE");
        assertEquals(0, none.count());
        assertThrows(NoSuchElementException.class, () -> none.get(0));
    }

    @Test
    public void messageIdEqNarrowsUpdateAndDelete() {
        insertMessages(msg("m1", "0", "t1"), msg("m2", "0", "t2"));

        assertEquals(1, orma.updateMessageTbl().message_idEq("m1").read_flg("1").execute());
        assertEquals("1", orma.selectFromMessageTbl().message_idEq("m1").get(0).read_flg);
        assertEquals("0", orma.selectFromMessageTbl().message_idEq("m2").get(0).read_flg);

        assertEquals(1, orma.deleteFromMessageTbl().message_idEq("m2").execute());
        assertEquals(0, orma.selectFromMessageTbl().message_idEq("m2").count());
        assertEquals(1, orma.selectFromMessageTbl().count());

        orma.deleteFromMessageTbl().execute();
        assertEquals(0, orma.selectFromMessageTbl().count());
    }

    @Test
    public void upsertingTheSameShopTwiceKeepsOneRowWithTheNewerValues() {
        orma.relationOfMessageShopInfoTbl().upsert(MessageShopInfoTbl.create("S1", "Old", "old.example", "o@x", "01"));
        orma.relationOfMessageShopInfoTbl().upsert(MessageShopInfoTbl.create("S2", "Other", "b.example", "b@x", "02"));
        MessageShopInfoTbl back = orma.relationOfMessageShopInfoTbl()
                .upsert(MessageShopInfoTbl.create("S1", "New", "new.example", "n@x", "03"));

        assertEquals("New", back.shop_name);
        assertEquals(2, orma.selectFromMessageShopInfoTbl().count());
        MessageShopInfoTbl row = orma.selectFromMessageShopInfoTbl().shop_idEq("S1").get(0);
        assertEquals("New", row.shop_name);
        assertEquals("new.example", row.shps_domain_name);
        assertEquals("03", row.shop_phoneno);
    }

    @Test
    public void aSecondHandleSeesTheSameData() {
        Inserter<MessageTbl> ins = OrmaDatabase.builder(ctx).writeOnMainThread(AccessThreadConstraint.NONE).build()
                .prepareInsertIntoMessageTbl();
        ins.execute(msg("m9", "0", "t9"));

        assertEquals(1, orma.selectFromMessageTbl().count());
        assertEquals("s-m9", orma.selectFromMessageTbl().message_idEq("m9").get(0).message_subject);
    }
}
