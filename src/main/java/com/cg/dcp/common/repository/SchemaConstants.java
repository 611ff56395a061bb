/*
 * Maps each logical schema field to the document key used in queries and updates; ID maps to
 * MongoDB's _id key.
 */
package com.cg.dcp.common.repository;

public enum SchemaConstants {

	ID("_id"), 
	PARENT_ID("parentId"), 
	TENANT("tenant"), 
	CODE("code"), 
	TYPE("type"), 
	CREATED_BY("createdBy"), 
	CREATED_DATE("createdDate"), 
	MODIFIED_BY("modifiedBy"), 
	MODIFIED_DATE("modifiedDate"), 
	FROM_DATE("fromDate"), 
	THROUGH_DATE("throughDate");

	private String fieldName;

	private SchemaConstants(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return fieldName;
	}

}
