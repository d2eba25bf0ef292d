// Stand-in for Orma's runtime (com.github.gfx.android.orma), which is not served by any repository.
// Written from its callers only (the generated model package and the app), running over android.database.sqlite.
package com.github.gfx.android.orma.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks the primary key field. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
