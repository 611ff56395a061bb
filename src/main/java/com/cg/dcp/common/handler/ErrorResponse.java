/*
 * Base for error responses, marking them unsuccessful with the given HTTP status.
 */
package com.cg.dcp.common.handler;

import org.springframework.http.HttpStatus;

/**
 * Error response base class.
 *
 */
public class ErrorResponse extends ServiceResponse {

    public ErrorResponse(HttpStatus status) {
        super(false, status);
    }
}
