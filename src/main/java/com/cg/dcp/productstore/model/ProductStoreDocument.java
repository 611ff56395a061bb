/*
 * Stores a product store in the MongoDB collection productstores. It adds the owning tenant and a
 * categories map to the properties inherited from ProductStore.
 */
package com.cg.dcp.productstore.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotBlank;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(ProductStoreDocument.COLLECTION_NAME)
public class ProductStoreDocument extends ProductStore {

    public static final String COLLECTION_NAME = "productstores";

    @NotBlank(message = "schema.requiredfields.tenant")
    private String tenant;

    /**
     * Each string key maps to a list of strings, for example one entry with key c1 and value [p1,
     * p2]. A key with an empty list is allowed, and so is a null map, since no constraint applies.
     */
    @ApiModelProperty(
            value = "Product categories and associated products for the product store.",
            required = false
    )
    private Map<String, List<String>> categories;

    public String getTenant() {
        return tenant;
    }

    public Map<String, List<String>> getCategories() {
        return categories;
    }

    public void setTenant(final String tenant) {
        this.tenant = tenant;
    }

    public void setCategories(final Map<String, List<String>> categories) {
        this.categories = categories;
    }

    public String toString() {
        return "ProductStoreDocument(" +
                "tenant=" + this.getTenant() +
                ", categories=" + this.getCategories() +
                ")";
    }
}
