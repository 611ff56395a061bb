package com.cg.dcp.common.application;

import com.cg.dcp.common.handler.ErrorResponse;

import java.util.List;

import org.springframework.http.HttpStatus;

/**
 *
 * <p>
 * Application error response class for  reporting known application error
 * responses for service calls.
 * </p>
 */
public final class ApplicationExceptionResponse extends ErrorResponse {

    private List<ApplicationErrorMessage> messages;

    public ApplicationExceptionResponse(
            List<ApplicationErrorMessage> messages) {
        super(HttpStatus.BAD_REQUEST);
        this.messages = messages;
    }

    public List<ApplicationErrorMessage> getMessages() {
        return messages;
    }
}
