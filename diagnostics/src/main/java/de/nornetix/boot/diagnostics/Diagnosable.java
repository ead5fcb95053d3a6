/*
 * Runtime-retained annotation for types, carrying a description and an action that reflection can
 * read.
 */
package de.nornetix.boot.diagnostics;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Documented
public @interface Diagnosable {
    // Neither element has a default, so every use must set both.
    String description();

    String action();

}
