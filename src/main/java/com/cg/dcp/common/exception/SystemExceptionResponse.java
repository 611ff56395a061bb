package com.cg.dcp.common.exception;

import com.cg.dcp.common.handler.ErrorResponse;

import org.springframework.http.HttpStatus;

/**
 *
 * <p>
 * System exception response class for system/unknown errors responses.
 * </p>
 */
public class SystemExceptionResponse extends ErrorResponse {

    private String message;

    /**
     * Constructor
     *
     * @param message Message code.
     *
     */
    public SystemExceptionResponse(String message) {
        super(HttpStatus.INTERNAL_SERVER_ERROR);
        this.message = message;
    }

    /**
     * Get service message
     *
     * @return Service message
     *
     */
    public String getMessage() {
        return message;
    }
}
