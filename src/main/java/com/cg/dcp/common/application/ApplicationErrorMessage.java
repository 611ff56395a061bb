package com.cg.dcp.common.application;

/**
 *
 * <p>
 * One application error: a message key and the parameters that fill it.
 * </p>
 */
public class ApplicationErrorMessage {

    private String key;
    private Object[] parameters;

    /**
     * @param key Error message code
     */
    public ApplicationErrorMessage(String key) {
        this.key = key;
    }

    /**
     * @param key Error message code
     * @param parameters Associated error message parameters if any
     */
    public ApplicationErrorMessage(String key, Object... parameters) {
        this.key = key;
        this.parameters = parameters;
    }

    public String getKey() {
        return key;
    }

    public Object[] getParameters() {
        return parameters;
    }
}
