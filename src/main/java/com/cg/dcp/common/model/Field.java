/*
 * Describes one custom field definition: a required key, name and FieldType, list and indexed
 * flags, and an optional list of allowed options. The type documents hold lists of these, and
 * @CheckField is applied to the object as a whole.
 */
package com.cg.dcp.common.model;

import com.cg.dcp.validators.CheckField;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

@CheckField
public class Field extends Entity {
	       

	/**
	 * Each message text is used exactly as written, because Bean Validation only interpolates
	 * parts in braces. Blank means null, empty or whitespace only, so a key of " " fails.
	 */
	@NotBlank(message = "schema.requiredfields.key")
	@ApiModelProperty(value = "The key of the custom field.", required = true)
	private String key;

	@NotBlank(message = "schema.requiredfields.name")
	@ApiModelProperty(value = "The name of the custom field.", required = true)
	private String name;

	@NotNull(message = "schema.requiredfields.type")
	@ApiModelProperty(value = "The type of the custom field.", required = true)
	private FieldType type;

	/**
	 * Both flags are primitives, so they default to false when the JSON omits them, and required =
	 * true cannot make the property fail as missing.
	 */
	@ApiModelProperty(value = "Indicates if this field is a list or not.", required = true)
	private boolean list;

	@ApiModelProperty(value = "Indicates if this field is indexed and searchable or not.", required = false, hidden = true)
	private boolean indexed;

	/**
	 * The elements are untyped Objects, so option values are kept as Jackson reads them, such as
	 * strings, numbers or maps.
	 */
	@ApiModelProperty(value = "Options allowed for the field.", required = false)
	private List<Object> options;

	public String getKey() {
		return this.key;
	}

	public String getName() {
		return this.name;
	}

	public FieldType getType() {
		return this.type;
	}

	public boolean isList() {
		return this.list;
	}

	public boolean isIndexed() {
		return this.indexed;
	}

	public List<Object> getOptions() {
		return this.options;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setType(FieldType type) {
		this.type = type;
	}

	public void setList(boolean list) {
		this.list = list;
	}

	public void setIndexed(boolean indexed) {
		this.indexed = indexed;
	}

	public void setOptions(List<Object> options) {
		this.options = options;
	}

	@Override
	public String toString() {
		return "Field(key=" + this.getKey() + ", name=" + this.getName() + ", type=" + this.getType() + ", list=" + this.isList() + ", indexed=" + this.isIndexed() + ", options="
				+ this.getOptions() + ")";
	}
}
