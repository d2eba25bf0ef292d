// Stand-in for Orma's runtime (com.github.gfx.android.orma), which is not served by any repository.
// Written from its callers only (the generated model package and the app), running over android.database.sqlite.
package com.github.gfx.android.orma.internal;

import com.github.gfx.android.orma.Schema;

/** Holder used by the generated "INSTANCE = Schemas.register(new X_Schema())". Nothing looks schemas up, so it only returns it. */
public final class Schemas {

    private Schemas() {
    }

    public static <T extends Schema<?>> T register(T schema) {
        return schema;
    }
}
