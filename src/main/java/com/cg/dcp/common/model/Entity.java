/*
 * Serves as a plain base class that holds a record id and four audit fields, with getters, setters
 * and a toString. Subclasses add their own fields, and the subclasses shown here each override
 * toString with only their own fields.
 */
package com.cg.dcp.common.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import org.springframework.data.annotation.Id;

/**
 * Base of every model. The id is stored as _id, in a top-level document and in an array element
 * alike; the audit fields are filled by the repository on create and update.
 */
public class Entity {

	/**
	 * The id is not required in the API docs, so a create request can leave it out.
	 */
	@Id
	@ApiModelProperty(value = "The ID of the record.", required = false)
	private String id;

	@ApiModelProperty(value = "The user who created the record.", required = false)
	private String createdBy;

	/**
	 * The getter returns this same Date instance, so a caller who mutates it changes the entity's
	 * own value; the same holds for modifiedDate.
	 */
	@ApiModelProperty(value = "The date on which the record was created.", required = false)
	private Date createdDate;

	@ApiModelProperty(value = "The user who last modified the record.", required = false)
	private String modifiedBy;

	@ApiModelProperty(value = "The date on which the record was last modified.", required = false)
	private Date modifiedDate;

	public String getId() {
		return this.id;
	}

	public String getCreatedBy() {
		return this.createdBy;
	}

	public Date getCreatedDate() {
		return this.createdDate;
	}

	public String getModifiedBy() {
		return this.modifiedBy;
	}

	public Date getModifiedDate() {
		return this.modifiedDate;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}

	public void setModifiedBy(String modifiedBy) {
		this.modifiedBy = modifiedBy;
	}

	public void setModifiedDate(Date modifiedDate) {
		this.modifiedDate = modifiedDate;
	}

	@Override
	public String toString() {
		// Only the id and the four audit fields are printed here.
		return "Entity(id=" + this.getId() + ", createdBy=" + this.getCreatedBy() + ", createdDate=" + this.getCreatedDate() + ", modifiedBy=" + this.getModifiedBy()
				+ ", modifiedDate=" + this.getModifiedDate() + ")";
	}
}
