/*
 * Stores a product catalog in the MongoDB collection productcatalogs through Spring Data's
 * @Document mapping. It adds the owning tenant and the list of member product IDs to the inherited
 * catalog properties.
 */
package com.cg.dcp.productcatalog.model;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(ProductCatalogDocument.COLLECTION_NAME)
public class ProductCatalogDocument extends ProductCatalog {

    public static final String COLLECTION_NAME = "productcatalogs";

    @NotBlank(message = "schema.requiredfields.tenant")
    private String tenant;

    @ApiModelProperty(
            value = "ID's of the products belonging to the product catalog.",
            required = false
    )
    private List<String> productIds;

    public String getTenant() {
        return tenant;
    }

    public List<String> getProductIds() {
        return productIds;
    }

    public void setTenant(String tenant) {
        this.tenant = tenant;
    }

    public void setProductIds(List<String> productIds) {
        this.productIds = productIds;
    }

    /**
     * Prints only tenant and productIds, so the inherited name, type and other catalog fields do
     * not appear.
     */
    public String toString() {
        return "ProductCatalogDocument(" +
                "tenant=" + this.getTenant() +
                ", productIds=" + this.getProductIds() +
                ")";
    }
}
