/*
 * Empty concrete subclass, so tests exercise only the inherited repository behaviour.
 */
package com.cg.dcp.common.repository;

import org.springframework.stereotype.Repository;

@Repository
public class SampleRepository extends AbstractMongoRepository {
}
