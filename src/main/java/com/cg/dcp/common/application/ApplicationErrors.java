package com.cg.dcp.common.application;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.validation.ConstraintViolation;
import javax.validation.Validation;
import javax.validation.Validator;
import javax.validation.ValidatorFactory;

import org.springframework.http.ResponseEntity;

/**
 *
 * <p>
 * Application error collector which collects errors for a business context
 * </p>
 */
public class ApplicationErrors {
    
    private List<ApplicationErrorMessage> messagesWithParameters;
    private static ValidatorFactory      validatorFactory = Validation
                                                                  .buildDefaultValidatorFactory();
    
    /**
     * Constructor
     *
     */
    public ApplicationErrors() {
    }

    /**
     * @param key Error message code
     */
    public ApplicationErrors(String key) {
        addErrorMessage(key);
    }

    /**
     * @param key Error message code
     * @param parameters Associated error message parameters if any
     */
    public ApplicationErrors(String key, Object... parameters) {
        addErrorMessage(key, parameters);
    }

    /**
     * @param message Application error object to be added to the application
     *        messages
     *
     */
    public ApplicationErrors(ApplicationErrorMessage message) {
        addErrorMessage(message);
    }
    
    /**
     * Adds an error message
     * @param key Error message code
     * @return Application errors.
     *
     */
    public ApplicationErrors addErrorMessage(String key) {
        return addErrorMessage(new ApplicationErrorMessage(key));
    }
    
    /**
     * Adds an error message and its parameters
     * @param key Error message code
     * @param parameters Associated error message parameters if any
     * @return Application errors.
     *
     */
    public ApplicationErrors addErrorMessage(String key, Object... parameters) {
        return addErrorMessage(new ApplicationErrorMessage(key, parameters));
    }

    /**
     * Adds an instance of Application error message
     * @param message Application error object to be added to the application
     * messages
     * @return Application errors.
     *
     */
    public ApplicationErrors addErrorMessage(ApplicationErrorMessage message) {
        if (messagesWithParameters == null) {
            messagesWithParameters = new ArrayList<ApplicationErrorMessage>();
        }
        messagesWithParameters.add(message);
        return this;
    }
    
    /**
     *
     * Determines if the object has any error
     * 
     * @return True if error message count > 0
     *
     */
    public boolean hasErrors() {
        return messagesWithParameters != null;
    }
    
    /**
     * Validates the object against its bean validation constraints and adds
     * an error message for each violation.
     *
     * @param object Object to validate
     * @return True if there were no constraint violations
     *
     */
    public boolean isValidObject(Object object) {
        Validator validator = validatorFactory.getValidator();
        Set<ConstraintViolation<Object>> constraintViolations = validator
                .validate(object);
        if (constraintViolations != null && !constraintViolations.isEmpty()) {
            for (ConstraintViolation<Object> constraintViolation : constraintViolations) {
                addErrorMessage(constraintViolation.getMessage());
            }
            return false;
        }
        return true;
    }
    
    /**
     *
     * Returns a response holding the collected error messages
     * 
     * @return Error response with the error messages
     *
     */
    public ResponseEntity<Object> getErrorMessage() {
        return new ApplicationExceptionResponse(messagesWithParameters).build();
    }

}
