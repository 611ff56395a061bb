/*
 * Checks a Field for the CheckField constraint with three rules. BOOLEAN and DOCUMENT fields may
 * be neither lists nor indexed, and a non-empty options list must suit the field type. String,
 * integer and decimal options are matched by runtime class, while date, time and datetime options
 * are matched by parsing each value's string form as ISO text.
 */
package com.cg.dcp.validators;

import com.cg.dcp.common.model.Field;
import com.cg.dcp.common.model.FieldType;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeParseException;
import java.util.List;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class CheckFieldValidator implements ConstraintValidator<CheckField, Field> {

    @Override
    public boolean isValid(Field field, ConstraintValidatorContext context) {
        // The && chain short-circuits, so a BOOLEAN list field fails without its index flag or
        // options being looked at.
        return isListFieldValid(field) && isIndexedFieldValid(field) && isOptionsFieldValid(field);
    }

    private boolean isListFieldValid(Field field) {
        FieldType fieldType = field.getType();
        // Only BOOLEAN and DOCUMENT are restricted; every other type passes whatever its list
        // flag.
        if (fieldType != FieldType.BOOLEAN && fieldType != FieldType.DOCUMENT) {
            return true;
        } else {
            return !field.isList();
        }
    }

    private boolean isIndexedFieldValid(Field field) {
        FieldType fieldType = field.getType();
        if (fieldType != FieldType.BOOLEAN && fieldType != FieldType.DOCUMENT) {
            return true;
        } else {
            return !field.isIndexed();
        }
    }

    private boolean isOptionsFieldValid(Field field) {
        List<Object> fieldOptions = field.getOptions();

        // Null or empty options pass for every type, including BOOLEAN and DOCUMENT.
        if (fieldOptions == null || fieldOptions.size() == 0) {
            return true;
        }

        FieldType fieldType = field.getType();
        // Any option at all is rejected for these two types, so the switch below never sees them.
        if (fieldType == FieldType.BOOLEAN || fieldType == FieldType.DOCUMENT) {
            return false;
        }

        switch (fieldType) {
            case STRING:
                return checkValidStrings(fieldOptions);
            case INTEGER:
                return checkValidIntegers(fieldOptions);
            case DECIMAL:
                return checkValidDecimals(fieldOptions);
            case DATE:
                return checkValidDates(fieldOptions);
            case TIME:
                return checkValidTimes(fieldOptions);
            case DATETIME:
                return checkValidDatetimes(fieldOptions);
            default:
                // A type with no case here gets its options rejected rather than accepted.
                return false;
        }
    }

    public boolean checkValidStrings(List<Object> objects) {
        for (Object currentObject : objects) {
            // A null element fails too, since instanceof is false for null.
            if (!(currentObject instanceof String)) {
                return false;
            }
        }
        return true;
    }

    public boolean checkValidIntegers(List<Object> objects) {
        for (Object currentObject : objects) {
            // Only a boxed Integer passes; a Long such as 5L or the string "5" fails.
            if (!(currentObject instanceof Integer)) {
                return false;
            }
        }
        return true;
    }

    public boolean checkValidDecimals(List<Object> objects) {
        for (Object currentObject : objects) {
            // Only Double passes, so a whole number such as 3 held as an Integer fails, as would a
            // Float or BigDecimal.
            if (!(currentObject instanceof Double)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Each option's string form must be ISO yyyy-MM-dd, so a null option fails.
     */
    public boolean checkValidDates(List<Object> objects) {
        for (Object currentObject : objects) {
            try {
                LocalDate.parse(String.valueOf(currentObject));
            } catch (DateTimeParseException d) {
                return false;
            }
        }
        return true;
    }

    public boolean checkValidTimes(List<Object> objects) {
        for (Object currentObject : objects) {
            try {
                // ISO local time makes seconds and fractions optional, so hour-and-minute text
                // parses, but a form with an AM or PM suffix does not.
                LocalTime.parse(String.valueOf(currentObject));
            } catch (DateTimeParseException d) {
                return false;
            }
        }
        return true;
    }

    public boolean checkValidDatetimes(List<Object> objects) {
        for (Object currentObject : objects) {
            try {
                // Needs a date and a time joined by T with no zone or offset; a bare date without
                // a time fails.
                LocalDateTime.parse(String.valueOf(currentObject));
            } catch (DateTimeParseException d) {
                return false;
            }
        }
        return true;
    }
}
