/*
 * Entry point for ShopInfoTbl queries: it carries member_id conditions and ordering and creates
 * the selector, updater and deleter from itself. The upsert path first runs an update keyed by
 * member_id and inserts only when no row changed, then reads the stored row back. reload and
 * upsert both rely on member_id to find the row.
 */
package com.syrora.sakura.model;

import android.content.ContentValues;

import com.github.gfx.android.orma.OnConflict;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class ShopInfoTbl_Relation extends RxRelation<ShopInfoTbl, ShopInfoTbl_Relation> {
    final ShopInfoTbl_Schema schema;

    public ShopInfoTbl_Relation(RxOrmaConnection conn, ShopInfoTbl_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    public ShopInfoTbl_Relation(ShopInfoTbl_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    public ShopInfoTbl_Relation clone() {
        return new ShopInfoTbl_Relation(this);
    }

    @Override
    public ShopInfoTbl_Schema getSchema() {
        return schema;
    }

    /**
     * Re-reads the row whose member_id matches the given model, so the result reflects what is
     * stored rather than the model passed in.
     */
    public ShopInfoTbl reload(ShopInfoTbl model) {
        return selector().member_idEq(model.member_id).value();
    }

    @Override
    public ShopInfoTbl upsertWithoutTransaction(ShopInfoTbl model) {
        // All five columns, member_id included, go into one set of values that is used for both
        // the update and the insert.
        ContentValues contents = new ContentValues();
        contents.put("`device_id`", model.device_id);
        contents.put("`execute_tracking_flg`", model.execute_tracking_flg);
        contents.put("`ssid`", model.ssid != null ? model.ssid : null);
        contents.put("`boot_progress`", model.boot_progress);
        contents.put("`member_id`", model.member_id);

        // n is the count of rows changed for this member_id; for a stored member_id 5, n is 1 and
        // the row is read back by that id.
        int n = updater().member_idEq(model.member_id).putAll(contents).execute();
        if (n != 0) {
            return selector().member_idEq(model.member_id).value();
        }

        // Reached only when no row had this member_id; the new row is then fetched by its row id
        // so the returned object holds the stored values.
        long id = conn.insert(schema, contents, OnConflict.NONE);
        return conn.findByRowId(schema, id);
    }

    @Override
    public ShopInfoTbl_Selector selector() {
        return new ShopInfoTbl_Selector(this);
    }

    @Override
    public ShopInfoTbl_Updater updater() {
        return new ShopInfoTbl_Updater(this);
    }

    @Override
    public ShopInfoTbl_Deleter deleter() {
        return new ShopInfoTbl_Deleter(this);
    }
	
	public ShopInfoTbl_Relation member_idEq(int value) {
		return where(schema.member_id, "=", value);
	}
	
	public ShopInfoTbl_Relation member_idNotEq(int value) {
		return where(schema.member_id, "<>", value);
	}
	
	public ShopInfoTbl_Relation member_idIn(Collection<Integer> values) {
		// The false flag gives IN, while member_idNotIn passes true for NOT IN.
		return in(false, schema.member_id, values);
	}
	
	public ShopInfoTbl_Relation member_idNotIn(Collection<Integer> values) {
		return in(true, schema.member_id, values);
	}
	
	public final ShopInfoTbl_Relation member_idIn(Integer... values) {
		return member_idIn(Arrays.asList(values));
	}
	
	public final ShopInfoTbl_Relation member_idNotIn(Integer... values) {
		return member_idNotIn(Arrays.asList(values));
	}
	
	public ShopInfoTbl_Relation member_idLt(int value) {
		return where(schema.member_id, "<", value);
	}
	
	public ShopInfoTbl_Relation member_idLe(int value) {
		return where(schema.member_id, "<=", value);
	}
	
	public ShopInfoTbl_Relation member_idGt(int value) {
		return where(schema.member_id, ">", value);
	}
	
	public ShopInfoTbl_Relation member_idGe(int value) {
		return where(schema.member_id, ">=", value);
	}
	
	public ShopInfoTbl_Relation member_idBetween(int lower, int upper) {
		return whereBetween(schema.member_id, lower, upper);
	}
	
	public ShopInfoTbl_Relation orderByMember_idAsc() {
		// Ordering uses the member_id column's ascending expression; the Desc form below uses the
		// descending one.
		return orderBy(schema.member_id.orderInAscending());
	}
	
	public ShopInfoTbl_Relation orderByMember_idDesc() {
		return orderBy(schema.member_id.orderInDescending());
	}
}
