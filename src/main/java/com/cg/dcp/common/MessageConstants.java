/*
 * Enum pairing each message constant with the message key string that getCode returns.
 */
package com.cg.dcp.common;

/**
 *
 * <p>
 * System specific error codes
 * </p>
 */
public enum MessageConstants {
    NO_RECORDS_MODIFIED("common.noRecordsModified"),
    NO_RECORDS_DELETED("common.noRecordsDeleted"),
    CREATED_BY_NOT_PROVIDED("schema.requiredfields.createdby"),
    MODIFIED_BY_NOT_PROVIDED("schema.requiredfields.modifiedby");

    /**
     * Set once by the constructor; each constant holds a distinct key.
     */
    private String code;

    private MessageConstants(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
