/*
 * Declares a Bean Validation constraint that is placed on a class and checked by
 * CheckActiveDatesValidator.
 */
package com.cg.dcp.validators;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Class-level check that an ActivableEntity's fromDate is not after its throughDate.
 */
@Documented
@Constraint(validatedBy = CheckActiveDatesValidator.class)
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckActiveDates {

    /**
     * The default message is a key that the error response resolves, not display text.
     */
    String message() default "schema.invalidfields.activedates";

    /**
     * groups and payload have to be declared on every Bean Validation constraint annotation, even
     * when they are left empty.
     */
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
