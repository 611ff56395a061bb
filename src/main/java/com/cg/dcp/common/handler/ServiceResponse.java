/*
 * Response body base that captures the current thread's correlation id, status code and reason
 * phrase at construction; build wraps the object in a ResponseEntity carrying that status.
 */
package com.cg.dcp.common.handler;

import com.cg.dcp.common.RequestContext;
import com.fasterxml.jackson.annotation.JsonProperty;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

/**
 * Base class to be inherited by all the response classes.
 *
 */

public class ServiceResponse {

    @JsonProperty(index = 0)
    private String correlationId;

    @JsonProperty(index = 1)
    private int statusCode;

    @JsonProperty(index = 2)
    private String statusReason;

    @JsonProperty(index = 3)
    private boolean success;

    /**
     * Has no JsonProperty and no getter, so it is not serialized and only sets the HTTP status in
     * build.
     */
    private HttpStatus status;

    public ServiceResponse(HttpStatus status) {
        this(true, status);
    }

    public ServiceResponse(boolean success, HttpStatus status) {
        // Read from RequestContext, so the response must be built on the request thread before
        // clear runs, otherwise the id is null.
        this.correlationId = RequestContext.getCorrelationId();
        this.success = success;
        // For example, BAD_REQUEST gives 400 and "Bad Request".
        this.statusCode = status.value();
        this.statusReason = status.getReasonPhrase();
        this.status = status;
    }

    /**
     * Returns the request correlation id.
     */
    public String getCorrelationId() {
        return correlationId;
    }

    @JsonProperty(index = 1)
    public int getStatusCode() {
        return statusCode;
    }

    @JsonProperty(index = 2)
    public String getStatusReason() {
        return statusReason;
    }

    @JsonProperty(index = 3)
    public boolean isSuccess() {
        return success;
    }

    /**
     * Build the ResponseEntity(with correlation id).
     *
     * @return ResponseEntity.
     */
    public ResponseEntity<Object> build() {
        return new ResponseEntity<>(this, this.status);
    }
}
