// Stand-in for Orma's runtime (com.github.gfx.android.orma), which is not served by any repository.
// Written from its callers only (the generated model package and the app), running over android.database.sqlite.
package com.github.gfx.android.orma;

import com.github.gfx.android.orma.internal.OrmaConditionBase;

/** Conditions for associations. The generated X_AssociationCondition classes extend it; the app does not use them. */
public abstract class AssociationCondition<Model, A extends AssociationCondition<Model, ?>> extends OrmaConditionBase<Model, A> {

    public AssociationCondition(OrmaConnection conn) {
        super(conn);
    }

    public AssociationCondition(OrmaConditionBase<Model, ?> other) {
        super(other);
    }
}
