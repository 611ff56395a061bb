/*
 * Unchecked exception carrying ApplicationErrorMessage entries; both key constructors wrap one
 * message in an immutable singleton list, and GlobalExceptionHandler answers getMessages with a
 * 400 response.
 */
package com.cg.dcp.common.application;

import java.util.Collections;
import java.util.List;

/**
 *
 * <p>
 * Application exception class for reporting known application errors.
 * </p>
 */
public class ApplicationException extends RuntimeException {

    /**
     * Serial version.
     */
    private static final long      serialVersionUID = -3448079808306709788L;
    private List<ApplicationErrorMessage> messages;

    public ApplicationException(final String key) {
        this(Collections.singletonList(new ApplicationErrorMessage(key)));
    }

    public ApplicationException(final String key, Object... parameters) {
        this(Collections
                .singletonList(new ApplicationErrorMessage(key, parameters)));
    }

    /**
     * The list is stored as given, not copied, so later changes by the caller show through
     * getMessages.
     */
    public ApplicationException(final List<ApplicationErrorMessage> messages) {
        this.messages = messages;
    }

    public List<ApplicationErrorMessage> getMessages() {
        return messages;
    }
}
