/*
 * Stores a product association type per tenant in the MongoDB collection named by COLLECTION_NAME.
 * It adds the tenant and the Field definitions for associations of that type to what
 * ProductAssociationType holds.
 */
package com.cg.dcp.product.model;

import com.cg.dcp.common.model.Field;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(ProductAssociationTypeDocument.COLLECTION_NAME)
    
public class ProductAssociationTypeDocument extends ProductAssociationType {
	
	public static final String COLLECTION_NAME = "productassociationtypes";

	/**
	 * A null, empty or whitespace-only tenant fails validation. The field carries no Swagger
	 * annotation.
	 */
	@NotBlank(message = "schema.requiredfields.tenant")
	private String tenant;
	
	@ApiModelProperty(value = "Custom fields for the product associations of the type.", required = false)
	private List<Field> associationFields;

	public String getTenant() {
		return this.tenant;
	}

	public List<Field> getAssociationFields() {
		return this.associationFields;
	}

	public void setTenant(String tenant) {
		this.tenant = tenant;
	}

	public void setAssociationFields(List<Field> associationFields) {
		this.associationFields = associationFields;
	}

	@Override
	public String toString() {
		return "ProductAssociationTypeDocument(tenant=" + this.getTenant() + ", associationFields=" + this.getAssociationFields() + ")";
	}
}
