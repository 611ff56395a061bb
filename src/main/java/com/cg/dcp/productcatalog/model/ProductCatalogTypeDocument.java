/*
 * Stores a product catalog type in the MongoDB collection productcatalogtypes. It adds the owning
 * tenant and a list of Field entries for catalogs of that type to what ProductCatalogType
 * declares.
 */
package com.cg.dcp.productcatalog.model;

import com.cg.dcp.common.model.Field;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(ProductCatalogTypeDocument.COLLECTION_NAME)
public class ProductCatalogTypeDocument extends ProductCatalogType {

    public static final String COLLECTION_NAME = "productcatalogtypes";

    /**
     * A blank value fails only when validation runs, and it then reports
     * schema.requiredfields.tenant as literal text.
     */
    @NotBlank(message = "schema.requiredfields.tenant")
    private String tenant;

    @ApiModelProperty(
            value = "Custom fields for the product catalog of the catalog type.",
            required = false
    )
    private List<Field> catalogFields;

    public String getTenant() {
        return tenant;
    }

    public List<Field> getCatalogFields() {
        return catalogFields;
    }

    public void setTenant(final String tenant) {
        this.tenant = tenant;
    }

    public void setCatalogFields(final List<Field> catalogFields) {
        this.catalogFields = catalogFields;
    }

    /**
     * Omits everything inherited from ProductCatalogType and prints only tenant and catalogFields.
     */
    public String toString() {
        return "ProductCatalogTypeDocument(" +
                "tenant=" + this.getTenant() +
                ", catalogFields=" + this.getCatalogFields() +
                ")";
    }

}
