package com.cg.dcp.common.exception;

/**
 *
 * <p>
 * System exception class for reporting system/unknown errors.
 * </p>
 */
public class SystemException extends RuntimeException {

    /**
     * Serial version.
     */
    private static final long serialVersionUID = 5163873516436253870L;

    public SystemException(String message) {
        super(message);
    }

    public SystemException(String message, Throwable cause) {
        super(message, cause);
    }
}
