package com.cg.dcp.common;

import java.util.UUID;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.MDC;

/**
 * Used for storing and retrieving data from incoming request object
 *
 */
public class RequestContext {

    public static final String JWT_FIELD_ROLES = "roles";
    public static final String JWT_FIELD_TENANT = "tenant";

    public static final String HEADER_FIELD_AUTHORIZATION = "Authorization";

    public static final String PREFIX_BEARER_TOKEN = "Bearer ";

    public static final String HEADER_FIELD_TENANT = "X-TENANT";
    public static final String LOG_FIELD_TENANT = "tenant";
    /**
     * Correlation ID.
     */
    public static final String HEADER_FIELD_CORRELATION_ID = "X-CORRELATION-ID";
    public static final String LOG_FIELD_CORRELATION_ID = "correlationId";

    private static final ThreadLocal<String> tenantHolder = new ThreadLocal<>();
    private static final ThreadLocal<String> correlationIdHolder = new ThreadLocal<>();

    private static final ThreadLocal<String> authorizationTokenHolder =
            new ThreadLocal<>();

    /**
     * Return tenant id.
     *
     * @return Tenant id.
     */
    public static String getTenant() {
        return tenantHolder.get();
    }

    /**
     * Set the tenant id.
     *
     * @param tenant Tenant id.
     */
    public static void setTenant(String tenant) {
        MDC.put(LOG_FIELD_TENANT, tenant);
        tenantHolder.set(tenant);
    }

    /**
     * Return the request correlation id.
     *
     * @return Correlation id.
     */
    public static String getCorrelationId() {
        return correlationIdHolder.get();
    }

    /**
     * Set the request correlation id.
     *
     * @param correlationId Correlation id.
     */
    public static void setCorrelationId(String correlationId) {
        MDC.put(LOG_FIELD_CORRELATION_ID, correlationId);
        correlationIdHolder.set(correlationId);
    }

    /**
     * Get the authorization token for the incoming request.
     *
     * @return Authorization token
     */
    public static String getAuthorizationToken() {
        return authorizationTokenHolder.get();
    }

    /**
     * Sets the authorization token for the incoming request.
     *
     * @param authorizationToken Authorization token
     */
    public static void setAuthorizationToken(String authorizationToken) {
        authorizationTokenHolder.set(authorizationToken);
    }

    /**
     * Clears the tenant, correlation id and authorization token of the finished request from the
     * current thread and its logging context.
     */
    public static void clear() {
        MDC.remove(LOG_FIELD_TENANT);
        MDC.remove(LOG_FIELD_CORRELATION_ID);
        tenantHolder.remove();
        correlationIdHolder.remove();
        authorizationTokenHolder.remove();
    }

    /**
     * Resolves tenant from the http request. Assumes that the tenant id is
     * provided as part of the header parameter. throws {@link
     * SecurityException} on missing information.
     *
     * @param request HTTP request object
     */
    public static void resolveTenant(HttpServletRequest request) {
        String tenant = request.getHeader(HEADER_FIELD_TENANT);
        if (StringUtils.isBlank(tenant)) {
            throw new SecurityException(
                    "No tenant in the request header " + HEADER_FIELD_TENANT);
        }
        setTenant(tenant);
    }

    /**
     * Resolves the correlation id from the http request. Assumes that the
     * correlation id could be optionally provided as part of the header
     * parameter. If the parameter doesn't exist in the request, a random UUID
     * is generated.
     *
     * @param request HTTP request object
     */
    public static void resolveCorrelationId(HttpServletRequest request) {
        String correlationId = request.getHeader(HEADER_FIELD_CORRELATION_ID);
        if (StringUtils.isBlank(correlationId)) {
            correlationId = UUID.randomUUID().toString();
        }
        setCorrelationId(correlationId);
    }

    /**
     * Resolves the authorization token from the request. Also sets
     * authorization token in the request context object.
     *
     * @param request Http request
     * @return JWT
     */
    public static String resolveJwt(HttpServletRequest request) {
        String jwt = request.getHeader(HEADER_FIELD_AUTHORIZATION);
        if (jwt == null || !jwt.startsWith(PREFIX_BEARER_TOKEN)) {
            return null;
        }
        jwt = jwt.substring(PREFIX_BEARER_TOKEN.length(), jwt.length()).trim();
        setAuthorizationToken(jwt);
        return jwt;
    }
}
