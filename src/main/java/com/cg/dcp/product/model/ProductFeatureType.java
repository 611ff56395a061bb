/*
 * Defines a feature type as a required code and name on top of Entity's id and audit fields.
 * Feature records refer to a type by its code.
 */
package com.cg.dcp.product.model;

import com.cg.dcp.common.model.Entity;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

/**
 * A product feature type, named by its code in ProductFeature.type.
 */
public class ProductFeatureType extends Entity {

	/**
	 * Validation fails with the key schema.requiredfields.code when the code is null, empty or
	 * only whitespace.
	 */
	@NotBlank(message = "schema.requiredfields.code")
	@ApiModelProperty(value = "The code of the product feature type.", example = "COLOR", required = true)
	private String code;

	@NotBlank(message = "schema.requiredfields.name")
	@ApiModelProperty(value = "The name of the product feature type.", example = "Color", required = true)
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
		// The inherited id and audit fields do not appear in this output.
		return "ProductFeatureType(code=" + this.getCode() + ", name=" + this.getName() + ")";
	}
}
