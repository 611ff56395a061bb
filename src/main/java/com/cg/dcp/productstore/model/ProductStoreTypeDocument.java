/*
 * Stores a product store type in the MongoDB collection productstoretypes. It adds the owning
 * tenant and a list of Field entries for stores of that type to what ProductStoreType declares.
 */
package com.cg.dcp.productstore.model;

import com.cg.dcp.common.model.Field;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(ProductStoreTypeDocument.COLLECTION_NAME)
public class ProductStoreTypeDocument extends ProductStoreType {

    public static final String COLLECTION_NAME = "productstoretypes";

    @NotBlank(message = "schema.requiredfields.tenant")
    private String tenant;

    @ApiModelProperty(
            value = "Custom fields for the product store of the store type.",
            required = false
    )
    private List<Field> storeFields;

    public String getTenant() {
        return tenant;
    }

    public List<Field> getStoreFields() {
        return storeFields;
    }

    public void setTenant(final String tenant) {
        this.tenant = tenant;
    }

    public void setStoreFields(final List<Field> storeFields) {
        this.storeFields = storeFields;
    }

    /**
     * Prints tenant and storeFields only, without inherited ProductStoreType state.
     */
    public String toString() {
        return "ProductStoreTypeDocument(" +
                "tenant=" + this.getTenant() +
                ", storeFields=" + this.getStoreFields() +
                ")";
    }

}
