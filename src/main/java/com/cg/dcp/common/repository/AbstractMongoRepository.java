/*
 * Base for MongoDB repositories built on a MongoTemplate, where each query helper begins with a
 * condition on the current request's tenant from RequestContext. Whole entities are saved through
 * create. The update method turns an entity's own non-null fields into $set entries and its null
 * fields into $unset entries. The list helpers reuse that update with a positional prefix to
 * change single elements of an array inside a parent document. Activable entities have their date
 * range widened to whole days before any create or update.
 */
package com.cg.dcp.common.repository;

import com.cg.dcp.common.MessageConstants;
import com.cg.dcp.common.RequestContext;
import com.cg.dcp.common.application.ApplicationException;
import com.cg.dcp.common.exception.SystemException;
import com.cg.dcp.common.model.ActivableEntity;
import com.cg.dcp.common.model.Entity;
import com.mongodb.client.result.UpdateResult;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.core.query.Update;

public abstract class AbstractMongoRepository implements MongoRepository {

	protected final Logger logger = LoggerFactory.getLogger(this.getClass());

	@Autowired
	protected MongoTemplate mongoTemplate;

	/**
	 * The tenant is read when the query is built, not when it runs.
	 */
	protected Query query() {
		return new Query().addCriteria(Criteria.where(SchemaConstants.TENANT.getFieldName())
				.is(RequestContext.getTenant()));
	}
	
	/**
	 * With activeOnly false this matches exactly what query() matches; with true it also requires
	 * the date window from getActiveCriteria.
	 */
	protected Query query(boolean activeOnly) {
		Query query = new Query().addCriteria(Criteria.where(SchemaConstants.TENANT.getFieldName())
				.is(RequestContext.getTenant()));
		return activeOnly ? query.addCriteria(getActiveCriteria()) : query;
	}

	protected Query query(String id) {
		return new Query()
				.addCriteria(Criteria.where(SchemaConstants.TENANT.getFieldName()).is(RequestContext.getTenant()))
				.addCriteria(Criteria.where(SchemaConstants.ID.getFieldName()).is(id));
	}

	/**
	 * $in with an empty list matches no document.
	 */
	protected Query query(List<String> ids) {
		return new Query()
				.addCriteria(Criteria.where(SchemaConstants.TENANT.getFieldName()).is(RequestContext.getTenant()))
				.addCriteria(Criteria.where(SchemaConstants.ID.getFieldName()).in(ids));
	}

	/**
	 * Same as the id helpers but keyed on code, and still limited to the current tenant.
	 */
	protected Query queryWithCode(String code) {
		return new Query()
				.addCriteria(Criteria.where(SchemaConstants.TENANT.getFieldName()).is(RequestContext.getTenant()))
				.addCriteria(Criteria.where(SchemaConstants.CODE.getFieldName()).is(code));
	}

	protected Query queryWithCodes(List<String> codes) {
		return new Query()
				.addCriteria(Criteria.where(SchemaConstants.TENANT.getFieldName()).is(RequestContext.getTenant()))
				.addCriteria(Criteria.where(SchemaConstants.CODE.getFieldName()).in(codes));
	}

	/**
	 * A document is active when fromDate is missing or not after now, and throughDate is missing
	 * or not before now; e.g. fromDate null with throughDate yesterday fails the second branch and
	 * is excluded.
	 */
	private Criteria getActiveCriteria() {
		Date now = new Date();
		Criteria lte = new Criteria().orOperator(Criteria.where(SchemaConstants.FROM_DATE.getFieldName()).is(null),
				Criteria.where(SchemaConstants.FROM_DATE.getFieldName()).lte(now));
		Criteria gte = new Criteria().orOperator(Criteria.where(SchemaConstants.THROUGH_DATE.getFieldName()).is(null),
				Criteria.where(SchemaConstants.THROUGH_DATE.getFieldName()).gte(now));
		return new Criteria().andOperator(gte, lte);
	}

	/**
	 * Limited to the tenant, so an id stored only under another tenant gives false.
	 */
	@Override
	public boolean idExists(String idToValidate, Class<?> documentClass) {
		return mongoTemplate.exists(query(idToValidate), documentClass);
	}

	@Override
	public boolean codeExists(String codeToValidate, Class<?> documentClass) {
		return mongoTemplate.exists(queryWithCode(codeToValidate), documentClass);
	}

	/**
	 * Runs one exists query per id and keeps those that fail, in input order; duplicates are
	 * repeated and an empty input gives an empty list.
	 */
	@Override
	public List<String> getInvalidIds(List<String> idsToValidate, Class<?> documentClass) {
		List<String> invalidIds = new ArrayList<>();
		for (String currentId : idsToValidate) {
			if (!idExists(currentId, documentClass)) {
				invalidIds.add(currentId);
			}
		}
		return invalidIds;
	}

	@Override
	public List<String> getInvalidCodes(List<String> codesToValidate, Class<?> documentClass) {
		List<String> invalidCodes = new ArrayList<>();
		for (String currentCode : codesToValidate) {
			if (!codeExists(currentCode, documentClass)) {
				invalidCodes.add(currentCode);
			}
		}
		return invalidCodes;
	}

	/**
	 * Widens the range to whole days in the JVM default time zone, changing the entity in place:
	 * fromDate becomes 00:00:00.000 of its day and throughDate 23:59:59.999, so a range from the
	 * 5th to the 5th covers that whole day.
	 */
	private void processActivableEntityFields(ActivableEntity activableEntity) {
		if (activableEntity.getFromDate() != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(activableEntity.getFromDate());
			calendar.set(Calendar.HOUR_OF_DAY, calendar.getMinimum(Calendar.HOUR_OF_DAY));
			calendar.set(Calendar.MINUTE, calendar.getMinimum(Calendar.MINUTE));
			calendar.set(Calendar.SECOND, calendar.getMinimum(Calendar.SECOND));
			calendar.set(Calendar.MILLISECOND, calendar.getMinimum(Calendar.MILLISECOND));
			activableEntity.setFromDate(calendar.getTime());
		}
		if (activableEntity.getThroughDate() != null) {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(activableEntity.getThroughDate());
			calendar.set(Calendar.HOUR_OF_DAY, calendar.getMaximum(Calendar.HOUR_OF_DAY));
			calendar.set(Calendar.MINUTE, calendar.getMaximum(Calendar.MINUTE));
			calendar.set(Calendar.SECOND, calendar.getMaximum(Calendar.SECOND));
			calendar.set(Calendar.MILLISECOND, calendar.getMaximum(Calendar.MILLISECOND));
			activableEntity.setThroughDate(calendar.getTime());
		}
	}

	/**
	 * Fails with CREATED_BY_NOT_PROVIDED when createdBy is blank; otherwise stamps the id, sets
	 * the created and modified dates to one instant and records the creator as the first modifier.
	 */
	private <E extends Entity> void createEntityFields(E entity, String id) {
		if (StringUtils.isBlank(entity.getCreatedBy())) {
			throw new ApplicationException(MessageConstants.CREATED_BY_NOT_PROVIDED.getCode());
		}
		Date now = new Date();
		entity.setId(id);
		entity.setCreatedDate(now);
		entity.setModifiedDate(now);
		entity.setModifiedBy(entity.getCreatedBy());
		if (entity instanceof ActivableEntity) {
			processActivableEntityFields((ActivableEntity) entity);
		}
	}

	protected <E extends Entity> E create(E entity) {
		// A null id is passed so that save inserts a new document and assigns the id itself.
		createEntityFields(entity, null); 
		// The tenant is written by reflection on a field the entity's runtime class declares
		// itself; getDeclaredField does not see inherited fields, so a class without its own
		// tenant field ends in a SystemException.
		try {
			// set the tenant to the entity
			Field tenantField = entity.getClass().getDeclaredField(SchemaConstants.TENANT.getFieldName());
			tenantField.setAccessible(true);
			tenantField.set(entity, RequestContext.getTenant());
		} catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException e) {
			throw new SystemException("Error setting tenant while creating an entity on object of class \""
					+ entity.getClass() + "\"", e);
		}
		return mongoTemplate.save(entity);
	}

	protected Update update(String fieldNamePrefix, Entity entity) {
		// Fails with MODIFIED_BY_NOT_PROVIDED before the entity is changed in any way.
		if (StringUtils.isBlank(entity.getModifiedBy())) {
			throw new ApplicationException(MessageConstants.MODIFIED_BY_NOT_PROVIDED.getCode());
		}
		Date now = new Date();
		if (entity instanceof ActivableEntity) {
			processActivableEntityFields((ActivableEntity) entity);
		}
		Update updateFields = new Update();
		// Only fields declared by the runtime class are visited, not inherited ones; @Id fields
		// and names in readonlyFields are skipped so their stored values stay untouched.
		for (Field field : entity.getClass().getDeclaredFields()) {
			if (!field.isAnnotationPresent(Id.class)) {
				String fieldName = field.getName();
				if (!readonlyFields.contains(fieldName)) {
					Object value = null;
					try {
						field.setAccessible(true);
						value = field.get(entity);
					} catch (IllegalArgumentException | IllegalAccessException e) {
						throw new SystemException("Unxpected error accessing field \"" + fieldName + "\" of class \""
								+ entity.getClass().getName() + "\"", e);
					}
					String fieldNameToUpdate;
					if (fieldNamePrefix != null) {
						// The positional $ targets the array element matched by the query, e.g.
						// prefix items and field name give items.$.name.
						fieldNameToUpdate = fieldNamePrefix + ".$." + fieldName;
					} else {
						fieldNameToUpdate = fieldName;
					}
					if (value != null) {
						updateFields.set(fieldNameToUpdate, value);
					} else {
						// A null value removes the stored field with $unset, unless the field
						// carries @NotNull, in which case the whole update is refused.
						if (field.isAnnotationPresent(NotNull.class)) { // if is mandatory
							throw new SystemException("Field \"" + fieldName + "\" cannot be NULL for an update");
						} else {
							updateFields.unset(fieldNameToUpdate);
						}
					}
				}
			}
		}
		String modifiedDateFieldName;
		String modifiedByFieldName;
		if (fieldNamePrefix != null) {
			modifiedDateFieldName = fieldNamePrefix + ".$." + SchemaConstants.MODIFIED_DATE.getFieldName();
			modifiedByFieldName = fieldNamePrefix + ".$." + SchemaConstants.MODIFIED_BY.getFieldName();
		} else {
			modifiedDateFieldName = SchemaConstants.MODIFIED_DATE.getFieldName();
			modifiedByFieldName = SchemaConstants.MODIFIED_BY.getFieldName();
		}
		// Set after the loop, so these values replace any that the loop put under the same keys.
		updateFields.set(modifiedDateFieldName, now);
		updateFields.set(modifiedByFieldName, entity.getModifiedBy());

		return updateFields;
	}

	protected Update update(Entity entity) {
		return update(null, entity);
	}

	protected <E extends Entity> E createInList(String collectionName, Query queryDocument, String arrayField,
			E entity) {
		// A random UUID is assigned because the element is pushed rather than saved; updateInList
		// and deleteFromList later match elements on this id.
		String id = UUID.randomUUID().toString();
		createEntityFields(entity, id);
		// Pushes onto arrayField of only the first document matching queryDocument.
		mongoTemplate.updateFirst(queryDocument, new Update().push(arrayField, entity), collectionName);
		return entity;
	}

	protected <E extends Entity> void updateInList(String collectionName, Query queryDocument, String arrayField,
			String elementId, E entity) {
		// addCriteria also changes the caller's queryDocument; the element condition is what makes
		// $ in the update point at the element whose id is elementId.
		Query queryUpdate = queryDocument
				.addCriteria(Criteria.where(arrayField + "." + SchemaConstants.ID.getFieldName()).is(elementId));
		Update update = update(arrayField, entity);
		UpdateResult result = mongoTemplate.updateFirst(queryUpdate, update, collectionName);
		// The update always sets a fresh modifiedDate, so a matched element is changed and a zero
		// count in practice means no document held that element.
		if (result.getModifiedCount() == 0) {
			throw new ApplicationException(MessageConstants.NO_RECORDS_MODIFIED.getCode());
		}
	}

	protected void deleteFromList(String collectionName, Query queryDocument, String arrayField,
			List<String> elementIds) {
		// The condition is on the elements' own _id, so $pull removes every array element whose id
		// is in elementIds.
		Query queryElement = new Query().addCriteria(Criteria.where(SchemaConstants.ID.getFieldName()).in(elementIds));
		Update updateElement = new Update().pull(arrayField, queryElement);
		// The count is of parent documents, so no error is raised if only some ids are found, e.g.
		// ids a and b with only a present change one document and succeed.
		UpdateResult result = mongoTemplate.updateMulti(queryDocument, updateElement, collectionName);
		if (result.getModifiedCount() == 0) {
			throw new ApplicationException(MessageConstants.NO_RECORDS_DELETED.getCode(), elementIds);
		}
	}

	/**
	 * A set with the names of the fields that you want to exclude from the update
	 * method e.g. the tenant and code of the entity normally should be set here
	 */
	private static final Set<String> readonlyFields = new HashSet<>();
	static {
		// These names are left out of every update, so identity, parent, tenant, code and creation
		// data keep the values they were created with.
		readonlyFields.add(SchemaConstants.ID.getFieldName());
		readonlyFields.add(SchemaConstants.PARENT_ID.getFieldName());
		readonlyFields.add(SchemaConstants.TENANT.getFieldName());
		readonlyFields.add(SchemaConstants.CODE.getFieldName());
		readonlyFields.add(SchemaConstants.CREATED_BY.getFieldName());
		readonlyFields.add(SchemaConstants.CREATED_DATE.getFieldName());
	}

}
