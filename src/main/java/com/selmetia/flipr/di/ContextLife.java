package com.selmetia.flipr.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Qualifier telling which context lifetime is injected
 * Defaults to the application context
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    /**
     * The value is part of the qualifier key, so contexts bound with different values are distinct
     * bindings. Leaving it out means "Application".
     */
    String value() default "Application";
}
