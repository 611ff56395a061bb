/*
 * Implements the CheckActiveDates constraint for an ActivableEntity. It passes when either date is
 * missing, and otherwise only when fromDate is not later than throughDate.
 */
package com.cg.dcp.validators;

import com.cg.dcp.common.model.ActivableEntity;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class CheckActiveDatesValidator implements ConstraintValidator<CheckActiveDates, ActivableEntity> {

    @Override
    public void initialize(CheckActiveDates checkActiveDates) {}

    @Override
    public boolean isValid(ActivableEntity entity, ConstraintValidatorContext context) {
        if (entity.getFromDate() == null) return true;
        if (entity.getThroughDate() == null) return true;
        // Equal dates pass, because only a start strictly after the end fails.
        return !entity.getFromDate().after(entity.getThroughDate());
    }

}
