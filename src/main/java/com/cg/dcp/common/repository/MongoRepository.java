/*
 * Validation lookups: single existence checks by id or by code, and batch forms that return the
 * values not found.
 */
package com.cg.dcp.common.repository;

import java.util.List;

public interface MongoRepository {

	boolean idExists(String idToValidate, Class<?> documentClass);

	boolean codeExists(String codeToValidate, Class<?> documentClass);

	List<String> getInvalidIds(List<String> idsToValidate, Class<?> documentClass);
	
	List<String> getInvalidCodes(List<String> codesToValidate, Class<?> documentClass);
	
}
