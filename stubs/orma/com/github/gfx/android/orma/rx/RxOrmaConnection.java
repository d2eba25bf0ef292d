// Stand-in for Orma's runtime (com.github.gfx.android.orma), which is not served by any repository.
// Written from its callers only (the generated model package and the app), running over android.database.sqlite.
package com.github.gfx.android.orma.rx;

import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.OrmaDatabaseBuilderBase;
import com.github.gfx.android.orma.Schema;

import java.util.List;

/** The connection type the generated OrmaDatabase holds; everything is in OrmaConnection (no RxJava needed). */
public class RxOrmaConnection extends OrmaConnection {

    public RxOrmaConnection(OrmaDatabaseBuilderBase<?> builder, List<Schema<?>> schemas) {
        super(builder, schemas);
    }
}
