// Stand-in for Orma's runtime (com.github.gfx.android.orma), which is not served by any repository.
// Written from its callers only (the generated model package and the app), running over android.database.sqlite.
package com.github.gfx.android.orma;

import java.util.List;

/** Implemented by the generated OrmaDatabase. */
public interface DatabaseHandle {

    List<Schema<?>> getSchemas();

    OrmaConnection getConnection();
}
