// Stand-in for Orma's runtime (com.github.gfx.android.orma), which is not served by any repository.
// Written from its callers only (the generated model package and the app), running over android.database.sqlite.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.OrderSpec;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.internal.OrmaConditionBase;

import java.util.ArrayList;
import java.util.List;

/** Conditions from which selector(), updater() and deleter() start; upsert() runs the generated upsert in a transaction. */
public abstract class RxRelation<Model, R extends RxRelation<Model, ?>> extends OrmaConditionBase<Model, R> {

    public RxRelation(OrmaConnection conn) {
        super(conn);
    }

    public RxRelation(RxRelation<Model, ?> other) {
        super(other);
    }

    public R orderBy(OrderSpec<Model> orderSpec) {
        return appendOrderBy(orderSpec.toString());
    }

    public abstract RxSelector<Model, ?> selector();

    public abstract RxUpdater<Model, ?> updater();

    public abstract RxDeleter<Model, ?> deleter();

    /** Updates the row with the model's primary key, or inserts it; returns the stored model. */
    public abstract Model upsertWithoutTransaction(Model model);

    public Model upsert(final Model model) {
        final List<Model> result = new ArrayList<>(1);
        conn.transactionSync(new Runnable() {
            @Override
            public void run() {
                result.add(upsertWithoutTransaction(model));
            }
        });
        return result.get(0);
    }
}
