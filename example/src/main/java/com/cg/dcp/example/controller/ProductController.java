/*
 * Exposes product and feature-type endpoints under /api and hands all storage to
 * ProductRepository. The two create endpoints first overwrite the tenant with the one from
 * RequestContext, then share createValid. createValid validates the entity and answers either the
 * validation error response or 201 with the inserted entity. The update and association endpoints
 * change the stored product and then re-read it with findById, so the response shows the stored
 * state rather than the request body.
 */
package com.cg.dcp.example.controller;

import com.cg.dcp.common.RequestContext;
import com.cg.dcp.common.application.ApplicationErrors;
import com.cg.dcp.common.model.Entity;
import com.cg.dcp.example.repository.ProductRepository;
import com.cg.dcp.product.model.Product;
import com.cg.dcp.product.model.ProductAssociation;
import com.cg.dcp.product.model.ProductDocument;
import com.cg.dcp.product.model.ProductFeatureTypeDocument;

import java.util.List;
import java.util.Optional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/api")
public class ProductController {

    @Autowired
    private ProductRepository productRepository;

    /**
     * The tenant in the request body is always replaced, and this happens before validation, so
     * the tenant that gets validated and stored is the request context's.
     */
    @PostMapping("/products")
    public ResponseEntity<Object> createProduct(@RequestBody ProductDocument product) {
        product.setTenant(RequestContext.getTenant());
        return createValid(product);
    }

    /**
     * With no activeOnly parameter the value is false, and the repository query gets that flag
     * unchanged.
     */
    @GetMapping("/products")
    public List<ProductDocument> getProducts(@RequestParam(defaultValue = "false") boolean activeOnly) {
        return productRepository.findAll(activeOnly);
    }

    @GetMapping("/products/{id}")
    public ResponseEntity<ProductDocument> getProduct(@PathVariable String id) {
        // When findById returns null, the empty Optional makes ResponseEntity.of answer 404; a
        // found document is answered with 200.
        return ResponseEntity.of(Optional.ofNullable(productRepository.findById(id)));
    }

    @PutMapping("/products/{id}")
    public ProductDocument updateProduct(@PathVariable String id, @RequestBody Product product) {
        // updateProduct throws ApplicationException when no product matches the id, so the re-read
        // below runs only for an existing product.
        productRepository.updateProduct(id, product);
        return productRepository.findById(id);
    }

    @PostMapping("/products/{id}/associations")
    public ResponseEntity<ProductAssociation> addAssociation(@PathVariable String id,
                                                             @RequestBody ProductAssociation association) {
        // The body is whatever addAssociation returns for the new array element, sent with status
        // 201.
        return new ResponseEntity<>(productRepository.addAssociation(id, association), HttpStatus.CREATED);
    }

    @PutMapping("/products/{id}/associations/{associationId}")
    public ProductDocument updateAssociation(@PathVariable String id, @PathVariable String associationId,
                                             @RequestBody ProductAssociation association) {
        productRepository.updateAssociation(id, associationId, association);
        return productRepository.findById(id);
    }

    /**
     * ids is a required request parameter, and Spring binds a comma-separated value such as
     * ?ids=a,b to a two-element list.
     */
    @DeleteMapping("/products/{id}/associations")
    public ProductDocument deleteAssociations(@PathVariable String id, @RequestParam List<String> ids) {
        productRepository.deleteAssociations(id, ids);
        return productRepository.findById(id);
    }

    /**
     * The ids are passed on with ProductDocument.class, so the repository checks them against that
     * document type.
     */
    @GetMapping("/products/invalid")
    public List<String> getInvalidProductIds(@RequestParam List<String> ids) {
        return productRepository.getInvalidIds(ids, ProductDocument.class);
    }

    @PostMapping("/featuretypes")
    public ResponseEntity<Object> createFeatureType(@RequestBody ProductFeatureTypeDocument featureType) {
        featureType.setTenant(RequestContext.getTenant());
        return createValid(featureType);
    }

    @GetMapping("/featuretypes/invalid")
    public List<String> getInvalidFeatureTypeCodes(@RequestParam List<String> codes) {
        return productRepository.getInvalidCodes(codes, ProductFeatureTypeDocument.class);
    }

    /**
     * A new ApplicationErrors is made on each call, so no errors are carried over from earlier
     * requests; isValidObject must run before getErrorMessage is read.
     */
    private ResponseEntity<Object> createValid(Entity entity) {
        ApplicationErrors errors = new ApplicationErrors();
        if (!errors.isValidObject(entity)) {
            return errors.getErrorMessage();
        }
        return new ResponseEntity<>(productRepository.insert(entity), HttpStatus.CREATED);
    }
}
