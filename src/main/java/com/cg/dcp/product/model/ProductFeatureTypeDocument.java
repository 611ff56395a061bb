/*
 * Stores a product feature type per tenant in the MongoDB productfeaturetypes collection. It adds
 * the tenant and the Field definitions for features of that type to what ProductFeatureType holds.
 */
package com.cg.dcp.product.model;

import com.cg.dcp.common.model.Field;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(ProductFeatureTypeDocument.COLLECTION_NAME)
    
public class ProductFeatureTypeDocument extends ProductFeatureType {
	
	public static final String COLLECTION_NAME = "productfeaturetypes";
	
	/**
	 * A null, empty or whitespace-only tenant fails validation. Spring Data saves the tenant as an
	 * ordinary field of the document.
	 */
	@NotBlank(message = "schema.requiredfields.tenant")
	private String tenant;
	
	@ApiModelProperty(value = "Custom fields for the product features of the type.", required = false)
	private List<Field> featureFields;

	public String getTenant() {
		return this.tenant;
	}

	public List<Field> getFeatureFields() {
		return this.featureFields;
	}

	public void setTenant(String tenant) {
		this.tenant = tenant;
	}

	public void setFeatureFields(List<Field> featureFields) {
		this.featureFields = featureFields;
	}

	@Override
	public String toString() {
		return "ProductFeatureTypeDocument(tenant=" + this.getTenant() + ", featureFields=" + this.getFeatureFields() + ")";
	}
}
