/*
 * Names the value kinds a Field may hold; JSON must use these exact names.
 */
package com.cg.dcp.common.model;

public enum FieldType {
    
	BOOLEAN, 
	STRING,
	INTEGER,
	DECIMAL,
	DATE,
	TIME,
	DATETIME,
	DOCUMENT

}
