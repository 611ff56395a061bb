package com.cg.dcp.validators;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * Class-level check of a custom Field's list, indexed and options settings against its type.
 */
@Documented
@Constraint(validatedBy = CheckFieldValidator.class)
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckField {

    String message() default "schema.invalidfields.field";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
