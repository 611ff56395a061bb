/*
 * Links a product to another product by ID under a named association type, with optional custom
 * field values. ProductDocument keeps a list of these.
 */
package com.cg.dcp.product.model;

import com.cg.dcp.common.model.Entity;

import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import javax.validation.constraints.NotBlank;

public class ProductAssociation extends Entity {

	@NotBlank(message = "schema.requiredfields.productid")
	@ApiModelProperty(value = "The ID of the other product associated to this product.", example = "<id of another product associated to this product>", required = true)
	private String productId;
	
	@NotBlank(message = "schema.requiredfields.type")
	@ApiModelProperty(value = "The type of the product association, this must be a valid product association type for the tenant.", example = "ALSO_BOUGHT", required = true)
	private String type;
	
	/**
	 * The values are untyped. ProductAssociationTypeDocument.associationFields holds the Field
	 * definitions described for them.
	 */
	@ApiModelProperty(value = "Values of the custom fields for the product association.", required = false)
	private Map<String, Object> fields;

	public String getProductId() {
		return this.productId;
	}

	public String getType() {
		return this.type;
	}

	public Map<String, Object> getFields() {
		return this.fields;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setFields(Map<String, Object> fields) {
		this.fields = fields;
	}

	@Override
	public String toString() {
		return "ProductAssociation(productId=" + this.getProductId() + ", type=" + this.getType() + ", fields=" + this.getFields() + ")";
	}
}
