/*
 * Stores products in MongoDB through the inherited mongoTemplate and the query, update, create and
 * list helpers of AbstractMongoRepository. A product's associations are elements of its
 * "associations" array, and they are created, updated and deleted in place within the product
 * collection. Updates of the whole product and new associations raise ApplicationException with
 * the NO_RECORDS_MODIFIED code when no product has the given id.
 */
package com.cg.dcp.example.repository;

import com.cg.dcp.common.MessageConstants;
import com.cg.dcp.common.application.ApplicationException;
import com.cg.dcp.common.model.Entity;
import com.cg.dcp.common.repository.AbstractMongoRepository;
import com.cg.dcp.product.model.Product;
import com.cg.dcp.product.model.ProductAssociation;
import com.cg.dcp.product.model.ProductDocument;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ProductRepository extends AbstractMongoRepository {

    /**
     * The name of the array field inside a product document that holds its ProductAssociation
     * elements.
     */
    private static final String ASSOCIATIONS = "associations";

    public <E extends Entity> E insert(E entity) {
        return create(entity);
    }

    public List<ProductDocument> findAll(boolean activeOnly) {
        return mongoTemplate.find(query(activeOnly), ProductDocument.class);
    }

    public ProductDocument findById(String id) {
        return mongoTemplate.findOne(query(id), ProductDocument.class);
    }

    public void updateProduct(String id, Product product) {
        // The test uses the matched count, not the modified count, so an update that writes the
        // same values still counts as success; only an unknown id throws.
        if (mongoTemplate.updateFirst(query(id), update(product), ProductDocument.class).getMatchedCount() == 0) {
            throw new ApplicationException(MessageConstants.NO_RECORDS_MODIFIED.getCode());
        }
    }

    public ProductAssociation addAssociation(String id, ProductAssociation association) {
        // The product is looked up before the array is touched, so an unknown id throws the same
        // error as updateProduct.
        if (!idExists(id, ProductDocument.class)) {
            throw new ApplicationException(MessageConstants.NO_RECORDS_MODIFIED.getCode());
        }
        return createInList(ProductDocument.COLLECTION_NAME, query(id), ASSOCIATIONS, association);
    }

    public void updateAssociation(String id, String associationId, ProductAssociation association) {
        // The product id and the association id are both passed on, with no existence check in
        // this method.
        updateInList(ProductDocument.COLLECTION_NAME, query(id), ASSOCIATIONS, associationId, association);
    }

    public void deleteAssociations(String id, List<String> associationIds) {
        deleteFromList(ProductDocument.COLLECTION_NAME, query(id), ASSOCIATIONS, associationIds);
    }
}
