/*
 * Defines an association type as a code and a display name, and both must not be blank. It extends
 * Entity, so each type also has an id and audit fields.
 */
package com.cg.dcp.product.model;

import com.cg.dcp.common.model.Entity;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

/**
 * A product association type, named by its code in ProductAssociation.type.
 */
public class ProductAssociationType extends Entity {

	/**
	 * A ProductAssociation refers to this type by its code, not by its Entity id.
	 */
	@NotBlank(message = "schema.requiredfields.code")
	@ApiModelProperty(value = "The code of the product association type.", example = "ALSO_BOUGHT", required = true)
	private String code;

	@NotBlank(message = "schema.requiredfields.name")
	@ApiModelProperty(value = "The name of the product association type.", example = "Also Bought", required = true)
	private String name;

	public String getCode() {
		return this.code;
	}

	public String getName() {
		return this.name;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		// Only the code and name are printed; the inherited id and audit fields are left out.
		return "ProductAssociationType(code=" + this.getCode() + ", name=" + this.getName() + ")";
	}
}
