package com.cg.dcp.common.handler;

import com.cg.dcp.common.RequestContext;
import com.cg.dcp.common.application.ApplicationException;
import com.cg.dcp.common.application.ApplicationExceptionResponse;
import com.cg.dcp.common.exception.SystemException;
import com.cg.dcp.common.exception.SystemExceptionResponse;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestControllerAdvice;

/**
 * Exception controller. Provides exception handling for all the common exceptions which were not
 * caught in the service.
 *
 */
@RestControllerAdvice
public final class GlobalExceptionHandler {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Exception handler for application exceptions.
     *
     * @param exception Application exception.
     * @return Application exception response
     */
    @ExceptionHandler(ApplicationException.class)
    @ResponseBody
    public ResponseEntity<Object> handleApplicationException(ApplicationException exception) {
        return new ApplicationExceptionResponse(exception.getMessages()).build();
    }

    /**
     * Exception handler for system exceptions
     *
     * @param exception System exception.
     * @param request HTTP servlet request.
     * @return System exception response
     */
    @ExceptionHandler(SystemException.class)
    @ResponseBody
    public ResponseEntity<Object> handleSystemException(Exception exception,
                                                        HttpServletRequest request) {
        logger.error(exception.getMessage(), exception);
        return new SystemExceptionResponse(exception.getMessage()).build();
    }

    /**
     * Exception handler.
     *
     * @param exception Unhandled exception.
     * @param request HTTP servlet request.
     * @return System exception response
     */
    @ExceptionHandler(Exception.class)
    @ResponseBody
    public ResponseEntity<Object> handleException(Exception exception, HttpServletRequest request) {
        RequestContext.resolveCorrelationId(request);
        logger.error(exception.getMessage(), exception);
        return new SystemExceptionResponse(exception.getMessage()).build();
    }
}
