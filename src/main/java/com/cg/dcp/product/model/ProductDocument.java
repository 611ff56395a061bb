/*
 * Persists a product with its features in the MongoDB products collection, adding a required
 * tenant and a list of associations. Spring Data stores the associations embedded inside each
 * product document.
 */
package com.cg.dcp.product.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(ProductDocument.COLLECTION_NAME)
    
public class ProductDocument extends ProductWithFeatures {
	
	public static final String COLLECTION_NAME = "products";

	/**
	 * Rejects null, empty or whitespace-only tenants.
	 */
	@NotBlank(message = "schema.requiredfields.tenant")
	private String tenant;
	
	@ApiModelProperty(value = "Associations for the product.", required = false)
	private List<ProductAssociation> associations;

	public String getTenant() {
		return this.tenant;
	}
	
	public List<ProductAssociation> getAssociations() {
		return this.associations;
	}
	
	public void setTenant(String tenant) {
		this.tenant = tenant;
	}

	public void setAssociations(List<ProductAssociation> associations) {
		this.associations = associations;
	}

	/**
	 * Prints only tenant and associations, not the inherited product fields.
	 */
	@Override
	public String toString() {
		return "ProductDocument(tenant=" + this.getTenant() + ", associations=" + this.getAssociations() + ")";
	}
}
