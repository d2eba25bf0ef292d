package com.syrora.sakura.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import com.github.gfx.android.orma.DatabaseHandle;
import com.github.gfx.android.orma.ModelFactory;
import com.github.gfx.android.orma.OnConflict;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.rx.RxInserter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A database class.
 *
 * <p>To get an instance, use {@link #builder} method. You need to use
 * {@link com.syrora.sakura.model.OrmaDatabase.Builder builder} to customize the database configuration.</p>
 */
public class OrmaDatabase implements DatabaseHandle {

    /**
     * Arrays.asList returns a fixed-size list. Replacing an element works, but adding or removing
     * one throws UnsupportedOperationException. Every instance, every connection made by
     * Builder.build and every getSchemas caller shares this same list, so a change made through
     * any of them is seen by all.
     */
    public static final List<Schema<?>> SCHEMAS = Arrays.asList(
            TemplateTabMenuTbl_Schema.INSTANCE,
            TemplateCheckinTbl_Schema.INSTANCE,
            TemplateHgMenuTbl_Schema.INSTANCE,
            ShopInfoTbl_Schema.INSTANCE,
            MessageTbl_Schema.INSTANCE,
            TemplateAuthorityTbl_Schema.INSTANCE,
            TemplateTbl_Schema.INSTANCE,
            TemplateAccessMapTbl_Schema.INSTANCE,
            MultiShopTbl_Schema.INSTANCE,
            MessageShopInfoTbl_Schema.INSTANCE
            );

    /**
     * Builder.getSchemaHash reads this field each time it is called, so whatever value it holds
     * when a builder asks for it is the one the builder reports. It is tied to the table list in
     * SCHEMAS, so a change to one should go with a change to the other.
     */
    public static String SCHEMA_HASH = "9BAE06200AC48B49A439631FF21F764AAED6649F7CA3E816B14FB50586A4263B";

    private final RxOrmaConnection connection;

    public OrmaDatabase(RxOrmaConnection connection) {
        // The connection is stored as given and is never replaced. Every selector, updater,
        // deleter and inserter handed out below is bound to it.
        this.connection = connection;
    }

    /**
     * Get the builder of OrmaDatabase.
     *
     * @param context Any context (e.g. an Activity)
     * @return A new OrmaDatabase.Builder instance to customize the database.
     */

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    /**
     * Get schema definitions of tables.
     *
     * @return List of Schema
     */

    @Override
    public List<Schema<?>> getSchemas() {
        // This returns the shared SCHEMAS list itself, not a copy.
        return SCHEMAS;
    }

    /**
     * Run migration process if required.
     *
     * @throws SQLiteConstraintException on a constraint violation
     */
    public void migrate() throws SQLiteConstraintException {
        // The returned database is discarded. The call is made only so the writable database gets
        // opened, and any pending migration runs as part of that open. A failure during it comes
        // back out of this method, for example as the SQLiteConstraintException that the signature
        // declares.
        connection.getWritableDatabase();
    }

    /**
     * Get the RxOrmaConnection instance.
     *
     * @return the connection
     */

    @Override
    public RxOrmaConnection getConnection() {
        return connection;
    }

    /**
     * Begin a transaction.
     *
     * @param runnable an action to run in the transaction
     */

    public void transactionSync(Runnable runnable) {
        // The runnable runs inside a single transaction on the shared connection, and the call
        // returns only after it has finished.
        connection.transactionSync(runnable);
    }

    /**
     * Begin a transaction: <strong>non-exclusive</strong>.
     *
     * @param runnable an action to run in the transaction
     * @see #transactionSync(Runnable)
     */

    public void transactionNonExclusiveSync(Runnable runnable) {
        // This works like transactionSync, except that the transaction is begun in non-exclusive
        // mode.
        connection.transactionNonExclusiveSync(runnable);
    }

    /**
     * Wrap a runnable object in a {@link Completable}.
     *
     * @param task an action to run in the transaction
     * @return Completable which runs the task in {@link #transactionSync} method
     */

    public Completable transactionAsCompletable(final Runnable task) {
        // Completable.fromRunnable defers the work. Nothing touches the database until something
        // subscribes, and the transaction runs again on every subscription. It runs on the
        // subscribing thread unless subscribeOn moves it. An exception thrown by the task reaches
        // the subscriber as onError and is not thrown here.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                transactionSync(task);
            }
        });
    }

    /**
     * Wrap a runnable object in a {@link Completable}: <strong>non-exclusive</strong>.
     *
     * @param task an action to run in the transaction
     * @return Completable which runs the task in {@link #transactionNonExclusiveSync} method
     * @see #transactionAsCompletable(Runnable)
     */

    public Completable transactionNonExclusiveAsCompletable(final Runnable task) {
        // This is deferred the same way as transactionAsCompletable: each subscription runs the
        // task once, inside a non-exclusive transaction, and errors reach the subscriber through
        // onError.
        return Completable.fromRunnable(new Runnable() {
            @Override
            public void run() {
                transactionNonExclusiveSync(task);
            }
        });
    }

    /**
     * Delete all rows. This method deletes rows in the all tables.
     *
     */

    public void deleteAll() {
        connection.deleteAll();
    }

    public TemplateTabMenuTbl newTemplateTabMenuTblFromCursor(Cursor cursor) {
        // Columns are read from index 0 onward. The cursor's leading columns must therefore be
        // this table's columns in schema order, and the cursor must already sit on a row. A cursor
        // from a join whose first columns belong to another table would fill the model with the
        // wrong values.
        return TemplateTabMenuTbl_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    public TemplateTabMenuTbl createTemplateTabMenuTbl(ModelFactory<TemplateTabMenuTbl> factory) {
        // The model is built through the connection from the factory. It is not inserted here.
        return connection.createModel(TemplateTabMenuTbl_Schema.INSTANCE, factory);
    }

    public TemplateTabMenuTbl_Relation relationOfTemplateTabMenuTbl() {
        // A new object is returned on every call. Conditions added to one relation, selector,
        // updater or deleter never carry over into the next one.
        return new TemplateTabMenuTbl_Relation(connection, TemplateTabMenuTbl_Schema.INSTANCE);
    }

    public TemplateTabMenuTbl_Selector selectFromTemplateTabMenuTbl() {
        return new TemplateTabMenuTbl_Selector(connection, TemplateTabMenuTbl_Schema.INSTANCE);
    }

    public TemplateTabMenuTbl_Updater updateTemplateTabMenuTbl() {
        return new TemplateTabMenuTbl_Updater(connection, TemplateTabMenuTbl_Schema.INSTANCE);
    }

    /**
     * Returns a Deleter instance.
     *
     * @return a new Deleter instance
     */

    public TemplateTabMenuTbl_Deleter deleteFromTemplateTabMenuTbl() {
        return new TemplateTabMenuTbl_Deleter(connection, TemplateTabMenuTbl_Schema.INSTANCE);
    }

    /**
     * Insert a Model to the database: a synchronous operation.
     *
     * @param model A target TemplateTabMenuTbl instance to insert.
     * @return The row ID of the inserted row.
     */
    public long insertIntoTemplateTabMenuTbl(TemplateTabMenuTbl model) {
        // A fresh inserter is made for this one row and closed right after it. When writing many
        // rows, reuse one inserter from prepareInsertIntoTemplateTabMenuTbl, so each row does not
        // pay for a new statement.
        return prepareInsertIntoTemplateTabMenuTbl().executeAndClose(model);
    }

    /**
     * Get an RxInserter instance.
     *
     * @return A inserter instance
     */

    public RxInserter<TemplateTabMenuTbl> prepareInsertIntoTemplateTabMenuTbl() {
        // The defaults are OnConflict.NONE, so a constraint violation fails the insert rather than
        // replacing or skipping the row, and withoutAutoId set to true, so the id column is left
        // to the database.
        return prepareInsertIntoTemplateTabMenuTbl(OnConflict.NONE, true);
    }

    /**
     * Get an RxInserter instance.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @return A statement instance
     */

    public RxInserter<TemplateTabMenuTbl> prepareInsertIntoTemplateTabMenuTbl(
            int onConflictAlgorithm) {
        // Only the conflict algorithm changes here; withoutAutoId stays true.
        return prepareInsertIntoTemplateTabMenuTbl(onConflictAlgorithm, true);
    }

    /**
     * Get an RxInserter instance.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @param withoutAutoId whether to insert without the auto-increment id
     * @return A inserter instance
     */

    public RxInserter<TemplateTabMenuTbl> prepareInsertIntoTemplateTabMenuTbl(
            int onConflictAlgorithm, boolean withoutAutoId) {
        // Every call builds a new inserter on the shared connection. Nothing here closes it, so
        // closing it is up to the caller.
        return new RxInserter<>(connection, TemplateTabMenuTbl_Schema.INSTANCE,
                onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @return A inserter observable
     */
    public Single<RxInserter<TemplateTabMenuTbl>> prepareInsertIntoTemplateTabMenuTblAsSingle() {
        return prepareInsertIntoTemplateTabMenuTblAsSingle(OnConflict.NONE, true);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @return A inserter observable
     */
    public Single<RxInserter<TemplateTabMenuTbl>> prepareInsertIntoTemplateTabMenuTblAsSingle(
            final int onConflictAlgorithm) {
        return prepareInsertIntoTemplateTabMenuTblAsSingle(onConflictAlgorithm, true);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @param withoutAutoId whether to insert without the auto-increment id
     * @return A inserter observable.
     */
    public Single<RxInserter<TemplateTabMenuTbl>> prepareInsertIntoTemplateTabMenuTblAsSingle(
            final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Single.fromCallable delays creating the inserter until subscription. Each subscriber
        // receives its own instance, built on whatever thread the subscription runs.
        return Single.fromCallable(new Callable<RxInserter<TemplateTabMenuTbl>>() {
            @Override
            public RxInserter<TemplateTabMenuTbl> call() throws Exception {
                return new RxInserter<>(connection, TemplateTabMenuTbl_Schema.INSTANCE,
                        onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public TemplateCheckinTbl newTemplateCheckinTblFromCursor(Cursor cursor) {
        // The same column rule as newTemplateTabMenuTblFromCursor applies: this table's columns
        // must come first in the cursor, in schema order.
        return TemplateCheckinTbl_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    public TemplateCheckinTbl createTemplateCheckinTbl(ModelFactory<TemplateCheckinTbl> factory) {
        return connection.createModel(TemplateCheckinTbl_Schema.INSTANCE, factory);
    }

    public TemplateCheckinTbl_Relation relationOfTemplateCheckinTbl() {
        return new TemplateCheckinTbl_Relation(connection, TemplateCheckinTbl_Schema.INSTANCE);
    }

    public TemplateCheckinTbl_Selector selectFromTemplateCheckinTbl() {
        return new TemplateCheckinTbl_Selector(connection, TemplateCheckinTbl_Schema.INSTANCE);
    }

    public TemplateCheckinTbl_Updater updateTemplateCheckinTbl() {
        return new TemplateCheckinTbl_Updater(connection, TemplateCheckinTbl_Schema.INSTANCE);
    }

    /**
     * Returns a Deleter instance.
     *
     * @return a new Deleter instance
     */

    public TemplateCheckinTbl_Deleter deleteFromTemplateCheckinTbl() {
        return new TemplateCheckinTbl_Deleter(connection, TemplateCheckinTbl_Schema.INSTANCE);
    }

    /**
     * Insert a Model to the database: a synchronous operation.
     *
     * @param model A target TemplateCheckinTbl instance to insert.
     * @return The row ID of the inserted row.
     */
    public long insertIntoTemplateCheckinTbl(TemplateCheckinTbl model) {
        // This is a one-row insert that opens and closes its own inserter. Rows go in with
        // OnConflict.NONE and without the auto id.
        return prepareInsertIntoTemplateCheckinTbl().executeAndClose(model);
    }

    /**
     * Get an RxInserter instance.
     *
     * @return A inserter instance
     */

    public RxInserter<TemplateCheckinTbl> prepareInsertIntoTemplateCheckinTbl() {
        // These are the same defaults as the other tables: a conflict fails the insert, and the
        // database assigns the id.
        return prepareInsertIntoTemplateCheckinTbl(OnConflict.NONE, true);
    }

    /**
     * Get an RxInserter instance.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @return A statement instance
     */

    public RxInserter<TemplateCheckinTbl> prepareInsertIntoTemplateCheckinTbl(
            int onConflictAlgorithm) {
        return prepareInsertIntoTemplateCheckinTbl(onConflictAlgorithm, true);
    }

    /**
     * Get an RxInserter instance.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @param withoutAutoId whether to insert without the auto-increment id
     * @return A inserter instance
     */

    public RxInserter<TemplateCheckinTbl> prepareInsertIntoTemplateCheckinTbl(
            int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, TemplateCheckinTbl_Schema.INSTANCE,
                onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @return A inserter observable
     */
    public Single<RxInserter<TemplateCheckinTbl>> prepareInsertIntoTemplateCheckinTblAsSingle() {
        return prepareInsertIntoTemplateCheckinTblAsSingle(OnConflict.NONE, true);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @return A inserter observable
     */
    public Single<RxInserter<TemplateCheckinTbl>> prepareInsertIntoTemplateCheckinTblAsSingle(
            final int onConflictAlgorithm) {
        return prepareInsertIntoTemplateCheckinTblAsSingle(onConflictAlgorithm, true);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @param withoutAutoId whether to insert without the auto-increment id
     * @return A inserter observable.
     */
    public Single<RxInserter<TemplateCheckinTbl>> prepareInsertIntoTemplateCheckinTblAsSingle(
            final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Creation waits for subscription, and each subscriber gets a separate inserter.
        return Single.fromCallable(new Callable<RxInserter<TemplateCheckinTbl>>() {
            @Override
            public RxInserter<TemplateCheckinTbl> call() throws Exception {
                return new RxInserter<>(connection, TemplateCheckinTbl_Schema.INSTANCE,
                        onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public TemplateHgMenuTbl newTemplateHgMenuTblFromCursor(Cursor cursor) {
        // Columns are read from index 0, so the cursor must lead with this table's columns and sit
        // on a row.
        return TemplateHgMenuTbl_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    public TemplateHgMenuTbl createTemplateHgMenuTbl(ModelFactory<TemplateHgMenuTbl> factory) {
        return connection.createModel(TemplateHgMenuTbl_Schema.INSTANCE, factory);
    }

    public TemplateHgMenuTbl_Relation relationOfTemplateHgMenuTbl() {
        return new TemplateHgMenuTbl_Relation(connection, TemplateHgMenuTbl_Schema.INSTANCE);
    }

    public TemplateHgMenuTbl_Selector selectFromTemplateHgMenuTbl() {
        return new TemplateHgMenuTbl_Selector(connection, TemplateHgMenuTbl_Schema.INSTANCE);
    }

    public TemplateHgMenuTbl_Updater updateTemplateHgMenuTbl() {
        return new TemplateHgMenuTbl_Updater(connection, TemplateHgMenuTbl_Schema.INSTANCE);
    }

    /**
     * Returns a Deleter instance.
     *
     * @return a new Deleter instance
     */

    public TemplateHgMenuTbl_Deleter deleteFromTemplateHgMenuTbl() {
        return new TemplateHgMenuTbl_Deleter(connection, TemplateHgMenuTbl_Schema.INSTANCE);
    }

    /**
     * Insert a Model to the database: a synchronous operation.
     *
     * @param model A target TemplateHgMenuTbl instance to insert.
     * @return The row ID of the inserted row.
     */
    public long insertIntoTemplateHgMenuTbl(TemplateHgMenuTbl model) {
        // This is a one-row insert with OnConflict.NONE, and its inserter is closed before
        // returning.
        return prepareInsertIntoTemplateHgMenuTbl().executeAndClose(model);
    }

    /**
     * Get an RxInserter instance.
     *
     * @return A inserter instance
     */

    public RxInserter<TemplateHgMenuTbl> prepareInsertIntoTemplateHgMenuTbl() {
        // A conflict fails the insert, and the id column is left to the database.
        return prepareInsertIntoTemplateHgMenuTbl(OnConflict.NONE, true);
    }

    /**
     * Get an RxInserter instance.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @return A statement instance
     */

    public RxInserter<TemplateHgMenuTbl> prepareInsertIntoTemplateHgMenuTbl(
            int onConflictAlgorithm) {
        return prepareInsertIntoTemplateHgMenuTbl(onConflictAlgorithm, true);
    }

    /**
     * Get an RxInserter instance.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @param withoutAutoId whether to insert without the auto-increment id
     * @return A inserter instance
     */

    public RxInserter<TemplateHgMenuTbl> prepareInsertIntoTemplateHgMenuTbl(
            int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, TemplateHgMenuTbl_Schema.INSTANCE,
                onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @return A inserter observable
     */
    public Single<RxInserter<TemplateHgMenuTbl>> prepareInsertIntoTemplateHgMenuTblAsSingle() {
        return prepareInsertIntoTemplateHgMenuTblAsSingle(OnConflict.NONE, true);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @return A inserter observable
     */
    public Single<RxInserter<TemplateHgMenuTbl>> prepareInsertIntoTemplateHgMenuTblAsSingle(
            final int onConflictAlgorithm) {
        return prepareInsertIntoTemplateHgMenuTblAsSingle(onConflictAlgorithm, true);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @param withoutAutoId whether to insert without the auto-increment id
     * @return A inserter observable.
     */
    public Single<RxInserter<TemplateHgMenuTbl>> prepareInsertIntoTemplateHgMenuTblAsSingle(
            final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Deferred: a new inserter is made for each subscription.
        return Single.fromCallable(new Callable<RxInserter<TemplateHgMenuTbl>>() {
            @Override
            public RxInserter<TemplateHgMenuTbl> call() throws Exception {
                return new RxInserter<>(connection, TemplateHgMenuTbl_Schema.INSTANCE,
                        onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public ShopInfoTbl newShopInfoTblFromCursor(Cursor cursor) {
        // Columns are read from index 0, so ShopInfoTbl's columns must come first in the cursor,
        // and the cursor must be on a row.
        return ShopInfoTbl_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    public ShopInfoTbl createShopInfoTbl(ModelFactory<ShopInfoTbl> factory) {
        return connection.createModel(ShopInfoTbl_Schema.INSTANCE, factory);
    }

    public ShopInfoTbl_Relation relationOfShopInfoTbl() {
        return new ShopInfoTbl_Relation(connection, ShopInfoTbl_Schema.INSTANCE);
    }

    public ShopInfoTbl_Selector selectFromShopInfoTbl() {
        return new ShopInfoTbl_Selector(connection, ShopInfoTbl_Schema.INSTANCE);
    }

    public ShopInfoTbl_Updater updateShopInfoTbl() {
        return new ShopInfoTbl_Updater(connection, ShopInfoTbl_Schema.INSTANCE);
    }

    /**
     * Returns a Deleter instance.
     *
     * @return a new Deleter instance
     */

    public ShopInfoTbl_Deleter deleteFromShopInfoTbl() {
        return new ShopInfoTbl_Deleter(connection, ShopInfoTbl_Schema.INSTANCE);
    }

    /**
     * Insert a Model to the database: a synchronous operation.
     *
     * @param model A target ShopInfoTbl instance to insert.
     * @return The row ID of the inserted row.
     */
    public long insertIntoShopInfoTbl(ShopInfoTbl model) {
        // This is a one-row insert; the inserter it creates is closed before the row ID is
        // returned.
        return prepareInsertIntoShopInfoTbl().executeAndClose(model);
    }

    /**
     * Get an RxInserter instance.
     *
     * @return A inserter instance
     */

    public RxInserter<ShopInfoTbl> prepareInsertIntoShopInfoTbl() {
        // A conflict fails the insert, and withoutAutoId true lets the database assign the id.
        return prepareInsertIntoShopInfoTbl(OnConflict.NONE, true);
    }

    /**
     * Get an RxInserter instance.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @return A statement instance
     */

    public RxInserter<ShopInfoTbl> prepareInsertIntoShopInfoTbl(
            int onConflictAlgorithm) {
        return prepareInsertIntoShopInfoTbl(onConflictAlgorithm, true);
    }

    /**
     * Get an RxInserter instance.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @param withoutAutoId whether to insert without the auto-increment id
     * @return A inserter instance
     */

    public RxInserter<ShopInfoTbl> prepareInsertIntoShopInfoTbl(
            int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, ShopInfoTbl_Schema.INSTANCE,
                onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @return A inserter observable
     */
    public Single<RxInserter<ShopInfoTbl>> prepareInsertIntoShopInfoTblAsSingle() {
        return prepareInsertIntoShopInfoTblAsSingle(OnConflict.NONE, true);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @return A inserter observable
     */
    public Single<RxInserter<ShopInfoTbl>> prepareInsertIntoShopInfoTblAsSingle(
            final int onConflictAlgorithm) {
        return prepareInsertIntoShopInfoTblAsSingle(onConflictAlgorithm, true);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @param withoutAutoId whether to insert without the auto-increment id
     * @return A inserter observable.
     */
    public Single<RxInserter<ShopInfoTbl>> prepareInsertIntoShopInfoTblAsSingle(
            final int onConflictAlgorithm, final boolean withoutAutoId) {
        // The inserter is not created until subscription, and each subscriber gets its own.
        return Single.fromCallable(new Callable<RxInserter<ShopInfoTbl>>() {
            @Override
            public RxInserter<ShopInfoTbl> call() throws Exception {
                return new RxInserter<>(connection, ShopInfoTbl_Schema.INSTANCE,
                        onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public MessageTbl newMessageTblFromCursor(Cursor cursor) {
        // Columns are read from index 0, so MessageTbl's columns must come first, in schema order.
        return MessageTbl_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    public MessageTbl createMessageTbl(ModelFactory<MessageTbl> factory) {
        return connection.createModel(MessageTbl_Schema.INSTANCE, factory);
    }

    public MessageTbl_Relation relationOfMessageTbl() {
        return new MessageTbl_Relation(connection, MessageTbl_Schema.INSTANCE);
    }

    public MessageTbl_Selector selectFromMessageTbl() {
        return new MessageTbl_Selector(connection, MessageTbl_Schema.INSTANCE);
    }

    public MessageTbl_Updater updateMessageTbl() {
        return new MessageTbl_Updater(connection, MessageTbl_Schema.INSTANCE);
    }

    /**
     * Returns a Deleter instance.
     *
     * @return a new Deleter instance
     */

    public MessageTbl_Deleter deleteFromMessageTbl() {
        return new MessageTbl_Deleter(connection, MessageTbl_Schema.INSTANCE);
    }

    /**
     * Insert a Model to the database: a synchronous operation.
     *
     * @param model A target MessageTbl instance to insert.
     * @return The row ID of the inserted row.
     */
    public long insertIntoMessageTbl(MessageTbl model) {
        // This is a one-row insert with OnConflict.NONE; its inserter is closed afterwards.
        return prepareInsertIntoMessageTbl().executeAndClose(model);
    }

    /**
     * Get an RxInserter instance.
     *
     * @return A inserter instance
     */

    public RxInserter<MessageTbl> prepareInsertIntoMessageTbl() {
        // A conflict fails the insert, and the database assigns the id.
        return prepareInsertIntoMessageTbl(OnConflict.NONE, true);
    }

    /**
     * Get an RxInserter instance.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @return A statement instance
     */

    public RxInserter<MessageTbl> prepareInsertIntoMessageTbl(
            int onConflictAlgorithm) {
        return prepareInsertIntoMessageTbl(onConflictAlgorithm, true);
    }

    /**
     * Get an RxInserter instance.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @param withoutAutoId whether to insert without the auto-increment id
     * @return A inserter instance
     */

    public RxInserter<MessageTbl> prepareInsertIntoMessageTbl(
            int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, MessageTbl_Schema.INSTANCE,
                onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @return A inserter observable
     */
    public Single<RxInserter<MessageTbl>> prepareInsertIntoMessageTblAsSingle() {
        return prepareInsertIntoMessageTblAsSingle(OnConflict.NONE, true);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @return A inserter observable
     */
    public Single<RxInserter<MessageTbl>> prepareInsertIntoMessageTblAsSingle(
            final int onConflictAlgorithm) {
        return prepareInsertIntoMessageTblAsSingle(onConflictAlgorithm, true);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @param withoutAutoId whether to insert without the auto-increment id
     * @return A inserter observable.
     */
    public Single<RxInserter<MessageTbl>> prepareInsertIntoMessageTblAsSingle(
            final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Creation is deferred to subscription, with one inserter per subscriber.
        return Single.fromCallable(new Callable<RxInserter<MessageTbl>>() {
            @Override
            public RxInserter<MessageTbl> call() throws Exception {
                return new RxInserter<>(connection, MessageTbl_Schema.INSTANCE,
                        onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public TemplateAuthorityTbl newTemplateAuthorityTblFromCursor(Cursor cursor) {
        // Columns are read from index 0, so this table's columns must come first in the cursor.
        return TemplateAuthorityTbl_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    public TemplateAuthorityTbl createTemplateAuthorityTbl(ModelFactory<TemplateAuthorityTbl> factory) {
        return connection.createModel(TemplateAuthorityTbl_Schema.INSTANCE, factory);
    }

    public TemplateAuthorityTbl_Relation relationOfTemplateAuthorityTbl() {
        return new TemplateAuthorityTbl_Relation(connection, TemplateAuthorityTbl_Schema.INSTANCE);
    }

    public TemplateAuthorityTbl_Selector selectFromTemplateAuthorityTbl() {
        return new TemplateAuthorityTbl_Selector(connection, TemplateAuthorityTbl_Schema.INSTANCE);
    }

    public TemplateAuthorityTbl_Updater updateTemplateAuthorityTbl() {
        return new TemplateAuthorityTbl_Updater(connection, TemplateAuthorityTbl_Schema.INSTANCE);
    }

    /**
     * Returns a Deleter instance.
     *
     * @return a new Deleter instance
     */

    public TemplateAuthorityTbl_Deleter deleteFromTemplateAuthorityTbl() {
        return new TemplateAuthorityTbl_Deleter(connection, TemplateAuthorityTbl_Schema.INSTANCE);
    }

    /**
     * Insert a Model to the database: a synchronous operation.
     *
     * @param model A target TemplateAuthorityTbl instance to insert.
     * @return The row ID of the inserted row.
     */
    public long insertIntoTemplateAuthorityTbl(TemplateAuthorityTbl model) {
        // This is a one-row insert; the inserter it makes is closed once the row is written.
        return prepareInsertIntoTemplateAuthorityTbl().executeAndClose(model);
    }

    /**
     * Get an RxInserter instance.
     *
     * @return A inserter instance
     */

    public RxInserter<TemplateAuthorityTbl> prepareInsertIntoTemplateAuthorityTbl() {
        // A conflict fails the insert, and the id column is left out of it.
        return prepareInsertIntoTemplateAuthorityTbl(OnConflict.NONE, true);
    }

    /**
     * Get an RxInserter instance.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @return A statement instance
     */

    public RxInserter<TemplateAuthorityTbl> prepareInsertIntoTemplateAuthorityTbl(
            int onConflictAlgorithm) {
        return prepareInsertIntoTemplateAuthorityTbl(onConflictAlgorithm, true);
    }

    /**
     * Get an RxInserter instance.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @param withoutAutoId whether to insert without the auto-increment id
     * @return A inserter instance
     */

    public RxInserter<TemplateAuthorityTbl> prepareInsertIntoTemplateAuthorityTbl(
            int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, TemplateAuthorityTbl_Schema.INSTANCE,
                onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @return A inserter observable
     */
    public Single<RxInserter<TemplateAuthorityTbl>> prepareInsertIntoTemplateAuthorityTblAsSingle() {
        return prepareInsertIntoTemplateAuthorityTblAsSingle(OnConflict.NONE, true);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @return A inserter observable
     */
    public Single<RxInserter<TemplateAuthorityTbl>> prepareInsertIntoTemplateAuthorityTblAsSingle(
            final int onConflictAlgorithm) {
        return prepareInsertIntoTemplateAuthorityTblAsSingle(onConflictAlgorithm, true);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @param withoutAutoId whether to insert without the auto-increment id
     * @return A inserter observable.
     */
    public Single<RxInserter<TemplateAuthorityTbl>> prepareInsertIntoTemplateAuthorityTblAsSingle(
            final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Each subscription builds a separate inserter when it subscribes.
        return Single.fromCallable(new Callable<RxInserter<TemplateAuthorityTbl>>() {
            @Override
            public RxInserter<TemplateAuthorityTbl> call() throws Exception {
                return new RxInserter<>(connection, TemplateAuthorityTbl_Schema.INSTANCE,
                        onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public TemplateTbl newTemplateTblFromCursor(Cursor cursor) {
        // Columns are read from index 0, so TemplateTbl's columns must come first, and the cursor
        // must be on a row.
        return TemplateTbl_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    public TemplateTbl createTemplateTbl(ModelFactory<TemplateTbl> factory) {
        return connection.createModel(TemplateTbl_Schema.INSTANCE, factory);
    }

    public TemplateTbl_Relation relationOfTemplateTbl() {
        return new TemplateTbl_Relation(connection, TemplateTbl_Schema.INSTANCE);
    }

    public TemplateTbl_Selector selectFromTemplateTbl() {
        return new TemplateTbl_Selector(connection, TemplateTbl_Schema.INSTANCE);
    }

    public TemplateTbl_Updater updateTemplateTbl() {
        return new TemplateTbl_Updater(connection, TemplateTbl_Schema.INSTANCE);
    }

    /**
     * Returns a Deleter instance.
     *
     * @return a new Deleter instance
     */

    public TemplateTbl_Deleter deleteFromTemplateTbl() {
        return new TemplateTbl_Deleter(connection, TemplateTbl_Schema.INSTANCE);
    }

    /**
     * Insert a Model to the database: a synchronous operation.
     *
     * @param model A target TemplateTbl instance to insert.
     * @return The row ID of the inserted row.
     */
    public long insertIntoTemplateTbl(TemplateTbl model) {
        // This is a one-row insert with OnConflict.NONE, and its inserter is closed before
        // returning.
        return prepareInsertIntoTemplateTbl().executeAndClose(model);
    }

    /**
     * Get an RxInserter instance.
     *
     * @return A inserter instance
     */

    public RxInserter<TemplateTbl> prepareInsertIntoTemplateTbl() {
        // A conflict fails the insert, and the database assigns the id.
        return prepareInsertIntoTemplateTbl(OnConflict.NONE, true);
    }

    /**
     * Get an RxInserter instance.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @return A statement instance
     */

    public RxInserter<TemplateTbl> prepareInsertIntoTemplateTbl(
            int onConflictAlgorithm) {
        return prepareInsertIntoTemplateTbl(onConflictAlgorithm, true);
    }

    /**
     * Get an RxInserter instance.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @param withoutAutoId whether to insert without the auto-increment id
     * @return A inserter instance
     */

    public RxInserter<TemplateTbl> prepareInsertIntoTemplateTbl(
            int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, TemplateTbl_Schema.INSTANCE,
                onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @return A inserter observable
     */
    public Single<RxInserter<TemplateTbl>> prepareInsertIntoTemplateTblAsSingle() {
        return prepareInsertIntoTemplateTblAsSingle(OnConflict.NONE, true);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @return A inserter observable
     */
    public Single<RxInserter<TemplateTbl>> prepareInsertIntoTemplateTblAsSingle(
            final int onConflictAlgorithm) {
        return prepareInsertIntoTemplateTblAsSingle(onConflictAlgorithm, true);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @param withoutAutoId whether to insert without the auto-increment id
     * @return A inserter observable.
     */
    public Single<RxInserter<TemplateTbl>> prepareInsertIntoTemplateTblAsSingle(
            final int onConflictAlgorithm, final boolean withoutAutoId) {
        // The inserter is deferred until subscription and is new for each subscriber.
        return Single.fromCallable(new Callable<RxInserter<TemplateTbl>>() {
            @Override
            public RxInserter<TemplateTbl> call() throws Exception {
                return new RxInserter<>(connection, TemplateTbl_Schema.INSTANCE,
                        onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public TemplateAccessMapTbl newTemplateAccessMapTblFromCursor(Cursor cursor) {
        // Columns are read from index 0, so this table's columns must come first in the cursor.
        return TemplateAccessMapTbl_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    public TemplateAccessMapTbl createTemplateAccessMapTbl(ModelFactory<TemplateAccessMapTbl> factory) {
        return connection.createModel(TemplateAccessMapTbl_Schema.INSTANCE, factory);
    }

    public TemplateAccessMapTbl_Relation relationOfTemplateAccessMapTbl() {
        return new TemplateAccessMapTbl_Relation(connection, TemplateAccessMapTbl_Schema.INSTANCE);
    }

    public TemplateAccessMapTbl_Selector selectFromTemplateAccessMapTbl() {
        return new TemplateAccessMapTbl_Selector(connection, TemplateAccessMapTbl_Schema.INSTANCE);
    }

    public TemplateAccessMapTbl_Updater updateTemplateAccessMapTbl() {
        return new TemplateAccessMapTbl_Updater(connection, TemplateAccessMapTbl_Schema.INSTANCE);
    }

    /**
     * Returns a Deleter instance.
     *
     * @return a new Deleter instance
     */

    public TemplateAccessMapTbl_Deleter deleteFromTemplateAccessMapTbl() {
        return new TemplateAccessMapTbl_Deleter(connection, TemplateAccessMapTbl_Schema.INSTANCE);
    }

    /**
     * Insert a Model to the database: a synchronous operation.
     *
     * @param model A target TemplateAccessMapTbl instance to insert.
     * @return The row ID of the inserted row.
     */
    public long insertIntoTemplateAccessMapTbl(TemplateAccessMapTbl model) {
        // This is a one-row insert; the inserter it creates is closed right after the write.
        return prepareInsertIntoTemplateAccessMapTbl().executeAndClose(model);
    }

    /**
     * Get an RxInserter instance.
     *
     * @return A inserter instance
     */

    public RxInserter<TemplateAccessMapTbl> prepareInsertIntoTemplateAccessMapTbl() {
        // A conflict fails the insert, and withoutAutoId true leaves the id to the database.
        return prepareInsertIntoTemplateAccessMapTbl(OnConflict.NONE, true);
    }

    /**
     * Get an RxInserter instance.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @return A statement instance
     */

    public RxInserter<TemplateAccessMapTbl> prepareInsertIntoTemplateAccessMapTbl(
            int onConflictAlgorithm) {
        return prepareInsertIntoTemplateAccessMapTbl(onConflictAlgorithm, true);
    }

    /**
     * Get an RxInserter instance.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @param withoutAutoId whether to insert without the auto-increment id
     * @return A inserter instance
     */

    public RxInserter<TemplateAccessMapTbl> prepareInsertIntoTemplateAccessMapTbl(
            int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, TemplateAccessMapTbl_Schema.INSTANCE,
                onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @return A inserter observable
     */
    public Single<RxInserter<TemplateAccessMapTbl>> prepareInsertIntoTemplateAccessMapTblAsSingle() {
        return prepareInsertIntoTemplateAccessMapTblAsSingle(OnConflict.NONE, true);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @return A inserter observable
     */
    public Single<RxInserter<TemplateAccessMapTbl>> prepareInsertIntoTemplateAccessMapTblAsSingle(
            final int onConflictAlgorithm) {
        return prepareInsertIntoTemplateAccessMapTblAsSingle(onConflictAlgorithm, true);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @param withoutAutoId whether to insert without the auto-increment id
     * @return A inserter observable.
     */
    public Single<RxInserter<TemplateAccessMapTbl>> prepareInsertIntoTemplateAccessMapTblAsSingle(
            final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Deferred: one new inserter for each subscription.
        return Single.fromCallable(new Callable<RxInserter<TemplateAccessMapTbl>>() {
            @Override
            public RxInserter<TemplateAccessMapTbl> call() throws Exception {
                return new RxInserter<>(connection, TemplateAccessMapTbl_Schema.INSTANCE,
                        onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public MultiShopTbl newMultiShopTblFromCursor(Cursor cursor) {
        // Columns are read from index 0, so MultiShopTbl's columns must come first, in schema
        // order.
        return MultiShopTbl_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    public MultiShopTbl createMultiShopTbl(ModelFactory<MultiShopTbl> factory) {
        return connection.createModel(MultiShopTbl_Schema.INSTANCE, factory);
    }

    public MultiShopTbl_Relation relationOfMultiShopTbl() {
        return new MultiShopTbl_Relation(connection, MultiShopTbl_Schema.INSTANCE);
    }

    public MultiShopTbl_Selector selectFromMultiShopTbl() {
        return new MultiShopTbl_Selector(connection, MultiShopTbl_Schema.INSTANCE);
    }

    public MultiShopTbl_Updater updateMultiShopTbl() {
        return new MultiShopTbl_Updater(connection, MultiShopTbl_Schema.INSTANCE);
    }

    /**
     * Returns a Deleter instance.
     *
     * @return a new Deleter instance
     */

    public MultiShopTbl_Deleter deleteFromMultiShopTbl() {
        return new MultiShopTbl_Deleter(connection, MultiShopTbl_Schema.INSTANCE);
    }

    /**
     * Insert a Model to the database: a synchronous operation.
     *
     * @param model A target MultiShopTbl instance to insert.
     * @return The row ID of the inserted row.
     */
    public long insertIntoMultiShopTbl(MultiShopTbl model) {
        // This is a one-row insert with OnConflict.NONE; its inserter is closed afterwards.
        return prepareInsertIntoMultiShopTbl().executeAndClose(model);
    }

    /**
     * Get an RxInserter instance.
     *
     * @return A inserter instance
     */

    public RxInserter<MultiShopTbl> prepareInsertIntoMultiShopTbl() {
        // A conflict fails the insert, and the database assigns the id.
        return prepareInsertIntoMultiShopTbl(OnConflict.NONE, true);
    }

    /**
     * Get an RxInserter instance.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @return A statement instance
     */

    public RxInserter<MultiShopTbl> prepareInsertIntoMultiShopTbl(
            int onConflictAlgorithm) {
        return prepareInsertIntoMultiShopTbl(onConflictAlgorithm, true);
    }

    /**
     * Get an RxInserter instance.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @param withoutAutoId whether to insert without the auto-increment id
     * @return A inserter instance
     */

    public RxInserter<MultiShopTbl> prepareInsertIntoMultiShopTbl(
            int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, MultiShopTbl_Schema.INSTANCE,
                onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @return A inserter observable
     */
    public Single<RxInserter<MultiShopTbl>> prepareInsertIntoMultiShopTblAsSingle() {
        return prepareInsertIntoMultiShopTblAsSingle(OnConflict.NONE, true);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @return A inserter observable
     */
    public Single<RxInserter<MultiShopTbl>> prepareInsertIntoMultiShopTblAsSingle(
            final int onConflictAlgorithm) {
        return prepareInsertIntoMultiShopTblAsSingle(onConflictAlgorithm, true);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @param withoutAutoId whether to insert without the auto-increment id
     * @return A inserter observable.
     */
    public Single<RxInserter<MultiShopTbl>> prepareInsertIntoMultiShopTblAsSingle(
            final int onConflictAlgorithm, final boolean withoutAutoId) {
        // Creation waits for subscription, and each subscriber gets its own inserter.
        return Single.fromCallable(new Callable<RxInserter<MultiShopTbl>>() {
            @Override
            public RxInserter<MultiShopTbl> call() throws Exception {
                return new RxInserter<>(connection, MultiShopTbl_Schema.INSTANCE,
                        onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    public MessageShopInfoTbl newMessageShopInfoTblFromCursor(Cursor cursor) {
        // Columns are read from index 0, so MessageShopInfoTbl's columns must come first, and the
        // cursor must be on a row.
        return MessageShopInfoTbl_Schema.INSTANCE.newModelFromCursor(connection, cursor, 0);
    }

    public MessageShopInfoTbl createMessageShopInfoTbl(ModelFactory<MessageShopInfoTbl> factory) {
        return connection.createModel(MessageShopInfoTbl_Schema.INSTANCE, factory);
    }

    public MessageShopInfoTbl_Relation relationOfMessageShopInfoTbl() {
        return new MessageShopInfoTbl_Relation(connection, MessageShopInfoTbl_Schema.INSTANCE);
    }

    public MessageShopInfoTbl_Selector selectFromMessageShopInfoTbl() {
        return new MessageShopInfoTbl_Selector(connection, MessageShopInfoTbl_Schema.INSTANCE);
    }

    public MessageShopInfoTbl_Updater updateMessageShopInfoTbl() {
        return new MessageShopInfoTbl_Updater(connection, MessageShopInfoTbl_Schema.INSTANCE);
    }

    /**
     * Returns a Deleter instance.
     *
     * @return a new Deleter instance
     */

    public MessageShopInfoTbl_Deleter deleteFromMessageShopInfoTbl() {
        return new MessageShopInfoTbl_Deleter(connection, MessageShopInfoTbl_Schema.INSTANCE);
    }

    /**
     * Insert a Model to the database: a synchronous operation.
     *
     * @param model A target MessageShopInfoTbl instance to insert.
     * @return The row ID of the inserted row.
     */
    public long insertIntoMessageShopInfoTbl(MessageShopInfoTbl model) {
        // This is a one-row insert; the inserter it makes is closed before the row ID is returned.
        return prepareInsertIntoMessageShopInfoTbl().executeAndClose(model);
    }

    /**
     * Get an RxInserter instance.
     *
     * @return A inserter instance
     */

    public RxInserter<MessageShopInfoTbl> prepareInsertIntoMessageShopInfoTbl() {
        // A conflict fails the insert, and the id column is left to the database.
        return prepareInsertIntoMessageShopInfoTbl(OnConflict.NONE, true);
    }

    /**
     * Get an RxInserter instance.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @return A statement instance
     */

    public RxInserter<MessageShopInfoTbl> prepareInsertIntoMessageShopInfoTbl(
            int onConflictAlgorithm) {
        return prepareInsertIntoMessageShopInfoTbl(onConflictAlgorithm, true);
    }

    /**
     * Get an RxInserter instance.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @param withoutAutoId whether to insert without the auto-increment id
     * @return A inserter instance
     */

    public RxInserter<MessageShopInfoTbl> prepareInsertIntoMessageShopInfoTbl(
            int onConflictAlgorithm, boolean withoutAutoId) {
        return new RxInserter<>(connection, MessageShopInfoTbl_Schema.INSTANCE,
                onConflictAlgorithm, withoutAutoId);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @return A inserter observable
     */
    public Single<RxInserter<MessageShopInfoTbl>> prepareInsertIntoMessageShopInfoTblAsSingle() {
        return prepareInsertIntoMessageShopInfoTblAsSingle(OnConflict.NONE, true);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @return A inserter observable
     */
    public Single<RxInserter<MessageShopInfoTbl>> prepareInsertIntoMessageShopInfoTblAsSingle(
            final int onConflictAlgorithm) {
        return prepareInsertIntoMessageShopInfoTblAsSingle(onConflictAlgorithm, true);
    }

    /**
     * Get an RxInserter instance in a {@link Single}.
     *
     * @param onConflictAlgorithm <code>OnConflictAlgorithm</code> for <code>insert()</code>
     * @param withoutAutoId whether to insert without the auto-increment id
     * @return A inserter observable.
     */
    public Single<RxInserter<MessageShopInfoTbl>> prepareInsertIntoMessageShopInfoTblAsSingle(
            final int onConflictAlgorithm, final boolean withoutAutoId) {
        // The inserter is not created until subscription, and every subscriber gets a separate
        // one.
        return Single.fromCallable(new Callable<RxInserter<MessageShopInfoTbl>>() {
            @Override
            public RxInserter<MessageShopInfoTbl> call() throws Exception {
                return new RxInserter<>(connection, MessageShopInfoTbl_Schema.INSTANCE,
                        onConflictAlgorithm, withoutAutoId);
            }
        });
    }

    /**
     * A builder class to customize OrmaDatabase creation.
     */
    public static class Builder extends OrmaDatabaseBuilderBase<Builder> {

        public Builder(Context context) {
            super(context);
        }

        @Override
        protected String getSchemaHash() {
            // This is read at call time, so it reflects the current value of SCHEMA_HASH, not the
            // value held when the builder was made.
            return SCHEMA_HASH;
        }

        /**
         * Get an OrmaDatabase instance.
         *
         * @return A OrmaDatabase instance which is composed by the builder
         */
        public OrmaDatabase build() {
            // fillDefaults() fills in every option left unset on the builder before the connection
            // is made. Each build() call opens a new RxOrmaConnection over the shared SCHEMAS, so
            // two builds give two separate connections.
            return new OrmaDatabase(new RxOrmaConnection(fillDefaults(), SCHEMAS));
        }
    }
}
