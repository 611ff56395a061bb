/*
 * Stores a product category in the MongoDB collection productcategories via Spring Data's
 * @Document mapping. Beyond the inherited category properties, it records the owning tenant and
 * three lists that apply to products in the category: Field entries, ProductFeature entries and
 * ProductAssociation entries. Each list is a plain reference that is set and returned as given, so
 * callers share the lists with this object.
 */
package com.cg.dcp.productcategory.model;

import com.cg.dcp.common.model.Field;
import com.cg.dcp.product.model.ProductAssociation;
import com.cg.dcp.product.model.ProductFeature;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotBlank;

import org.springframework.data.mongodb.core.mapping.Document;

@Document(ProductCategoryDocument.COLLECTION_NAME)
public class ProductCategoryDocument extends ProductCategory {

    public static final String COLLECTION_NAME = "productcategories";

    @NotBlank(message = "schema.requiredfields.tenant")
    private String tenant;

    /**
     * None of the three lists has a constraint, so each may be null or empty, and code reading
     * them must handle both cases.
     */
    @ApiModelProperty(
            value = "Custom fields for the products of the category.",
            required = false
    )
    private List<Field> productFields;

    @ApiModelProperty(
            value = "Features common to products of the category.",
            required = false
    )
    private List<ProductFeature> productFeatures;

    @ApiModelProperty(
            value = "Associations common to products of the category.",
            required = false
    )
    private List<ProductAssociation> productAssociations;

    public String getTenant() {
        return tenant;
    }

    public List<Field> getProductFields() {
        return productFields;
    }

    public List<ProductFeature> getProductFeatures() {
        return productFeatures;
    }

    public List<ProductAssociation> getProductAssociations() {
        return productAssociations;
    }

    public void setTenant(final String tenant) {
        this.tenant = tenant;
    }

    public void setProductFields(final List<Field> productFields) {
        this.productFields = productFields;
    }

    public void setProductFeatures(final List<ProductFeature> productFeatures) {
        this.productFeatures = productFeatures;
    }

    public void setProductAssociations(final List<ProductAssociation> productAssociations) {
        this.productAssociations = productAssociations;
    }

    /**
     * Prints the tenant and the three lists only. The inherited name, type and fields do not
     * appear, and a null list prints as null.
     */
    public String toString() {
        return "ProductCategoryDocument(" +
                "tenant=" + this.getTenant() +
                ", productFields=" + this.getProductFields() +
                ", productFeatures=" + this.getProductFeatures() +
                ", productAssociations=" + this.getProductAssociations() +
                ")";
    }
}
